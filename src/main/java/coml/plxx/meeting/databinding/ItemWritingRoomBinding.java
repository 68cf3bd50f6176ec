/*
 * Exposes the views of the item_writing_room layout, including the two action images, as public
 * fields and holds the WaitingRoomModel the row displays. Every inflate and bind overload goes
 * through ViewDataBinding with that one layout id, so the caller receives the subclass that fills
 * these views. The default component is used when none is given. The model is set only through the
 * abstract setEntity and read with getEntity.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.model.bean.meet.WaitingRoomModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemWritingRoomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionAllow;

  @NonNull
  public final AppCompatImageView actionReject;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final CircleImageView sivAvatar;

  @NonNull
  public final TextView userid;

  @NonNull
  public final AppCompatTextView username;

  /**
   * Holds the waiting-room entry last passed to setEntity and stays null until then.
   */
  @Bindable
  protected WaitingRoomModel mEntity;

  /**
   * The subclass must pass its cast views in exactly this order, or actionAllow and actionReject
   * could end up holding each other's image.
   */
  protected ItemWritingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionAllow, AppCompatImageView actionReject, TextView avatarTv,
      CircleImageView sivAvatar, TextView userid, AppCompatTextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAllow = actionAllow;
    this.actionReject = actionReject;
    this.avatarTv = avatarTv;
    this.sivAvatar = sivAvatar;
    this.userid = userid;
    this.username = username;
  }

  /**
   * Implementations store the model and request a rebind instead of writing the views directly.
   * Null is accepted.
   */
  public abstract void setEntity(@Nullable WaitingRoomModel Entity);

  @Nullable
  public WaitingRoomModel getEntity() {
    return mEntity;
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemWritingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWritingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWritingRoomBinding>inflateInternal(inflater, R.layout.item_writing_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWritingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWritingRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWritingRoomBinding>inflateInternal(inflater, R.layout.item_writing_room, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_writing_room instead of inflating a new one.
   */
  @NonNull
  public static ItemWritingRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWritingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWritingRoomBinding)bind(component, view, R.layout.item_writing_room);
  }
}
