/*
 * Declares the view references and the view model slot of the about screen's binding, and leaves
 * setVm to a subclass. Each static inflate overload ends in inflateInternal with
 * R.layout.fragment_about, and the bind overloads wrap a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default one. Every view field is assigned
 * once in the constructor and never changes after that.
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
import coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel;

/**
 * Binding for R.layout.fragment_about. It exposes the toolbar, the icon, the settings area and the
 * version texts, plus a UserCenterViewModel variable.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final View divider3;

  @NonNull
  public final ConstraintLayout frameLayout7;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView micPrompt;

  @NonNull
  public final ConstraintLayout settingArea;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionPrompt;

  @NonNull
  public final TextView versionTxt;

  /**
   * Written by the subclass's setVm, so getVm returns null until that happens.
   */
  @Bindable
  protected UserCenterViewModel mVm;

  /**
   * Subclasses pass the views they located in this parameter order, plus how many observable
   * fields they watch.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider3, ConstraintLayout frameLayout7, AppCompatImageView icon, TextView micPrompt,
      ConstraintLayout settingArea, Toolbar toolbar, TextView versionPrompt, TextView versionTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider3 = divider3;
    this.frameLayout7 = frameLayout7;
    this.icon = icon;
    this.micPrompt = micPrompt;
    this.settingArea = settingArea;
    this.toolbar = toolbar;
    this.versionPrompt = versionPrompt;
    this.versionTxt = versionTxt;
  }

  public abstract void setVm(@Nullable UserCenterViewModel vm);

  /**
   * Can return null even after binding, since setVm accepts null.
   */
  @Nullable
  public UserCenterViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * the layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the layout_ attributes on the layout's root are not applied at inflation.
   */
  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses the binding for a view inflated from fragment_about; the cast holds only when the
   * layout matches.
   */
  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
