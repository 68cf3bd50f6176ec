/*
 * Declares the typed view fields and bindable variables of the user-center layout, with setVm and
 * setClickproxy left abstract for a subclass to store and rebind. Every inflate and bind factory
 * resolves to R.layout.fragment_usercenter; those without a component argument use
 * DataBindingUtil's default component. The view fields are final and set once in the constructor,
 * so each binding stays tied to one inflated hierarchy.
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

import coml.plxx.meeting.R;
import coml.plxx.meeting.ui.usercenter.UserCenterFragment;
import coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentUsercenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView about;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final SwitchCompat cameraCloseSwitch;

  @NonNull
  public final TextView cameraPrompt;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatTextView feedback;

  @NonNull
  public final ConstraintLayout headBar;

  @NonNull
  public final AppCompatTextView meetingId;

  @NonNull
  public final SwitchCompat micCloseSwitch;

  @NonNull
  public final TextView micPrompt;

  @NonNull
  public final AppCompatTextView modifyPassword;

  @NonNull
  public final ConstraintLayout settingArea;

  @NonNull
  public final AppCompatTextView signOut;

  @NonNull
  public final AppCompatTextView username;

  /**
   * Change this only through setVm so the subclass can mark it dirty and refresh the views that
   * depend on it.
   */
  @Bindable
  protected UserCenterViewModel mVm;

  /**
   * Holds the click target; it can be null, and the getter returns it as stored.
   */
  @Bindable
  protected UserCenterFragment.Clickproxy mClickproxy;

  /**
   * The arguments must come in this order, since the subclass passes views by position;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentUsercenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView about, CircleImageView avatar, TextView avatarTv,
      SwitchCompat cameraCloseSwitch, TextView cameraPrompt, View divider, View divider2,
      View divider3, AppCompatTextView feedback, ConstraintLayout headBar,
      AppCompatTextView meetingId, SwitchCompat micCloseSwitch, TextView micPrompt,
      AppCompatTextView modifyPassword, ConstraintLayout settingArea, AppCompatTextView signOut,
      AppCompatTextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.avatar = avatar;
    this.avatarTv = avatarTv;
    this.cameraCloseSwitch = cameraCloseSwitch;
    this.cameraPrompt = cameraPrompt;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.feedback = feedback;
    this.headBar = headBar;
    this.meetingId = meetingId;
    this.micCloseSwitch = micCloseSwitch;
    this.micPrompt = micPrompt;
    this.modifyPassword = modifyPassword;
    this.settingArea = settingArea;
    this.signOut = signOut;
    this.username = username;
  }

  public abstract void setVm(@Nullable UserCenterViewModel vm);

  @Nullable
  public UserCenterViewModel getVm() {
    return mVm;
  }

  public abstract void setClickproxy(@Nullable UserCenterFragment.Clickproxy clickproxy);

  @Nullable
  public UserCenterFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  @NonNull
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated hierarchy is added to root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsercenterBinding>inflateInternal(inflater, R.layout.fragment_usercenter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the hierarchy comes back unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentUsercenterBinding>inflateInternal(inflater, R.layout.fragment_usercenter, null, false, component);
  }

  public static FragmentUsercenterBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated fragment_usercenter layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsercenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here being fragment_usercenter.
    return (FragmentUsercenterBinding)bind(component, view, R.layout.fragment_usercenter);
  }
}
