/*
 * Declares the feedback screen's binding: the multi-line text field, the toolbar and two bindable
 * variables, a click proxy and a view model. The concrete binding stores both variables, but only
 * the proxy schedules a rebind, and the proxy is read when the submit button is clicked. The text
 * is not bound, so callers read editTextTextMultiLine2 directly. The inflate and bind overloads
 * fall back to the default component.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.ui.usercenter.FeedbackFragment;
import coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel;

/**
 * Binding for R.layout.fragment_feedback. It exposes the toolbar and the feedback text, plus a
 * click proxy and a UserCenterViewModel variable.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editTextTextMultiLine2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read at click time, so a replacement takes effect on the next click; while it is null the
   * submit click does nothing.
   */
  @Bindable
  protected FeedbackFragment.Clickproxy mClickproxy;

  /**
   * Kept for callers through getVms; no expression in the layout reads it.
   */
  @Bindable
  protected UserCenterViewModel mVms;

  /**
   * The text field comes before the toolbar, matching slots 3 and 2 handed in by the concrete
   * binding.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editTextTextMultiLine2, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextTextMultiLine2 = editTextTextMultiLine2;
    this.toolbar = toolbar;
  }

  public abstract void setClickproxy(@Nullable FeedbackFragment.Clickproxy clickproxy);

  @Nullable
  public FeedbackFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  /**
   * Unlike setClickproxy, the concrete setter does not schedule a rebind.
   */
  public abstract void setVms(@Nullable UserCenterViewModel vms);

  @Nullable
  public UserCenterViewModel getVms() {
    return mVms;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
