/*
 * Gives typed access to the meeting_user_list layout's participant RecyclerView and holds one
 * bindable variable, the UserListAdapter that the subclass sets on that list. Instances come from
 * inflate overloads, which inflate the layout, or bind overloads, which wrap a view already
 * inflated from it. All of them go through ViewDataBinding, and setAdapter is implemented by the
 * concrete subclass.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import coml.plxx.meeting.R;
import coml.plxx.meeting.adapter.UserListAdapter;

/**
 * Abstract: the adapter wiring lives in the subclass, which pushes mAdapter into listParticipants
 * during its binding pass.
 */
public abstract class MeetingUserListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listParticipants;

  /**
   * Read by getAdapter. Written by the subclass's setAdapter, which also reports the change via
   * notifyPropertyChanged.
   */
  @Bindable
  protected UserListAdapter mAdapter;

  protected MeetingUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listParticipants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listParticipants = listParticipants;
  }

  /**
   * Null is accepted. In the shown implementation it is passed on to listParticipants.setAdapter
   * on the next binding pass, detaching any previous adapter.
   */
  public abstract void setAdapter(@Nullable UserListAdapter adapter);

  @Nullable
  public UserListAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static MeetingUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.meeting_user_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MeetingUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MeetingUserListBinding>inflateInternal(inflater, R.layout.meeting_user_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached until it is added to a container.
   */
  @NonNull
  public static MeetingUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.meeting_user_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MeetingUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingUserListBinding>inflateInternal(inflater, R.layout.meeting_user_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from meeting_user_list rather than inflating one.
   */
  public static MeetingUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MeetingUserListBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingUserListBinding)bind(component, view, R.layout.meeting_user_list);
  }
}
