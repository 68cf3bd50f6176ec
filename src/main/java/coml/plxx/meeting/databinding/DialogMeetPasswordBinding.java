/*
 * Declares the typed view handles and the ClickProXy variable for the meeting password dialog
 * layout, together with factories that inflate or bind that layout. The overloads that take no
 * component pass DataBindingUtil's default component to the component-taking versions, and all of
 * these load R.layout.dialog_meet_password. Setting the ClickProXy is left to the subclass, while
 * the getter only returns the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.ui.dialog.MeetPasswordDialog;

public abstract class DialogMeetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button cancleBtn;

  @NonNull
  public final Button determineBtn;

  @NonNull
  public final AppCompatEditText editPassword;

  @NonNull
  public final TextView tx;

  @Bindable
  protected MeetPasswordDialog.ClickProXy mClickproxy;

  /**
   * The subclass has already found and cast these views. They are stored in final fields, so they
   * never change after construction.
   */
  protected DialogMeetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancleBtn, Button determineBtn,
      AppCompatEditText editPassword, TextView tx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancleBtn = cancleBtn;
    this.determineBtn = determineBtn;
    this.editPassword = editPassword;
    this.tx = tx;
  }

  public abstract void setClickproxy(@Nullable MeetPasswordDialog.ClickProXy Clickproxy);

  @Nullable
  public MeetPasswordDialog.ClickProXy getClickproxy() {
    return mClickproxy;
  }

  @NonNull
  public static DialogMeetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMeetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; root may be null.
    return ViewDataBinding.<DialogMeetPasswordBinding>inflateInternal(inflater, R.layout.dialog_meet_password, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMeetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMeetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view and without attaching it anywhere.
    return ViewDataBinding.<DialogMeetPasswordBinding>inflateInternal(inflater, R.layout.dialog_meet_password, null, false, component);
  }

  public static DialogMeetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMeetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated. The cast assumes the view came from
    // dialog_meet_password.
    return (DialogMeetPasswordBinding)bind(component, view, R.layout.dialog_meet_password);
  }
}
