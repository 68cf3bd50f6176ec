/*
 * Binds the phone-code login layout. It maps the inflated views into numbered slots and keeps a
 * long dirty mask of what changed. On each rebind pass it reads vm.code and vm.phone, fills the
 * code field, enables login only for a non-empty phone with a six-character code, and hands the
 * view model to the included phone-input layout. Typing in the code field flows back into vm.code,
 * and the included layout can push a new view model back through setVm. Setters and observable
 * callbacks only set bits and request a rebind, which executeBindings consumes; six numbered click
 * callbacks forward through _internalCallbackOnClick to the click proxy.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FragmentPhoneCodeLoginBindingImpl extends FragmentPhoneCodeLoginBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots cover the root (slot 0), the seven views with expressions (1 to 7), the
        // included layout (8) and six id-only views (9 to 14); the root embeds
        // phone_number_input_code, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"phone_number_input_code"},
            new int[] {8},
            new int[] {coml.plxx.meeting.R.layout.phone_number_input_code});
        // Views referenced only by id map into slots 9 to 14, matching the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(coml.plxx.meeting.R.id.tv_verification, 9);
        sViewsWithIds.put(coml.plxx.meeting.R.id.more, 10);
        sViewsWithIds.put(coml.plxx.meeting.R.id.loading, 11);
        sViewsWithIds.put(coml.plxx.meeting.R.id.checkbox, 12);
        sViewsWithIds.put(coml.plxx.meeting.R.id.text1, 13);
        sViewsWithIds.put(coml.plxx.meeting.R.id.text2, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private InverseBindingListener mOldEventVm1179518620;
    // listeners
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback74;
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback70;
    private final View.OnClickListener mCallback73;
    private final View.OnClickListener mCallback71;
    // Inverse Binding Event Handlers
    private InverseBindingListener etVerificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the code field and writes the text into vm.code. The
        // resulting field change sets flag 0x2, so the next pass writes the same string back
        // through setText and re-evaluates the login button.
        @Override
        public void onChange() {
            // Inverse of vm.code.get()
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerificationCode);
            // localize variables for thread safety
            // vm
            coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
            // vm.code != null
            boolean vmCodeJavaLangObjectNull = false;
            // vm.code
            androidx.databinding.ObservableField<java.lang.String> vmCode = null;



            // A missing vm or vm.code drops the typed text without throwing.
            vmCodeJavaLangObjectNull = (vm) != (null);
            if (vmCodeJavaLangObjectNull) {


                vmCode = vm.code;

                vmCodeJavaLangObjectNull = (vmCode) != (null);
                if (vmCodeJavaLangObjectNull) {




                    vmCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watches property id 15, the vm variable, on the included phone-input binding, so a view
     * model set there is copied into this binding.
     */
    private ViewDataBinding.PropertyChangedInverseListener phoneInputvm = new ViewDataBinding.PropertyChangedInverseListener(15) {
        @Override
        public void onChange() {
            // Inverse of phoneInput.vm
            coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel phoneInputVmGet = phoneInput.getVm();
            coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel oldVmPhoneInputVmGet = mVm;
            coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel phoneInputVm = phoneInputVmGet;
            // The included layout reports back the vm this binding gave it: setting it again would
            // mark this binding dirty and rebind on every frame.
            if (phoneInputVm != oldVmPhoneInputVmGet) {
                FragmentPhoneCodeLoginBindingImpl.this.setVm(phoneInputVm);
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x20; the bit
     * meanings are listed at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public FragmentPhoneCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 15-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local observables: 0 is the included binding, 1 is vm.code and 2 is
        // vm.phone, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (coml.plxx.meeting.widget.CountdownView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (coml.plxx.meeting.databinding.PhoneNumberInputCodeBinding) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // The tags that marked bound views are cleared once the views are captured.
        this.cvRegisterCountdown.setTag(null);
        this.etVerificationCode.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordLogin.setTag(null);
        setContainedBinding(this.phoneInput);
        this.privacyPolicy.setTag(null);
        this.register.setTag(null);
        this.userAgreement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        // Source ids are 1 for passwordLogin, 2 for the countdown view, 3 for login, 4 for
        // register, 5 for the user agreement and 6 for privacy policy, attached in
        // executeBindings. For example, tapping login fires id 3, which calls clickproxy.login();
        // passwordLogin's id 1 calls back().
        mCallback74 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 6);
        mCallback72 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 4);
        mCallback70 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 2);
        mCallback73 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 5);
        mCallback71 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 3);
        // Starts with a full rebind, so the first pass attaches every listener and sets every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 on its own means rebind everything
                // and every expression mask in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        // The included layout is invalidated too, so a full rebind here also refreshes the phone
        // input.
        phoneInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or the included layout still has unprocessed
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 15 is vm and 3 is clickproxy; any other id returns false, so the caller
        // knows nothing was set.
        boolean variableSet = true;
        if (15 == variableId) {
            setVm((coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel) variable);
        }
        else if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.login.PhoneLoginFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x8 makes the next pass re-read vm.code and vm.phone and push vm into phoneInput. With
     * a null vm, the code text is null, its length counts as 0, and login stays disabled.
     */
    @Override
    public void setVm(@Nullable coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Flag 0x10 is in no expression mask. Clicks read mClickproxy only when they happen, so a new
     * proxy takes effect without rebinding any view.
     */
    @Override
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.login.PhoneLoginFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the owner on, so the included layout observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        phoneInput.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids match the slots used with updateRegistration; returning true tells the base
     * class the change matters, so it schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhoneInput((coml.plxx.meeting.databinding.PhoneNumberInputCodeBinding) object, fieldId);
            case 1 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePhoneInput(coml.plxx.meeting.databinding.PhoneNumberInputCodeBinding PhoneInput, int fieldId) {
        // Field id 0 is the catch-all id an ObservableField reports from set, so any new value
        // sets the bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        // A vm.phone change sets 0x4, which lies inside mask 0x2e, so the login button state is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so changes arriving while views are updated
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCode = null;
        boolean vmCodeGetLengthInt6Code6 = false;
        int vmCodeGetLength = 0;
        boolean vmPhoneGetIsEmpty = false;
        java.lang.String vmPhoneGet = null;
        coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
        coml.plxx.meeting.ui.login.PhoneLoginFragment.Clickproxy clickproxy = mClickproxy;
        boolean vmPhoneIsEmptyCvmCodeGetLengthInt6Code6 = false;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;

        // Mask 0x2e covers vm.code, vm.phone, vm and a full rebind; any of them recomputes the
        // code length and the login state.
        if ((dirtyFlags & 0x2eL) != 0) {



                if (vm != null) {
                    // read vm.code
                    vmCode = vm.code;
                }
                // Re-registering moves the observer to the current vm.code, or drops it when vm is
                // null, so an old view model's field stops triggering rebinds.
                updateRegistration(1, vmCode);


                if (vmCode != null) {
                    // read vm.code.get()
                    vmCodeGet = vmCode.get();
                }


                // A null code counts as length 0.
                vmCodeGetLength = ((vmCodeGet) != null) ? (vmCodeGet.length()) : (0);


                vmCodeGetLengthInt6Code6 = (vmCodeGetLength) == (6);
            // The branch bits 0x80 and 0x40 are set only in the local copy, so they steer this
            // pass and are never stored back.
            if((dirtyFlags & 0x2eL) != 0) {
                if(vmCodeGetLengthInt6Code6) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // vm.phone is read and observed only when the code has exactly six characters, since
        // otherwise the result is false anyway. For example, code "12345" sets 0x40, phone is
        // skipped and login is disabled; code "123456" with a non-empty phone sets 0x80 and
        // enables login.
        if ((dirtyFlags & 0x80L) != 0) {



                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.phone;
                }
                updateRegistration(2, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }


                // TextUtils.isEmpty treats null and "" alike, so a missing phone also disables
                // login.
                vmPhoneGetIsEmpty = android.text.TextUtils.isEmpty(vmPhoneGet);
        }

        if ((dirtyFlags & 0x2eL) != 0) {

                // read !vm.phone.get().isEmpty() && vm.code.get().length() == 6
                vmPhoneIsEmptyCvmCodeGetLengthInt6Code6 = ((!vmPhoneGetIsEmpty)) && (vmCodeGetLengthInt6Code6);
        }
        // Listeners are attached only on a full rebind; they read mVm and mClickproxy when they
        // fire, so later variable changes need no reattaching.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cvRegisterCountdown.setOnClickListener(mCallback70);
            // Only the inverse listener is installed; the three null hooks leave no other text
            // watchers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationCodeandroidTextAttrChanged);
            this.login.setOnClickListener(mCallback71);
            this.passwordLogin.setOnClickListener(mCallback69);
            // Replaces the previously recorded inverse listener, null on the first pass, with
            // phoneInputvm on the included layout's vm property.
            setBindingInverseListener(this.phoneInput, mOldEventVm1179518620, phoneInputvm);
            this.privacyPolicy.setOnClickListener(mCallback74);
            this.register.setOnClickListener(mCallback72);
            this.userAgreement.setOnClickListener(mCallback73);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Mask 0x2a means code, vm or full rebind; a vm.phone change alone leaves the field's
            // text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, vmCodeGet);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            this.login.setEnabled(vmPhoneIsEmptyCvmCodeGetLengthInt6Code6);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Pushes vm down on a vm change or full rebind; if the included layout reports it
            // back, phoneInputvm sees the same instance and stops there.
            this.phoneInput.setVm(vm);
        }
        if ((dirtyFlags & 0x20) != 0) {

                // Recorded so the next full rebind removes exactly this listener before adding it
                // again.
                this.mOldEventVm1179518620 = phoneInputvm;
        }
        // Runs the included layout's pending bindings within this same pass.
        executeBindingsOn(phoneInput);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickproxy
        coml.plxx.meeting.ui.login.PhoneLoginFragment.Clickproxy clickproxy = mClickproxy;
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;



        // Each case does nothing while no click proxy is set.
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



                    clickproxy.obtainCode();
                }
                break;
            }
            case 3: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.login();
                }
                break;
            }
            case 4: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.register();
                }
                break;
            }
            case 5: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.UserProtocol();
                }
                break;
            }
            case 6: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {



                    clickproxy.Privacy();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): phoneInput
        flag 1 (0x2L): vm.code
        flag 2 (0x4L): vm.phone
        flag 3 (0x8L): vm
        flag 4 (0x10L): clickproxy
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.code.get().length() == 6 is false
        flag 7 (0x80L): vm.code.get().length() == 6 is true
    flag mapping end*/
}
