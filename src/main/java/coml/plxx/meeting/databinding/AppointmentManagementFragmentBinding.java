/*
 * Abstract binding for the appointment_management_fragment layout. Final fields expose its views:
 * three dividers, the meeting title, id, number, time and time-zone text views, a password row
 * with a toggle, a TitleBar and a waiting-room switch. One bindable variable, a MeetingInfoModel,
 * is set through the abstract setModels and read back with getModels. The static inflate overloads
 * load R.layout.appointment_management_fragment through ViewDataBinding.inflateInternal, attached
 * to a parent or detached. The bind overloads wrap a view already inflated from that layout, and
 * DataBindingUtil.getDefaultComponent() is passed when no component is given.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;

import coml.plxx.meeting.R;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;

public abstract class AppointmentManagementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ConstraintLayout frameLayout10;

  @NonNull
  public final ConstraintLayout meetingArea;

  @NonNull
  public final TextView meetingId;

  @NonNull
  public final TextView meetingNum;

  @NonNull
  public final TextView meetingTime;

  @NonNull
  public final AppCompatTextView meetingTitle;

  @NonNull
  public final ConstraintLayout passwordCons;

  @NonNull
  public final ConstraintLayout passwordToggle;

  @NonNull
  public final TextView passwordTv;

  @NonNull
  public final TextView startAndEndTime;

  @NonNull
  public final TextView timeZone;

  @NonNull
  public final TextView timeZone1;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SwitchCompat waitingRoomOpenSwitch;

  /**
   * getModels returns this field as is, so it is null until an implementing setModels assigns it.
   */
  @Bindable
  protected MeetingInfoModel mModels;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the
   * implementing binding watches. Each view is assigned once and never replaced, since all view
   * fields are final.
   */
  protected AppointmentManagementFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View divider2, View divider3,
      ConstraintLayout frameLayout10, ConstraintLayout meetingArea, TextView meetingId,
      TextView meetingNum, TextView meetingTime, AppCompatTextView meetingTitle,
      ConstraintLayout passwordCons, ConstraintLayout passwordToggle, TextView passwordTv,
      TextView startAndEndTime, TextView timeZone, TextView timeZone1, TitleBar titleBar,
      SwitchCompat waitingRoomOpenSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.frameLayout10 = frameLayout10;
    this.meetingArea = meetingArea;
    this.meetingId = meetingId;
    this.meetingNum = meetingNum;
    this.meetingTime = meetingTime;
    this.meetingTitle = meetingTitle;
    this.passwordCons = passwordCons;
    this.passwordToggle = passwordToggle;
    this.passwordTv = passwordTv;
    this.startAndEndTime = startAndEndTime;
    this.timeZone = timeZone;
    this.timeZone1 = timeZone1;
    this.titleBar = titleBar;
    this.waitingRoomOpenSwitch = waitingRoomOpenSwitch;
  }

  /**
   * Abstract: how the model is stored and which views refresh is left to the implementing class.
   */
  public abstract void setModels(@Nullable MeetingInfoModel models);

  @Nullable
  public MeetingInfoModel getModels() {
    return mModels;
  }

  @NonNull
  public static AppointmentManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppointmentManagementFragmentBinding>inflateInternal(inflater, R.layout.appointment_management_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AppointmentManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppointmentManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned view detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<AppointmentManagementFragmentBinding>inflateInternal(inflater, R.layout.appointment_management_fragment, null, false, component);
  }

  public static AppointmentManagementFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppointmentManagementFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view with the appointment_management_fragment layout id
    // and casts it.
    return (AppointmentManagementFragmentBinding)bind(component, view, R.layout.appointment_management_fragment);
  }
}
