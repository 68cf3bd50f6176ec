/*
 * Declares the binding for one meeting card: six view references and a bindable MeetingInfoModel.
 * A subclass implements setMeeting. The abstract class only stores the references given to its
 * constructor and returns the current model. The inflate overloads create the card from
 * R.layout.fragment_meet_item, and bind attaches to a card view that was inflated earlier.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;

/**
 * Binding for R.layout.fragment_meet_item, one card of the meeting list. It exposes the card, the
 * name, id and date texts, the re-join icon and the time area, plus a MeetingInfoModel variable.
 */
public abstract class FragmentMeetItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final CardView itemCons;

  @NonNull
  public final TextView meetingId;

  @NonNull
  public final TextView meetingName;

  @NonNull
  public final AppCompatImageView reJion;

  @NonNull
  public final CardView timeArea;

  /**
   * Null until a subclass sets it.
   */
  @Bindable
  protected MeetingInfoModel mMeeting;

  /**
   * Each view argument is stored as it is in a final field; the local field count tells the base
   * class how many observable fields the subclass watches.
   */
  protected FragmentMeetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, CardView itemCons, TextView meetingId, TextView meetingName,
      AppCompatImageView reJion, CardView timeArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.itemCons = itemCons;
    this.meetingId = meetingId;
    this.meetingName = meetingName;
    this.reJion = reJion;
    this.timeArea = timeArea;
  }

  public abstract void setMeeting(@Nullable MeetingInfoModel meeting);

  @Nullable
  public MeetingInfoModel getMeeting() {
    return mMeeting;
  }

  /**
   * Passing the parent with attachToRoot false gives the card the parent's layout parameters
   * without adding it to the parent.
   */
  @NonNull
  public static FragmentMeetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetItemBinding>inflateInternal(inflater, R.layout.fragment_meet_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the card's root are not applied at inflation.
    return ViewDataBinding.<FragmentMeetItemBinding>inflateInternal(inflater, R.layout.fragment_meet_item, null, false, component);
  }

  public static FragmentMeetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from fragment_meet_item.
   */
  @Deprecated
  public static FragmentMeetItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMeetItemBinding)bind(component, view, R.layout.fragment_meet_item);
  }
}
