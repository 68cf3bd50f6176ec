/*
 * Fills the meeting-name and room-id TextViews from a MeetingInfoModel and turns clicks on a third
 * TextView into Clickproxy.quit(). Setters record bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, and calls model.getMeetingName and getRoomId only
 * when the model or a full invalidate is pending. No observable fields are registered, so the
 * texts change only on setModel or invalidateAll.
 */
package coml.plxx.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;

public class WaitingRoomFgBindingImpl extends WaitingRoomFgBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is located by id into slot 4; slot 3 holds the clickable TextView that has
        // no public field.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public WaitingRoomFgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WaitingRoomFgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is ever registered for onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.baseLayout.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.meetingName.setTag(null);
        this.roomId.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (12 == variableId) {
            setModel((coml.plxx.meeting.model.bean.meet.MeetingInfoModel) variable);
        }
        else if (4 == variableId) {
            setClicproxy((coml.plxx.meeting.ui.meet.WaitingRoomFg.ClickProXy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable coml.plxx.meeting.model.bean.meet.MeetingInfoModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lies inside mask 0x5, so the next pass rereads both strings; a null model
            // sets both texts to null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClicproxy(@Nullable coml.plxx.meeting.ui.meet.WaitingRoomFg.ClickProXy Clicproxy) {
        this.mClicproxy = Clicproxy;
        synchronized(this) {
            // Bit 0x2 is in no mask tested by executeBindings; the new proxy is used because
            // clicks read mClicproxy when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no field is registered through updateRegistration.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means a setter called during the updates sets fresh bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // model.meetingName
        java.lang.String modelMeetingName = null;
        // localize variables for thread safety
        // clickproxy
        coml.plxx.meeting.ui.meet.WaitingRoomFg.ClickProXy clickproxy = mClicproxy;
        // model
        coml.plxx.meeting.model.bean.meet.MeetingInfoModel model = mModel;
        // model.roomId
        java.lang.String modelRoomId = null;

        // 0x5 is model or invalidateAll. Example: after only setClicproxy the flags are 0x2, and
        // 0x2 & 0x5 = 0, so no getter runs and no text changes.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                // read model.roomId
                modelRoomId = model.getRoomId();
                // read model.meetingName
                modelMeetingName = model.getMeetingName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only under 0x4, so the listener is attached on a full invalidate and not on each
            // model change.
            this.mboundView3.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingName, modelMeetingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomId, modelRoomId);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        coml.plxx.meeting.ui.meet.WaitingRoomFg.ClickProXy clickproxy = mClicproxy;

        // clickproxy != null
        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        // A click with no proxy set does nothing.
        if (clickproxyJavaLangObjectNull) {

            clickproxy.quit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clicproxy
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
