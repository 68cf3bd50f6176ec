/*
 * Implements the call-more binding: it locates six views, sends two click handlers to the click
 * proxy and keeps the list's adapter in step with mAdapter. A 64-bit dirty mask records which
 * values changed. Setters OR in a bit and request a rebind, and executeBindings then takes and
 * clears the mask under the object lock. It applies only the view updates whose bits are set.
 * Clicks on the call image and on the first text view reach _internalCallbackOnClick with source
 * ids 2 and 1, which call the proxy's call and cancel methods.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.adapter.AddressBookCallAdapter;
import coml.plxx.meeting.generated.callback.OnClickListener;
import coml.plxx.meeting.ui.record.AddressBookCallFragment;
import coml.plxx.meeting.viewmodel.record.AddressBookViewModel;

public class FragmentAddressBookCallMoreBindingImpl extends FragmentAddressBookCallMoreBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.select_tv, 4);
    sViewsWithIds.put(R.id.select_max, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public FragmentAddressBookCallMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, one slot for each view index 0 to 5 that the private
    // constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentAddressBookCallMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Each tag is cleared once mapBindings has used it to find the view, so no tag value is left
    // on these views.
    this.callImg.setTag(null);
    this.list.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback96 = new OnClickListener(this, 2);
    mCallback95 = new OnClickListener(this, 1);
    // Sets the initial bit, so the first executeBindings attaches the listeners and sets the
    // adapter.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the flag-3 bit, which every test in executeBindings accepts; it replaces the mask
        // rather than ORing into it.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Numeric ids 15, 1 and 3 pick the matching setter; any other id leaves all state untouched
    // and returns false.
    if (15 == variableId) {
      setVm((coml.plxx.meeting.viewmodel.record.AddressBookViewModel) variable);
    }
    else if (1 == variableId) {
      setAdapter((coml.plxx.meeting.adapter.AddressBookCallAdapter) variable);
    }
    else if (3 == variableId) {
      setClickproxy((coml.plxx.meeting.ui.record.AddressBookCallFragment.Clickproxy) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setVm(@Nullable AddressBookViewModel Vm) {
    this.mVm = Vm;
  }
  public void setAdapter(@Nullable AddressBookCallAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x2 makes the next executeBindings push the adapter to the list, and
      // notifyPropertyChanged(1) informs observers of this binding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setClickproxy(@Nullable AddressBookCallFragment.Clickproxy Clickproxy) {
    this.mClickproxy = Clickproxy;
    synchronized(this) {
      // No block in executeBindings tests 0x4, because the click handlers read mClickproxy when
      // the click happens.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so no observable is watched and this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter that runs at the same time adds its bit
      // to the fresh mask and triggers another pass, so the change is kept.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    coml.plxx.meeting.adapter.AddressBookCallAdapter adapter = mAdapter;
    // 0xa is the adapter bit 0x2 OR the initial bit 0x8. For example, after setAdapter the mask is
    // 0x2, and 0x2 & 0xa = 0x2, so the list receives the new adapter even when it is null.
    if ((dirtyFlags & 0xaL) != 0) {
      this.list.setAdapter(adapter);
    }
    // Listeners are attached only on the initial pass; they stay valid because they call back into
    // this binding.
    if ((dirtyFlags & 0x8L) != 0) {
      this.callImg.setOnClickListener(mCallback96);
      this.mboundView1.setOnClickListener(mCallback95);
    }
  }
  // callbacks
  @NonNull
  private final android.view.View.OnClickListener mCallback96;
  @NonNull
  private final android.view.View.OnClickListener mCallback95;

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        coml.plxx.meeting.ui.record.AddressBookCallFragment.Clickproxy clickproxy = mClickproxy;



        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        if (clickproxyJavaLangObjectNull) {




          clickproxy.call();
        }
        break;
      }
      case 1: {
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        coml.plxx.meeting.ui.record.AddressBookCallFragment.Clickproxy clickproxy = mClickproxy;



        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        if (clickproxyJavaLangObjectNull) {




          clickproxy.cancel();
        }
        break;
      }
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): adapter
      flag 2 (0x4L): clickproxy
      flag 3 (0x8L): null
    flag mapping end*/
}
