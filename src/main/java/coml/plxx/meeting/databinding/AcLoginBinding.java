/*
 * Abstract binding for the ac_login layout. It holds a final reference to each of the layout's
 * views and two bindable variables, a LoginViewModel and a LoginAc.ClickProxy. A subclass
 * implements the setters for those variables, while the getters here just return the stored
 * fields. Every static inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.ac_login, and the bind overloads wrap a view already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.ui.login.LoginAc;
import coml.plxx.meeting.viewmodel.login.LoginViewModel;
import coml.plxx.meeting.widget.PowerfulEditText;

public abstract class AcLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final Button login;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final PowerfulEditText password;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView regTv;

  @NonNull
  public final TextView smsVerification;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final PowerfulEditText username;

  /**
   * Read by getVm and by the subclass's bindings; it stays null until setVm is called, and the
   * subclass null-checks it before each use.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * The subclass calls this proxy's methods only from click callbacks, and skips the call while it
   * is null.
   */
  @Bindable
  protected LoginAc.ClickProxy mClickproxy;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks, which is two for the login binding. The views arrive already looked up, and each is
   * assigned once here.
   */
  protected AcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkbox, ConstraintLayout container, ProgressBar loading, Button login,
      AppCompatImageView more, PowerfulEditText password, TextView privacyPolicy, TextView regTv,
      TextView smsVerification, TextView text1, TextView text2, TextView tvLogin,
      TextView userAgreement, PowerfulEditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.container = container;
    this.loading = loading;
    this.login = login;
    this.more = more;
    this.password = password;
    this.privacyPolicy = privacyPolicy;
    this.regTv = regTv;
    this.smsVerification = smsVerification;
    this.text1 = text1;
    this.text2 = text2;
    this.tvLogin = tvLogin;
    this.userAgreement = userAgreement;
    this.username = username;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }

  public abstract void setClickproxy(@Nullable LoginAc.ClickProxy clickproxy);

  @Nullable
  public LoginAc.ClickProxy getClickproxy() {
    return mClickproxy;
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload but with the default binding component; when attachToRoot
    // is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, root, attachToRoot, component);
  }

  @NonNull
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach nothing, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<AcLoginBinding>inflateInternal(inflater, R.layout.ac_login, null, false, component);
  }

  public static AcLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view using the ac_login layout id and casts it; view should be a
    // root inflated from that layout.
    return (AcLoginBinding)bind(component, view, R.layout.ac_login);
  }
}
