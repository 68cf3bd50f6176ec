/*
 * Binds a MeetingInfoModel to the appointment management views. It fills the meeting number,
 * title, password, time range and time zone texts, shows the password row only when a password
 * exists, and checks the waiting-room switch when the waiting room type is 1. The constructor
 * locates the views through mapBindings, hands them to the parent class, clears their binding tags
 * and calls invalidateAll. setModels and invalidateAll set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings then takes and clears those bits and pushes the model's values
 * to the views in one pass.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;

public class AppointmentManagementFragmentBindingImpl extends AppointmentManagementFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each listed view id to its fixed index in the bindings array that mapBindings
        // fills; these nine take indexes 8 to 16, which is why the array size passed below is 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.meeting_area, 9);
        sViewsWithIds.put(R.id.meeting_time, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.time_zone, 12);
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.meeting_id, 14);
        sViewsWithIds.put(R.id.divider3, 15);
        sViewsWithIds.put(R.id.password_toggle, 16);
    }

    public AppointmentManagementFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the views by index; the
        // private constructor casts each slot to its view type, so a slot holding a view of
        // another type throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private AppointmentManagementFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange tracking
        // nothing.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (com.hjq.bar.TitleBar) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            );
        // The layout marked these views with tags so mapBindings could find them; once they are
        // read, the tags are reset to null.
        this.frameLayout10.setTag(null);
        this.meetingNum.setTag(null);
        this.meetingTitle.setTag(null);
        this.passwordCons.setTag(null);
        this.passwordTv.setTag(null);
        this.startAndEndTime.setTag(null);
        this.timeZone.setTag(null);
        this.waitingRoomOpenSwitch.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view again;
        // invalidateAll comes last because the rebind it requests reads the view fields assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites all bits with 0x2, the full-refresh bit; executeBindings tests 0x3, so this
        // alone rebinds every view even if no model was ever set.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll or setModels, means executeBindings has not yet
            // handled the latest change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id setModels passes to notifyPropertyChanged; a value that is not a
        // MeetingInfoModel fails the cast, and any other id returns false so the caller knows this
        // binding has no such variable.
        if (13 == variableId) {
            setModels((coml.plxx.meeting.model.bean.meet.MeetingInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModels(@Nullable coml.plxx.meeting.model.bean.meet.MeetingInfoModel Models) {
        this.mModels = Models;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings reread every getter; a null model is allowed
            // and clears the texts.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for id 13, then schedules executeBindings.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setModels call made while this runs
        // sets its bit again and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mModels once so every view below is filled from the same model object.
        coml.plxx.meeting.model.bean.meet.MeetingInfoModel models = mModels;
        java.lang.String modelsGetRoomPassword = null;
        java.lang.String modelsGetRoomId = null;
        java.lang.String modelsGetStartTime = null;
        java.lang.Integer modelsGetWaitingRoomType = null;
        int androidxDatabindingViewDataBindingSafeUnboxModelsGetWaitingRoomType = 0;
        java.lang.String modelsGetMeetingName = null;
        boolean modelsGetRoomPasswordIsEmpty = false;
        int modelsGetRoomPasswordIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String modelsGetTimeZone = null;
        java.lang.String modelsGetExitTime = null;
        boolean modelsGetWaitingRoomTypeInt1 = false;

        // 0x3 covers setModels (0x1) and invalidateAll (0x2); with neither bit set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: texts become null,
                // isEmpty(null) is true so the password row hides, and the switch is unchecked.
                if (models != null) {
                    // read models.roomPassword
                    modelsGetRoomPassword = models.getRoomPassword();
                    // read models.roomId
                    modelsGetRoomId = models.getRoomId();
                    // read models.startTime
                    modelsGetStartTime = models.getStartTime();
                    // read models.waitingRoomType
                    modelsGetWaitingRoomType = models.getWaitingRoomType();
                    // read models.meetingName
                    modelsGetMeetingName = models.getMeetingName();
                    // read models.timeZone
                    modelsGetTimeZone = models.getTimeZone();
                    // read models.exitTime
                    modelsGetExitTime = models.getExitTime();
                }


                // read TextUtils.isEmpty(models.roomPassword)
                modelsGetRoomPasswordIsEmpty = android.text.TextUtils.isEmpty(modelsGetRoomPassword);
                // read androidx.databinding.ViewDataBinding.safeUnbox(models.waitingRoomType)
                androidxDatabindingViewDataBindingSafeUnboxModelsGetWaitingRoomType = androidx.databinding.ViewDataBinding.safeUnbox(modelsGetWaitingRoomType);


                if((dirtyFlags & 0x3L) != 0) {
                    // For a roomPassword of "" or null, isEmpty is true and passwordCons gets
                    // View.GONE; for "8842" it gets View.VISIBLE and passwordTv shows "8842".
                    if(modelsGetRoomPasswordIsEmpty) {
                            dirtyFlags |= 0x4L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(models.waitingRoomType) == 1
            modelsGetWaitingRoomTypeInt1 = ((androidxDatabindingViewDataBindingSafeUnboxModelsGetWaitingRoomType) == (1));
            // read TextUtils.isEmpty(models.roomPassword) ? View.GONE : View.VISIBLE
            modelsGetRoomPasswordIsEmptyViewGONEViewVISIBLE = ((modelsGetRoomPasswordIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingNum, modelsGetRoomId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingTitle, modelsGetMeetingName);
            this.passwordCons.setVisibility(modelsGetRoomPasswordIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordTv, modelsGetRoomPassword);
            // Start and exit times go together to one static method in MeetingFgViewModel along
            // with the startAndEndTime view.
            coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel.setMeetingTime(this.startAndEndTime, modelsGetStartTime, modelsGetExitTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeZone, modelsGetTimeZone);
            // safeUnbox turns a null waitingRoomType into 0, so null, 0 or 2 leave the switch
            // unchecked; only 1 checks it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.waitingRoomOpenSwitch, modelsGetWaitingRoomTypeInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): models
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(models.roomPassword) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(models.roomPassword) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
