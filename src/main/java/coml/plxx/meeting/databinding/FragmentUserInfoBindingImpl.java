/*
 * Binds the user-info layout's avatar image and nickname text to two UnPeekLiveData fields of a
 * UserCenterViewModel and sends taps on the avatar and nickname to a Clickproxy. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, re-reads only the LiveData whose bits are set, and then updates only the
 * matching views. avatarImg and userName are observed in separate slots, 0 and 1, so a change to
 * one does not reload the other.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coml.plxx.meeting.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have no binding expression and take slots 3–10 only so they can be exposed
        // as fields; the root, avatar and nickname use slots 0–2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.setting_area, 4);
        sViewsWithIds.put(R.id.version_prompt, 5);
        sViewsWithIds.put(R.id.avatar_tv, 6);
        sViewsWithIds.put(R.id.avatar_more, 7);
        sViewsWithIds.put(R.id.divider3, 8);
        sViewsWithIds.put(R.id.mic_prompt, 9);
        sViewsWithIds.put(R.id.nickname_more, 10);
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, covering indexes 0–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: avatarImg in slot 0 and userName in slot 1.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.avatar.setTag(null);
        this.frameLayout8.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        mCallback2 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and appears in every mask in executeBindings
                // (0x1b, 0x19, 0x1a, 0x10), so one pass refreshes everything.
                mDirtyFlags = 0x10L;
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
        // Returns false for any id other than 3 or 15, so the caller knows the variable was not
        // taken.
        boolean variableSet = true;
        // variable ids: 3 = clickproxy, 15 = vm
        if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.usercenter.UserInfoFragment.Clickproxy) variable);
        }
        else if (15 == variableId) {
            setVm((coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.usercenter.UserInfoFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // No mask in executeBindings tests 0x4; the click callbacks read mClickproxy when
            // tapped, so no view needs refreshing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new vm re-reads both the avatar URL and the user
            // name and re-registers both observations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers match the slots passed to updateLiveDataRegistration; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAvatarImg((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUserName((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvatarImg(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmAvatarImg, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only inside the 0x19 mask, so only the avatar is reloaded.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmUserName, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only inside the 0x1a mask, so only the nickname text is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock, so bits set while this pass runs
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        coml.plxx.meeting.ui.usercenter.UserInfoFragment.Clickproxy clickproxy = mClickproxy;
        coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel vm = mVm;
        java.lang.String vmAvatarImgGet = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmAvatarImg = null;
        java.lang.String vmUserNameGet = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmUserName = null;

        // 0x1b is 0x1 | 0x2 | 0x8 | 0x10; when only clickproxy changed (0x4), 0x4 & 0x1b is 0 and
        // no LiveData is touched.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10. For example, after onChangeVmUserName alone the flags are
            // 0x2, 0x2 & 0x19 is 0, and the avatar URL is neither re-read nor reloaded.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.avatarImg
                        vmAvatarImg = vm.getAvatarImg();
                    }
                    // Registering even a null value stops observing the avatar LiveData of a
                    // previous or removed vm.
                    updateLiveDataRegistration(0, vmAvatarImg);


                    if (vmAvatarImg != null) {
                        // read vm.avatarImg.get()
                        vmAvatarImgGet = vmAvatarImg.getValue();
                    }
            }
            // 0x1a is 0x2 | 0x8 | 0x10: a user-name change, a new vm, or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.userName
                        vmUserName = vm.getUserName();
                    }
                    updateLiveDataRegistration(1, vmUserName);


                    if (vmUserName != null) {
                        // read vm.userName.get()
                        vmUserNameGet = vmUserName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on full invalidation, which no setter triggers, so the listeners are
            // attached once from the constructor.
            this.avatar.setOnClickListener(mCallback1);
            this.nickname.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same 0x19 mask as the read, so the null default is never pushed unless the
            // URL was just read; a missing vm or LiveData passes null to setImageUrl.
            coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel.setImageUrl(this.avatar, vmAvatarImgGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same 0x1a mask as its read for the same reason; a missing vm or LiveData
            // sets null text.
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
                coml.plxx.meeting.ui.usercenter.UserInfoFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.avatar();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.usercenter.UserInfoFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;

                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {

                    clickproxy.updatename();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): vm.avatarImg
        flag 1 (0x2L): vm.userName
        flag 2 (0x4L): clickproxy
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
