/*
 * Gives typed access to the views of the item_user_layout layout and carries the MemberEntity
 * shown in them. Every inflate and bind overload resolves through ViewDataBinding with that one
 * layout id, so the object returned is the subclass that knows how to fill these views. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The entity is written
 * only through the abstract setEntity, which also schedules the refresh, and getEntity reads it
 * back.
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
import coml.plxx.meeting.model.trtc.MemberEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemUserLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView acivCamera;

  @NonNull
  public final AppCompatImageView acivMic;

  @NonNull
  public final AppCompatImageView acivMore;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final CircleImageView sivAvatar;

  @NonNull
  public final TextView userid;

  @NonNull
  public final AppCompatTextView username;

  /**
   * Holds the member last passed to setEntity and stays null until then.
   */
  @Bindable
  protected MemberEntity mEntity;

  /**
   * The view parameters must arrive in the same order the subclass casts its binding slots;
   * otherwise each field would receive a different widget.
   */
  protected ItemUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acivCamera, AppCompatImageView acivMic, AppCompatImageView acivMore,
      TextView avatarTv, CircleImageView sivAvatar, TextView userid, AppCompatTextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acivCamera = acivCamera;
    this.acivMic = acivMic;
    this.acivMore = acivMore;
    this.avatarTv = avatarTv;
    this.sivAvatar = sivAvatar;
    this.userid = userid;
    this.username = username;
  }

  /**
   * Implementations store the entity and request a rebind rather than writing the views at once.
   * Null is accepted.
   */
  public abstract void setEntity(@Nullable MemberEntity Entity);

  @Nullable
  public MemberEntity getEntity() {
    return mEntity;
  }

  /**
   * Adds the inflated view to root only when attachToRoot is true. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserLayoutBinding>inflateInternal(inflater, R.layout.item_user_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserLayoutBinding>inflateInternal(inflater, R.layout.item_user_layout, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from item_user_layout instead of inflating a new
   * one.
   */
  @NonNull
  public static ItemUserLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserLayoutBinding)bind(component, view, R.layout.item_user_layout);
  }
}
