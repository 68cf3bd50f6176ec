/*
 * Binds the code-sent screen. It binds the SplitEditTextView two-way to vm.forgetcode, shows
 * vm.phone through R.string.tele_with_area_code, enables the slot-5 button only for a
 * six-character code, and routes three clicks to the click proxy. Dirty bits: 0x1 forgetcode
 * changed, 0x2 phone changed, 0x4 click proxy set, 0x8 view model set, 0x10 full refresh.
 * executeBindings takes and clears them, re-registers the two observable fields, and updates only
 * the views whose masks match. Typing runs authCodeInputViewandroidTextAttrChanged, which writes
 * forgetcode; that fires onFieldChange, sets 0x1 and rebinds the text and the button.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coml.plxx.meeting.R;

public class FragmentCodeSentBindingImpl extends FragmentCodeSentBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have no expression; mapBindings places them in slots 6 and 7 by id.
        sViewsWithIds.put(R.id.tv_code_sent, 6);
        sViewsWithIds.put(R.id.AuthCode, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Together with mCallback29 and mCallback31, each wraps this binding with source id 1, 2 or 3,
     * and _internalCallbackOnClick dispatches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener authCodeInputViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the view's current text into vm.forgetcode whenever the text changes. With a null
        // view model or field the edit is dropped. The write notifies the field, which sets bit
        // 0x1; the rebind then writes the same text back, which setText skips.
        @Override
        public void onChange() {
            // Inverse of vm.forgetcode
            //         is vm.forgetcode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(authCodeInputView);
            // localize variables for thread safety
            // vm
            coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
            // vm.forgetcode
            androidx.databinding.ObservableField<java.lang.String> vmForgetcode = null;

            // mVm is read once into a local so that a concurrent setVm cannot change it between
            // the null check and its use.
            if (vm != null) {

                vmForgetcode = vm.forgetcode;

                if (vmForgetcode != null) {

                    vmForgetcode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentCodeSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 are the tagged views and 6 and 7 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCodeSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two watch slots: 0 for vm.forgetcode and 1 for vm.phone, matching the updateRegistration
        // calls below.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.al.open.SplitEditTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find the views, leaving them free.
        this.authCodeInputView.setTag(null);
        this.back.setTag(null);
        this.frameLayout3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.mboundView5.setTag(null);
        this.phone.setTag(null);
        this.resend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        mCallback30 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 2);
        mCallback31 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 3);
        // Must follow the listener setup: the first pass, with 0x10 set, installs those listeners
        // on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and it is also the only bit that installs the text
                // watcher and click listeners.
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
        // 3 selects the click proxy and 15 the view model; any other id returns false, and a
        // wrongly typed value throws at the cast.
        if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.login.CodeSentFragment.Clickproxy) variable);
        }
        else if (15 == variableId) {
            setVm((coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickproxy(@Nullable coml.plxx.meeting.ui.login.CodeSentFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, because the click listeners read
            // mClickproxy only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setVm(@Nullable coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration indices: 0 for forgetcode and 1 for phone.
        switch (localFieldId) {
            case 0 :
                return onChangeVmForgetcode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmForgetcode(androidx.databinding.ObservableField<java.lang.String> VmForgetcode, int fieldId) {
        // Field id 0 is what ObservableField.set reports; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        // Same rule as the forgetcode slot, but this sets bit 0x2 so only the phone text is
        // refreshed.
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
        // Copy and clear under the lock so that changes arriving during the pass start another
        // pass rather than vanish.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
        java.lang.String vmForgetcodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmForgetcode = null;
        java.lang.String vmPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhone = null;
        java.lang.String phoneText = null;
        boolean vmForgetcodeGetLength6 = false;
        int vmForgetcodeGetLength = 0;

        // 0x1b covers every bit except 0x4, since the click proxy feeds no view value.
        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 is forgetcode changed, view model replaced or full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.forgetcode
                    vmForgetcode = vm.forgetcode;
                }
                // Re-registering each time moves the listener to a new view model's field; a null
                // field empties slot 0.
                updateRegistration(0, vmForgetcode);


                if (vmForgetcode != null) {
                    // read vm.forgetcode.get()
                    vmForgetcodeGet = vmForgetcode.get();
                }

                // A null text keeps the length at 0. For example, "12345" gives 5 and a disabled
                // button, while "123456" gives 6 and enables it.
                if (vmForgetcodeGet != null) {
                    // read vm.forgetcode.get().length()
                    vmForgetcodeGetLength = vmForgetcodeGet.length();
                }

                // the confirm button is enabled only for a complete six-digit code
                vmForgetcodeGetLength6 = vmForgetcodeGetLength == 6;
            }
            // 0x1a is phone changed, view model replaced or full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.phone
                    vmPhone = vm.phone;
                }
                updateRegistration(1, vmPhone);


                if (vmPhone != null) {
                    // read vm.phone.get()
                    vmPhoneGet = vmPhone.get();
                }

                // getString fills the phone value into the tele_with_area_code format, even when
                // that value is null.
                phoneText = this.phone.getResources().getString(R.string.tele_with_area_code, vmPhoneGet);
            }
        }
        // The code text and the button state both depend only on forgetcode, so they share the
        // 0x19 mask.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authCodeInputView, vmForgetcodeGet);
            this.mboundView5.setEnabled(vmForgetcodeGetLength6);
        }
        // Listeners do not depend on any variable, so they are installed only on a full refresh.
        // setTextWatcher is given null before, on and after hooks, and only the inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.authCodeInputView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, authCodeInputViewandroidTextAttrChanged);
            this.back.setOnClickListener(mCallback29);
            this.mboundView5.setOnClickListener(mCallback31);
            this.resend.setOnClickListener(mCallback30);
        }
        // The phone label is redrawn only when the phone field, the view model or a full refresh
        // is dirty.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, phoneText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickproxy
        coml.plxx.meeting.ui.login.CodeSentFragment.Clickproxy clickproxy = mClickproxy;


        // sourceId == 1
        if (sourceId == 1) {
            // data binding null check
            if (clickproxy != null) {

                // Source 1 comes from the back view; with no click proxy set, the click is
                // ignored.
                clickproxy.onBack();
            }
        }
        // sourceId == 2
        else if (sourceId == 2) {
            // data binding null check
            if (clickproxy != null) {

                // Source 2 comes from the resend view.
                clickproxy.sendCode();
            }
        }
        // sourceId == 3
        else if (sourceId == 3) {
            // data binding null check
            if (clickproxy != null) {

                // Source 3 comes from the button in slot 5, whose enabled state follows the code
                // length.
                clickproxy.next();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
