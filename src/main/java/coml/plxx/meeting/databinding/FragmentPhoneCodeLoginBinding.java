/*
 * Gives typed access to the views of the phone-number and verification-code login layout and to
 * its two binding variables, a click proxy and a PhoneFactoryViewModel. Every static inflate and
 * bind overload ends in ViewDataBinding with the fragment_phone_code_login layout id. The concrete
 * subclass for that id fills the final view fields through the protected constructor. Changing a
 * variable goes through the abstract setters, whose implementation records a dirty flag and
 * schedules a rebind, while the getters only return the stored fields.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.ui.login.PhoneLoginFragment;
import coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel;
import coml.plxx.meeting.widget.CountdownView;

public abstract class FragmentPhoneCodeLoginBinding extends ViewDataBinding {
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
  public final AppCompatImageView more;

  @NonNull
  public final TextView passwordLogin;

  /**
   * This holds the binding object of the included phone-number layout, not a plain view; the
   * subclass hands it the same view model this binding holds.
   */
  @NonNull
  public final PhoneNumberInputCodeBinding phoneInput;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvVerification;

  @NonNull
  public final TextView userAgreement;

  /**
   * The subclass's click handler reads this when a click happens, so it may still be null then; in
   * that case the click does nothing.
   */
  @Bindable
  protected PhoneLoginFragment.Clickproxy mClickproxy;

  /**
   * The subclass pushes this down into phoneInput whenever vm changes or all bindings are
   * invalidated, and the included layout can push a different instance back up through setVm.
   */
  @Bindable
  protected PhoneFactoryViewModel mVm;

  /**
   * _localFieldCount is the number of observables the subclass may register for change callbacks;
   * each view argument must already be resolved from the inflated layout.
   */
  protected FragmentPhoneCodeLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, CountdownView cvRegisterCountdown,
      AppCompatEditText etVerificationCode, ProgressBar loading, Button login,
      AppCompatImageView more, TextView passwordLogin, PhoneNumberInputCodeBinding phoneInput,
      TextView privacyPolicy, TextView register, TextView text1, TextView text2,
      TextView tvVerification, TextView userAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.cvRegisterCountdown = cvRegisterCountdown;
    this.etVerificationCode = etVerificationCode;
    this.loading = loading;
    this.login = login;
    this.more = more;
    this.passwordLogin = passwordLogin;
    this.phoneInput = phoneInput;
    this.privacyPolicy = privacyPolicy;
    this.register = register;
    this.text1 = text1;
    this.text2 = text2;
    this.tvVerification = tvVerification;
    this.userAgreement = userAgreement;
  }

  /**
   * Implementations store the value in mClickproxy and request a rebind; getClickproxy only reads
   * that field back.
   */
  public abstract void setClickproxy(
      @Nullable PhoneLoginFragment.Clickproxy clickproxy);

  @Nullable
  public PhoneLoginFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  public abstract void setVm(@Nullable PhoneFactoryViewModel vm);

  @Nullable
  public PhoneFactoryViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, a non-null root only supplies
   * layout parameters for the inflated root view.
   */
  @NonNull
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_code_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_code_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_phone_code_login layout.
   */
  public static FragmentPhoneCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneCodeLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhoneCodeLoginBinding)bind(component, view, R.layout.fragment_phone_code_login);
  }
}
