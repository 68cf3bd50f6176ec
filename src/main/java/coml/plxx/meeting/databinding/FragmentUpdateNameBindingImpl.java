/*
 * Binds the update-name layout to a UserCenterViewModel and a Clickproxy. Setters and LiveData
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views they affect. The nickname field shows the current
 * value of vm.userName, which is re-read when the vm changes, the LiveData reports a change, or
 * everything is invalidated. Two click listeners are created once in the constructor and send
 * cancel and complete taps through _internalCallbackOnClick to whichever Clickproxy is set at the
 * moment of the tap.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coml.plxx.meeting.R;

public class FragmentUpdateNameBindingImpl extends FragmentUpdateNameBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar has no binding expression but still gets slot 4 in the bindings array so it
        // can be exposed as a field; slots 0–3 hold the root and the three views that have
        // bindings.
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentUpdateNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, matching indexes 0–4 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: only vm.userName, tracked in slot 0 by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (coml.plxx.meeting.widget.PowerfulEditText) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.cancelTxt.setTag(null);
        this.completeTxt.setTag(null);
        this.frameLayout9.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        mCallback35 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 2);
        // Forces the first full pass, which is the only time the click listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 is the full-invalidation bit, and because 0xb
                // includes it, it drives both the listener setup and the nickname text.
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
        // An unknown id returns false so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // variable ids: 15 = vm, 3 = clickproxy
        if (15 == variableId) {
            setVm((coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel) variable);
        }
        else if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.usercenter.FgUpdateName.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch vm.getUserName() again and move the LiveData
            // observation to the new vm's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.usercenter.FgUpdateName.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, because the click callbacks read mClickproxy
            // at tap time; a new proxy takes effect without changing any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered by updateLiveDataRegistration(0, ...); any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserName((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserName(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmUserName, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Only fieldId 0 (a whole-object change) is handled; bit 0x1 makes the next pass
            // re-read the value, and returning true lets the base class schedule that pass.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock, so bits set by a setter during
            // this pass stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserNameGet = null;
        coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel vm = mVm;
        coml.plxx.meeting.ui.usercenter.FgUpdateName.Clickproxy clickproxy = mClickproxy;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmUserName = null;

        // 0xb is 0x1 | 0x2 | 0x8: a userName change, a new vm, or full invalidation. After only
        // setClickproxy, the flags are 0x4, 0x4 & 0xb is 0, and the nickname is left untouched.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.userName
                    vmUserName = vm.getUserName();
                }
                // This runs even when vmUserName is null, so a null or replaced vm stops the
                // observation of the old LiveData.
                updateLiveDataRegistration(0, vmUserName);


                // If vm or its userName is null, vmUserNameGet stays null and the nickname field
                // gets null text.
                if (vmUserName != null) {
                    // read vm.userName.get()
                    vmUserNameGet = vmUserName.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on full invalidation, and no setter sets 0x8, so the listeners are
            // attached once from the constructor.
            this.cancelTxt.setOnClickListener(mCallback34);
            this.completeTxt.setOnClickListener(mCallback35);
        }
        // Uses the same 0xb mask as the read block, so the null default of vmUserNameGet is never
        // written unless the value was just read.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, vmUserNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null clickproxy turns either tap into a no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.usercenter.FgUpdateName.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.cancel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.usercenter.FgUpdateName.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.complete();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.userName
        flag 1 (0x2L): vm
        flag 2 (0x4L): clickproxy
        flag 3 (0x8L): null
    flag mapping end*/
}
