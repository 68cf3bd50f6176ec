/*
 * Binds the exit-dialog layout: it locates its views, wires three buttons to shared click
 * listeners and sends each click to the matching method of the current Clickproxy. State lives in
 * mDirtyFlags, which invalidateAll sets to 0x2 and setClickproxy ORs with 0x1. executeBindings
 * takes and clears these bits and acts only on 0x2 by attaching the listeners. The proxy itself is
 * read only when a click arrives, so replacing it needs no rebind.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coml.plxx.meeting.R;

public class DialogMeetingExitBindingImpl extends DialogMeetingExitBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id go to slots 4 to 9. Slots 1 to 3 hold exitTv, restoreTv and
        // cancleTv, and slot 0 holds the root.
        sViewsWithIds.put(R.id.bg_cons, 4);
        sViewsWithIds.put(R.id.top_tv, 5);
        sViewsWithIds.put(R.id.content_tv, 6);
        sViewsWithIds.put(R.id.divider1, 7);
        sViewsWithIds.put(R.id.divider2, 8);
        sViewsWithIds.put(R.id.divider3, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMeetingExitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, cover every index cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogMeetingExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order: bgCons from slot 4, cancleTv from 3,
        // contentTv from 6, the dividers from 7 to 9, exitTv from 1, restoreTv from 2 and topTv
        // from 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.cancleTv.setTag(null);
        this.exitTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.restoreTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 2);
        mCallback77 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 3);
        mCallback75 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones start value, so the first pass sees exactly the listener bit.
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
            // A pending 0x1 from setClickproxy also counts, even though executeBindings does
            // nothing with it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; other ids return false without changing anything.
        if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.dialog.MeetExitDialog.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickproxy(@Nullable coml.plxx.meeting.dialog.MeetExitDialog.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // Bit 0x1 leads to a rebind pass that touches no view, since the proxy is looked up on
            // each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags under the lock lets bits raised by a concurrent setter survive into
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.dialog.MeetExitDialog.Clickproxy clickproxy = mClickproxy;

        // Only invalidateAll sets this bit, so the three listeners are attached on the first pass
        // and after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancleTv.setOnClickListener(mCallback77);
            this.exitTv.setOnClickListener(mCallback75);
            this.restoreTv.setOnClickListener(mCallback76);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback75;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        coml.plxx.meeting.dialog.MeetExitDialog.Clickproxy clickproxy = mClickproxy;



        // Reading mClickproxy once keeps the null test and the call on one reference; with no
        // proxy set the click is dropped.
        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        if (clickproxyJavaLangObjectNull) {




            // Example: a tap on exitTv comes through mCallback75 with sourceId 1 and calls exit().
            // Ids outside 1 to 3 fall through.
            switch(sourceId) {
                case 2: {

                    clickproxy.restore();
                    break;
                }
                case 3: {

                    clickproxy.cancel();
                    break;
                }
                case 1: {

                    clickproxy.exit();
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
