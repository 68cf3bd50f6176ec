/*
 * Binds the address-book screen: it locates two image views, a RecyclerView and the root layout,
 * pushes the adapter into the list, and routes clicks on the two images to the click proxy.
 * Setters and invalidateAll record bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings takes and clears the bits, attaches the click listeners only on a full
 * rebind (0x8), and sets the adapter on 0x2 or 0x8. The two listeners carry source ids 1 and 2 and
 * call _internalCallbackOnClick, which reads the current proxy when the click arrives.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAddressBookBindingImpl extends FragmentAddressBookBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the add-book image, 2 the more-call image and 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.addBookImg.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreCallImg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        // Both listeners exist before invalidateAll runs, so the first executeBindings has them to
        // attach. Source id 1 is used for addBookImg and id 2 for moreCallImg.
        mCallback11 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids 15, 1 and 3 select vm, adapter and clickproxy; any other id returns false.
        if (15 == variableId) {
            setVm((coml.plxx.meeting.viewmodel.record.AddressBookViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((coml.plxx.meeting.adapter.AddressBookAdapter) variable);
        }
        else if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.record.AddressBookFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable coml.plxx.meeting.viewmodel.record.AddressBookViewModel Vm) {
        // Stores the view model only. No dirty bit or rebind follows, and executeBindings never
        // reads mVm.
        this.mVm = Vm;
    }

    @Override
    public void setAdapter(@Nullable coml.plxx.meeting.adapter.AddressBookAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.record.AddressBookFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // Bit 0x4 schedules a rebind, but executeBindings has no step for it. The new proxy
            // still takes effect because the click handler reads mClickproxy on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        coml.plxx.meeting.adapter.AddressBookAdapter adapter = mAdapter;
        // Listeners are attached only on a full rebind. They never need replacing, because the
        // proxy they forward to is looked up per click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addBookImg.setOnClickListener(mCallback10);
            this.moreCallImg.setOnClickListener(mCallback11);
        }
        // 0xa is the adapter bit 0x2 plus the full-rebind bit 0x8. For example, setAdapter alone
        // gives flags 0x2: 0x2 & 0x8 = 0 skips the listeners, while 0x2 & 0xa = 0x2 sets the
        // adapter.
        if ((dirtyFlags & 0xaL) != 0) {

            this.list.setAdapter(adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        coml.plxx.meeting.ui.record.AddressBookFragment.Clickproxy clickproxy = mClickproxy;
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;

        // With no proxy set, clicks on either image are ignored rather than failing.
        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        // sourceId is the id given to the listener at construction: 1 for addBookImg, which calls
        // onSearch, and 2 for moreCallImg, which calls onCall.
        if (sourceId == 1) {
            if (clickproxyJavaLangObjectNull) {

                clickproxy.onSearch();
            }
        } else if (sourceId == 2) {
            if (clickproxyJavaLangObjectNull) {

                clickproxy.onCall();
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
