/*
 * Binds an ImUserModel and a click proxy to the calling_ac views. The model's avatar URL and user
 * name go to the avatar and username views, and two image views forward clicks to the proxy's
 * hungUp and agreen methods. The constructor locates the views, creates one click listener per
 * image view tagged with source id 1 or 2, and calls invalidateAll. Setters set bits in
 * mDirtyFlags and request a rebind. executeBindings consumes the bits, attaching listeners only on
 * a full refresh and refreshing model values when the model changed or on a full refresh.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.generated.callback.OnClickListener;

public class CallingAcBindingImpl extends CallingAcBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These five views take indexes 5 to 9 of the bindings array, so mapBindings is sized 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_tv, 5);
        sViewsWithIds.put(R.id.hang_up_cons, 6);
        sViewsWithIds.put(R.id.hang_up_tx, 7);
        sViewsWithIds.put(R.id.agree_cons, 8);
        sViewsWithIds.put(R.id.agree_tx, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * The two image views that carry the click listeners live here because the parent constructor
     * has no parameter for them.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback38;
    /**
     * mCallback38 is attached to mboundView3 and mCallback39 to mboundView4.
     */
    private final android.view.View.OnClickListener mCallback39;

    public CallingAcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CallingAcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.baseLayout.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        // The second argument is the sourceId _internalCallbackOnClick receives: 1 leads to hungUp
        // and 2 to agreen. Both listeners must exist before invalidateAll, since the first bind
        // attaches them.
        mCallback39 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is also part of 0x5, so the first bind sets both
                // the listeners and the model values.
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
        // 12 sets the model and 4 the click proxy, the same ids their setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (12 == variableId) {
            setModel((coml.plxx.meeting.im.model.ImUserModel) variable);
        }
        else if (4 == variableId) {
            setClicproxy((coml.plxx.meeting.ui.call.CallAc.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable coml.plxx.meeting.im.model.ImUserModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClicproxy(@Nullable coml.plxx.meeting.ui.call.CallAc.Clickproxy Clicproxy) {
        this.mClicproxy = Clicproxy;
        synchronized(this) {
            // Bit 0x2 is tested by neither branch of executeBindings, so a new proxy changes no
            // view; it still takes effect because the click callback reads mClicproxy on each
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.im.model.ImUserModel model = mModel;
        coml.plxx.meeting.ui.call.CallAc.Clickproxy clicproxy = mClicproxy;
        java.lang.String modelUserName = null;
        java.lang.String modelUserAvatar = null;

        // 0x5 is the model bit or the full-refresh bit; with a null model, name and avatar stay
        // null and are still passed to the views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.userAvatar
                    modelUserAvatar = model.getUserAvatar();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback38);
            // Listeners are attached only when the full-refresh bit is set, which the
            // constructor's invalidateAll guarantees for the first bind.
            this.mboundView4.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel.setImageUrl(this.avatar, modelUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, modelUserName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clicproxy
        coml.plxx.meeting.ui.call.CallAc.Clickproxy clicproxy = mClicproxy;
        // clicproxy != null
        boolean clicproxyJavaLangObjectNull = false;



        // The proxy was copied to a local first, so the null check and the call use the same
        // object even if setClicproxy runs in between; a click before any proxy is set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // clicproxy != null
                clicproxyJavaLangObjectNull = (clicproxy) != (null);
                if (clicproxyJavaLangObjectNull) {



                    clicproxy.hungUp();
                }
                break;
            }
            case 2: {
                // clicproxy != null
                clicproxyJavaLangObjectNull = (clicproxy) != (null);
                if (clicproxyJavaLangObjectNull) {



                    clicproxy.agreen();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): clicproxy
        flag 2 (0x4L): null
    flag mapping end*/
}
