/*
 * Binds the user-center screen layout to a view model and a click proxy. The view model supplies
 * the phone id, avatar image URL and user name shown on screen, and the click proxy receives taps
 * on seven views. Setters and observer callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views whose bits are set. Each clickable view gets a listener carrying a source id, and
 * every listener calls back into _internalCallbackOnClick, which picks the proxy method by that
 * id. The listeners are attached only on a full invalidation, so invalidateAll must run before the
 * screen responds to taps.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coml.plxx.meeting.R;

/**
 * Implements the callback listener interface so the seven listeners built in the constructor can
 * call back into this object with their source ids.
 */
public class FragmentUsercenterBindingImpl extends FragmentUsercenterBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that are only looked up by id go into slots 11 to 17 of the bindings array. Slots
        // 0 to 10 hold the root and the views that get text, images or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_tv, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.divider2, 13);
        sViewsWithIds.put(R.id.setting_area, 14);
        sViewsWithIds.put(R.id.camera_prompt, 15);
        sViewsWithIds.put(R.id.divider3, 16);
        sViewsWithIds.put(R.id.mic_prompt, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * One listener per clickable view. mCallback12 to mCallback18 carry source ids 1 to 7 in that
     * order, and _internalCallbackOnClick switches on those ids.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentUsercenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover bindings[0] to bindings[17]: the root layout, the ten views with
        // expressions or listeners, and the seven id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentUsercenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots. Slot 0 is vm.phoneId, slot 1 the avatar image
        // and slot 2 the user name, matching the cases in onFieldChange. Each cast index below
        // must match the slot that view was placed in.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.about.setTag(null);
        this.avatar.setTag(null);
        this.cameraCloseSwitch.setTag(null);
        this.feedback.setTag(null);
        this.headBar.setTag(null);
        // The root layout has no field in the superclass, so this class keeps it in mboundView0
        // and clears its tag like the other bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingId.setTag(null);
        this.micCloseSwitch.setTag(null);
        this.modifyPassword.setTag(null);
        this.signOut.setTag(null);
        this.username.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 6);
        mCallback15 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 4);
        mCallback13 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 2);
        mCallback16 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 5);
        mCallback14 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 3);
        mCallback12 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        mCallback18 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 7);
        // Runs after every listener field is assigned, so the first executeBindings attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. The 0x20 bit alone is enough because every mask tested in
        // executeBindings includes it, so a full invalidation re-reads all three values and
        // attaches the listeners.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the clickproxy bit 0x10, even though
        // executeBindings updates no view for that bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 15 goes to setVm and id 3 to setClickproxy. Any other id changes nothing and
        // returns false. A value of the wrong type for a matched id throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // vm
        if (15 == variableId) {
            setVm((coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel) variable);
        }
        // clickproxy
        else if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.usercenter.UserCenterFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel Vm) {
        // Bit 0x8 is in the 0x29, 0x2a and 0x2c masks, so a new view model re-reads and
        // re-registers all three values. The listeners are not reattached.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.usercenter.UserCenterFragment.Clickproxy Clickproxy) {
        // Bit 0x10 appears in no mask in executeBindings, so no view changes. The new proxy still
        // takes effect because _internalCallbackOnClick reads mClickproxy at the moment of each
        // click.
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPhoneId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmAvatarImg((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUserName((com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPhoneId(androidx.databinding.ObservableField<java.lang.String> VmPhoneId, int fieldId) {
        // fieldId 0 means the observed object as a whole changed, and other ids are ignored.
        // Returning true after setting 0x1 makes the next pass rebind only the phone id text,
        // because 0x1 matches just the 0x2f and 0x29 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvatarImg(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmAvatarImg, int fieldId) {
        // Same rule for slot 1. The 0x2 bit matches only the 0x2f and 0x2a masks, so only the
        // avatar image is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserName(com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> VmUserName, int fieldId) {
        // Slot 2 sets 0x4. A user-name update alone gives dirtyFlags 0x4, so of the inner masks
        // only 0x2c matches and only the username text is written.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPhoneIdGet = null;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmAvatarImg = null;
        java.lang.String vmAvatarImgGetValue = null;
        coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel vm = mVm;
        coml.plxx.meeting.ui.usercenter.UserCenterFragment.Clickproxy clickproxy = mClickproxy;
        com.kunminx.architecture.ui.callback.UnPeekLiveData<java.lang.String> vmUserName = null;
        java.lang.String vmUserNameGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> vmPhoneId = null;

        // 0x2f is every bit except clickproxy (0x10), so all reads are skipped when only the proxy
        // changed.
        if ((dirtyFlags & 0x2fL) != 0) {


                // 0x29 combines the full-refresh, vm and phoneId bits. For example, after setVm,
                // 0x8 & 0x29 is 0x8, so vm.phoneId is read again.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (vm != null) {
                            // read vm.phoneId
                            vmPhoneId = vm.phoneId;
                        }
                        // Registration runs even when vmPhoneId is null, so slot 0 always follows
                        // the current view model rather than one set earlier.
                        updateRegistration(0, vmPhoneId);

                        if (vmPhoneId != null) {
                            // read vm.phoneId.get()
                            vmPhoneIdGet = vmPhoneId.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (vm != null) {
                            // read vm.getAvatarImg()
                            vmAvatarImg = vm.getAvatarImg();
                        }
                        updateLiveDataRegistration(1, vmAvatarImg);

                        if (vmAvatarImg != null) {
                            // read vm.getAvatarImg().getValue()
                            vmAvatarImgGetValue = vmAvatarImg.getValue();
                        }
                }
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (vm != null) {
                            // read vm.getUserName()
                            vmUserName = vm.getUserName();
                        }
                        updateLiveDataRegistration(2, vmUserName);

                        if (vmUserName != null) {
                            // read vm.getUserName().getValue()
                            vmUserNameGetValue = vmUserName.getValue();
                        }
                }
        }
        // Listeners are set only when bit 0x20 is present, which comes from invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.about.setOnClickListener(mCallback15);
            this.cameraCloseSwitch.setOnClickListener(mCallback16);
            this.feedback.setOnClickListener(mCallback14);
            this.headBar.setOnClickListener(mCallback12);
            this.micCloseSwitch.setOnClickListener(mCallback17);
            this.modifyPassword.setOnClickListener(mCallback13);
            this.signOut.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // A null vm or an empty live-data value passes null to setImageUrl.
            coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel.setImageUrl(this.avatar, vmAvatarImgGetValue);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Each write uses the same mask as the read feeding it, so a view is set only in
            // passes where its value was re-read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingId, vmPhoneIdGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, vmUserNameGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        coml.plxx.meeting.ui.usercenter.UserCenterFragment.Clickproxy clickproxy = mClickproxy;



        // The proxy was read once into a local before the switch, so a setClickproxy on another
        // thread cannot swap it between the null check and the call. A null proxy makes the click
        // do nothing. The ids follow the constructor: 1 head bar, 2 modify password, 3 feedback, 4
        // about, 5 camera switch, 6 mic switch, 7 sign out.
        switch(sourceId) {
            case 6: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.mic();
                }
                break;
            }
            case 4: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.about();
                }
                break;
            }
            case 2: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.modify();
                }
                break;
            }
            case 5: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.camera();
                }
                break;
            }
            case 3: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.feedback();
                }
                break;
            }
            case 1: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.person();
                }
                break;
            }
            case 7: {
                // clickproxy != null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {


                    clickproxy.logout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phoneId
        flag 1 (0x2L): vm.avatarImg
        flag 2 (0x4L): vm.userName
        flag 3 (0x8L): vm
        flag 4 (0x10L): clickproxy
        flag 5 (0x20L): null
    flag mapping end*/
}
