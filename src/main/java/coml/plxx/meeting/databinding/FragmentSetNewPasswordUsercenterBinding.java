/*
 * Declares the typed handle for the user center's set-new-password layout. It exposes the two
 * password inputs, a container and the toolbar as final fields, and holds a click proxy and a view
 * model for the layout to bind to. The setters are abstract, so a subclass decides how a new value
 * schedules a rebind; the getters return the stored fields, either of which may be null. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to their counterparts, which
 * inflate or bind the fragment_set_new_password_usercenter layout.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.ui.usercenter.SetNewPasswordFragment;
import coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel;
import coml.plxx.meeting.widget.PowerfulEditText;

public abstract class FragmentSetNewPasswordUsercenterBinding extends ViewDataBinding {
  @NonNull
  public final PowerfulEditText confirmPassword;

  @NonNull
  public final ConstraintLayout frameLayout9;

  @NonNull
  public final PowerfulEditText newpassword;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SetNewPasswordFragment.Clickproxy mClickproxy;

  /**
   * Of the same PhoneFactoryViewModel type the register binding holds.
   */
  @Bindable
  protected PhoneFactoryViewModel mVm;

  /**
   * The views arrive already found in the inflated layout. _localFieldCount is how many observable
   * fields a subclass may watch.
   */
  protected FragmentSetNewPasswordUsercenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PowerfulEditText confirmPassword, ConstraintLayout frameLayout9,
      PowerfulEditText newpassword, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.frameLayout9 = frameLayout9;
    this.newpassword = newpassword;
    this.toolbar = toolbar;
  }

  public abstract void setClickproxy(@Nullable SetNewPasswordFragment.Clickproxy clickproxy);

  @Nullable
  public SetNewPasswordFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  public abstract void setVm(@Nullable PhoneFactoryViewModel vm);

  @Nullable
  public PhoneFactoryViewModel getVm() {
    return mVm;
  }

  /**
   * Fills in the default component; with attachToRoot true the new tree is added to root.
   */
  @NonNull
  public static FragmentSetNewPasswordUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_set_new_password_usercenter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSetNewPasswordUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetNewPasswordUsercenterBinding>inflateInternal(inflater, coml.plxx.meeting.R.layout.fragment_set_new_password_usercenter, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to place the returned root view.
   */
  @NonNull
  public static FragmentSetNewPasswordUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_set_new_password_usercenter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSetNewPasswordUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSetNewPasswordUsercenterBinding>inflateInternal(inflater, coml.plxx.meeting.R.layout.fragment_set_new_password_usercenter, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentSetNewPasswordUsercenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSetNewPasswordUsercenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSetNewPasswordUsercenterBinding)bind(component, view, coml.plxx.meeting.R.layout.fragment_set_new_password_usercenter);
  }
}
