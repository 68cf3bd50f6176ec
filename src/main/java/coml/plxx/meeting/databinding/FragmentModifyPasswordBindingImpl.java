/*
 * Concrete binding for the modify-password screen. It links the view model's code and
 * phonePassward string fields to the two inputs in both directions, and it enables controls based
 * on the phone text. Setters and field-change callbacks set bits in mDirtyFlags. executeBindings
 * then takes a snapshot of the mask, clears it, re-registers the observed fields, and updates only
 * the views whose inputs changed. Typing in either input runs an InverseBindingListener that
 * writes the text back into the matching field. Clicks on the countdown and on the button in slot
 * 4 reach the proxy's getCode or next.
 */
package coml.plxx.meeting.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import coml.plxx.meeting.R;
import coml.plxx.meeting.generated.callback.OnClickListener;

public class FragmentModifyPasswordBindingImpl extends FragmentModifyPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar, country code and divider are only referenced, not bound, so they sit in
        // slots 5 to 7.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.country_code, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // Inverse Binding Event Handlers
    private InverseBindingListener acetPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phonePassward.get()
            //         is vm.phonePassward.set((java.lang.String) value)
            java.lang.String vmPhonePasswardGet = TextViewBindingAdapter.getTextString(acetPhone);
            // vm.phonePassward != null
            boolean vmPhonePasswardJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
            // vm.phonePassward
            androidx.databinding.ObservableField<java.lang.String> vmPhonePassward = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPhonePasswardJavaLangObjectNull = (vm.phonePassward) != (null);
                if (vmPhonePasswardJavaLangObjectNull) {
                    vmPhonePassward = vm.phonePassward;

                    // Setting the field notifies local field 1, which schedules a rebind that
                    // writes this same text back to acetPhone. TextViewBindingAdapter.setText
                    // leaves the view alone when the text is unchanged, so this round trip does
                    // not loop.
                    vmPhonePassward.set(((java.lang.String) (vmPhonePasswardGet)));
                }
            }
        }
    };
    /**
     * Mirror of the phone listener for etVerificationCode: it writes the text into vm.code, and
     * drops the text when vm or code is null.
     */
    private InverseBindingListener etVerificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) value)
            java.lang.String vmCodeGet = TextViewBindingAdapter.getTextString(etVerificationCode);
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm.code
            androidx.databinding.ObservableField<java.lang.String> vmCode = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCodeJavaLangObjectNull = (vm.code) != (null);
                if (vmCodeJavaLangObjectNull) {
                    vmCode = vm.code;

                    vmCode.set(((java.lang.String) (vmCodeGet)));
                }
            }
        }
    };

    public FragmentModifyPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: 0 is the root, 1 to 4 hold the bound views, and 5 to 7 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentModifyPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared: slot 0 observes vm.code and slot 1 observes
        // vm.phonePassward. These are the same ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
            , (coml.plxx.meeting.widget.PowerfulEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (coml.plxx.meeting.widget.CountdownView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.acetPhone.setTag(null);
        this.cvRegisterCountdown.setTag(null);
        this.etVerificationCode.setTag(null);
        this.frameLayout5.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        // The button in slot 4 has no public field. It is kept here so executeBindings can enable
        // it and attach its click listener.
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback28 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial bit 0x10 is part of the 0x17, 0x16 and 0x15 masks, so the first pass
                // reads both fields, sets every view and attaches all listeners.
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
        // Variable id 15 is the view model and id 3 is the click proxy. Any other id is reported
        // back as not set.
        if (15 == variableId) {
            setVm((coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel) variable);
        }
        else if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.usercenter.ModifyPasswordFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit 0x4 lies in both 0x15 and 0x16, so a new view model causes both fields to
            // be read again and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.usercenter.ModifyPasswordFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // Bit 0x8 matches no mask in executeBindings, because the proxy is only read when a
            // click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration. Returning true tells
        // ViewDataBinding to schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhonePassward((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        // ObservableField.set reports fieldId 0, meaning the whole value changed. Only that case
        // marks the code bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhonePassward(androidx.databinding.ObservableField<java.lang.String> VmPhonePassward, int fieldId) {
        // Same as onChangeVmCode, but it sets bit 0x2, which only the phone-related masks 0x16 and
        // 0x17 include.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask under the lock means a change made during this pass sets a new bit
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeGet = null;
        // vm
        coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
        java.lang.String vmPhonePasswardGet = null;
        // vm.phonePassward.get().length() == 11
        boolean phoneEqual11 = false;
        // clickproxy
        coml.plxx.meeting.ui.usercenter.ModifyPasswordFragment.Clickproxy clickproxy = mClickproxy;
        androidx.databinding.ObservableField<java.lang.String> vmPhonePassward = null;
        androidx.databinding.ObservableField<java.lang.String> vmCode = null;
        int phoneLength = 0;
        // !TextUtils.isEmpty(vm.phonePassward.get())
        boolean phoneNotEmpty = false;
        // the countdown is enabled only for a non-empty 11-character phone number
        boolean countdownEnabled = false;

        // 0x17 covers the code, phone, vm and initial bits; the branch is skipped only when
        // nothing but the proxy bit is set.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 covers the code, vm and initial bits, so a change to phonePassward alone does
            // not re-read the code field.
            if ((dirtyFlags & 0x15L) != 0) {

                if ((vm) != (null)) {
                    // read vm.code
                    vmCode = vm.code;
                }
                // Registering null drops the listener previously held in slot 0. A new field
                // replaces the old one, so only the current vm.code is observed.
                updateRegistration(0, vmCode);


                if (vmCode != null) {
                    // read vm.code.get()
                    vmCodeGet = vmCode.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if ((vm) != (null)) {
                    // read vm.phonePassward
                    vmPhonePassward = vm.phonePassward;
                }
                // Slot 1 is re-registered in the same way, so a replaced view model stops
                // delivering phone changes from its old field.
                updateRegistration(1, vmPhonePassward);


                if (vmPhonePassward != null) {
                    // read vm.phonePassward.get()
                    vmPhonePasswardGet = vmPhonePassward.get();
                }

                // A null string counts as length 0, so the length test below cannot throw.
                phoneLength = (vmPhonePasswardGet != null) ? vmPhonePasswardGet.length() : 0;
                phoneNotEmpty = !TextUtils.isEmpty(vmPhonePasswardGet);
                // For example, "12345678901" has length 11 and gives true, while "12345" gives
                // false.
                phoneEqual11 = (phoneLength == 11);
                if(phoneNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Empty text gives false without the length being checked. A 5-character string gives
            // false and an 11-character string gives true.
            countdownEnabled = phoneNotEmpty ? phoneEqual11 : false;
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acetPhone, vmPhonePasswardGet);
            this.cvRegisterCountdown.setEnabled(countdownEnabled);
            // The button in slot 4 only needs the length test, because empty or null text already
            // has length 0.
            this.mboundView4.setEnabled(phoneEqual11);
        }
        // Only the initial pass attaches the text watchers and click listeners, so later rebinds
        // never stack duplicate watchers.
        if ((dirtyFlags & 0x10L) != 0) {

            // The before-change and on-change callbacks are null, so the watcher only reports
            // edits through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acetPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acetPhoneandroidTextAttrChanged);
            this.cvRegisterCountdown.setOnClickListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationCodeandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The code text is set independently of the phone text, so a change in only one field
            // leaves the other input untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, vmCodeGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from the countdown view and 2 from the button in slot 4. Any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.ui.usercenter.ModifyPasswordFragment.Clickproxy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    // The proxy is read at click time, so a click before setClickproxy runs is
                    // ignored.
                    clickproxy.getCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.usercenter.ModifyPasswordFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    // The button is enabled only when the phone text has 11 characters, so this
                    // call normally follows a valid-length number.
                    clickproxy.next();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.code
        flag 1 (0x2L): vm.phonePassward
        flag 2 (0x4L): vm
        flag 3 (0x8L): clickproxy
        flag 4 (0x10L): initial binding
        flag 5 (0x20L): vm.phonePassward.get() is empty
        flag 6 (0x40L): vm.phonePassward.get() is not empty
    flag mapping end*/
}
