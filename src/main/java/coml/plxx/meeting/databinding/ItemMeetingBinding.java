package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.adapter.MemberItemAdapter;

/**
 * Binding for item_meeting. Its root view is the RecyclerView videoViewList, and it has one
 * variable, adapter.
 */
public abstract class ItemMeetingBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected MemberItemAdapter mAdapter;

  // methods
  public abstract void setAdapter(@Nullable MemberItemAdapter Adapter);
  /**
   * Returns the last value given to setAdapter, which may be null.
   */
  public MemberItemAdapter getAdapter() {
    return mAdapter;
  }
  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView videoViewList;

  /**
   * videoViewList is slot 0 of the bindings array, which is the layout root itself.
   */
  protected ItemMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView videoViewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoViewList = videoViewList;
  }
  // static methods
  /**
   * Inflates the layout using the default DataBindingComponent.
   *
   * @param inflater     The LayoutInflater used to inflate the binding layout.
   * @param root         An optional parent for the inflated layout.
   * @param attachToRoot Whether the inflated layout should be attached to {@code root}.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout using the given DataBindingComponent.
   *
   * @param inflater     The LayoutInflater used to inflate the binding layout.
   * @param root         An optional parent for the inflated layout.
   * @param attachToRoot Whether the inflated layout should be attached to {@code root}.
   * @param component    The DataBindingComponent to be used with the generated Binding
   *                     class.
   * @return The binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so R.layout.item_meeting must be the layout this binding
    // was made for.
    return ViewDataBinding.<ItemMeetingBinding>inflateInternal(inflater, R.layout.item_meeting, root, attachToRoot, component);
  }
  /**
   * Inflates the layout without a parent using the default DataBindingComponent.
   *
   * @param inflater      The LayoutInflater used to inflate the binding layout.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller attaches the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates the layout without a parent using the given DataBindingComponent.
   *
   * @param inflater      The LayoutInflater used to inflate the binding layout.
   * @param component     The DataBindingComponent to be used with the generated Binding
   *                      class.
   * @return The binding for the inflated layout.
   */
  @Deprecated
  @NonNull
  public static ItemMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false means the parent's layout parameters are not applied to the
    // RecyclerView.
    return ViewDataBinding.<ItemMeetingBinding>inflateInternal(inflater, R.layout.item_meeting, null, false, component);
  }
  /**
   * Binds an inflated view to a generated class using the default DataBindingComponent.
   *
   * @param view The view that contains the result of data binding class inflation.
   * @return The binding associated with the passed view.
   */
  @NonNull
  public static ItemMeetingBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_meeting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Binds an inflated view to a generated class using the given DataBindingComponent.
   *
   * @param view The view that contains the result of data binding class inflation.
   * @param component The DataBindingComponent to be used with the generated Binding class.
   * @return The binding associated with the passed view.
   */
  @Deprecated
  @NonNull
  public static ItemMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to item_meeting.
    return (ItemMeetingBinding)bind(component, view, R.layout.item_meeting);
  }
}
