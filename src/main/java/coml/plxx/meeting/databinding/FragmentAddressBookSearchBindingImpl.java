/*
 * Shows the view model's sysId in the search box and keeps it current. setVm sets dirty bit 0x2, a
 * change inside the watched sysId field reaches onFieldChange and sets 0x1, and invalidateAll sets
 * 0x8. executeBindings takes and clears these bits, re-registers the sysId field in watch slot 0
 * so that a replaced view model's field is followed, and writes the field's value into searchUser.
 * Text typed into the box is not copied back to the view model by this class.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coml.plxx.meeting.R;

public class FragmentAddressBookSearchBindingImpl extends FragmentAddressBookSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no expression and is found by id into slot 2.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddressBookSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, searchUser in 1 and the toolbar in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watch slot, index 0, which executeBindings uses for vm.sysId.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it falls inside the 0xb mask that executeBindings
                // tests.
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
        // 15 selects the view model and 3 the click proxy; any other id returns false.
        if (15 == variableId) {
            setVm((coml.plxx.meeting.viewmodel.record.AddressBookViewModel) variable);
        }
        else if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.record.AddressBookSearchFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable coml.plxx.meeting.viewmodel.record.AddressBookViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.record.AddressBookSearchFragment.Clickproxy Clickproxy) {
        // Only stored: no dirty bit is set and no rebind is requested.
        this.mClickproxy = Clickproxy;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one filled by updateRegistration(0, ...); every other slot reports
                // no change.
                return onChangeVmSysId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSysId(androidx.databinding.ObservableField<java.lang.String> VmSysId, int fieldId) {
        // ObservableField.set reports field id 0; returning true tells the base class to schedule
        // a rebind.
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
        // Copy and clear under the lock so that a change arriving mid-pass sets new bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.viewmodel.record.AddressBookViewModel vm = mVm;
        java.lang.String vmSysIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmSysId = null;

        // 0xb combines 0x1 (field changed), 0x2 (view model replaced) and 0x8 (full refresh).
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.sysId
                    vmSysId = vm.sysId;
                }
                // Runs on every such pass, so a new field gains the listener and the previous one
                // loses it; a null field just empties the slot.
                updateRegistration(0, vmSysId);


                // A null view model or a null field leaves the text null.
                if (vmSysId != null) {
                    // read vm.sysId.get()
                    vmSysIdGet = vmSysId.get();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so the
            // cursor is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchUser, vmSysIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
