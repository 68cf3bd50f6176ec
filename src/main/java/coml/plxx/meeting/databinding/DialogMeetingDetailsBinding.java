/*
 * Declares the typed view handles and two bindable variables, a MeetingInfoModel and a
 * MeetDetailsDialog.Clickproxy, for the meeting details dialog layout. A subclass passes in nine
 * views, which are kept in final fields. The two setters are abstract, so the subclass decides how
 * a change reaches the views, while the getters only return the stored fields. Every inflate and
 * bind factory resolves to R.layout.dialog_meeting_details, and the overloads without a component
 * use DataBindingUtil's default component.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.ui.dialog.MeetDetailsDialog;

public abstract class DialogMeetingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgCons;

  @NonNull
  public final ImageView copyNumber;

  @NonNull
  public final ImageView copyPassword;

  @NonNull
  public final TextView meetingName;

  @NonNull
  public final TextView meetingNum;

  @NonNull
  public final TextView numberId;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView sponsor;

  @Bindable
  protected MeetingInfoModel mModel;

  /**
   * Click handler for the dialog; it may be null, and it changes only through the subclass's
   * setClickproxy.
   */
  @Bindable
  protected MeetDetailsDialog.Clickproxy mClickproxy;

  /**
   * The nine views must arrive in this parameter order. Each one is stored once and never
   * reassigned.
   */
  protected DialogMeetingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bgCons, ImageView copyNumber, ImageView copyPassword,
      TextView meetingName, TextView meetingNum, TextView numberId, TextView password,
      TextView roomName, TextView sponsor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCons = bgCons;
    this.copyNumber = copyNumber;
    this.copyPassword = copyPassword;
    this.meetingName = meetingName;
    this.meetingNum = meetingNum;
    this.numberId = numberId;
    this.password = password;
    this.roomName = roomName;
    this.sponsor = sponsor;
  }

  public abstract void setModel(@Nullable MeetingInfoModel Model);

  @Nullable
  public MeetingInfoModel getModel() {
    return mModel;
  }

  public abstract void setClickproxy(@Nullable MeetDetailsDialog.Clickproxy Clickproxy);

  @Nullable
  public MeetDetailsDialog.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  @NonNull
  public static DialogMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a null root with attachToRoot true leaves nothing to attach the view to.
    return ViewDataBinding.<DialogMeetingDetailsBinding>inflateInternal(inflater, R.layout.dialog_meeting_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and without attaching it.
    return ViewDataBinding.<DialogMeetingDetailsBinding>inflateInternal(inflater, R.layout.dialog_meeting_details, null, false, component);
  }

  public static DialogMeetingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMeetingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated; the cast assumes the view came from
    // dialog_meeting_details.
    return (DialogMeetingDetailsBinding)bind(component, view, R.layout.dialog_meeting_details);
  }
}
