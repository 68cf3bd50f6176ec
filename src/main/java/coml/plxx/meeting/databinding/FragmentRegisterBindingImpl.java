/*
 * Implements the register screen binding by keeping one long of dirty bits. Bits are marked when
 * the view model, the click proxy or one of the view model's two observable strings changes, and
 * executeBindings turns the marked bits into view updates. Text typed into the verification code
 * field flows back into vm.code through an inverse listener. A view model change in the included
 * phone input flows back through setVm. Six click listeners share one callback that dispatches on
 * a source id to the matching ClickProxy method, and the login button is enabled only when the
 * code has 6 characters and regphone has 11.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    /**
     * The root, slot 0, contains the included phone_number_input layout, whose binding is stored
     * at slot 8 of the 14-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"phone_number_input"},
            new int[] {8},
            new int[] {coml.plxx.meeting.R.layout.phone_number_input});
        // Views that have ids but no binding expressions are mapped to slots 9 to 13 of the
        // bindings array so the constructor can pick them up by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(coml.plxx.meeting.R.id.tv_register, 9);
        sViewsWithIds.put(coml.plxx.meeting.R.id.loading, 10);
        sViewsWithIds.put(coml.plxx.meeting.R.id.checkbox, 11);
        sViewsWithIds.put(coml.plxx.meeting.R.id.text1, 12);
        sViewsWithIds.put(coml.plxx.meeting.R.id.text2, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included phone number input. It shares this binding's view model and
     * lifecycle owner, and its pending work runs at the end of executeBindings.
     */
    @NonNull
    private final coml.plxx.meeting.databinding.PhoneNumberInputBinding mboundView01;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    /**
     * Each callback pairs this binding with a source id set in the constructor. Ids 1 to 6 lead to
     * back, getCode, register, backToLogin, UserProtocol and Privacy in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // listeners
    private InverseBindingListener mOldEventVm;
    /**
     * Runs from the text watcher on the code field after each edit and writes the typed text into
     * vm.code. When vm or vm.code is null the text is dropped, so edits made before a view model
     * is set are not stored.
     */
    private InverseBindingListener etVerificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.code
            //         is vm.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerificationCode);
            // localize variables for thread safety
            // vm
            coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
            // vm.code
            androidx.databinding.ObservableField<java.lang.String> vmCode = null;

            if (vm != null) {
                vmCode = vm.code;
                if (vmCode != null) {
                    vmCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Watches property 15 of the included binding, the same id setVariable uses for vm, so a view
     * model the phone input binding changes to is passed up to this binding.
     */
    private ViewDataBinding.PropertyChangedInverseListener mboundView01vm =
            new ViewDataBinding.PropertyChangedInverseListener(15) {
                @Override
                public void onChange() {
                    // Inverse of vm
                    //         is vm = (coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel) callbackArg_0
                    coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel callbackArg_0 = mboundView01.getVm();
                    // The included layout reports back the vm this binding gave it: setting it again
                    // would mark this binding dirty and rebind on every frame.
                    if (callbackArg_0 != mVm) {
                        setVm(callbackArg_0);
                    }
                }
            };
    // Is this Binding Impl dirty?
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills a 14-slot array, which the private
     * constructor reads by index.
     */
    public FragmentRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched observable fields: regphone at index 0 and code at index 1,
        // matching onFieldChange. For example, bindings[2] is the code field and bindings[4] is
        // the login button.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (coml.plxx.meeting.widget.CountdownView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Views located through layout tags have those tags cleared once they are stored in
        // fields; setRootTag below links the root view to this binding.
        this.back.setTag(null);
        this.backLogin.setTag(null);
        this.cvRegisterCountdown.setTag(null);
        this.etVerificationCode.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (coml.plxx.meeting.databinding.PhoneNumberInputBinding) bindings[8];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.privacyPolicy.setTag(null);
        this.userAgreement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 6);
        mCallback64 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 5);
        mCallback62 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 3);
        mCallback60 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        mCallback63 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 4);
        mCallback61 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which attaches the listeners and pushes the initial
        // values.
        invalidateAll();
    }

    /**
     * Sets only 0x10, the full-bind bit, which every mask tested against the stored flags
     * includes, so one pass refreshes all views and reattaches listeners. The included binding is
     * invalidated as well, so both refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * True while either this binding or the included one has changes not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by variable id: 15 is vm and 3 is clickproxy. Any other id is ignored and reported
     * with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setVm((coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel) variable);
        }
        else if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.login.RegisterFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks a new vm. notifyPropertyChanged(15) lets observers of this binding's vm
     * property see the change.
     */
    @Override
    public void setVm(@Nullable coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0x8 marks a new proxy, but no view update tests it, because the click callbacks read
     * mClickproxy only at click time.
     */
    @Override
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.login.RegisterFragment.ClickProxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the owner to the included binding too, so both observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids come from updateRegistration in executeBindings: 0 is vm.regphone and 1 is
     * vm.code.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRegphone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with fieldId 0, so any new phone value sets bit 0x1.
     */
    private boolean onChangeVmRegphone(androidx.databinding.ObservableField<java.lang.String> VmRegphone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for vm.code, setting bit 0x2.
     */
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so changes arriving during the pass set fresh
     * bits for the next one. Bits: 0x1 regphone, 0x2 code, 0x4 vm, 0x8 clickproxy, 0x10 full bind;
     * 0x20 and 0x40 exist only in the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCodeGet = null;
        boolean vmCodeLengthIs6 = false;
        java.lang.String vmRegphoneGet = null;
        boolean vmRegphoneLengthIs11 = false;
        boolean loginEnabled = false;
        coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel Vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> VmRegphone = null;
        androidx.databinding.ObservableField<java.lang.String> VmCode = null;

        // Mask 0x17 covers regphone, code, vm and full bind. The code is reread for any of them
        // because the login state depends on it.
        if ((dirtyFlags & 0x17L) != 0) {


                if (Vm != null) {
                    // read vm.code
                    VmCode = Vm.code;
                }
                // Points observation slot 1 at the current vm.code, or clears it when vm or code
                // is null, so later sets on that field reach onChangeVmCode.
                updateRegistration(1, VmCode);


                if (VmCode != null) {
                    // read vm.code.get()
                    vmCodeGet = VmCode.get();
                }


                // read (vm.code.get()?.length()) == (6)
                vmCodeLengthIs6 = (vmCodeGet != null ? vmCodeGet.length() : 0) == 6;
            // Records the branch as a local bit: 0x40 when the code has 6 characters, 0x20
            // otherwise. Example: code "12345" gives 0x20, so regphone is neither read nor
            // registered in this pass.
            if((dirtyFlags & 0x17L) != 0) {
                if(vmCodeLengthIs6) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // the phone number is only read while the code has 6 characters
        if ((dirtyFlags & 0x40L) != 0) {

                if (Vm != null) {
                    // read vm.regphone
                    VmRegphone = Vm.regphone;
                }
                // Slot 0 is registered only on this branch. Once the code has reached 6
                // characters, a regphone change marks bit 0x1 through onChangeVmRegphone.
                updateRegistration(0, VmRegphone);


                if (VmRegphone != null) {
                    // read vm.regphone.get()
                    vmRegphoneGet = VmRegphone.get();
                }


                // read (vm.regphone.get()?.length()) == (11)
                vmRegphoneLengthIs11 = (vmRegphoneGet != null ? vmRegphoneGet.length() : 0) == 11;
        }

        // Example: code "123456" with an 11-character regphone gives true. A 10-character phone
        // gives false, and so does a null code, which counts as length 0.
        if ((dirtyFlags & 0x17L) != 0) {
                // read (vm.code.get()?.length() == 6) ? (vm.regphone.get()?.length() == 11) : (false)
                loginEnabled = ((vmCodeLengthIs6) ? (vmRegphoneLengthIs11) : (false));
        }
        // Full-bind only, so listeners are attached once rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.back.setOnClickListener(mCallback60);
            this.backLogin.setOnClickListener(mCallback63);
            this.cvRegisterCountdown.setOnClickListener(mCallback61);
            // Only the after-change inverse listener is installed; the three plain text callbacks
            // are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerificationCodeandroidTextAttrChanged);
            this.login.setOnClickListener(mCallback62);
            // Replaces mOldEventVm on the included binding with mboundView01vm; mOldEventVm is
            // updated to match further down.
            setBindingInverseListener(this.mboundView01, mOldEventVm, mboundView01vm);
            this.privacyPolicy.setOnClickListener(mCallback65);
            this.userAgreement.setOnClickListener(mCallback64);
        }
        // Mask 0x16 covers code, vm and full bind. TextViewBindingAdapter.setText skips text that
        // already matches, so writing back what the user just typed does not fire the watcher
        // again.
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerificationCode, vmCodeGet);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.login.setEnabled(loginEnabled);
        }
        // Mask 0x14 passes the vm down only when the vm changed or a full bind runs.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView01.setVm(Vm);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mOldEventVm = mboundView01vm;
        }
        // Runs the included binding's pending work in this same pass, after it has received the
        // vm.
        executeBindingsOn(mboundView01);
    }

    /**
     * Single target for all six click callbacks. Each case reads mClickproxy once into a local and
     * does nothing if it is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.login.RegisterFragment.ClickProxy clickproxy = mClickproxy;

                if (clickproxy != null) {
                    clickproxy.Privacy();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.login.RegisterFragment.ClickProxy clickproxy = mClickproxy;

                if (clickproxy != null) {
                    clickproxy.UserProtocol();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.login.RegisterFragment.ClickProxy clickproxy = mClickproxy;

                if (clickproxy != null) {
                    clickproxy.register();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.login.RegisterFragment.ClickProxy clickproxy = mClickproxy;

                if (clickproxy != null) {
                    clickproxy.back();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.login.RegisterFragment.ClickProxy clickproxy = mClickproxy;

                if (clickproxy != null) {
                    clickproxy.backToLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.login.RegisterFragment.ClickProxy clickproxy = mClickproxy;

                if (clickproxy != null) {
                    clickproxy.getCode();
                }
                break;
            }
        }
    }
}
