/*
 * Binding class for the ac_splash layout, exposing its single image view, icon, with no bindable
 * variables. The inflate overloads load R.layout.ac_splash through
 * ViewDataBinding.inflateInternal, either into a parent or detached, and bind wraps a view already
 * inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;

public abstract class AcSplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  protected AcSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AcSplashBinding>inflateInternal(inflater, R.layout.ac_splash, root, attachToRoot, component);
  }

  @NonNull
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the returned view detached, so the caller must add it to a
    // parent.
    return ViewDataBinding.<AcSplashBinding>inflateInternal(inflater, R.layout.ac_splash, null, false, component);
  }

  public static AcSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by the ac_splash layout id and casts it to this
    // type.
    return (AcSplashBinding)bind(component, view, R.layout.ac_splash);
  }
}
