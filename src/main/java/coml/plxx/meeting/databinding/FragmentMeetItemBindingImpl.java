/*
 * Shows one MeetingInfoModel on a meeting item card. The model's name and room id go into two text
 * views, its start and exit times into the date view, its state into the visibility helper for
 * itemCons, and its start time into the icon helper for the image in slot 3. setMeeting or
 * invalidateAll raises a dirty bit and requests a rebind. executeBindings later takes those bits
 * and applies every value through static helpers on MeetingInfoQuickAdapter and
 * TextViewBindingAdapter, so any change re-reads all five model values.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;

public class FragmentMeetItemBindingImpl extends FragmentMeetItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.re_jion, 5);
        sViewsWithIds.put(R.id.time_area, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public FragmentMeetItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 7 slots, where slots 0 to 4 are the bound views and slots 5
        // and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMeetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            );
        // Clears the tags on the five bound views once mapping has used them to find each view.
        this.date.setTag(null);
        this.itemCons.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.meetingId.setTag(null);
        this.meetingName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass, which runs
        // with a null model until setMeeting supplies one.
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
        // Only id 10 is accepted; any other id returns false and leaves the binding unchanged, and
        // a value of the wrong type fails at the cast.
        if (10 == variableId) {
            setMeeting((MeetingInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeeting(@Nullable MeetingInfoModel Meeting) {
        this.mMeeting = Meeting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags in one locked step means a setter running during this
            // pass raises fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String meetingMeetingName = null;
        java.lang.String meetingStartTime = null;
        java.lang.String meetingRoomId = null;
        java.lang.String meetingExitTime = null;
        java.lang.Integer meetingMeetingState = null;
        MeetingInfoModel meeting = mMeeting;

        // Mask 0x3 covers both the model bit 0x1 and the full-refresh bit 0x2. With a null model
        // every local stays null and the helpers below receive nulls; for example,
        // setText(meetingId, null) empties the room id.
        if ((dirtyFlags & 0x3L) != 0) {

                if (meeting != null) {
                    // read meeting.meetingName
                    meetingMeetingName = meeting.getMeetingName();
                    // read meeting.startTime
                    meetingStartTime = meeting.getStartTime();
                    // read meeting.roomId
                    meetingRoomId = meeting.getRoomId();
                    // read meeting.exitTime
                    meetingExitTime = meeting.getExitTime();
                    // read meeting.meetingState
                    meetingMeetingState = meeting.getMeetingState();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            coml.plxx.meeting.adapter.MeetingInfoQuickAdapter.setInterval(this.date, meetingStartTime, meetingExitTime);
            coml.plxx.meeting.adapter.MeetingInfoQuickAdapter.setMeetingItemVisible(this.itemCons, meetingMeetingState);
            // The icon is chosen from the start time, not from meetingMeetingState, which feeds
            // only the visibility helper above.
            coml.plxx.meeting.adapter.MeetingInfoQuickAdapter.setMeetingStateIcon(this.mboundView3, meetingStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingId, meetingRoomId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingName, meetingMeetingName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Meeting
        flag 1 (0x2L): null
    flag mapping end*/
}
