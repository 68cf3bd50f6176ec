/*
 * Binds a meeting-details dialog layout: it fills four text views from a MeetingInfoModel, hides
 * the password views when the room password is empty, and routes two copy buttons to a Clickproxy.
 * Setters store a value, raise a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. Clicks reach
 * _internalCallbackOnClick through two listener objects that carry ids 1 and 2. That method reads
 * the current Clickproxy at click time, so the proxy may be set before or after the views are
 * bound.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coml.plxx.meeting.R;

public class DialogMeetingDetailsBindingImpl extends DialogMeetingDetailsBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array. Slots 8, 9 and 10 hold views
        // reached only by id, while slots 0 to 7 hold the root and the views this class writes to
        // or listens on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_cons, 8);
        sViewsWithIds.put(R.id.sponsor, 9);
        sViewsWithIds.put(R.id.number_id, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public DialogMeetingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 gives indices 0 to 10, which covers the highest index cast in the
        // private constructor; mapBindings fills the array before those casts run.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogMeetingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot in the layout, or construction
        // throws ClassCastException. The 0 tells the base class that no observable fields are
        // tracked, which is why onFieldChange has nothing to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the views that were located by tag, once they are held in fields.
        this.copyNumber.setTag(null);
        this.copyPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.meetingName.setTag(null);
        this.meetingNum.setTag(null);
        this.password.setTag(null);
        this.roomName.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback25 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 2);
        mCallback24 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x4, so the first executeBindings both wires the
        // listeners and reads whatever model is set at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x4 test and the 0x5 test in executeBindings, so a
                // full invalidation redoes every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setClickproxy, which
            // executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 and 3 are the only variable ids accepted; any other id returns false and changes
        // nothing, and a value of the wrong type fails in the cast.
        if (12 == variableId) {
            setModel((coml.plxx.meeting.model.bean.meet.MeetingInfoModel) variable);
        }
        else if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.dialog.MeetDetailsDialog.Clickproxy) variable);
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
            // Bit 0x1 is caught by the 0x5 mask in executeBindings, so a new model refreshes all
            // texts and the password visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.dialog.MeetDetailsDialog.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // Bit 0x2 falls under no mask in executeBindings, so a new proxy triggers no view
            // update; the click path reads mClickproxy directly.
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
        // Reading and clearing the flags under one lock means a setter that runs during this pass
        // raises bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserName = null;
        java.lang.String modelRoomPassword = null;
        coml.plxx.meeting.model.bean.meet.MeetingInfoModel model = mModel;
        int modelRoomPasswordEmptyViewGONEViewVISIBLE = 0;
        coml.plxx.meeting.ui.dialog.MeetDetailsDialog.Clickproxy clickproxy = mClickproxy;
        java.lang.String modelMeetingName = null;
        java.lang.String modelRoomId = null;
        boolean modelRoomPasswordEmpty = false;

        // Example: a roomPassword of null or "" makes TextUtils.isEmpty true, so copyPassword,
        // mboundView6 and password all get GONE; any non-empty password makes all three VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model all four strings stay null, the password counts as empty and
                // the password views are hidden.
                if (model != null) {
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.roomPassword
                    modelRoomPassword = model.getRoomPassword();
                    // read model.meetingName
                    modelMeetingName = model.getMeetingName();
                    // read model.roomId
                    modelRoomId = model.getRoomId();
                }


                // read TextUtils.isEmpty(model.roomPassword)
                modelRoomPasswordEmpty = android.text.TextUtils.isEmpty(modelRoomPassword);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelRoomPasswordEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(model.roomPassword) ? View.GONE : View.VISIBLE
                modelRoomPasswordEmptyViewGONEViewVISIBLE = ((modelRoomPasswordEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only the invalidateAll bit attaches listeners, because the same two final listener
        // objects serve for the binding's whole life.
        if ((dirtyFlags & 0x4L) != 0) {

            this.copyNumber.setOnClickListener(mCallback24);
            this.copyPassword.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All three password views share one visibility value, so they always show or hide
            // together.
            this.copyPassword.setVisibility(modelRoomPasswordEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelRoomPassword);
            this.mboundView6.setVisibility(modelRoomPasswordEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingName, modelMeetingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingNum, modelRoomId);
            this.password.setVisibility(modelRoomPasswordEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomName, modelUserName);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback24;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        coml.plxx.meeting.ui.dialog.MeetDetailsDialog.Clickproxy clickproxy = mClickproxy;



        // The proxy is read once into a local, so the null test and the call use the same
        // reference; a click that arrives while no proxy is set does nothing.
        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        if (clickproxyJavaLangObjectNull) {




            // A sourceId other than 1 or 2 matches no case and is ignored.
            switch(sourceId) {
                case 1: {

                    clickproxy.copyId();
                    break;
                }
                case 2: {

                    clickproxy.copyPassword();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clickproxy
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(model.roomPassword) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(model.roomPassword) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
