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
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;

/**
 * Binding for item_history_date_view, with the single variable meetingInfo. The concrete subclass
 * supplies the setter and the view updates.
 */
public abstract class ItemHistoryDateViewBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected MeetingInfoModel mMeetingInfo;

  // methods
  public abstract void setMeetingInfo(@Nullable MeetingInfoModel MeetingInfo);
  /**
   * Returns the last value given to setMeetingInfo, which may be null.
   */
  public MeetingInfoModel getMeetingInfo() {
    return mMeetingInfo;
  }

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The subclass passes
   * 0.
   */
  protected ItemHistoryDateViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ItemHistoryDateViewBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ItemHistoryDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The result is cast to this type, so the layout
    // must be the one this binding was made for.
    return ViewDataBinding.<ItemHistoryDateViewBinding>inflateInternal(inflater, R.layout.item_history_date_view, root, attachToRoot, component);
  }
  /**
   * Inflates the layout without a parent using the default DataBindingComponent.
   *
   * @param inflater      The LayoutInflater used to inflate the binding layout.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static ItemHistoryDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The caller must add the view to a hierarchy itself.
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
  public static ItemHistoryDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false means the parent's layout parameters are not applied to the root
    // view.
    return ViewDataBinding.<ItemHistoryDateViewBinding>inflateInternal(inflater, R.layout.item_history_date_view, null, false, component);
  }
  /**
   * Binds an inflated view to a generated class using the default DataBindingComponent.
   *
   * @param view The view that contains the result of data binding class inflation.
   * @return The binding associated with the passed view.
   */
  @NonNull
  public static ItemHistoryDateViewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_history_date_view layout.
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
  public static ItemHistoryDateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to item_history_date_view.
    return (ItemHistoryDateViewBinding)bind(component, view, R.layout.item_history_date_view);
  }
}
