/*
 * Connects the meeting screen layout to its two inputs: the RecyclerView gets the
 * MeetingInfoQuickAdapter, and four image views get click wrappers that forward to the current
 * MeetingFragment.Clickproxy. The constructor maps the view tree, builds one wrapper per view with
 * its own source id, then calls invalidateAll. The first executeBindings pass attaches the
 * wrappers, and later passes only swap the list adapter. Clicks return through
 * _internalCallbackOnClick, which reads mClickproxy when it fires, so a new proxy takes effect
 * without rebinding any view.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;

public class FragmentMeetingBindingImpl extends FragmentMeetingBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // title and tx are found by id in slots 6 and 7, and no value is bound to them.
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.tx, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView recordIcon;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The number in a field name is not its source id: mCallback10 carries id 1, mCallback11 id 2,
     * mCallback12 id 3 and mCallback3 id 4.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;

    public FragmentMeetingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are 0 root, 1 recordIcon, 2 joinMeeting, 3 initiateMeeting, 4
        // scheduleMeeting, 5 list, 6 title and 7 tx.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.initiateMeeting.setTag(null);
        this.joinMeeting.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordIcon = (android.widget.ImageView) bindings[1];
        this.recordIcon.setTag(null);
        this.scheduleMeeting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 4);
        // Each wrapper hands its id to _internalCallbackOnClick, where id 1 calls record, 2 join,
        // 3 enter and 4 schedule.
        mCallback11 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 2);
        mCallback12 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 3);
        mCallback10 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        // This has to come after the wrappers are built, since the first pass attaches them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it is the only bit that reattaches the click
                // listeners.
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
        // Id 3 sets the click proxy and id 1 the adapter; any other id returns false.
        if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.meet.MeetingFragment.Clickproxy) variable);
        }
        else if (1 == variableId) {
            setAdapter((coml.plxx.meeting.adapter.MeetingInfoQuickAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.meet.MeetingFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // 0x1 matches neither mask in executeBindings, so the pass it triggers changes no
            // view; clicks still reach the new proxy because the handler reads mClickproxy each
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable coml.plxx.meeting.adapter.MeetingInfoQuickAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 falls inside mask 0x6, so the next pass hands the new adapter, or null, to the
            // RecyclerView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.ui.meet.MeetingFragment.Clickproxy clickproxy = mClickproxy;
        coml.plxx.meeting.adapter.MeetingInfoQuickAdapter adapter = mAdapter;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full refresh, for example flags 0x4 from the constructor, and
            // the same four wrappers stay attached afterwards.
            this.initiateMeeting.setOnClickListener(mCallback12);
            this.joinMeeting.setOnClickListener(mCallback11);
            this.recordIcon.setOnClickListener(mCallback10);
            this.scheduleMeeting.setOnClickListener(mCallback3);
        }
        // Mask 0x6 is the adapter bit 0x2 or the full-refresh bit 0x4. For example, flags 0x1 from
        // setClickproxy skip this step, so the list keeps its current adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            this.list.setAdapter(adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the wrapper in the constructor, and an id outside 1 to 4
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.meet.MeetingFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                // The proxy was copied into a local once, so the null test and the call use the
                // same object even if the field changes meanwhile; a null proxy drops the click.
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.record();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.meet.MeetingFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.join();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.meet.MeetingFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    // Id 3 belongs to the initiateMeeting view, which is wired to enter.
                    clickproxy.enter();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.meet.MeetingFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    // Id 4 belongs to the scheduleMeeting view.
                    clickproxy.schedule();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickproxy
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
