/*
 * Implements the meeting main fragment binding: it locates the layout's views, wires twelve click
 * listeners to the image views and the tag button, and forwards each click to the current
 * Clickproxy. Construction maps the view tree into a 28-slot array, passes the views to the base
 * constructor, clears view tags, creates one OnClickListener per numeric source id and calls
 * invalidateAll. mDirtyFlags, guarded by synchronized(this), records what changed. setClickproxy
 * and invalidateAll set bits and request a rebind, and executeBindings later consumes them. Each
 * click reads mClickproxy at click time, so swapping the proxy needs no listener rewiring.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each OnClickListener built in the constructor call
 * back into _internalCallbackOnClick with the integer id it was created with.
 */
public class MeetingMainFragmentBindingImpl extends MeetingMainFragmentBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only walks this view tree.
        sIncludes = null;
        // Maps ids of views that carry no binding expression to slots 13 to 27 in the bindings
        // array. Slots 0 to 12 are found through the binding tags that the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view_list, 13);
        sViewsWithIds.put(R.id.head_bar, 14);
        sViewsWithIds.put(R.id.float_menu, 15);
        sViewsWithIds.put(R.id.tv_mic, 16);
        sViewsWithIds.put(R.id.tv_camera, 17);
        sViewsWithIds.put(R.id.tv_manager, 18);
        sViewsWithIds.put(R.id.tv_record, 19);
        sViewsWithIds.put(R.id.tv_tag, 20);
        sViewsWithIds.put(R.id.float_label_menu, 21);
        sViewsWithIds.put(R.id.tv_pen, 22);
        sViewsWithIds.put(R.id.tv_graph, 23);
        sViewsWithIds.put(R.id.tv_rubber, 24);
        sViewsWithIds.put(R.id.tv_withdraw, 25);
        sViewsWithIds.put(R.id.tv_empty, 26);
        sViewsWithIds.put(R.id.tv_close, 27);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks root and fills a 28-element array, one slot per index 0 to 27, which the
     * private constructor unpacks.
     */
    public MeetingMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout, stored as frameLayout. The argument order follows the
     * base constructor's parameters, not the slot numbers. A local field count of 0 means no
     * observable objects are tracked.
     */
    private MeetingMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (coml.plxx.meeting.widget.MeetingHeadBarView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Clearing the tags removes the markers mapBindings matched on, leaving each view's tag
        // free for other code.
        this.acbTag.setTag(null);
        this.frameLayout.setTag(null);
        this.imgCamera.setTag(null);
        this.imgClose.setTag(null);
        this.imgEmpty.setTag(null);
        this.imgGraph.setTag(null);
        this.imgManager.setTag(null);
        this.imgMic.setTag(null);
        this.imgMicSuspension.setTag(null);
        this.imgPen.setTag(null);
        this.imgRecord.setTag(null);
        this.imgRubber.setTag(null);
        this.imgWithdraw.setTag(null);
        // setRootTag records this binding on root so a later bind(root) reuses it instead of
        // creating another.
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 4);
        // Each listener carries a source id. Field suffixes 46 to 57 map to ids 1 to 12 in order
        // (mCallback47 is 2), and _internalCallbackOnClick switches on that id, so the two must
        // stay aligned.
        mCallback47 = new OnClickListener(this, 2);
        mCallback57 = new OnClickListener(this, 12);
        mCallback55 = new OnClickListener(this, 10);
        mCallback52 = new OnClickListener(this, 7);
        mCallback50 = new OnClickListener(this, 5);
        mCallback48 = new OnClickListener(this, 3);
        mCallback56 = new OnClickListener(this, 11);
        mCallback46 = new OnClickListener(this, 1);
        mCallback54 = new OnClickListener(this, 9);
        mCallback53 = new OnClickListener(this, 8);
        mCallback51 = new OnClickListener(this, 6);
        // Sets the full-refresh bit and schedules the first executeBindings, which attaches the
        // listeners created above.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x2, the full-refresh bit. A pending 0x1 is
     * dropped, which loses nothing because executeBindings does no work for 0x1 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setClickproxy or invalidateAll call until executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 is the Clickproxy variable, the same id setClickproxy passes to notifyPropertyChanged.
     * Any other id returns false, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.meet.MeetingMainActivity.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before flag 0x1 is set, so a rebind that sees the flag also sees the
     * new proxy. Listeners need no re-attaching because each click reads mClickproxy when it
     * happens.
     */
    @Override
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.meet.MeetingMainActivity.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the bits under the lock, then works from the copy, so bits set meanwhile
     * by setClickproxy survive for the next pass. A pass with only 0x1 (a new proxy) touches no
     * view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.ui.meet.MeetingMainActivity.Clickproxy clickproxy = mClickproxy;
        // Bit 0x2 comes from invalidateAll, which the constructor calls, so the first pass
        // attaches every listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.acbTag.setOnClickListener(mCallback50);
            this.imgCamera.setOnClickListener(mCallback47);
            this.imgClose.setOnClickListener(mCallback56);
            this.imgEmpty.setOnClickListener(mCallback55);
            this.imgGraph.setOnClickListener(mCallback52);
            this.imgManager.setOnClickListener(mCallback48);
            this.imgMic.setOnClickListener(mCallback46);
            this.imgMicSuspension.setOnClickListener(mCallback57);
            this.imgPen.setOnClickListener(mCallback51);
            this.imgRecord.setOnClickListener(mCallback49);
            this.imgRubber.setOnClickListener(mCallback53);
            this.imgWithdraw.setOnClickListener(mCallback54);
        }
    }

    // dispatches clicks by callback id to the bound click proxy
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Wiring from executeBindings: 1 imgMic to mic, 2 imgCamera to video, 3 imgManager to
        // manager, 4 imgRecord to record, 5 acbTag to tag, 6 imgPen to pen, 7 imgGraph to graph, 8
        // imgRubber to erase, 9 imgWithdraw to withdraw, 10 imgEmpty to undo, 11 imgClose to
        // close, 12 imgMicSuspension to micSuspension. An id outside 1 to 12 matches no case and
        // is ignored.
        switch(sourceId) {
            case 1: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.ui.meet.MeetingMainActivity.Clickproxy clickproxy = mClickproxy;
                // clickproxy.mic()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                // The proxy is read into a local before the null test, so the call goes to the
                // same object that was tested even if setClickproxy replaces it meanwhile. A null
                // proxy makes the click a no-op.
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.mic();
                }
                break;
            }
            case 2: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.ui.meet.MeetingMainActivity.Clickproxy clickproxy = mClickproxy;
                // clickproxy.video()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    // Id 2 comes from imgCamera, whose proxy method is video().
                    clickproxy.video();
                }
                break;
            }
            case 3: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.ui.meet.MeetingMainActivity.Clickproxy clickproxy = mClickproxy;
                // clickproxy.manager()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.manager();
                }
                break;
            }
            case 4: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.ui.meet.MeetingMainActivity.Clickproxy clickproxy = mClickproxy;
                // clickproxy.record()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.record();
                }
                break;
            }
            case 5: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.ui.meet.MeetingMainActivity.Clickproxy clickproxy = mClickproxy;
                // clickproxy.tag()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.tag();
                }
                break;
            }
            case 6: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.ui.meet.MeetingMainActivity.Clickproxy clickproxy = mClickproxy;
                // clickproxy.pen()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.pen();
                }
                break;
            }
            case 7: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.ui.meet.MeetingMainActivity.Clickproxy clickproxy = mClickproxy;
                // clickproxy.graph()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.graph();
                }
                break;
            }
            case 8: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.ui.meet.MeetingMainActivity.Clickproxy clickproxy = mClickproxy;
                // clickproxy.erase()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    // Id 8 comes from imgRubber, whose listener is mCallback53.
                    clickproxy.erase();
                }
                break;
            }
            case 9: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.ui.meet.MeetingMainActivity.Clickproxy clickproxy = mClickproxy;
                // clickproxy.withdraw()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.withdraw();
                }
                break;
            }
            // Id 10 comes from imgEmpty, so the empty icon calls undo(). withdraw() is reached
            // separately from imgWithdraw.
            case 10: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.ui.meet.MeetingMainActivity.Clickproxy clickproxy = mClickproxy;
                // clickproxy.undo()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.undo();
                }
                break;
            }
            case 11: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.ui.meet.MeetingMainActivity.Clickproxy clickproxy = mClickproxy;
                // clickproxy.close()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.close();
                }
                break;
            }
            // Id 12 comes from the suspended mic icon imgMicSuspension, not from imgMic, which is
            // id 1.
            case 12: {
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;
                // clickproxy
                coml.plxx.meeting.ui.meet.MeetingMainActivity.Clickproxy clickproxy = mClickproxy;
                // clickproxy.micSuspension()
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {
                    clickproxy.micSuspension();
                }
                break;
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
