/*
 * Binds one history row, a root layout holding one text view, to a MeetingInfoModel and shows its
 * join-meeting time. setMeetingInfo and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then writes the time and runs the today-suffix adapter on the same view.
 * No observers are registered, so edits inside the model after it is set do not reach the view
 * until setMeetingInfo or invalidateAll runs again.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHistoryDateViewBindingImpl extends ItemHistoryDateViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemHistoryDateViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bindings[0] is the root layout and bindings[1] is the date text view. No
        // views are looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHistoryDateViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies inside the 0x3 mask. The first pass
                // therefore writes the text even when no model has been set, in which case null is
                // passed.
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
        // meetingInfo
        if (11 == variableId) {
            setMeetingInfo((coml.plxx.meeting.model.bean.meet.MeetingInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeetingInfo(@Nullable coml.plxx.meeting.model.bean.meet.MeetingInfoModel MeetingInfo) {
        this.mMeetingInfo = MeetingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.model.bean.meet.MeetingInfoModel meetingInfo = mMeetingInfo;
        java.lang.String meetingInfoJoinMeetingTime = null;

        // 0x3 covers both bits, so either a new model (0x1) or a full invalidation (0x2) rewrites
        // the text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the time null, and null still goes to both calls below.
                // setText runs before addTodaySuffix, so setText cannot overwrite any change the
                // suffix call makes to the text.
                if (meetingInfo != null) {
                    // read meetingInfo.joinMeetingTime
                    meetingInfoJoinMeetingTime = meetingInfo.getJoinMeetingTime();
                }


                // bind meetingInfo.joinMeetingTime to the date text
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, meetingInfoJoinMeetingTime);
                // apply the "today" suffix to the same text
                coml.plxx.meeting.adapter.MeetingHistoryAdapter.addTodaySuffix(this.mboundView1, meetingInfoJoinMeetingTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meetingInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
