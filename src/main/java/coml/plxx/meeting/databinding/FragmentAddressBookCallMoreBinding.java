/*
 * Declares the typed view holder for the fragment_address_book_call_more layout. It exposes the
 * call image, the recycler list and two text views as final fields. It keeps three bindable
 * values: a view model, an adapter and a click proxy, which a subclass applies through the
 * abstract setters. Static inflate and bind helpers build an instance for this one layout, and use
 * DataBindingUtil's default component when none is passed.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import coml.plxx.meeting.R;
import coml.plxx.meeting.adapter.AddressBookCallAdapter;
import coml.plxx.meeting.ui.record.AddressBookCallFragment;
import coml.plxx.meeting.viewmodel.record.AddressBookViewModel;

/**
 * The getters here only read the bindable fields; the subclass's setters also record each change
 * so the views can be updated.
 */
public abstract class FragmentAddressBookCallMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView callImg;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView selectMax;

  @NonNull
  public final TextView selectTv;

  @Bindable
  protected AddressBookViewModel mVm;

  @Bindable
  protected AddressBookCallAdapter mAdapter;

  @Bindable
  protected AddressBookCallFragment.Clickproxy mClickproxy;

  /**
   * The four views arrive already resolved by the caller and are stored once, so they stay fixed
   * for the life of the binding.
   */
  protected FragmentAddressBookCallMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView callImg, RecyclerView list, TextView selectMax,
      TextView selectTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callImg = callImg;
    this.list = list;
    this.selectMax = selectMax;
    this.selectTv = selectTv;
  }

  public abstract void setVm(@Nullable AddressBookViewModel vm);

  public abstract void setAdapter(@Nullable AddressBookCallAdapter adapter);

  public abstract void setClickproxy(@Nullable AddressBookCallFragment.Clickproxy clickproxy);

  @Nullable
  public AddressBookViewModel getVm() {
    return mVm;
  }

  @Nullable
  public AddressBookCallAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public AddressBookCallFragment.Clickproxy getClickproxy() {
    return mClickproxy;
  }

  @NonNull
  public static FragmentAddressBookCallMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is true
    // the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookCallMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddressBookCallMoreBinding>inflateInternal(inflater, R.layout.fragment_address_book_call_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBookCallMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBookCallMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<FragmentAddressBookCallMoreBinding>inflateInternal(inflater, R.layout.fragment_address_book_call_more, null, false, component);
  }

  public static FragmentAddressBookCallMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBookCallMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the already inflated view, and
    // the cast narrows the general result to this type.
    return (FragmentAddressBookCallMoreBinding)bind(component, view, R.layout.fragment_address_book_call_more);
  }
}
