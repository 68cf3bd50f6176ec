/*
 * Binds one address-book entry card. It locates the avatar, name and meeting-id views plus three
 * id-mapped views, then copies the entity's head, userName and sysId into them. setEntity records
 * bit 0x1 and requests a rebind, and invalidateAll sets the full-rebind bit 0x4. executeBindings
 * clears the bits and updates all three views when either bit is set. The clickproxy variable is
 * stored but marks no bit and is not used while binding.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;

public class FragmentAddressBookCallItemBindingImpl extends FragmentAddressBookCallItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 4 to 6, so the head bar, avatar text and checkbox are located
        // even though nothing binds to them. Slots 0 to 3 are not listed here.
        sViewsWithIds.put(R.id.head_bar, 4);
        sViewsWithIds.put(R.id.avatar_tv, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentAddressBookCallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookCallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here is 1 avatar, 5 avatar text, 6 checkbox, 4 head bar, 3 meeting id and 2
        // username, matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingId.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 selects entity and id 3 selects clickproxy; other ids return false.
        if (5 == variableId) {
            setEntity((coml.plxx.meeting.model.bean.record.AddressBookInfo) variable);
        }
        else if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.record.AddressBookFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable coml.plxx.meeting.model.bean.record.AddressBookInfo Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.record.AddressBookFragment.Clickproxy Clickproxy) {
        // Stores the proxy only; no bit is set and no rebind is requested.
        this.mClickproxy = Clickproxy;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        coml.plxx.meeting.model.bean.record.AddressBookInfo entity = mEntity;
        java.lang.String entityUserName = null;
        java.lang.String entityHead = null;
        java.lang.String entitySysId = null;
        java.lang.String entitySysIdToString = null;

        // 0x5 combines the entity bit 0x1 and the full-rebind bit 0x4. For example, setEntity
        // gives flags 0x1, and 0x1 & 0x5 = 0x1, so the fields are read again.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves all three values null, and those nulls are still written to
                // the views below.
                if (entity != null) {
                    // read entity.userName
                    entityUserName = entity.getUserName();
                    // read entity.head
                    entityHead = entity.getHead();
                    // read entity.sysId
                    entitySysId = entity.getSysId();
                }


                // sysId is held as a String, so toString() gives the same text. The null check
                // keeps a missing id from throwing.
                if (entitySysId != null) {
                    // read entity.sysId.toString()
                    entitySysIdToString = entitySysId.toString();
                }
        }
        // This uses the same mask as above, so the views are written exactly when the values were
        // just read. The avatar value is handed to UserCenterViewModel.setImageUrl.
        if ((dirtyFlags & 0x5L) != 0) {

            coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel.setImageUrl(this.avatar, entityHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingId, entitySysIdToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, entityUserName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): clickproxy
        flag 2 (0x4L): null
    flag mapping end*/
}
