/*
 * Declares the typed handle for the register screen layout. It exposes that layout's views as
 * final fields, holds the view model and click proxy the layout binds to, and offers static
 * factories that inflate or bind the layout. Both setters are abstract, so a subclass decides how
 * a new value marks work and schedules a rebind; the getters simply return the stored fields. Each
 * inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its counterpart. Every path therefore ends in
 * inflateInternal or ViewDataBinding.bind with the fragment_register layout.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.ui.login.RegisterFragment;
import coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel;
import coml.plxx.meeting.widget.CountdownView;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backLogin;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final CountdownView cvRegisterCountdown;

  @NonNull
  public final AppCompatEditText etVerificationCode;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button login;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView userAgreement;

  /**
   * Read during a rebind to fill the code field, enable the login button and hand the included
   * phone input its view model. Null is allowed: the code then reads as empty and login stays
   * disabled.
   */
  @Bindable
  protected PhoneFactoryViewModel mVm;

  /**
   * Only stored here; the click callbacks read it when a click arrives, so a null proxy turns
   * every click into a no-op.
   */
  @Bindable
  protected RegisterFragment.ClickProxy mClickproxy;

  /**
   * _localFieldCount is how many observable fields a subclass may register. The view arguments are
   * already found in the inflated layout and are kept as they are.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView backLogin, AppCompatCheckBox checkbox,
      CountdownView cvRegisterCountdown, AppCompatEditText etVerificationCode, ProgressBar loading,
      Button login, TextView privacyPolicy, TextView text1, TextView text2, TextView tvRegister,
      TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.backLogin = backLogin;
    this.checkbox = checkbox;
    this.cvRegisterCountdown = cvRegisterCountdown;
    this.etVerificationCode = etVerificationCode;
    this.loading = loading;
    this.login = login;
    this.privacyPolicy = privacyPolicy;
    this.text1 = text1;
    this.text2 = text2;
    this.tvRegister = tvRegister;
    this.userAgreement = userAgreement;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind instead of touching views
   * at once.
   */
  public abstract void setVm(@Nullable PhoneFactoryViewModel vm);

  @Nullable
  public PhoneFactoryViewModel getVm() {
    return mVm;
  }

  public abstract void setClickproxy(@Nullable RegisterFragment.ClickProxy clickproxy);

  @Nullable
  public RegisterFragment.ClickProxy getClickproxy() {
    return mClickproxy;
  }

  /**
   * Fills in the default binding component; with attachToRoot true the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_register, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, coml.plxx.meeting.R.layout.fragment_register, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_register, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterBinding>inflateInternal(inflater, coml.plxx.meeting.R.layout.fragment_register, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from fragment_register, again using the
   * default component.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRegisterBinding)bind(component, view, coml.plxx.meeting.R.layout.fragment_register);
  }
}
