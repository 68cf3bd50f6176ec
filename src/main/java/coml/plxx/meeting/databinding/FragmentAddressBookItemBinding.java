/*
 * Declares the typed view holder for the fragment_address_book_item layout. It exposes five views:
 * an avatar image and text, a head bar container, and meeting id and user name text. It holds two
 * bindable values, an AddressBookInfo entry and a click proxy. A subclass implements the setters
 * that apply these values, while the getters return what was stored. Static inflate and bind
 * helpers create an instance for this layout, using DataBindingUtil's default component unless
 * another is given, and bind wraps a view that is already inflated.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.model.bean.record.AddressBookInfo;
import coml.plxx.meeting.ui.record.AddressBookFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAddressBookItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final ConstraintLayout headBar;

  @NonNull
  public final AppCompatTextView meetingId;

  @NonNull
  public final AppCompatTextView username;

  /**
   * Null until setEntity is called, so getEntity may return null.
   */
  @Bindable
  protected AddressBookInfo mEntity;

  /**
   * Null until setClickproxy is called; getClickproxy returns whatever was last stored.
   */
  @Bindable
  protected AddressBookFragment.Clickproxy mClickproxy;

  /**
   * The five views are supplied by the caller and stay fixed for the binding's lifetime.
   */
  protected FragmentAddressBookItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, TextView avatarTv, ConstraintLayout headBar,
      AppCompatTextView meetingId, AppCompatTextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarTv = avatarTv;
    this.headBar = headBar;
    this.meetingId = meetingId;
    this.username = username;
  }

  public abstract void setEntity(@Nullable AddressBookInfo Entity);

  public abstract void setClickproxy(@Nullable AddressBookFragment.Clickproxy Clickproxy);

  @Nullable
  public AddressBookInfo getEntity() {
    return mEntity;
  }

  @Nullable
  public AddressBookFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  @NonNull
  public static FragmentAddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument inflate with the default component; when attachToRoot is true the
    // new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBookItemBinding>inflateInternal(inflater, R.layout.fragment_address_book_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentAddressBookItemBinding>inflateInternal(inflater, R.layout.fragment_address_book_item, null, false, component);
  }

  public static FragmentAddressBookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast narrows
    // its general result to this layout's type.
    return (FragmentAddressBookItemBinding)bind(component, view, R.layout.fragment_address_book_item);
  }
}
