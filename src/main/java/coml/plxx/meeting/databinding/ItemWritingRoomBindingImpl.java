/*
 * Fills a waiting-room row from a WaitingRoomModel: userName and userSysId go to the two texts,
 * and userHead goes to the avatar image through UserCenterViewModel.setImageUrl. The values are
 * read straight from the model's fields and nothing observes them. A later change to those fields
 * therefore shows only after setEntity or invalidateAll requests a new pass. The flag cycle uses
 * bit 0x1 for the entity and 0x2 for a full refresh, and executeBindings clears both under the
 * instance lock.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;

public class ItemWritingRoomBindingImpl extends ItemWritingRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 are views found by id. Slots 0 to 3 are the root, the avatar image, the
        // user id and the user name, found through their binding tags; that gives the array size
        // of 7 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_tv, 4);
        sViewsWithIds.put(R.id.action_reject, 5);
        sViewsWithIds.put(R.id.action_allow, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWritingRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWritingRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: allow, reject, avatar text,
        // avatar image, user id, user name.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find these views, then links the root view back to
        // this binding.
        this.mboundView0.setTag(null);
        this.sivAvatar.setTag(null);
        this.userid.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the row is written once even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 5 is handled, the same id setEntity announces. Other ids return false, and a
        // non-WaitingRoomModel passed for id 5 fails the cast.
        if (5 == variableId) {
            setEntity((coml.plxx.meeting.model.bean.meet.WaitingRoomModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable coml.plxx.meeting.model.bean.meet.WaitingRoomModel Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setEntity arriving after this point gets its
        // own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.model.bean.meet.WaitingRoomModel entity = mEntity;
        java.lang.String entityUserSysId = null;
        java.lang.String entityUserName = null;

        java.lang.String entityUserHead = null;
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all three values null, so the avatar receives null and both
                // texts are cleared.
                if (entity != null) {
                    // read entity.userName
                    entityUserName = entity.userName;
                    // read entity.userHead
                    entityUserHead = entity.userHead;
                    // read entity.userSysId
                    entityUserSysId = entity.userSysId;
                }
        }
        // Runs for either dirty bit and rewrites all three views together; there is no per-field
        // update.
        if ((dirtyFlags & 0x3L) != 0) {

            coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel.setImageUrl(this.sivAvatar, entityUserHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userid, entityUserSysId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, entityUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
