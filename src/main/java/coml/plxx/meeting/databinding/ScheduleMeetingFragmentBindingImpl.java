/*
 * Binds a meeting-scheduling layout to five variables (a MeetingInfoModel, a wait-room Boolean, a
 * MeetingFgViewModel, a password Boolean and a Clickproxy) through a bitmask of dirty flags. Each
 * setter stores its value, ORs one flag into mDirtyFlags and requests a rebind, while changes to
 * the observable vm.username field set their own flag through onFieldChange. executeBindings takes
 * and clears the mask under the lock, then touches only the views whose flags are set. Six click
 * listeners route through _internalCallbackOnClick to Clickproxy methods, and two switches write
 * their checked state back to the Boolean variables through inverse listeners.
 */
package coml.plxx.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import coml.plxx.meeting.R;

public class ScheduleMeetingFragmentBindingImpl extends ScheduleMeetingFragmentBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. These eight views
        // (slots 9 to 16) have ids but no expressions, while slots 0 to 8 hold the bound views
        // found through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.set_time_area, 10);
        sViewsWithIds.put(R.id.begin_time, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.finish_time, 13);
        sViewsWithIds.put(R.id.set_timezone_area, 14);
        sViewsWithIds.put(R.id.password_toggle, 15);
        sViewsWithIds.put(R.id.divider4, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Wait-room switch at slot 8, held privately because it has no id and so no public field in
     * the base class.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Each listener carries a source id from 1 to 6 that _internalCallbackOnClick switches on. The
     * mapping is 1 subBtn, 2 startDate, 3 endDate, 4 meetingTimeZone, 5 passwordToggleOpenSwitch
     * and 6 mboundView8.
     */
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user flips mboundView8 and pushes the new checked state into
        // setIsWaitRoom. That sets flag 0x4, so the next executeBindings writes the same value
        // back to the switch.
        @Override
        public void onChange() {
            // Inverse of IsWaitRoom
            //         is setIsWaitRoom(mboundView8.isChecked())
            boolean callbackArg0 = mboundView8.isChecked();
            // localize variables for thread safety
            // IsWaitRoom
            java.lang.Boolean IsWaitRoom = mIsWaitRoom;

            // The ternary boxes the primitive; setIsWaitRoom also notifies property 8 so observers
            // of the variable see the change.
            setIsWaitRoom((callbackArg0) ? (true) : (false));
        }
    };
    private InverseBindingListener passwordToggleOpenSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back path for the password switch: setIspassword sets flag 0x10, and the
        // rebind then also updates acetPassword's visibility.
        @Override
        public void onChange() {
            // Inverse of ispassword
            //         is setIspassword(passwordToggleOpenSwitch.isChecked())
            boolean callbackArg0 = passwordToggleOpenSwitch.isChecked();
            // localize variables for thread safety
            // ispassword
            java.lang.Boolean ispassword = mIspassword;

            setIspassword((callbackArg0) ? (true) : (false));
        }
    };
    // General
    private long mDirtyFlags = -1L;
    /**
     * Public entry point: mapBindings walks root and collects 17 views (slots 0 to 16) into the
     * array that the private constructor unpacks.
     */
    public ScheduleMeetingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ScheduleMeetingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding listens to; only vm.username, at
        // local id 0, is registered.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Clears the tags that mapBindings used to find the bound views, so the views carry no
        // leftover binding tags.
        this.acetPassword.setTag(null);
        this.endDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.SwitchCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.meetingTimeZone.setTag(null);
        this.meetingTitle.setTag(null);
        this.passwordToggleOpenSwitch.setTag(null);
        this.startDate.setTag(null);
        this.subBtn.setTag(null);
        // Tags the root with this binding, so later lookups by view can find it.
        setRootTag(root);
        // listeners
        mCallback43 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 4);
        // Source ids call these Clickproxy methods: 1 submit, 2 setBeginTime, 3 setFinishTime, 4
        // selectTime, 5 checkPassword, 6 checkWaitRoom.
        mCallback42 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 3);
        mCallback44 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 5);
        mCallback45 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 6);
        mCallback40 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        mCallback41 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the listeners and sets
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all flag. Every mask tested in executeBindings (0x42,
                // 0x44, 0x49, 0x50, 0x40) includes it, so each section runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag, including a single variable's bit, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id; the same ids are passed to notifyPropertyChanged by each
        // setter (12 model, 8 IsWaitRoom, 15 vm, 9 ispassword, 3 clickproxy). An unknown id
        // returns false, so the caller knows the variable was not taken.
        if (12 == variableId) {
            setModel((coml.plxx.meeting.model.bean.meet.MeetingInfoModel) variable);
        }
        else if (8 == variableId) {
            setIsWaitRoom((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setVm((coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel) variable);
        }
        else if (9 == variableId) {
            setIspassword((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy) variable);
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
            // Flag 0x2 triggers the model section, which refreshes both dates and the time zone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsWaitRoom(@Nullable java.lang.Boolean IsWaitRoom) {
        this.mIsWaitRoom = IsWaitRoom;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x8 is part of mask 0x49, so a new vm makes executeBindings re-register
            // vm.username and refresh meetingTitle.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setIspassword(@Nullable java.lang.Boolean Ispassword) {
        this.mIspassword = Ispassword;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // No view reads clickproxy in executeBindings; the click handlers read mClickproxy at
            // click time, so a new proxy takes effect without a rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vm.username, registered by updateRegistration(0, ...) in
        // executeBindings; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.databinding.ObservableField<java.lang.String> VmUsername, int fieldId) {
        // Only fieldId 0 marks flag 0x1; returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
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
        // Copies and zeroes the mask under the lock, so a setter called during this pass sets a
        // fresh flag for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so that this whole pass uses one consistent set of
        // values.
        coml.plxx.meeting.model.bean.meet.MeetingInfoModel model = mModel;
        boolean modelIsWaitRoom = false;
        java.lang.Boolean IsWaitRoom = mIsWaitRoom;
        java.lang.String exitTime = null;
        coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel vm = mVm;
        java.lang.Boolean ispassword = mIspassword;
        java.lang.String timeZone = null;
        coml.plxx.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy clickproxy = mClickproxy;
        java.lang.String startTime = null;
        int ispasswordViewVISIBLEViewGONE = 0;
        boolean ispasswordBoolean = false;
        boolean modelTimeZoneJavaLangObjectNull = false;
        java.lang.String vmUsername = null;
        androidx.databinding.ObservableField<java.lang.String> vmUsername1 = null;

        // Runs when the model changed (0x2) or everything was invalidated (0x40).
        if ((dirtyFlags & 0x42L) != 0) {



                // A null model leaves timeZone, startTime and exitTime null, and the null time
                // zone then takes the fallback below.
                if (model != null) {
                    // read model.timeZone
                    timeZone = model.getTimeZone();
                    // read model.startTime
                    startTime = model.getStartTime();
                    // read model.exitTime
                    exitTime = model.getExitTime();
                }


                // read model.timeZone == null
                modelTimeZoneJavaLangObjectNull = (timeZone) == (null);
            // Records in the local mask which branch of the time-zone fallback applies.
            if((dirtyFlags & 0x42L) != 0) {
                if(modelTimeZoneJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // safeUnbox turns a null IsWaitRoom into false, so the wait-room switch shows unchecked
        // until a value is set.
        if ((dirtyFlags & 0x44L) != 0) {

                // read IsWaitRoom
                modelIsWaitRoom = androidx.databinding.ViewDataBinding.safeUnbox(IsWaitRoom);
        }
        // Mask 0x49 covers a username change (0x1), a new vm (0x8) and invalidate-all (0x40).
        if ((dirtyFlags & 0x49L) != 0) {



                if (vm != null) {
                    // read vm.username
                    vmUsername1 = vm.username;
                }
                // Moves the listener for local field 0 to the current vm's username field, so
                // later changes to it reach onFieldChange.
                updateRegistration(0, vmUsername1);


                if (vmUsername1 != null) {
                    // read vm.username.get()
                    vmUsername = vmUsername1.get();
                }
        }
        // Mask 0x50 covers an ispassword change (0x10) and invalidate-all; a null ispassword
        // unboxes to false, which gives GONE.
        if ((dirtyFlags & 0x50L) != 0) {

                // read ispassword
                ispasswordBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ispassword);
            if((dirtyFlags & 0x50L) != 0) {
                if(ispasswordBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ispassword ? View.VISIBLE : View.GONE
                ispasswordViewVISIBLEViewGONE = ((ispasswordBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: with timeZone null, whether from the model or from no model at all,
        // meetingTimeZone shows "GMT+08:00"; otherwise it shows the model's value.
        if ((dirtyFlags & 0x42L) != 0) {

            // fall back to the default time zone when the model has none
            if (modelTimeZoneJavaLangObjectNull) {

                    timeZone = "GMT+08:00";
            }
        }
        // Password visibility and the switch state come from the same boolean, so the field shows
        // only while the switch is checked.
        if ((dirtyFlags & 0x50L) != 0) {

            this.acetPassword.setVisibility(ispasswordViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.passwordToggleOpenSwitch, ispasswordBoolean);
        }
        // Listeners are final, so they are attached only on an invalidate-all pass, normally the
        // first bind, and not reattached on later changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.endDate.setOnClickListener(mCallback42);
            this.mboundView8.setOnClickListener(mCallback45);
            // Registers only the inverse listener (no plain change listener), which makes user
            // toggles update IsWaitRoom.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView8androidCheckedAttrChanged);
            this.meetingTimeZone.setOnClickListener(mCallback43);
            this.passwordToggleOpenSwitch.setOnClickListener(mCallback44);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.passwordToggleOpenSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, passwordToggleOpenSwitchandroidCheckedAttrChanged);
            this.startDate.setOnClickListener(mCallback41);
            this.subBtn.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Dates go through the static setNowDate on MeetingFgViewModel, not a plain setText,
            // so their display format comes from that method.
            coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel.setNowDate(this.endDate, exitTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingTimeZone, timeZone);
            coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel.setNowDate(this.startDate, startTime);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, modelIsWaitRoom);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Title text follows vm.username and is set to null when there is no vm or no username
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingTitle, vmUsername);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClickproxy once into a local and skips the call when it is null, so
        // clicks before setClickproxy do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.submit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.setBeginTime();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.setFinishTime();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.selectTime();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.checkPassword();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickproxy
                coml.plxx.meeting.ui.meet.ScheduleMeetingFragment.Clickproxy clickproxy = mClickproxy;
                // clickproxy != null
                boolean clickproxyJavaLangObjectNull = false;



                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.checkWaitRoom();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.username
        flag 1 (0x2L): model
        flag 2 (0x4L): IsWaitRoom
        flag 3 (0x8L): vm
        flag 4 (0x10L): ispassword
        flag 5 (0x20L): clickproxy
        flag 6 (0x40L): null (invalidate all)
        flag 7 (0x80L): ispassword ? View.VISIBLE : View.GONE, false branch
        flag 8 (0x100L): ispassword ? View.VISIBLE : View.GONE, true branch
        flag 9 (0x200L): model.timeZone == null ? "GMT+08:00" : model.timeZone, false branch
        flag 10 (0x400L): model.timeZone == null ? "GMT+08:00" : model.timeZone, true branch
    flag mapping end*/
}
