/*
 * Writes a MemberEntity's user name, user id and avatar into the user row's views. setEntity or
 * invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings then copies and
 * clears those bits under the instance lock before updating. The avatar value goes through
 * UserCenterViewModel.setImageUrl, while the name and id go through
 * TextViewBindingAdapter.setText. The root ConstraintLayout is kept in the private mboundView0
 * because the base class has no field for it.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;

public class ItemUserLayoutBindingImpl extends ItemUserLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 7 hold views looked up by id. Slots 0 to 3 are the root, the avatar image,
        // the user name and the user id, which are found through their binding tags; that gives
        // the array size of 8 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_tv, 4);
        sViewsWithIds.put(R.id.aciv_more, 5);
        sViewsWithIds.put(R.id.aciv_camera, 6);
        sViewsWithIds.put(R.id.aciv_mic, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemUserLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: camera, mic, more, avatar text,
        // avatar image, user id, user name.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the four tag-located views, then setRootTag points the root view back
        // at this binding.
        this.mboundView0.setTag(null);
        this.sivAvatar.setTag(null);
        this.userid.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the row is filled once even before any entity is
        // set.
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
        // Handles only id 5, which matches the id setEntity passes to notifyPropertyChanged. Other
        // ids return false.
        if (5 == variableId) {
            setEntity((coml.plxx.meeting.model.trtc.MemberEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable coml.plxx.meeting.model.trtc.MemberEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // OR-ing keeps any 0x2 full-refresh bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a concurrent setEntity leaves a new bit for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.model.trtc.MemberEntity entity = mEntity;
        java.lang.String entityUserName = null;
        java.lang.String entityUserId = null;

        java.lang.String entityUserAvatar = null;
        // Either bit triggers a full read: 0x1 from setEntity or 0x2 from invalidateAll. There is
        // no per-field dirtiness, so all three values are always rewritten together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity, all three values stay null. setImageUrl then receives null
                // and both texts are cleared rather than keeping the previous member's data.
                if (entity != null) {
                    // read entity.userName
                    entityUserName = entity.getUserName();
                    // read entity.userId
                    entityUserId = entity.getUserId();
                    // read entity.userAvatar
                    entityUserAvatar = entity.getUserAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel.setImageUrl(this.sivAvatar, entityUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userid, entityUserId);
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
