/*
 * Declares the typed view fields and bindable variables for the user-info layout and leaves the
 * setters to a subclass. Every inflate and bind factory resolves to R.layout.fragment_user_info;
 * the variants without a component use DataBindingUtil's default component. The getters return
 * whatever the subclass setters last stored, which may be null.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.ui.usercenter.UserInfoFragment;
import coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView avatarMore;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final View divider3;

  @NonNull
  public final ConstraintLayout frameLayout8;

  @NonNull
  public final TextView micPrompt;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final AppCompatImageView nicknameMore;

  @NonNull
  public final ConstraintLayout settingArea;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionPrompt;

  /**
   * Write this only through setVm, which also marks it dirty and schedules a rebind; assigning it
   * directly would skip the view refresh.
   */
  @Bindable
  protected UserCenterViewModel mVm;

  /**
   * The avatar and nickname click callbacks read this at tap time, so it can be null or replaced
   * at any point.
   */
  @Bindable
  protected UserInfoFragment.Clickproxy mClickproxy;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already cast from its bindings array.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, AppCompatImageView avatarMore, TextView avatarTv, View divider3,
      ConstraintLayout frameLayout8, TextView micPrompt, TextView nickname,
      AppCompatImageView nicknameMore, ConstraintLayout settingArea, Toolbar toolbar,
      TextView versionPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarMore = avatarMore;
    this.avatarTv = avatarTv;
    this.divider3 = divider3;
    this.frameLayout8 = frameLayout8;
    this.micPrompt = micPrompt;
    this.nickname = nickname;
    this.nicknameMore = nicknameMore;
    this.settingArea = settingArea;
    this.toolbar = toolbar;
    this.versionPrompt = versionPrompt;
  }

  public abstract void setVm(@Nullable UserCenterViewModel vm);

  @Nullable
  public UserCenterViewModel getVm() {
    return mVm;
  }

  public abstract void setClickproxy(@Nullable UserInfoFragment.Clickproxy clickproxy);

  @Nullable
  public UserInfoFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated hierarchy is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the hierarchy is returned unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  public static FragmentUserInfoBinding bind(@NonNull View view) {
    // Expects view to be the root of an inflated fragment_user_info layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here being fragment_user_info.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
