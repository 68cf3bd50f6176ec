/*
 * Fills the member row's three text views from the bound MemberEntity: the full user name goes to
 * tvUser and tvUserName, and its first character goes to avatarTv. Updates follow a dirty-flag
 * cycle. setEntity or invalidateAll sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the instance lock and, if any bit was
 * set, rewrites all three texts. The static sViewsWithIds table tells mapBindings which array slot
 * each id-tagged view lands in, and the private constructor casts those slots into the base-class
 * fields.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;

public class ItemMeetingMemberBinBindingImpl extends ItemMeetingMemberBinBinding {

    /**
     * No included sub-layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 13 go to views found by their ids. Slots 0 to 3 are kept for the root and the
        // three text views, which mapBindings finds through their binding tags. Together that
        // gives the array size of 14 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_area2, 4);
        sViewsWithIds.put(R.id.img_user_head, 5);
        sViewsWithIds.put(R.id.host_icon, 6);
        sViewsWithIds.put(R.id.img_micr, 7);
        sViewsWithIds.put(R.id.fl_container, 8);
        sViewsWithIds.put(R.id.drawViewContainer, 9);
        sViewsWithIds.put(R.id.user_area, 10);
        sViewsWithIds.put(R.id.img_user_icon, 11);
        sViewsWithIds.put(R.id.img_microphone, 12);
        sViewsWithIds.put(R.id.pb_volume, 13);
    }

    public ItemMeetingMemberBinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemMeetingMemberBinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched. bindings[0] is the root
        // view and becomes rlContent.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Drops the tags that mapBindings used to find these views, then setRootTag links the root
        // view back to this binding.
        this.avatarTv.setTag(null);
        this.rlContent.setTag(null);
        this.tvUser.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the full-refresh bit and schedules the
        // first pass. This way the texts are written once even if setEntity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It lies outside the entity bit 0x1 but inside
                // the 0x3 mask that executeBindings tests.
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
        // Accepts only variable id 5, the same id setEntity announces through
        // notifyPropertyChanged. Any other id returns false and changes nothing. An object of the
        // wrong type passed for id 5 fails the cast with ClassCastException.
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
            // OR-ing the bit in keeps any pending full-refresh bit set earlier by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so no field change can start a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step matters for timing. A setEntity that
        // runs after this point sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.model.trtc.MemberEntity entity = mEntity;
        java.lang.String entityUserNameSubstring0 = null;
        java.lang.String userName = null;

        // Example: the user name "Bob" gives the avatar text "B". A null entity or a null name
        // leaves both strings null. For a name of length zero, Math.min returns 0, so substring
        // does not throw.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.userName
                    userName = entity.getUserName();
                }


                // read entity.userName.substring(0, 1)
                entityUserNameSubstring0 = (userName) == null ? null : (userName).substring(0, Math.min(1, (userName).length()));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Null values clear the text, so a row rebound with no entity shows no stale name from
            // a previous member.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avatarTv, entityUserNameSubstring0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
