/*
 * Declares the binding for the meeting history list layout. It holds final references to the
 * bottom container, the delete button, the RecyclerView and the title bar. It also declares two
 * bindable variables, an adapter and a click proxy, whose setters are left abstract for a
 * subclass. The static inflate and bind overloads pass fragment_meeting_history_list to
 * ViewDataBinding and return an instance of this type. Callers then set the adapter and the click
 * proxy, and the subclass turns them into view updates on its next rebind.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

import coml.plxx.meeting.R;
import coml.plxx.meeting.adapter.MeetingHistoryAdapter;
import coml.plxx.meeting.ui.meet.MeetingHistoryFragment;

public abstract class FragmentMeetingHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomCons;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TitleBar toolbar;

  /**
   * getAdapter reads this field; it stays null until a value is passed through the subclass's
   * setAdapter.
   */
  @Bindable
  protected MeetingHistoryAdapter mAdapter;

  /**
   * getClickproxy returns this field; it is null until setClickproxy in the subclass stores a
   * proxy.
   */
  @Bindable
  protected MeetingHistoryFragment.Clickproxy mClickproxy;

  /**
   * The subclass locates the views first and passes them in already cast. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields this binding may register.
   */
  protected FragmentMeetingHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomCons, AppCompatButton btnDelete, RecyclerView list, TitleBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCons = bottomCons;
    this.btnDelete = btnDelete;
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable MeetingHistoryAdapter adapter);

  @Nullable
  public MeetingHistoryAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setClickproxy(@Nullable MeetingHistoryFragment.Clickproxy clickproxy);

  @Nullable
  public MeetingHistoryFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument overload, which does
   * the inflating.
   */
  @NonNull
  public static FragmentMeetingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the inflated view is not added to root; root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMeetingHistoryListBinding>inflateInternal(inflater, R.layout.fragment_meeting_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeetingHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the layout is inflated detached and without parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeetingHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeetingHistoryListBinding>inflateInternal(inflater, R.layout.fragment_meeting_history_list, null, false, component);
  }

  /**
   * The view must be the root of fragment_meeting_history_list, so that its layout id matches the
   * one passed in the overload below.
   */
  public static FragmentMeetingHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeetingHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMeetingHistoryListBinding)bind(component, view, R.layout.fragment_meeting_history_list);
  }
}
