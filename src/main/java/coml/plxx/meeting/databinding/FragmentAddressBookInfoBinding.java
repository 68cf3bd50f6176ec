/*
 * Declares the typed view holder for the fragment_address_book_info layout. It exposes nine views:
 * the avatar, name and id text, toolbar, divider, and the add, call and delete controls. It keeps
 * four bindable values: two flags, an address book entry and a click proxy. The setters are
 * abstract, so the subclass decides how each change becomes view updates, while the getters return
 * the stored values. Static inflate and bind helpers build an instance for this layout, using
 * DataBindingUtil's default component unless one is passed.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.model.bean.record.AddressBookInfo;
import coml.plxx.meeting.ui.record.AddressBookInfoFg;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentAddressBookInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView addImg;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final ImageView callImg;

  @NonNull
  public final TextView deleteImg;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView sysId;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView username;

  /**
   * False until setIsMeselft runs; the subclass combines it with mAddbool to decide whether the
   * add control shows.
   */
  @Bindable
  protected boolean mIsMeselft;

  @Bindable
  protected AddressBookInfo mEntity;

  /**
   * False until set; together with mIsMeselft it chooses between showing the add control and
   * showing the call and delete pair.
   */
  @Bindable
  protected boolean mAddbool;

  @Bindable
  protected AddressBookInfoFg.Clickproxy mClickproxy;

  /**
   * The caller resolves the views and they are stored once; the parameter order must match the
   * subclass's super call.
   */
  protected FragmentAddressBookInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addImg, CircleImageView avatar, TextView avatarTv,
      ImageView callImg, TextView deleteImg, View divider, TextView sysId, Toolbar toolbar,
      TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImg = addImg;
    this.avatar = avatar;
    this.avatarTv = avatarTv;
    this.callImg = callImg;
    this.deleteImg = deleteImg;
    this.divider = divider;
    this.sysId = sysId;
    this.toolbar = toolbar;
    this.username = username;
  }

  public abstract void setIsMeselft(boolean IsMeselft);

  public abstract void setEntity(@Nullable AddressBookInfo Entity);

  public abstract void setAddbool(boolean Addbool);

  public abstract void setClickproxy(@Nullable AddressBookInfoFg.Clickproxy Clickproxy);

  @Nullable
  public AddressBookInfoFg.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  @Nullable
  public AddressBookInfo getEntity() {
    return mEntity;
  }

  public boolean getAddbool() {
    return mAddbool;
  }

  public boolean getIsMeselft() {
    return mIsMeselft;
  }

  @NonNull
  public static FragmentAddressBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBookInfoBinding>inflateInternal(inflater, R.layout.fragment_address_book_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentAddressBookInfoBinding>inflateInternal(inflater, R.layout.fragment_address_book_info, null, false, component);
  }

  public static FragmentAddressBookInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the already inflated view, and
    // the cast narrows the general result.
    return (FragmentAddressBookInfoBinding)bind(component, view, R.layout.fragment_address_book_info);
  }
}
