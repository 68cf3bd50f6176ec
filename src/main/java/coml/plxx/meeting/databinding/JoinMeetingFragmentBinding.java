/*
 * Holds the views of the join-meeting layout and three bindable variables (a room id, a
 * MeetingFgViewModel and a JoinMeetingFragment.Clickproxy). A subclass writes these variables
 * through its setters and applies them to the views. The static inflate methods create the view
 * tree from R.layout.join_meeting_fragment, and bind wraps a tree that already exists; both return
 * this type. The getters read the protected fields that the subclass setters assign.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import coml.plxx.meeting.ui.meet.JoinMeetingFragment;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;
import coml.plxx.meeting.widget.PowerfulEditText;

/**
 * Abstract because the three setters must mark state and request a rebind, and only the subclass
 * knows how to do that.
 */
public abstract class JoinMeetingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat cameraCloseSwitch;

  @NonNull
  public final TextView cameraPrompt;

  @NonNull
  public final View divider;

  @NonNull
  public final Button login;

  @NonNull
  public final ConstraintLayout meetingArea;

  @NonNull
  public final PowerfulEditText meetingId;

  @NonNull
  public final SwitchCompat micCloseSwitch;

  @NonNull
  public final TextView micPrompt;

  @NonNull
  public final ConstraintLayout settingArea;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatEditText username;

  /**
   * Assigned by setRoomId in the subclass and handed back unchanged by getRoomId.
   */
  @Bindable
  protected String mRoomId;

  /**
   * The view model whose observable fields supply the values for the switches and text fields.
   */
  @Bindable
  protected MeetingFgViewModel mVm;

  /**
   * The object that receives the login button's click, read when the click happens.
   */
  @Bindable
  protected JoinMeetingFragment.Clickproxy mClickproxy;

  /**
   * The subclass picks each view out of its mapped bindings array by slot index; _localFieldCount
   * is the number of observable fields the binding watches, which is 4 in
   * JoinMeetingFragmentBindingImpl.
   */
  protected JoinMeetingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat cameraCloseSwitch, TextView cameraPrompt, View divider, Button login,
      ConstraintLayout meetingArea, PowerfulEditText meetingId, SwitchCompat micCloseSwitch,
      TextView micPrompt, ConstraintLayout settingArea, Toolbar toolbar,
      AppCompatEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraCloseSwitch = cameraCloseSwitch;
    this.cameraPrompt = cameraPrompt;
    this.divider = divider;
    this.login = login;
    this.meetingArea = meetingArea;
    this.meetingId = meetingId;
    this.micCloseSwitch = micCloseSwitch;
    this.micPrompt = micPrompt;
    this.settingArea = settingArea;
    this.toolbar = toolbar;
    this.username = username;
  }

  public abstract void setRoomId(@Nullable String roomId);

  @Nullable
  public String getRoomId() {
    return mRoomId;
  }

  public abstract void setVm(@Nullable MeetingFgViewModel vm);

  @Nullable
  public MeetingFgViewModel getVm() {
    return mVm;
  }

  public abstract void setClickproxy(@Nullable JoinMeetingFragment.Clickproxy clickproxy);

  @Nullable
  public JoinMeetingFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  @NonNull
  public static JoinMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<JoinMeetingFragmentBinding>inflateInternal(inflater, R.layout.join_meeting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static JoinMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoinMeetingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<JoinMeetingFragmentBinding>inflateInternal(inflater, R.layout.join_meeting_fragment, null, false, component);
  }

  public static JoinMeetingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinMeetingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class from the layout id, so the cast holds only when
    // view is the root of join_meeting_fragment.
    return (JoinMeetingFragmentBinding)bind(component, view, R.layout.join_meeting_fragment);
  }
}
