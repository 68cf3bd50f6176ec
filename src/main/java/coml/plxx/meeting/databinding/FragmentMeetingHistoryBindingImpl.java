/*
 * Fills a past-meeting card from one MeetingInfoModel: its name, its room id, a sponsor line
 * formatted from a string resource with the user name, a time span from join and exit times, and
 * the reJion view shown only for state 1. setHistoryMeetingInfo or invalidateAll raises a dirty
 * bit and requests a rebind. executeBindings then reads every value again and rewrites all five
 * bound views. The checkbox, more and linearLayout views are found by id but never written here.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;

public class FragmentMeetingHistoryBindingImpl extends FragmentMeetingHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views are found by id only: linearLayout in slot 6, more in 7 and checkbox in 8.
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.more, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView meetingRoomId;
    @NonNull
    private final android.widget.TextView sponsorName;

    public FragmentMeetingHistoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots are 0 root card, 1 hisMeetingName, 2 meetingRoomId, 3 duringTime, 4
        // sponsorName and 5 reJion, followed by the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.duringTime.setTag(null);
        this.hisMeetingName.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingRoomId = (android.widget.TextView) bindings[2];
        this.meetingRoomId.setTag(null);
        this.sponsorName = (android.widget.TextView) bindings[4];
        this.sponsorName.setTag(null);
        this.reJion.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with the full-refresh bit 0x2 and schedules a
        // first pass with a null model.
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
        // Only id 6 is accepted; anything else returns false.
        if (6 == variableId) {
            setHistoryMeetingInfo((MeetingInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryMeetingInfo(@Nullable MeetingInfoModel HistoryMeetingInfo) {
        this.mHistoryMeetingInfo = HistoryMeetingInfo;
        synchronized(this) {
            // 0x1 lies inside mask 0x3, so the next pass rereads every field of the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hiMeetingJoinMeetingTime = null;
        int reJionAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        java.lang.String hiMeetingExitMeetingTime = null;
        java.lang.String hiMeetingRoomId = null;
        java.lang.String hiMeetingUserName = null;
        java.lang.String sponsorNameAndroidStringSponsorHiMeetingUserName = null;
        java.lang.Integer hiMeetingMeetingState = null;
        java.lang.String hiMeetingMeetingName = null;
        boolean hiMeetingMeetingStateInt1 = false;
        MeetingInfoModel hiMeeting = mHistoryMeetingInfo;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every read is skipped, but the sponsor text below is still
                // formatted with a null user name, and safeUnbox turns the null state into 0.
                if (hiMeeting != null) {
                    // read hiMeeting.MeetingState
                    hiMeetingMeetingState = hiMeeting.getMeetingState();
                    // read hiMeeting.roomId
                    hiMeetingRoomId = hiMeeting.getRoomId();
                    // read hiMeeting.userName
                    hiMeetingUserName = hiMeeting.getUserName();
                    // read hiMeeting.exitMeetingTime
                    hiMeetingExitMeetingTime = hiMeeting.getExitMeetingTime();
                    // read hiMeeting.meetingName
                    hiMeetingMeetingName = hiMeeting.getMeetingName();
                    // read hiMeeting.joinMeetingTime
                    hiMeetingJoinMeetingTime = hiMeeting.getJoinMeetingTime();
                }

                // read @string/sponsor
                sponsorNameAndroidStringSponsorHiMeetingUserName = sponsorName.getResources().getString(R.string.sponsor, hiMeetingUserName);
                // read ViewDataBinding.safeUnbox(hiMeeting.MeetingState) == 1
                hiMeetingMeetingStateInt1 = (ViewDataBinding.safeUnbox(hiMeetingMeetingState)) == (1);
                // Records in the local flag copy which side of the state test was taken: 0x8 for
                // state 1, 0x4 otherwise.
                if((dirtyFlags & 0x3L) != 0) {
                    if(hiMeetingMeetingStateInt1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read hiMeeting.MeetingState == 1 ? VISIBLE : GONE
                reJionAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((hiMeetingMeetingStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The time span uses join and exit times, unlike the item card, which uses start and
            // exit times.
            coml.plxx.meeting.adapter.MeetingHistoryAdapter.setMeetingTime(this.duringTime, hiMeetingJoinMeetingTime, hiMeetingExitMeetingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hisMeetingName, hiMeetingMeetingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingRoomId, hiMeetingRoomId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sponsorName, sponsorNameAndroidStringSponsorHiMeetingUserName);
            // For example, state 1 gives VISIBLE, while state 0, 2 or null gives GONE, so reJion
            // shows only for state 1.
            this.reJion.setVisibility(reJionAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HistoryMeetingInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): hiMeeting.MeetingState == 1 ? VISIBLE : GONE
        flag 3 (0x8L): hiMeeting.MeetingState == 1 ? VISIBLE : GONE
    flag mapping end*/
}
