/*
 * Implements the participant-list binding: it maps the two views of meeting_user_list, clears
 * their tags, and sets the current UserListAdapter on listParticipants whenever the adapter
 * variable or a full refresh is flagged. mDirtyFlags, guarded by synchronized(this), carries bit
 * 0x1 for a new adapter and 0x2 for a full refresh. setAdapter and invalidateAll set these bits
 * and request a rebind, and executeBindings consumes them.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MeetingUserListBindingImpl extends MeetingUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by plain id. Both slots come from binding tags: slot 0 is the root
        // ConstraintLayout and slot 1 is the RecyclerView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeetingUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 2-slot array suffices because only the root and the list are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MeetingUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.listParticipants.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Id 1 is the adapter variable, the id setAdapter passes to notifyPropertyChanged. Other
        // ids return false.
        if (1 == variableId) {
            setAdapter((coml.plxx.meeting.adapter.UserListAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable coml.plxx.meeting.adapter.UserListAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.adapter.UserListAdapter adapter = mAdapter;
        // Mask 0x3 reacts to either bit, so both a new adapter and a full refresh re-apply it. For
        // example, after invalidateAll (0x2) with mAdapter still null, the list is given null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.listParticipants.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
