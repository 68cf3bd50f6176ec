/*
 * Keeps the phone edit box of this layout in two-way sync with the view model's regphone field.
 * From model to view, setVm and regphone changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings then reads regphone and writes it into the box. From view to model, a text
 * watcher attached on the first full pass calls phoneandroidTextAttrChanged, which copies the
 * typed text back into regphone. Every read and write of mDirtyFlags is done while holding the
 * lock on the binding itself.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhoneNumberInputBindingImpl extends PhoneNumberInputBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // pushes the edited text back into Vm.regphone
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // This runs on each text change once executeBindings has attached it. If Vm or its
            // regphone is null, the typed text is not stored anywhere.
            java.lang.String phoneText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel Vm = mVm;
            if (Vm != null) {
                androidx.databinding.ObservableField<java.lang.String> VmRegphone = Vm.regphone;
                if (VmRegphone != null) {
                    // Setting the field notifies its observers, including this binding, which
                    // marks flag 0x1 and runs another pass with the text just typed.
                    VmRegphone.set(phoneText);
                }
            }
        }
    };

    public PhoneNumberInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Three view slots are mapped: index 0 is phone, 1 is countryCode and 2 is divider, as the
        // casts in the next constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhoneNumberInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register, which matches the
        // single slot 0 used for regphone.
        super(bindingComponent, root[0], 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (coml.plxx.meeting.widget.PowerfulEditText) bindings[0]
            );
        // The tags are cleared now that the views have been mapped into fields.
        this.countryCode.setTag(null);
        this.divider.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // This starts the first pass and replaces the all-ones starting value of mDirtyFlags with
        // just 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are dropped. The
                // 0x4 bit alone makes executeBindings redo everything, including attaching the
                // watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags, and
            // again after each setVm or regphone change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is taken; any other id returns false. A value that is not a
        // PhoneFactoryViewModel makes the cast throw ClassCastException.
        if (15 == variableId) {
            setVm((coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRegphone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRegphone(androidx.databinding.ObservableField<java.lang.String> VmRegphone, int fieldId) {
        // Only a change reported with field id 0 marks flag 0x1 and returns true to ask for a
        // rebind. Other ids cause no rebind.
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
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel Vm = mVm;
        java.lang.String VmRegphoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> VmRegphone = null;

        // The mask 0x7 covers all three flags, so any change re-reads regphone. For example, after
        // setVm dirtyFlags is 0x2, and 0x2 & 0x7 is not zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read Vm.regphone
                    VmRegphone = Vm.regphone;
                }
                // Registering on every pass moves the observer to the current field. Passing null,
                // when there is no Vm or no field, stops observing the old one.
                updateRegistration(0, VmRegphone);


                if (VmRegphone != null) {
                    // read Vm.regphone.get()
                    VmRegphoneGet = VmRegphone.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, VmRegphoneGet);
        }
        // Only a full invalidate attaches the watcher, so a field change (0x1 & 0x4 = 0) does not
        // add it again.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.regphone
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
