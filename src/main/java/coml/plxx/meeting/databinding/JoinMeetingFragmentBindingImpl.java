/*
 * Keeps the join-meeting form and four observable fields of the view model in step in both
 * directions. Setting vm sets a dirty bit and requests a rebind, and changes inside those
 * observable fields reach onFieldChange, which sets bits 0 to 3. executeBindings takes and clears
 * the dirty mask under the lock, re-registers every observable it reads, and pushes the values
 * into the two switches, the two text fields and the login button's enabled state. On a full
 * invalidation it also attaches the inverse listeners, which copy user edits back into the view
 * model. The login click goes to clickproxy.enterMeeting.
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

/**
 * Implements OnClickListener.Listener so that the callback created with source id 1 ends up in
 * _internalCallbackOnClick.
 */
public class JoinMeetingFragmentBindingImpl extends JoinMeetingFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression take slots 6 to 11 of the bindings array;
        // slots 0 to 5 hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.meeting_area, 7);
        sViewsWithIds.put(R.id.setting_area, 8);
        sViewsWithIds.put(R.id.camera_prompt, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.mic_prompt, 11);
    }
    /**
     * The root ConstraintLayout, found at slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only click callback, attached to the login button in executeBindings.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback26;

    public JoinMeetingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private JoinMeetingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields watched, matching local field ids 0 to 3 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (coml.plxx.meeting.widget.PowerfulEditText) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        // Clears the tags that were used to find these views during mapping.
        this.cameraCloseSwitch.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meetingId.setTag(null);
        this.micCloseSwitch.setTag(null);
        this.username.setTag(null);
        // Links the root view to this binding, so a later bind on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback26 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit. It is part of every mask that executeBindings
                // tests (0xaf, 0xa1, 0xa2, 0xa4, 0xaa, 0xa8), and it is the only bit that attaches
                // listeners.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id onto its setter; an id this layout does not declare returns false and
        // changes nothing.
        if (14 == variableId) {
            setRoomId((String) variable);
        }
        else if (15 == variableId) {
            setVm((coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel) variable);
        }
        else if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.meet.JoinMeetingFragment.Clickproxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomId(@Nullable String RoomId) {
        // Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
        // fills the meeting-id field from vm.roomId.
        this.mRoomId = RoomId;
    }
    public void setVm(@Nullable coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is part of the 0xa1, 0xa2, 0xa4 and 0xaa masks, so a new view model
            // refreshes all four values and moves the observers to its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.meet.JoinMeetingFragment.Clickproxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // Bit 0x40 is in none of the masks that executeBindings tests; the click handler reads
            // mClickproxy at click time, so no view needs refreshing.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 isMicClose, 1 roomId, 2
        // isCameraClose, 3 username. Returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsMicClose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmRoomId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsCameraClose((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsMicClose(androidx.databinding.ObservableField<java.lang.Boolean> VmIsMicClose, int fieldId) {
        // fieldId 0 is the whole-object notice that ObservableField sends when set is called; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRoomId(androidx.databinding.ObservableField<java.lang.String> VmRoomId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCameraClose(androidx.databinding.ObservableField<java.lang.Boolean> VmIsCameraClose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.databinding.ObservableField<java.lang.String> VmUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step, so a change that arrives during this pass
        // sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRoomIdGet = null;
        boolean vmIsCameraCloseGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmRoomId = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsMicClose = null;
        androidx.databinding.ObservableField<java.lang.String> vmUsername = null;
        java.lang.String vmUsernameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsCameraClose = null;
        coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel vm = mVm;
        boolean vmUsernameJavaLangObjectNullVmUsernameBoolean = false;
        boolean vmIsMicCloseGet = false;
        coml.plxx.meeting.ui.meet.JoinMeetingFragment.Clickproxy clickproxy = mClickproxy;
        boolean loginEnabled = false;
        java.lang.Boolean vmIsMicCloseGetJavaLangObjectNull = null;
        java.lang.Boolean vmIsCameraCloseGetJavaLangObjectNull = null;
        boolean vmRoomIdNotEmpty = false;


        // 0xaf combines bits 0, 1, 2, 3, 5 and 7, that is the four fields, vm and the full
        // invalidation, so reading is skipped when only clickproxy changed.
        if ((dirtyFlags & 0xafL) != 0) {

                // 0xa1 covers isMicClose together with vm and the full-invalidate bit.
                if ((dirtyFlags & 0xa1L) != 0) {

                        if (vm != null) {
                            // read vm.isMicClose
                            vmIsMicClose = vm.isMicClose;
                        }
                        // Moves the field-0 observer onto the current ObservableField, or drops it
                        // when vm or the field is null, so the old view model's field stops
                        // triggering rebinds.
                        updateRegistration(0, vmIsMicClose);

                        if (vmIsMicClose != null) {
                            // read vm.isMicClose.get()
                            vmIsMicCloseGetJavaLangObjectNull = vmIsMicClose.get();
                        }
                        // A null Boolean, or a missing field, leaves the switch unchecked (false).
                        if (vmIsMicCloseGetJavaLangObjectNull != null) {
                            vmIsMicCloseGet = vmIsMicCloseGetJavaLangObjectNull;
                        }
                }
                // 0xa2 covers roomId together with vm and the full-invalidate bit.
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (vm != null) {
                            // read vm.roomId
                            vmRoomId = vm.roomId;
                        }
                        updateRegistration(1, vmRoomId);

                        if (vmRoomId != null) {
                            // read vm.roomId.get()
                            vmRoomIdGet = vmRoomId.get();
                        }
                }
                // 0xa4 covers isCameraClose together with vm and the full-invalidate bit.
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (vm != null) {
                            // read vm.isCameraClose
                            vmIsCameraClose = vm.isCameraClose;
                        }
                        updateRegistration(2, vmIsCameraClose);

                        if (vmIsCameraClose != null) {
                            // read vm.isCameraClose.get()
                            vmIsCameraCloseGetJavaLangObjectNull = vmIsCameraClose.get();
                        }
                        if (vmIsCameraCloseGetJavaLangObjectNull != null) {
                            vmIsCameraCloseGet = vmIsCameraCloseGetJavaLangObjectNull;
                        }
                }
                // 0xaa adds the roomId bit to the username mask because the login button's enabled
                // state depends on both values.
                if ((dirtyFlags & 0xaaL) != 0) {

                        if (vm != null) {
                            // read vm.username
                            vmUsername = vm.username;
                        }
                        updateRegistration(3, vmUsername);

                        if (vmUsername != null) {
                            // read vm.username.get()
                            vmUsernameGet = vmUsername.get();
                        }


                        // read !(TextUtils.isEmpty(vm.username.get()))
                        vmUsernameJavaLangObjectNullVmUsernameBoolean = !android.text.TextUtils.isEmpty(vmUsernameGet);
                    // Marks bit 0x200 when the username has text and 0x100 otherwise; only the
                    // 0x200 case goes on to read roomId. For example, username "amy" with roomId
                    // "" sets 0x200, and then vmRoomIdNotEmpty is false.
                    if((dirtyFlags & 0xaaL) != 0) {
                        if(vmUsernameJavaLangObjectNullVmUsernameBoolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
        }

        // Reads vm.roomId a second time and re-registers slot 1, because this branch can run even
        // when the 0xa2 block above was skipped.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    // read vm.roomId
                    vmRoomId = vm.roomId;
                }
                updateRegistration(1, vmRoomId);


                if (vmRoomId != null) {
                    // read vm.roomId.get()
                    vmRoomIdGet = vmRoomId.get();
                }


                // read !(TextUtils.isEmpty(vm.roomId.get()))
                vmRoomIdNotEmpty = !android.text.TextUtils.isEmpty(vmRoomIdGet);
        }
        // loginEnabled is true only when both username and roomId are non-empty; with an empty
        // username it stays false and roomId is never checked.
        if ((dirtyFlags & 0xaaL) != 0) {

                // read !TextUtils.isEmpty(vm.username.get()) ? !TextUtils.isEmpty(vm.roomId.get()) : false
                loginEnabled = ((vmUsernameJavaLangObjectNullVmUsernameBoolean) ? (vmRoomIdNotEmpty) : (false));
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cameraCloseSwitch, vmIsCameraCloseGet);
        }
        // Listeners are attached only on a full invalidation, not on every field change.
        if ((dirtyFlags & 0x80L) != 0) {
            // Connects the switch's checked state to cameraCloseSwitchandroidCheckedAttrChanged,
            // which writes it back into vm.isCameraClose.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cameraCloseSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, cameraCloseSwitchandroidCheckedAttrChanged);
            // A login click goes through mCallback26 to _internalCallbackOnClick with source id 1.
            this.login.setOnClickListener(mCallback26);
            // Each text change in meetingId fires meetingIdandroidTextAttrChanged, which writes
            // the text into vm.roomId.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.meetingId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)meetingIdandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.micCloseSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, micCloseSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)usernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xaaL) != 0) {
            // Example: username "amy" and roomId "42" enable the button; clearing either one
            // disables it on the next pass.
            this.login.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // Fills the meeting-id field from vm.roomId; a null vm or field gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingId, vmRoomIdGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Sets the mic switch from vm.isMicClose, with false when the value is absent.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.micCloseSwitch, vmIsMicCloseGet);
        }
        // 0xa8 leaves out the roomId bit because the username text does not depend on the room id.
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, vmUsernameGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;
        // clickproxy
        coml.plxx.meeting.ui.meet.JoinMeetingFragment.Clickproxy clickproxy = mClickproxy;



        // Reads mClickproxy at click time; with no proxy set, the click is ignored.
        clickproxyJavaLangObjectNull = (clickproxy) != (null);
        if (clickproxyJavaLangObjectNull) {



            // Called only through a click on the login button.
            clickproxy.enterMeeting();
        }
    }
    // Listeners
        private androidx.databinding.InverseBindingListener meetingIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Copies the current meetingId text into vm.roomId when both exist. The set reaches
            // onChangeVmRoomId, which marks bit 0x2, and that bit is in 0xaa, so the login
            // button's state is checked again.
            @Override
            public void onChange() {
                // Inverse of vm.roomId.get()
                //         is vm.roomId.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(meetingId);
                // localize variables for thread safety
                // vm.roomId != null
                boolean vmRoomIdJavaLangObjectNull = false;
                // vm
                coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel vm = mVm;
                // vm.roomId
                androidx.databinding.ObservableField<java.lang.String> vmRoomId = null;



                vmRoomIdJavaLangObjectNull = (vm) != (null);
                if (vmRoomIdJavaLangObjectNull) {


                    vmRoomId = vm.roomId;

                    vmRoomIdJavaLangObjectNull = (vmRoomId) != (null);
                    if (vmRoomIdJavaLangObjectNull) {




                        // Skipped when vm or vm.roomId is null, so an edit made before a view
                        // model is set is kept only in the view.
                        vmRoomId.set(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        };
        private androidx.databinding.InverseBindingListener cameraCloseSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Writes the camera switch's checked state into vm.isCameraClose, which marks bit 0x4
            // and triggers a rebind.
            @Override
            public void onChange() {
                // Inverse of vm.isCameraClose.get()
                //         is vm.isCameraClose.set((java.lang.Boolean) callbackArg_0)
                boolean callbackArg0 = cameraCloseSwitch.isChecked();
                // localize variables for thread safety
                // vm.isCameraClose != null
                boolean vmIsCameraCloseJavaLangObjectNull = false;
                // vm
                coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel vm = mVm;
                // vm.isCameraClose
                androidx.databinding.ObservableField<java.lang.Boolean> vmIsCameraClose = null;


                vmIsCameraCloseJavaLangObjectNull = (vm) != (null);
                if (vmIsCameraCloseJavaLangObjectNull) {


                    vmIsCameraClose = vm.isCameraClose;

                    vmIsCameraCloseJavaLangObjectNull = (vmIsCameraClose) != (null);
                    if (vmIsCameraCloseJavaLangObjectNull) {




                        vmIsCameraClose.set(callbackArg0);
                    }
                }
            }
        };
        private androidx.databinding.InverseBindingListener usernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Copies the username text into vm.username. That marks bit 0x8, which is in 0xaa, so
            // typing a name also re-evaluates whether login is enabled.
            @Override
            public void onChange() {
                // Inverse of vm.username.get()
                //         is vm.username.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
                // localize variables for thread safety
                // vm.username != null
                boolean vmUsernameJavaLangObjectNull = false;
                // vm
                coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel vm = mVm;
                // vm.username
                androidx.databinding.ObservableField<java.lang.String> vmUsername = null;



                vmUsernameJavaLangObjectNull = (vm) != (null);
                if (vmUsernameJavaLangObjectNull) {


                    vmUsername = vm.username;

                    vmUsernameJavaLangObjectNull = (vmUsername) != (null);
                    if (vmUsernameJavaLangObjectNull) {




                        vmUsername.set(((java.lang.String) (callbackArg0)));
                    }
                }
            }
        };
        private androidx.databinding.InverseBindingListener micCloseSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Writes the mic switch's checked state into vm.isMicClose, which marks bit 0x1;
            // nothing happens while vm or the field is null.
            @Override
            public void onChange() {
                // Inverse of vm.isMicClose.get()
                //         is vm.isMicClose.set((java.lang.Boolean) callbackArg_0)
                boolean callbackArg0 = micCloseSwitch.isChecked();
                // localize variables for thread safety
                // vm.isMicClose != null
                boolean vmIsMicCloseJavaLangObjectNull = false;
                // vm
                coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel vm = mVm;
                // vm.isMicClose
                androidx.databinding.ObservableField<java.lang.Boolean> vmIsMicClose = null;


                vmIsMicCloseJavaLangObjectNull = (vm) != (null);
                if (vmIsMicCloseJavaLangObjectNull) {


                    vmIsMicClose = vm.isMicClose;

                    vmIsMicCloseJavaLangObjectNull = (vmIsMicClose) != (null);
                    if (vmIsMicCloseJavaLangObjectNull) {




                        vmIsMicClose.set(callbackArg0);
                    }
                }
            }
        };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isMicClose
        flag 1 (0x2L): vm.roomId
        flag 2 (0x4L): vm.isCameraClose
        flag 3 (0x8L): vm.username
        flag 5 (0x20L): vm
        flag 6 (0x40L): clickproxy
        flag 7 (0x80L): null
        flag 8 (0x100L): TextUtils.isEmpty(vm.username.get())
        flag 9 (0x200L): !TextUtils.isEmpty(vm.username.get())
    flag mapping end*/
}
