/*
 * Keeps two edit texts in two-way sync with the view model's newPassWord and confirmPassword
 * observable fields, and enables the button only when both hold text. The setters and field-change
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the lock and updates only the views whose inputs changed. Typing in either edit text
 * runs its InverseBindingListener, which writes the text back into the matching field; that change
 * sets a bit and triggers another pass. A button click goes through the generated callback to the
 * click proxy's enter method.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import coml.plxx.meeting.R;
import coml.plxx.meeting.generated.callback.OnClickListener;
import coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel;

/**
 * Implements OnClickListener.Listener so the shared generated click callback can route the
 * button's clicks back into _internalCallbackOnClick.
 */
public class FragmentSetNewPasswordUsercenterBindingImpl extends FragmentSetNewPasswordUsercenterBinding implements  OnClickListener.Listener{

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the toolbar is found by id, into slot 4. Slots 0 to 3 hold the root, the
        // new-password text, the confirm text and the button, found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Write-back for the confirm edit text: reads the view's current string and stores it in
     * vm.confirmPassword, or does nothing when the view model or the field is null. The store
     * reaches onChangeVmConfirmPassword, which sets bit 0x2 for the next pass.
     */
    private InverseBindingListener confirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.confirmPassword.get()
            //         is vm.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPassword);
            // localize variables for thread safety
            // vm
            coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
            // vm.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> vmConfirmPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.confirmPassword != null
            boolean vmConfirmPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmConfirmPassword = vm.confirmPassword;

                vmConfirmPasswordJavaLangObjectNull = (vmConfirmPassword) != (null);
                if (vmConfirmPasswordJavaLangObjectNull) {




                    vmConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back for the new-password edit text into vm.newPassWord; the store sets bit
     * 0x1 through onChangeVmNewPassWord.
     */
    private InverseBindingListener newpasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newPassWord.get()
            //         is vm.newPassWord.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newpassword);
            // localize variables for thread safety
            // vm
            coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
            // vm.newPassWord != null
            boolean vmNewPassWordJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.newPassWord
            androidx.databinding.ObservableField<java.lang.String> vmNewPassWord = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNewPassWord = vm.newPassWord;

                vmNewPassWordJavaLangObjectNull = (vmNewPassWord) != (null);
                if (vmNewPassWordJavaLangObjectNull) {




                    vmNewPassWord.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentSetNewPasswordUsercenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSetNewPasswordUsercenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching local ids 0
        // and 1 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (coml.plxx.meeting.widget.PowerfulEditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (coml.plxx.meeting.widget.PowerfulEditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the view tags that mapBindings used to find these views.
        this.confirmPassword.setTag(null);
        this.frameLayout9.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        this.newpassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with bit 0x10 alone, so the first pass runs every mask and also
        // attaches the text watchers and click listener, which run only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 3, the click proxy, and id 15, the view model; any other id is
     * ignored and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (3 == variableId) {
                setClickproxy((coml.plxx.meeting.ui.usercenter.SetNewPasswordFragment.Clickproxy) variable);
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
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.usercenter.SetNewPasswordFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // Bit 0x4 appears in none of the masks in executeBindings, because the proxy is read
            // when the click arrives rather than bound to a view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable PhoneFactoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x1a and 0x1b, so a new view model refreshes both texts
            // and the button state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is vm.newPassWord and 1 is
        // vm.confirmPassword. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNewPassWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNewPassWord(androidx.databinding.ObservableField<java.lang.String> VmNewPassWord, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change to the whole field value, sets bit 0x1; any other id
            // returns false and schedules nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmConfirmPassword(androidx.databinding.ObservableField<java.lang.String> VmConfirmPassword, int fieldId) {
        switch (fieldId) {
            // Same rule as for the new password, setting bit 0x2.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving during this pass sets
        // fresh bits and gets a later pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mboundView3Enabled = false;
        coml.plxx.meeting.ui.usercenter.SetNewPasswordFragment.Clickproxy clickproxy = mClickproxy;
        java.lang.String vmNewPassWordGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmNewPassWord = null;
        java.lang.String vmConfirmPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmConfirmPassword = null;
        coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel vm = mVm;
        boolean vmNewPassWordNotEmpty = false;
        boolean vmConfirmPasswordNotEmpty = false;

        // Mask 0x1b covers either field, a new view model or invalidateAll. Each of these needs
        // the button state recomputed, so the confirm text is always read inside this block.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Mask 0x19 leaves out bit 0x2, so a change to the confirm field alone skips reading
            // the new password here.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.newPassWord
                        vmNewPassWord = vm.newPassWord;
                    }
                    // Re-registers local id 0 against the current field object, so a new view
                    // model's field becomes the watched one; a null field stops the watch.
                    updateRegistration(0, vmNewPassWord);

                    if (vmNewPassWord != null) {
                        // read vm.newPassWord.get()
                        vmNewPassWordGet = vmNewPassWord.get();
                    }
            }

                    if (vm != null) {
                        // read vm.confirmPassword
                        vmConfirmPassword = vm.confirmPassword;
                    }
                    updateRegistration(1, vmConfirmPassword);

                    if (vmConfirmPassword != null) {
                        // read vm.confirmPassword.get()
                        vmConfirmPasswordGet = vmConfirmPassword.get();
                    }

                    // read !android.text.TextUtils.isEmpty(vm.confirmPassword.get())
                    vmConfirmPasswordNotEmpty = !android.text.TextUtils.isEmpty(vmConfirmPasswordGet);
                // Bits 0x40 and 0x20 exist only in this local copy and pick the branch of the
                // enabled expression: 0x40 when the confirm text has content, 0x20 when it is
                // empty.
                if(vmConfirmPasswordNotEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // the new password only matters once the confirmation is not empty
        if ((dirtyFlags & 0x40L) != 0) {

                if (vm != null) {
                    // read vm.newPassWord
                    vmNewPassWord = vm.newPassWord;
                }
                // Reading here covers the pass where only bit 0x2 was set and the block above
                // skipped the new password.
                updateRegistration(0, vmNewPassWord);

                if (vmNewPassWord != null) {
                    // read vm.newPassWord.get()
                    vmNewPassWordGet = vmNewPassWord.get();
                }

                // read !android.text.TextUtils.isEmpty(vm.newPassWord.get())
                vmNewPassWordNotEmpty = !android.text.TextUtils.isEmpty(vmNewPassWordGet);
        }

        // Example: confirm "abc" with new "" gives true then false, so the button is disabled. An
        // empty confirm gives false without looking at the new password.
        if ((dirtyFlags & 0x1bL) != 0) {

                // read (!isEmpty(vm.confirmPassword.get())) ? (!isEmpty(vm.newPassWord.get())) : (false)
                mboundView3Enabled = ((vmConfirmPasswordNotEmpty) ? (vmNewPassWordNotEmpty) : (false));
        }
        // Mask 0x1a pushes the confirm text when its field or the view model changes, or after
        // invalidateAll. The adapter leaves the view alone when the text is equal, so the
        // write-back from typing does not loop.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPassword, vmConfirmPasswordGet);
        }
        // Listeners are attached only on the pass after invalidateAll, because they never need
        // replacing.
        if ((dirtyFlags & 0x10L) != 0) {

            // Passing null for the three text callbacks leaves only the inverse listener, which
            // copies each edit back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordandroidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newpassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newpasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.mboundView3.setEnabled(mboundView3Enabled);
        }
        // Mask 0x19 excludes bit 0x2, so editing the confirm field alone never rewrites the
        // new-password text.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newpassword, vmNewPassWordGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickproxy
        coml.plxx.meeting.ui.usercenter.SetNewPasswordFragment.Clickproxy clickproxy = mClickproxy;
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;


        // The source id is not checked because mCallback1, with id 1, is the only callback. A
        // click before a click proxy is set does nothing.
        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        if (clickproxyJavaLangObjectNull) {


            clickproxy.enter();
        }
    }

}
