/*
 * Keeps the phone edit box of the phone_number_input_code layout in two-way sync with the view
 * model's phone field. setVm and changes to that field set bits in mDirtyFlags and request a
 * rebind. executeBindings then copies the field's value into the box. A text watcher, attached
 * only on a full pass, writes typed text back through phoneandroidTextAttrChanged.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PhoneNumberInputCodeBindingImpl extends PhoneNumberInputCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // pushes the edited text back into Vm.phone
    private androidx.databinding.InverseBindingListener phoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If Vm or Vm.phone is null, this read has no effect and the edit is kept only in the
            // view.
            java.lang.String phoneText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel Vm = mVm;
            if (Vm != null) {
                androidx.databinding.ObservableField<java.lang.String> VmPhone = Vm.phone;
                if (VmPhone != null) {
                    // This write notifies the binding, which marks flag 0x1 and runs one more pass
                    // with the same text.
                    VmPhone.set(phoneText);
                }
            }
        }
    };

    public PhoneNumberInputCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Three slots are mapped: 0 is phone, 1 is countryCode and 2 is divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhoneNumberInputCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The 1 reserves observable slot 0, which executeBindings uses for Vm.phone.
        super(bindingComponent, root[0], 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (coml.plxx.meeting.widget.PowerfulEditText) bindings[0]
            );
        this.countryCode.setTag(null);
        this.divider.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones starting flags with 0x4, so the first pass both sets the
        // text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops pending 0x1 or 0x2 bits, since 0x4 already forces a full pass.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the only id handled; any other id returns false and nothing is stored.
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
            // Flag 0x2 makes the next pass read phone from the new view model. Passing null here
            // later clears the box's text binding source.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; anything else returns false.
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        // Only field id 0 counts as a change of this field and triggers a rebind.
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
            // The snapshot is taken and cleared in one locked step, so bits set during the update
            // trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel Vm = mVm;
        java.lang.String VmPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> VmPhone = null;

        // All three bits lead here. For example, a phone change sets dirtyFlags to 0x1, and 0x1 &
        // 0x7 is not zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read Vm.phone
                    VmPhone = Vm.phone;
                }
                // Registering each pass follows whichever field the current Vm holds, and null
                // stops watching the previous one.
                updateRegistration(0, VmPhone);


                if (VmPhone != null) {
                    // read Vm.phone.get()
                    VmPhoneGet = VmPhone.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, VmPhoneGet);
        }
        // After the first pass, 0x4 appears again only through invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phone
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
