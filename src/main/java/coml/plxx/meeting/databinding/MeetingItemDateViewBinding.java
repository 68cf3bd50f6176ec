/*
 * Holds a bindable meeting-info model for the date item layout. Static inflate and bind methods
 * produce this type for R.layout.meeting_item_date_view, and the subclass supplies setMeetingInfo.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;

/**
 * Exposes no views by field, only the meeting-info variable.
 */
public abstract class MeetingItemDateViewBinding extends ViewDataBinding {
  /**
   * The model set through setMeetingInfo and returned unchanged by getMeetingInfo.
   */
  @Bindable
  protected MeetingInfoModel mMeetingInfo;

  /**
   * The subclass passes 0 for _localFieldCount, because it watches no observable fields.
   */
  protected MeetingItemDateViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMeetingInfo(@Nullable MeetingInfoModel meetingInfo);

  @Nullable
  public MeetingInfoModel getMeetingInfo() {
    return mMeetingInfo;
  }

  @NonNull
  public static MeetingItemDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingItemDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<MeetingItemDateViewBinding>inflateInternal(inflater, R.layout.meeting_item_date_view, root, attachToRoot, component);
  }

  @NonNull
  public static MeetingItemDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingItemDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<MeetingItemDateViewBinding>inflateInternal(inflater, R.layout.meeting_item_date_view, null, false, component);
  }

  public static MeetingItemDateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingItemDateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of meeting_item_date_view.
    return (MeetingItemDateViewBinding)bind(component, view, R.layout.meeting_item_date_view);
  }
}
