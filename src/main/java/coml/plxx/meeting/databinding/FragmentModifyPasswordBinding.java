/*
 * Declares the binding for the modify-password layout. It holds final references to the phone
 * input, the country code text, the countdown view, the divider, the verification code input, the
 * root container and the toolbar. A click proxy and a PhoneFactoryViewModel are its bindable
 * variables, with setters left abstract for a subclass. The static inflate and bind overloads pass
 * fragment_modify_password to ViewDataBinding and return this type. Callers then set the view
 * model and the proxy, and the subclass keeps the inputs in step with the view model's fields.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.ui.usercenter.ModifyPasswordFragment;
import coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel;
import coml.plxx.meeting.widget.CountdownView;
import coml.plxx.meeting.widget.PowerfulEditText;

public abstract class FragmentModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final PowerfulEditText acetPhone;

  @NonNull
  public final AppCompatTextView countryCode;

  @NonNull
  public final CountdownView cvRegisterCountdown;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etVerificationCode;

  @NonNull
  public final ConstraintLayout frameLayout5;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getClickproxy reads this field; it stays null until setClickproxy in the subclass stores a
   * proxy.
   */
  @Bindable
  protected ModifyPasswordFragment.Clickproxy mClickproxy;

  /**
   * getVm returns this field, which is null until setVm runs; the subclass reads the view model's
   * fields from it when binding.
   */
  @Bindable
  protected PhoneFactoryViewModel mVm;

  /**
   * View parameters arrive in a fixed order that the subclass must match slot for slot.
   * _localFieldCount tells ViewDataBinding how many observable fields may be registered.
   */
  protected FragmentModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PowerfulEditText acetPhone, AppCompatTextView countryCode, CountdownView cvRegisterCountdown,
      View divider, AppCompatEditText etVerificationCode, ConstraintLayout frameLayout5,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acetPhone = acetPhone;
    this.countryCode = countryCode;
    this.cvRegisterCountdown = cvRegisterCountdown;
    this.divider = divider;
    this.etVerificationCode = etVerificationCode;
    this.frameLayout5 = frameLayout5;
    this.toolbar = toolbar;
  }

  public abstract void setClickproxy(@Nullable ModifyPasswordFragment.Clickproxy clickproxy);

  @Nullable
  public ModifyPasswordFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  public abstract void setVm(@Nullable PhoneFactoryViewModel vm);

  @Nullable
  public PhoneFactoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is left
    // unattached.
    return ViewDataBinding.<FragmentModifyPasswordBinding>inflateInternal(inflater, R.layout.fragment_modify_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the view is inflated without any parent layout
    // parameters.
    return ViewDataBinding.<FragmentModifyPasswordBinding>inflateInternal(inflater, R.layout.fragment_modify_password, null, false, component);
  }

  /**
   * The view must be the root of fragment_modify_password, because the delegate checks it against
   * that layout id.
   */
  public static FragmentModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentModifyPasswordBinding)bind(component, view, R.layout.fragment_modify_password);
  }
}
