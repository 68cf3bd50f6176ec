/*
 * Gives typed access to the phone_number_input layout's country code label, divider and
 * PowerfulEditText phone field, and holds one bindable variable, a PhoneFactoryViewModel. Callers
 * get an instance from an inflate overload, which inflates the layout, or a bind overload, which
 * wraps a view already inflated from it. Each goes through ViewDataBinding, which builds the
 * concrete subclass that implements setVm.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel;
import coml.plxx.meeting.widget.PowerfulEditText;

/**
 * Abstract: setVm and any use of the view model belong to the subclass, and this class only stores
 * the three views it is given.
 */
public abstract class PhoneNumberInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView countryCode;

  @NonNull
  public final View divider;

  @NonNull
  public final PowerfulEditText phone;

  @Bindable
  protected PhoneFactoryViewModel mVm;

  /**
   * The three views arrive already located and are stored as given. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected PhoneNumberInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView countryCode, View divider, PowerfulEditText phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryCode = countryCode;
    this.divider = divider;
    this.phone = phone;
  }

  public abstract void setVm(@Nullable PhoneFactoryViewModel vm);

  @Nullable
  public PhoneFactoryViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot decides whether the inflated view is added
   * to root or root only supplies layout parameters.
   */
  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.phone_number_input, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneNumberInputBinding>inflateInternal(inflater, R.layout.phone_number_input, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.phone_number_input, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhoneNumberInputBinding>inflateInternal(inflater, R.layout.phone_number_input, null, false, component);
  }

  /**
   * Binds a view already inflated from phone_number_input instead of inflating one.
   */
  public static PhoneNumberInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PhoneNumberInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneNumberInputBinding)bind(component, view, R.layout.phone_number_input);
  }
}
