/*
 * Binds a name-and-password screen to a PhoneFactoryViewModel in both directions and sends its two
 * button clicks to a Clickproxy. The nickname and password edit texts show vm.nickname and
 * vm.regpassword, and two inverse listeners write typed text back into those ObservableFields.
 * Setters and field-change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import coml.plxx.meeting.R;

public class SetNameAndPasswordFragmentBindingImpl extends SetNameAndPasswordFragmentBinding  implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title TextView is located by resource id, into slot 5 of the bindings array.
        sViewsWithIds.put(R.id.tv_set_name_and_password, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @NonNull
    private InverseBindingListener nicknameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.nickname.get()
            //         is vm.nickname.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nickname);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.nickname
            androidx.databinding.ObservableField<java.lang.String> vmNickname = null;
            // vm
            coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
            // vm.nickname != null
            boolean vmNicknameJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmNickname = vm.nickname;

                vmNicknameJavaLangObjectNull = (vmNickname) != (null);
                if (vmNicknameJavaLangObjectNull) {

                    vmNickname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.regpassword.get()
            //         is vm.regpassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // vm.regpassword
            androidx.databinding.ObservableField<java.lang.String> vmRegpassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.regpassword != null
            boolean vmRegpasswordJavaLangObjectNull = false;
            // vm
            coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmRegpassword = vm.regpassword;

                vmRegpasswordJavaLangObjectNull = (vmRegpassword) != (null);
                if (vmRegpasswordJavaLangObjectNull) {

                    vmRegpassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public SetNameAndPasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views, indices 0 to 5, from the layout for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SetNameAndPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for vm.regpassword and slot 1 for
        // vm.nickname, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (coml.plxx.meeting.widget.PowerfulEditText) bindings[2]
            , (coml.plxx.meeting.widget.PowerfulEditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then ties this binding
        // to the root view.
        this.back.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname.setTag(null);
        this.password.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 2);
        mCallback97 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone reattaches the listeners, and because it
                // lies inside masks 0x19 and 0x1a it also rereads both fields.
                mDirtyFlags = 0x10L;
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
        // An id this layout does not declare returns false and stores nothing.
        if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.login.SetNameAndPasswordFragment.Clickproxy) variable);
        }
        else if (15 == variableId) {
            setVm((coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.login.SetNameAndPasswordFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // Bit 0x4 is in no mask tested by executeBindings; the new proxy takes effect because
            // clicks read mClickproxy when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies inside 0x19 and 0x1a but not 0x10. Example: flags 0x8 give 0x8 & 0x19 =
            // 0x8, so both fields are re-registered and both texts reset, and 0x8 & 0x10 = 0, so
            // listeners stay as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; any slot other than 0 or 1
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRegpassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRegpassword(androidx.databinding.ObservableField<java.lang.String> VmRegpassword, int fieldId) {
        // ObservableField.set notifies with field id 0. Only that id marks the password dirty and
        // returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickname(androidx.databinding.ObservableField<java.lang.String> VmNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during the view
        // updates sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickproxy
        coml.plxx.meeting.ui.login.SetNameAndPasswordFragment.Clickproxy clickproxy = mClickproxy;
        // vm.regpassword.get()
        java.lang.String vmRegpasswordGet = null;
        // vm.nickname
        androidx.databinding.ObservableField<java.lang.String> vmNickname = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.regpassword
        androidx.databinding.ObservableField<java.lang.String> vmRegpassword = null;
        // vm
        coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
        // vm.nickname.get()
        java.lang.String vmNicknameGet = null;

        // 0x1b covers regpassword, nickname, vm and invalidateAll; when none is set, neither field
        // is read.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // read vm.regpassword
                    vmRegpassword = vm.regpassword;
                }

                // Moves observation of slot 0 to the current field and drops the old one. With a
                // null vm or field it stops observing, and vmRegpasswordGet stays null, so the
                // password view is emptied.
                updateRegistration(0, vmRegpassword);

                if (vmRegpassword != null) {
                    // read vm.regpassword.get()
                    vmRegpasswordGet = vmRegpassword.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read vm != null
                    vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // read vm.nickname
                    vmNickname = vm.nickname;
                }

                updateRegistration(1, vmNickname);

                if (vmNickname != null) {
                    // read vm.nickname.get()
                    vmNicknameGet = vmNickname.get();
                }
            }
        }
        // Only a full invalidate attaches the click listeners and text watchers; the watchers
        // carry just the inverse listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.back.setOnClickListener(mCallback97);
            this.login.setOnClickListener(mCallback98);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
        }
        // 0x1a covers nickname, vm and invalidateAll, while 0x19 below covers regpassword, vm and
        // invalidateAll. A change to one field therefore leaves the other view untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, vmNicknameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, vmRegpasswordGet);
        }
    }

    /**
     * Reads mClickproxy at click time, so a click with no proxy set does nothing. Source ids other
     * than 1 and 2 fall through the switch without effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        coml.plxx.meeting.ui.login.SetNameAndPasswordFragment.Clickproxy clickproxy = mClickproxy;

        switch(sourceId) {
            case 1: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.back();
                }
                break;
            }
            case 2: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.enter();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.regpassword
        flag 1 (0x2L): vm.nickname
        flag 2 (0x4L): clickproxy
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
