/*
 * Exposes the views of the item_meeting_member_bin layout as public final fields and holds the
 * MemberEntity that the row displays. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that single layout id. The object returned is
 * therefore the concrete subclass that maps and fills these views. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The entity is written only through the
 * abstract setEntity, which also has to schedule the view update, and getEntity just reads mEntity
 * back.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.model.trtc.MemberEntity;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMeetingMemberBinBinding extends ViewDataBinding {
  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final RelativeLayout drawViewContainer;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final AppCompatImageView hostIcon;

  @NonNull
  public final ImageView imgMicr;

  @NonNull
  public final ImageView imgMicrophone;

  @NonNull
  public final CircleImageView imgUserHead;

  @NonNull
  public final AppCompatImageView imgUserIcon;

  @NonNull
  public final ProgressBar pbVolume;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final AppCompatTextView tvUser;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ConstraintLayout userArea;

  @NonNull
  public final ConstraintLayout userArea2;

  /**
   * Holds the member last passed to setEntity. It stays null until a value is set, and the
   * subclass reads it each time it refreshes the views.
   */
  @Bindable
  protected MemberEntity mEntity;

  /**
   * The subclass passes in views it has already located in the inflated layout, in exactly this
   * parameter order. Passing them in another order would hand each field a different widget.
   * _localFieldCount is the number of observable fields the superclass tracks for this binding.
   */
  protected ItemMeetingMemberBinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView avatarTv, RelativeLayout drawViewContainer, FrameLayout flContainer,
      AppCompatImageView hostIcon, ImageView imgMicr, ImageView imgMicrophone,
      CircleImageView imgUserHead, AppCompatImageView imgUserIcon, ProgressBar pbVolume,
      ConstraintLayout rlContent, AppCompatTextView tvUser, TextView tvUserName,
      ConstraintLayout userArea, ConstraintLayout userArea2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarTv = avatarTv;
    this.drawViewContainer = drawViewContainer;
    this.flContainer = flContainer;
    this.hostIcon = hostIcon;
    this.imgMicr = imgMicr;
    this.imgMicrophone = imgMicrophone;
    this.imgUserHead = imgUserHead;
    this.imgUserIcon = imgUserIcon;
    this.pbVolume = pbVolume;
    this.rlContent = rlContent;
    this.tvUser = tvUser;
    this.tvUserName = tvUserName;
    this.userArea = userArea;
    this.userArea2 = userArea2;
  }

  /**
   * Implementations store the entity in mEntity and request a rebind instead of writing the views
   * at once. Null is accepted.
   */
  public abstract void setEntity(@Nullable MemberEntity Entity);

  @Nullable
  public MemberEntity getEntity() {
    return mEntity;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view, as
   * with LayoutInflater. When it is true, the view is also added to root.
   */
  @NonNull
  public static ItemMeetingMemberBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeetingMemberBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeetingMemberBinBinding>inflateInternal(inflater, R.layout.item_meeting_member_bin, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the view, so the caller must add the returned root
   * view to a container itself.
   */
  @NonNull
  public static ItemMeetingMemberBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeetingMemberBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeetingMemberBinBinding>inflateInternal(inflater, R.layout.item_meeting_member_bin, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_meeting_member_bin instead of inflating a new
   * one.
   */
  @NonNull
  public static ItemMeetingMemberBinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMeetingMemberBinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeetingMemberBinBinding)bind(component, view, R.layout.item_meeting_member_bin);
  }
}
