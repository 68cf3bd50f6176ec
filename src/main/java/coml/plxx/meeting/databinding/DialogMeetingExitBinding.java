/*
 * Declares the typed view fields and the bindable Clickproxy of the exit-dialog layout. It also
 * offers static inflate and bind entry points that all end in ViewDataBinding's inflateInternal or
 * bind with R.layout.dialog_meeting_exit. The short overloads fill in DataBindingUtil's default
 * component and forward to the deprecated ones, which do the work. DialogMeetingExitBindingImpl
 * supplies setClickproxy and the click wiring.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.dialog.MeetExitDialog;

public abstract class DialogMeetingExitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgCons;

  @NonNull
  public final TextView cancleTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final TextView restoreTv;

  @NonNull
  public final TextView topTv;

  /**
   * Holds the last proxy passed to setClickproxy, and the subclass reads it when a button is
   * clicked.
   */
  @Bindable
  protected MeetExitDialog.Clickproxy mClickproxy;

  /**
   * Only stores the view references the subclass pulled from its bindings array; the order of
   * these parameters decides which slot each field receives. _localFieldCount goes straight to the
   * base class.
   */
  protected DialogMeetingExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgCons, TextView cancleTv, TextView contentTv, View divider1,
      View divider2, View divider3, TextView exitTv, TextView restoreTv, TextView topTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCons = bgCons;
    this.cancleTv = cancleTv;
    this.contentTv = contentTv;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.exitTv = exitTv;
    this.restoreTv = restoreTv;
    this.topTv = topTv;
  }

  /**
   * Implementations store the proxy in mClickproxy, since both getClickproxy and the click
   * dispatch read that field.
   */
  public abstract void setClickproxy(@Nullable MeetExitDialog.Clickproxy Clickproxy);

  @Nullable
  public MeetExitDialog.Clickproxy getClickproxy() {
    // Returns null until a proxy has been set.
    return mClickproxy;
  }

  @NonNull
  public static DialogMeetingExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater = LayoutInflater, layoutId = int, parent =
   * ViewGroup, attachToParent = boolean, bindingComponent = DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static DialogMeetingExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged: with true the new view is added to root,
    // and with false root only supplies layout parameters.
    return ViewDataBinding.<DialogMeetingExitBinding>inflateInternal(inflater, R.layout.dialog_meeting_exit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMeetingExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater = LayoutInflater, layoutId = int, bindingComponent = DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static DialogMeetingExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the view is built detached, and no parent layout parameters are applied
    // to its root.
    return ViewDataBinding.<DialogMeetingExitBinding>inflateInternal(inflater, R.layout.dialog_meeting_exit, null, false, component);
  }

  public static DialogMeetingExitBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_meeting_exit, because the overload below casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view = View, bindingComponent = DataBindingComponent) instead.
   */
  @Deprecated
  public static DialogMeetingExitBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMeetingExitBinding)bind(component, view, R.layout.dialog_meeting_exit);
  }
}
