/*
 * Declares the view fields, bindable variables and inflate/bind entry points for the waiting-room
 * layout. setModel and setClicproxy are left to a concrete subclass, which turns them into view
 * updates. Each inflate and bind overload either supplies the default DataBindingComponent or
 * passes a given one to ViewDataBinding, which builds the binding from R.layout.waiting_room_fg.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.ui.meet.WaitingRoomFg;

public abstract class WaitingRoomFgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseLayout;

  @NonNull
  public final TextView meetingName;

  @NonNull
  public final TextView roomId;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MeetingInfoModel mModel;

  @Bindable
  protected WaitingRoomFg.ClickProXy mClicproxy;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the four views
   * arrive already found in the inflated layout.
   */
  protected WaitingRoomFgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseLayout, TextView meetingName, TextView roomId, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.meetingName = meetingName;
    this.roomId = roomId;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable MeetingInfoModel model);

  @Nullable
  public MeetingInfoModel getModel() {
    return mModel;
  }

  public abstract void setClicproxy(@Nullable WaitingRoomFg.ClickProXy clicproxy);

  @Nullable
  public WaitingRoomFg.ClickProXy getClicproxy() {
    return mClicproxy;
  }

  @NonNull
  public static WaitingRoomFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaitingRoomFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaitingRoomFgBinding>inflateInternal(inflater, R.layout.waiting_room_fg, root, attachToRoot, component);
  }

  @NonNull
  public static WaitingRoomFgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaitingRoomFgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout parameters and is never attached.
    return ViewDataBinding.<WaitingRoomFgBinding>inflateInternal(inflater, R.layout.waiting_room_fg, null, false, component);
  }

  @NonNull
  public static WaitingRoomFgBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WaitingRoomFgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from waiting_room_fg for the cast to this binding type to
    // hold.
    return (WaitingRoomFgBinding)bind(component, view, R.layout.waiting_room_fg);
  }
}
