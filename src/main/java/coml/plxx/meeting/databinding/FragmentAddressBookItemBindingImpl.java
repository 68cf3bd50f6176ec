/*
 * Fills one address-book card with an entry's avatar, user name and sysId. The constructor maps
 * the card's view tree into a six-slot array, passes the views to the superclass and asks for a
 * first full bind. setEntity sets dirty bit 0x1 and schedules a rebind. executeBindings later
 * takes the dirty bits under the lock and, when 0x1 or the full-refresh bit 0x4 is set, reads the
 * three entity fields and writes them into the views. setClickproxy only stores the proxy and
 * schedules nothing.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coml.plxx.meeting.R;

public class FragmentAddressBookItemBindingImpl extends FragmentAddressBookItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids carry no binding expression, so mapBindings finds them by id and
        // places head_bar in slot 4 and avatar_tv in slot 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_bar, 4);
        sViewsWithIds.put(R.id.avatar_tv, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public FragmentAddressBookItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 3 hold the root card and the three bound views, and 4 and 5 hold the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched (count 0), and the order of the casts must match the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to locate these views frees them for other use.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingId.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Ensures a first pass that writes every view even if no entity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings tests 0x5, so either this bit or
                // the entity bit 0x1 repaints the whole card.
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
        // 5 and 3 are the property ids also passed to notifyPropertyChanged; any other id changes
        // nothing and returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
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

    public void setEntity(@Nullable coml.plxx.meeting.model.bean.record.AddressBookInfo Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // requestRebind only schedules executeBindings, so several setters called in a row
        // collapse into one pass.
        super.requestRebind();
    }
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.record.AddressBookFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the bits are copied and zeroed under the lock, a setter that runs during
            // this pass sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.model.bean.record.AddressBookInfo entity = mEntity;
        java.lang.String userName = null;
        java.lang.String head = null;
        java.lang.String sysId = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves all three values null, and they are still written to the
                // views below.
                if (entity != null) {
                    // read entity.userName
                    userName = entity.getUserName();
                    // read entity.head
                    head = entity.getHead();
                    // read entity.sysId
                    sysId = entity.getSysId();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel.setImageUrl(this.avatar, head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingId, sysId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
