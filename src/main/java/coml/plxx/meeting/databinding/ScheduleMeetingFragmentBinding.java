/*
 * Gives the schedule_meeting_fragment layout a typed handle. It holds fifteen fixed views and five
 * bindable variables: a click proxy, a meeting model, a view model and two Boolean switches.
 * Subclasses implement the five setters; the getters just return the stored fields. The static
 * inflate and bind overloads resolve to the library's inflateInternal or bind with this layout id,
 * using DataBindingUtil's default component when none is given.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.ui.meet.ScheduleMeetingFragment;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;

/**
 * The views are final and set once in the constructor. Only the five protected variables change
 * after construction.
 */
public abstract class ScheduleMeetingFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText acetPassword;
    @NonNull
    public final TextView beginTime;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider4;
    @NonNull
    public final TextView endDate;
    @NonNull
    public final TextView finishTime;
    @NonNull
    public final TextView meetingTimeZone;
    @NonNull
    public final EditText meetingTitle;
    @NonNull
    public final ConstraintLayout passwordToggle;
    @NonNull
    public final SwitchCompat passwordToggleOpenSwitch;
    @NonNull
    public final ConstraintLayout setTimeArea;
    @NonNull
    public final ConstraintLayout setTimezoneArea;
    @NonNull
    public final TextView startDate;
    @NonNull
    public final TextView subBtn;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The five variables below are null until their setters run. The subclass decides what each
     * changes in the views.
     */
    @Bindable
    protected ScheduleMeetingFragment.Clickproxy mClickproxy;
    @Bindable
    protected MeetingInfoModel mModel;
    @Bindable
    protected MeetingFgViewModel mVm;
    /**
     * Both flags use the Boolean wrapper, so null is possible alongside true and false, and any
     * unboxing must allow for it.
     */
    @Bindable
    protected Boolean mIspassword;
    @Bindable
    protected Boolean mIsWaitRoom;
    /**
     * The views arrive in the same order as the fields. A subclass that passes them in a different
     * order would place a view in the wrong field with no error unless the types differ.
     */
    protected ScheduleMeetingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText acetPassword, TextView beginTime, View divider, View divider4,
        TextView endDate, TextView finishTime, TextView meetingTimeZone, EditText meetingTitle,
        ConstraintLayout passwordToggle, SwitchCompat passwordToggleOpenSwitch,
        ConstraintLayout setTimeArea, ConstraintLayout setTimezoneArea, TextView startDate,
        TextView subBtn, Toolbar toolbar) {
        // _localFieldCount sets how many observable slots the base class reserves for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.acetPassword = acetPassword;
        this.beginTime = beginTime;
        this.divider = divider;
        this.divider4 = divider4;
        this.endDate = endDate;
        this.finishTime = finishTime;
        this.meetingTimeZone = meetingTimeZone;
        this.meetingTitle = meetingTitle;
        this.passwordToggle = passwordToggle;
        this.passwordToggleOpenSwitch = passwordToggleOpenSwitch;
        this.setTimeArea = setTimeArea;
        this.setTimezoneArea = setTimezoneArea;
        this.startDate = startDate;
        this.subBtn = subBtn;
        this.toolbar = toolbar;
    }
    /**
     * This is abstract so the subclass can store the value and schedule a rebind. Calling get
     * right after set returns the new value.
     */
    public abstract void setClickproxy(@Nullable ScheduleMeetingFragment.Clickproxy Clickproxy);
    @Nullable
    public ScheduleMeetingFragment.Clickproxy getClickproxy() {
        return mClickproxy;
    }
    public abstract void setModel(@Nullable MeetingInfoModel Model);
    @Nullable
    public MeetingInfoModel getModel() {
        return mModel;
    }
    public abstract void setVm(@Nullable MeetingFgViewModel Vm);
    @Nullable
    public MeetingFgViewModel getVm() {
        return mVm;
    }
    public abstract void setIspassword(@Nullable Boolean Ispassword);
    @Nullable
    public Boolean getIspassword() {
        return mIspassword;
    }
    public abstract void setIsWaitRoom(@Nullable Boolean IsWaitRoom);
    @Nullable
    public Boolean getIsWaitRoom() {
        return mIsWaitRoom;
    }
    @NonNull
    public static ScheduleMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScheduleMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScheduleMeetingFragmentBinding>inflateInternal(inflater, R.layout.schedule_meeting_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ScheduleMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root has to be added to a view tree by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScheduleMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<ScheduleMeetingFragmentBinding>inflateInternal(inflater, R.layout.schedule_meeting_fragment, null, false, component);
    }
    /**
     * The view must be the root of an inflated schedule_meeting_fragment layout.
     */
    public static ScheduleMeetingFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScheduleMeetingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library building a binding of this type for this layout id.
        return (ScheduleMeetingFragmentBinding)bind(component, view, R.layout.schedule_meeting_fragment);
    }
}
