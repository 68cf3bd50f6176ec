/*
 * Shows a meeting's start time in a single TextView. setMeetingInfo stores the model, sets dirty
 * bit 0x1 and requests a rebind. executeBindings then reads getStartTime and passes the value to
 * setText and then to MeetingInfoQuickAdapter.addTodaySuffix. The model is not observed, so
 * changes inside it appear only after setMeetingInfo or invalidateAll is called again.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MeetingItemDateViewBindingImpl extends MeetingItemDateViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No unbound views have ids, so the only slots are the root and the bound TextView.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MeetingItemDateViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root ConstraintLayout at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MeetingItemDateViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are watched, so no updateRegistration calls are made.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that were used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it is part of the 0x3 mask, so the next pass
                // fills the text.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false.
        if (11 == variableId) {
            setMeetingInfo((coml.plxx.meeting.model.bean.meet.MeetingInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
        // Nothing is registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setMeetingInfo call during the pass
            // marks a fresh bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.model.bean.meet.MeetingInfoModel meetingInfo = mMeetingInfo;
        java.lang.String meetingInfoGetStartTime = null;

        // 0x3 means the model was replaced or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the start time null, which is passed on to both calls below.
                if (meetingInfo != null) {
                    // read meetingInfo.startTime
                    meetingInfoGetStartTime = meetingInfo.getStartTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, meetingInfoGetStartTime);
            // Runs after setText, on the same view and with the same start-time value.
            coml.plxx.meeting.adapter.MeetingInfoQuickAdapter.addTodaySuffix(this.mboundView1, meetingInfoGetStartTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): meetingInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
