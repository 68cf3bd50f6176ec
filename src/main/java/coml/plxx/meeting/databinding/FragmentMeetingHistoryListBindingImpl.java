/*
 * Concrete binding for the meeting history list. It keeps a dirty-flag bitmask guarded by the
 * object lock. Each setter sets its bit and requests a rebind, and executeBindings takes a
 * snapshot of the mask, clears it, and applies only the changes whose bits are set. On a rebind
 * the adapter is pushed into the RecyclerView, and the delete button gets its click listener on
 * the initial pass. A delete click comes back through OnClickListener to _internalCallbackOnClick,
 * which calls delete on whichever click proxy is current at that moment.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.generated.callback.OnClickListener;

public class FragmentMeetingHistoryListBindingImpl extends FragmentMeetingHistoryListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The toolbar and bottom container have ids but no bound expressions, so they are mapped
        // straight to slots 3 and 4 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.bottom_cons, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentMeetingHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five slots: 0 is the root, 1 the list, 2 the delete
        // button, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMeetingHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this layout observes no ObservableField. Slots 4,
        // 2, 1 and 3 map onto bottomCons, btnDelete, list and toolbar, in the parameter order the
        // base class declares.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.hjq.bar.TitleBar) bindings[3]
            );
        this.btnDelete.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root view keeps this binding as its tag, which is how a later bind on the same view
        // finds it again.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Sets the initial-binding bit, so the first executeBindings both sets the adapter and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed because 0x4 alone reaches both branches:
                // the masks 0x5 and 0x4 in executeBindings each include it.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setAdapter((coml.plxx.meeting.adapter.MeetingHistoryAdapter) variable);
        }
        else if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.meet.MeetingHistoryFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable coml.plxx.meeting.adapter.MeetingHistoryAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1 and schedules executeBindings; the adapter is not
        // applied to the list until that pass runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.meet.MeetingHistoryFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings. The proxy only needs to be stored,
            // because the click callback reads it when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock. A setter that runs during the pass
            // therefore leaves a fresh bit for the next pass instead of having it wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.adapter.MeetingHistoryAdapter adapter = mAdapter;
        coml.plxx.meeting.ui.meet.MeetingHistoryFragment.Clickproxy clickproxy = mClickproxy;
        // 0x5 covers the adapter bit and the initial bit. For example, after setAdapter alone the
        // mask is 0x1: the list gets the new adapter, but the listener branch (0x4) is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.list.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached once and resolves the proxy at click time, so replacing the
            // proxy later needs no re-attachment.
            this.btnDelete.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickproxy
        coml.plxx.meeting.ui.meet.MeetingHistoryFragment.Clickproxy clickproxy = mClickproxy;
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;



        // sourceId is not checked because this layout has a single callback. When no proxy is set,
        // the click does nothing.
        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        if (clickproxyJavaLangObjectNull) {


            clickproxy.delete();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): clickproxy
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
