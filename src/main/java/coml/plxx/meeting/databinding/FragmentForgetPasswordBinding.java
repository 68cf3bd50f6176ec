/*
 * Declares the forgot-password screen's binding: the back icon, the next button, the phone field
 * and the title, plus a click proxy and a PhoneFactoryViewModel. The concrete binding keeps the
 * phone text and vm.tele in step in both directions. It sends the back and next clicks to the
 * proxy, which it reads only when a click happens. The inflate and bind overloads resolve
 * R.layout.fragment_forget_password and use the default component when none is given.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.ui.login.ForgetPasswordFragment;
import coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel;
import coml.plxx.meeting.widget.PowerfulEditText;

/**
 * Binding for R.layout.fragment_forget_password. It exposes the back icon, the title, the phone
 * input and the next button, plus a click proxy and a view model variable.
 */
public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final Button next;

  /**
   * Shows vm.tele after each binding pass; each edit is copied back into vm.tele when vm and tele
   * are both non-null.
   */
  @NonNull
  public final PowerfulEditText phone;

  @NonNull
  public final TextView tvForget;

  /**
   * May be null, and then both clicks are ignored.
   */
  @Bindable
  protected ForgetPasswordFragment.Clickproxy mClickproxy;

  /**
   * Replacing it makes the next pass re-read tele and watch the new field instead of the old one.
   */
  @Bindable
  protected PhoneFactoryViewModel mVm;

  /**
   * The parameter order is back, next, phone, title; the concrete binding supplies slots 1, 3, 2
   * and 4 in that order.
   */
  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, Button next, PowerfulEditText phone, TextView tvForget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.next = next;
    this.phone = phone;
    this.tvForget = tvForget;
  }

  public abstract void setClickproxy(@Nullable ForgetPasswordFragment.Clickproxy clickproxy);

  @Nullable
  public ForgetPasswordFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  /**
   * The concrete setter schedules a rebind, so the phone text follows the new model's tele.
   */
  public abstract void setVm(@Nullable PhoneFactoryViewModel vm);

  @Nullable
  public PhoneFactoryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
