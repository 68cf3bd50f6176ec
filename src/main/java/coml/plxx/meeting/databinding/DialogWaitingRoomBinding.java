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
import coml.plxx.meeting.adapter.WaitingRoomAdapter;

/**
 * Base type for the waiting room dialog layout. It exposes the participant list and holds a
 * bindable WaitingRoomAdapter.
 */
public abstract class DialogWaitingRoomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listParticipants;

  /**
   * Only stored here. Nothing in this class attaches it to listParticipants.
   */
  @Bindable
  protected WaitingRoomAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected DialogWaitingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listParticipants) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listParticipants = listParticipants;
  }

  public abstract void setAdapter(@Nullable WaitingRoomAdapter Adapter);

  @Nullable
  public WaitingRoomAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static DialogWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. Parent and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater = LayoutInflater, layoutId = int, parent =
   * ViewGroup, attachToParent = boolean, bindingComponent = DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static DialogWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWaitingRoomBinding>inflateInternal(inflater, R.layout.dialog_waiting_room, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWaitingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater = LayoutInflater, layoutId = int, bindingComponent = DataBindingComponent) instead.
   */
  @NonNull
  @Deprecated
  public static DialogWaitingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the root element are not applied until the view is
    // added to a parent.
    return ViewDataBinding.<DialogWaitingRoomBinding>inflateInternal(inflater, R.layout.dialog_waiting_room, null, false, component);
  }

  public static DialogWaitingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view = View, bindingComponent = DataBindingComponent) instead.
   */
  @Deprecated
  public static DialogWaitingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_waiting_room, because it is bound against that
    // layout id.
    return (DialogWaitingRoomBinding)bind(component, view, R.layout.dialog_waiting_room);
  }
}
