/*
 * Binds the user-tab dialog layout: it finds ten views by slot, attaches three listeners to the
 * close, muteAll and waitingRoom icons, and passes each click to the current ClickProXy.
 * setClickproxy stores the proxy and raises bit 0x1. invalidateAll sets bit 0x2, the only bit
 * executeBindings acts on, so listeners are attached during the first pass after construction.
 * Each click reads mClickproxy afresh, so the proxy can change without a rebind, and a click
 * before it is set is ignored.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coml.plxx.meeting.R;

public class DialogUserTabBindingImpl extends DialogUserTabBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 9 are filled by id. Slots 1 to 3 hold the three clickable icons and slot 0
        // holds the root.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.bottom_divider, 8);
        sViewsWithIds.put(R.id.bottom_rel, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUserTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogUserTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: bottomDivider slot 8, bottomRel 9, close 1,
        // divider 5, muteAll 2, tabs 6, title 4, viewpager 7 and waitingRoom 3. A type mismatch in
        // the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // Tags are cleared only on the root and the three icons, the views not listed in
        // sViewsWithIds.
        this.close.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.muteAll.setTag(null);
        this.waitingRoom.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 2);
        mCallback99 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        mCallback101 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 3);
        // Leaves exactly bit 0x2 set, which asks for the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1, which leads to no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the only one handled; any other id returns false and changes nothing.
        if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.dialog.MeetUserListDialog.ClickProXy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.dialog.MeetUserListDialog.ClickProXy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // Bit 0x1 alone makes the next executeBindings change nothing visible.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so this always declines.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step, so bits raised during the pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.ui.dialog.MeetUserListDialog.ClickProXy clickproxy = mClickproxy;

        // The listener objects are final and reused, so attaching them again after another
        // invalidateAll leaves the behaviour unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

            this.close.setOnClickListener(mCallback99);
            this.muteAll.setOnClickListener(mCallback100);
            this.waitingRoom.setOnClickListener(mCallback101);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback101;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        coml.plxx.meeting.ui.dialog.MeetUserListDialog.ClickProXy clickproxy = mClickproxy;



        // A local copy keeps the null test and the call on one reference; without a proxy the tap
        // is dropped.
        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        if (clickproxyJavaLangObjectNull) {




            // Example: tapping muteAll sends sourceId 2 through mCallback100, so allMute() runs.
            // Ids outside 1 to 3 fall through.
            switch(sourceId) {
                case 2: {

                    clickproxy.allMute();
                    break;
                }
                case 1: {

                    clickproxy.cancel();
                    break;
                }
                case 3: {

                    clickproxy.writing();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickproxy
        flag 1 (0x2L): null
    flag mapping end*/
}
