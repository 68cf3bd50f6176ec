/*
 * Connects the password dialog's cancel and confirm buttons to a ClickProXy. The constructor maps
 * a five-slot view array, creates one listener per button with source ids 1 and 2, and forces a
 * full rebind. executeBindings attaches the listeners when that full-rebind bit is set. A tap
 * returns through _internalCallbackOnClick, which reads the current ClickProXy and calls cancel or
 * determine on it, and does nothing when it is null.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coml.plxx.meeting.R;

public class DialogMeetPasswordBindingImpl extends DialogMeetPasswordBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title text and the password field are found by id into slots 3 and 4; slots 1 and 2 hold
     * the two buttons.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tx, 3);
        sViewsWithIds.put(R.id.edit_password, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    /**
     * Bit 0x1 records a new ClickProXy and bit 0x2 a full rebind. The all-ones start value is
     * replaced with 0x2 by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogMeetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMeetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to cancleBtn, slot 2 to determineBtn, slot 4 to editPassword and slot 3 to
        // tx, following the parent constructor's parameter order. A local field count of 0 means
        // nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the two buttons and the root have their tags reset; the text view and the edit
        // field are reached through sViewsWithIds instead.
        this.cancleBtn.setTag(null);
        this.determineBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        // Source id 1 is the cancel button and id 2 the confirm button, matching the cases in
        // _internalCallbackOnClick.
        mCallback33 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 2);
        // Runs after both listener fields are assigned, so the first pass attaches two existing
        // listeners.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of clickproxy
        if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.dialog.MeetPasswordDialog.ClickProXy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.dialog.MeetPasswordDialog.ClickProXy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the setters' lock, so a change made during the pass
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.ui.dialog.MeetPasswordDialog.ClickProXy clickproxy = mClickproxy;
        // Only a full rebind attaches the listeners; after setClickproxy alone this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancleBtn.setOnClickListener(mCallback32);
            this.determineBtn.setOnClickListener(mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping determineBtn fires mCallback33 with id 2 and calls determine() on the
        // current ClickProXy, if one is set. The null check runs on a local copy, so clearing the
        // field from another thread cannot break the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.ui.dialog.MeetPasswordDialog.ClickProXy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.ui.dialog.MeetPasswordDialog.ClickProXy clickproxy = mClickproxy;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.determine();
                }
                break;
            }
        }
    }

    /**
     * There are no observable fields, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): clickproxy
        flag 1 (0x2L): null
    flag mapping end*/
}
