/*
 * Implements the address book info binding. It fills the avatar, user name and system id from an
 * AddressBookInfo entry. It shows either the add control or the call and delete controls, based on
 * two boolean flags, and routes three click handlers to the click proxy. Each setter ORs a bit
 * into a dirty mask and requests a rebind. executeBindings takes the mask under the lock, derives
 * text and visibility values only for groups whose bits are set, and writes them to the views. The
 * proxy is read at click time, so changing it needs no view update.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import coml.plxx.meeting.R;
import coml.plxx.meeting.generated.callback.OnClickListener;
import coml.plxx.meeting.model.bean.record.AddressBookInfo;
import coml.plxx.meeting.ui.record.AddressBookInfoFg;
import coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel;

public class FragmentAddressBookInfoBindingImpl extends FragmentAddressBookInfoBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.avatar_tv, 8);
    sViewsWithIds.put(R.id.divider, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAddressBookInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots cover indices 0 to 9, which the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentAddressBookInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    // Tags are cleared only on views this binding writes to; the toolbar, avatar text and divider
    // are left as found.
    this.addImg.setTag(null);
    this.avatar.setTag(null);
    this.callImg.setTag(null);
    this.deleteImg.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.sysId.setTag(null);
    this.username.setTag(null);
    setRootTag(root);
    // listeners
    mCallback67 = new OnClickListener(this, 2);
    mCallback68 = new OnClickListener(this, 3);
    mCallback66 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the initial bit, and it passes every mask test in executeBindings (0x12, 0x15,
        // 0x10, 0x14), so the first pass writes all views.
        mDirtyFlags = 0x10L;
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
    if (7 == variableId) {
      // Ids 7 and 2 unbox the value through a cast, so a null variable for either throws
      // NullPointerException.
      setIsMeselft((boolean) variable);
    }
    else if (5 == variableId) {
      setEntity((coml.plxx.meeting.model.bean.record.AddressBookInfo) variable);
    }
    else if (2 == variableId) {
      setAddbool((boolean) variable);
    }
    else if (3 == variableId) {
      setClickproxy((coml.plxx.meeting.ui.record.AddressBookInfoFg.Clickproxy) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setIsMeselft(boolean IsMeselft) {
    this.mIsMeselft = IsMeselft;
    synchronized(this) {
      // Bit 0x1 feeds only the add control's visibility, through mask 0x15.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  public void setEntity(@Nullable AddressBookInfo Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      // Bit 0x2 refreshes the avatar, system id and user name, through mask 0x12.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  public void setAddbool(boolean Addbool) {
    this.mAddbool = Addbool;
    synchronized(this) {
      // Bit 0x4 affects both visibility groups, through masks 0x15 and 0x14.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setClickproxy(@Nullable AddressBookInfoFg.Clickproxy Clickproxy) {
    this.mClickproxy = Clickproxy;
    synchronized(this) {
      // No executeBindings block tests 0x8, because clicks read mClickproxy directly.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so nothing is observed and this always reports no change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isMeselft = mIsMeselft;
    coml.plxx.meeting.model.bean.record.AddressBookInfo entity = mEntity;
    boolean addbool = mAddbool;
    java.lang.String entityUserName = null;
    java.lang.String entityHead = null;
    java.lang.String entitySysId = null;
    java.lang.String entitySysIdToString = null;
    // These defaults reach a view only under a set mask bit, and the same bit recomputes them
    // first.
    int addImgVisibility = View.GONE;
    int callImgDeleteImgVisibility = View.VISIBLE;

    if ((dirtyFlags & 0x12L) != 0) {
        // With a null entity all three strings stay null, so the avatar and both texts are set to
        // null rather than skipped.
        if (entity != null) {
            entityUserName = entity.getUserName();
            entityHead = entity.getHead();
            entitySysId = entity.getSysId();
        }
        if (entitySysId != null) {
            // toString on a String returns the same value; the null check above keeps it from
            // throwing.
            entitySysIdToString = entitySysId.toString();
        }
    }
    // Example: addbool false and isMeselft false give add VISIBLE and call/delete GONE; addbool
    // true gives add GONE and call/delete VISIBLE whatever isMeselft is.
    if ((dirtyFlags & 0x15L) != 0) {
        // addImg is shown only when both Addbool and IsMeselft are false
        addImgVisibility = (!addbool && !isMeselft) ? View.VISIBLE : View.GONE;
        // callImg and deleteImg are shown only when Addbool is true
        callImgDeleteImgVisibility = addbool ? View.VISIBLE : View.GONE;
    }
    // Uses the same mask as the computation, so the add control is touched only when a flag or the
    // initial bit changed.
    if ((dirtyFlags & 0x15L) != 0) {
        this.addImg.setVisibility(addImgVisibility);
    }
    // Click listeners are attached once, on the initial pass.
    if ((dirtyFlags & 0x10L) != 0) {
        this.addImg.setOnClickListener(mCallback68);
        this.callImg.setOnClickListener(mCallback66);
        this.deleteImg.setOnClickListener(mCallback67);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // The avatar loads through UserCenterViewModel.setImageUrl with the entry's head value,
        // which may be null.
        UserCenterViewModel.setImageUrl(this.avatar, entityHead);
        TextViewBindingAdapter.setText(this.sysId, entitySysIdToString);
        TextViewBindingAdapter.setText(this.username, entityUserName);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // Both views share one computed value, so call and delete always show or hide together.
        this.callImg.setVisibility(callImgDeleteImgVisibility);
        this.deleteImg.setVisibility(callImgDeleteImgVisibility);
    }
  }
  // callbacks
  @NonNull
  private final android.view.View.OnClickListener mCallback67;
  @NonNull
  private final android.view.View.OnClickListener mCallback68;
  @NonNull
  private final android.view.View.OnClickListener mCallback66;

  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        coml.plxx.meeting.ui.record.AddressBookInfoFg.Clickproxy clickproxy = mClickproxy;



        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        if (clickproxyJavaLangObjectNull) {




          clickproxy.del();
        }
        break;
      }
      case 3: {
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        coml.plxx.meeting.ui.record.AddressBookInfoFg.Clickproxy clickproxy = mClickproxy;



        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        if (clickproxyJavaLangObjectNull) {




          clickproxy.add();
        }
        break;
      }
      case 1: {
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        coml.plxx.meeting.ui.record.AddressBookInfoFg.Clickproxy clickproxy = mClickproxy;



        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        if (clickproxyJavaLangObjectNull) {




          clickproxy.call();
        }
        break;
      }
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): IsMeselft
      flag 1 (0x2L): entity
      flag 2 (0x4L): Addbool
      flag 3 (0x8L): clickproxy
      flag 4 (0x10L): null
    flag mapping end*/
}
