package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import coml.plxx.meeting.generated.callback.OnClickListener;

/**
 * Two-way binds the phone text to vm.tele and routes the back and next clicks to the proxy.
 */
public class FragmentForgetPasswordBindingImpl extends FragmentForgetPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title has an id but no expression, so it is found by id into slot 4. Slots 1 to 3
        // are found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(coml.plxx.meeting.R.id.tv_forget, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        // Copies typed text into vm.tele, or drops it when vm or the field is null.
        @Override
        public void onChange() {
            // Inverse of vm.tele.get()
            //         is vm.tele.set((java.lang.String) value)
            java.lang.String vmTeleGet = TextViewBindingAdapter.getTextString(phone);
            // vm.tele != null
            boolean vmTeleJavaLangObjectNull = false;
            // vm.tele
            androidx.databinding.ObservableField<java.lang.String> vmTele = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTeleJavaLangObjectNull = (vm.tele) != (null);
                if (vmTeleJavaLangObjectNull) {
                    vmTele = vm.tele;

                    vmTele.set(((java.lang.String) (vmTeleGet)));
                }
            }
        }
    };

    public FragmentForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local id 0 is vm.tele.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (coml.plxx.meeting.widget.PowerfulEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // listeners
        // Source id 1 (back icon) calls back and id 2 (next button) calls next.
        mCallback58 = new OnClickListener(this, 1);
        mCallback59 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is vm and 3 is clickproxy. Other ids return false.
        if (15 == variableId) {
            setVm((coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel) variable);
        }
        else if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.login.ForgetPasswordFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit makes the next pass re-read vm.tele and move its registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.login.ForgetPasswordFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // In no mask: the click handlers read mClickproxy when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTele((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTele(androidx.databinding.ObservableField<java.lang.String> VmTele, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm
        coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTele = null;
        java.lang.String vmTeleGet = null;

        // 0xb covers vm.tele 0x1, vm 0x2 and initial 0x8.
        if ((dirtyFlags & 0xbL) != 0) {

                if ((vm) != (null)) {
                    // read vm.tele
                    vmTele = vm.tele;
                }
                updateRegistration(0, vmTele);


                if (vmTele != null) {
                    // read vm.tele.get()
                    vmTeleGet = vmTele.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.back.setOnClickListener(mCallback58);
            this.next.setOnClickListener(mCallback59);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, vmTeleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        coml.plxx.meeting.ui.login.ForgetPasswordFragment.Clickproxy clickproxy = mClickproxy;



        // Without a proxy neither click does anything.
        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        if (clickproxyJavaLangObjectNull) {

            switch(sourceId) {
                case 1: {
                    clickproxy.back();
                    break;
                }
                case 2: {
                    clickproxy.next();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tele
        flag 1 (0x2L): vm
        flag 2 (0x4L): clickproxy
        flag 3 (0x8L): null
    flag mapping end*/
}
