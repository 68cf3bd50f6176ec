/*
 * Shows the user's meeting list and routes its entry actions: starting an instant meeting,
 * joining, scheduling and opening the history. initData builds the adapter, wires its item clicks
 * and asks the view model for the phone, the user and the reserved meetings. initViewObservable
 * then reacts to the view model's LiveData: it replaces or extends the list, opens
 * MeetingMainActivity after a successful join or create, reloads reservations after a delete or
 * schedule, and drives the password prompt. The view model is scoped to the host activity, so
 * other fragments in that activity that use the same factory share its state. Clickproxy is bound
 * into the layout and forwards button taps, and "enter" creates a meeting only after the
 * microphone and camera permissions are granted.
 */
package coml.plxx.meeting.ui.meet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.TimeUtils;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.adapter.MeetingInfoQuickAdapter;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.FragmentMeetingBinding;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

public class MeetingFragment extends BaseFragment<FragmentMeetingBinding, MeetingFgViewModel> {

    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Set in initData and bound to the layout; the observers reach it through
     * binding.getAdapter().
     */
    MeetingInfoQuickAdapter adapter;

    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Keyed to requireActivity(), so the instance outlives this fragment's view and is the one
        // the activity's other screens get.
        return new ViewModelProvider(requireActivity(), factory).get(MeetingFgViewModel.class);
    }

    /**
     * Packs the column count into the argument bundle under ARG_COLUMN_COUNT; the fragment must be
     * created this way for the argument to exist.
     */
    public static MeetingFragment newInstance(int columnCount) {
        MeetingFragment fragment = new MeetingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Layout click bindings call methods on this Clickproxy, so it has to be set before the
        // user can tap anything.
        binding.setClickproxy(new Clickproxy());

        // Closes a soft keyboard that is still open when the page sets up.
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(requireActivity());
        }

        mViewModel.getMeetings().observe(getViewLifecycleOwner(), new Observer<ArrayList<MeetingInfoModel>>() {
            @Override
            public void onChanged(ArrayList<MeetingInfoModel> meetingInfoModels) {
                // setNewInstance swaps in the emitted list as the whole data set, so each query
                // result replaces the old rows rather than merging with them.
                binding.getAdapter().setNewInstance(meetingInfoModels);
            }
        });

        mViewModel.getIsJoinSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    startActivity(MeetingMainActivity.class);
                }
            }
        });

        mViewModel.getMeetingCreate().observe(getViewLifecycleOwner(), new Observer<MeetingInfoModel>() {
            @Override
            public void onChanged(MeetingInfoModel meetingInfoModels) {
                // A single newly created meeting is appended to the end of the current rows
                // instead of reloading the list.
                binding.getAdapter().addData(meetingInfoModels);
            }
        });

        mViewModel.getIsCreateSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    startActivity(MeetingMainActivity.class);
                }
            }
        });

        mViewModel.getIsDeleteSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Re-querying reservations makes the getMeetings observer above replace the
                    // list, so deleted rows disappear.
                    mViewModel.queryMeetingReserve();
                }
            }
        });

        mViewModel.getIsSchedulCreateSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    mViewModel.queryMeetingReserve();
                }
            }
        });

        mViewModel.getMeetPassword().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String password) {
                // A password arriving here triggers a second join that reads the room id, system
                // id and meeting name from the view model fields, so those fields must already
                // hold the meeting being joined.
                if (password != null)
                    mViewModel.joinMeeting(mViewModel.roomId.get(), password, mViewModel.sysId.get(), mViewModel.meetingName.get());
            }
        });

        mViewModel.getIsPassWord().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    showPasswordDialog();
            }
        });


    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initData() {
        super.initData();

        adapter = new MeetingInfoQuickAdapter(new ArrayList<MeetingInfoModel>());
        binding.setAdapter(adapter);

        // Two child views react: item_cons opens appointment management, and only for rows of item
        // type 1, passing the row as a Parcelable under "AppointentManage"; re_jion joins that
        // row's room with an empty password.
        binding.getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            MeetingInfoModel item = (MeetingInfoModel) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.item_cons:
                    if (item.getItemType() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("AppointentManage", item);
                        startContainerActivity(AppointmentManagementFragment.class.getCanonicalName(), bundle);
                    }
                    break;
                case R.id.re_jion:
                    mViewModel.joinMeeting(item.getRoomId(), "",
                            mViewModel.sysId.get(), item.getMeetingName());
                    break;
            }
        });
        // Loads the phone first, then the user by phone, then the reserved meetings; the results
        // arrive later through the observers.
        mViewModel.getPhone();
        mViewModel.queryUserByPhone();
        mViewModel.queryMeetingReserve();

        initView();
    }


    public void initView() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Back press sends the user to the home screen instead of closing the page
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                final Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads user info every time the page comes back to the foreground.
        mViewModel.initUserInfo();
    }

    /**
     * 摄像头麦克风权限申请
     */
    private void initPermission() {
        // Requests the microphone and camera permission groups; onDenied does nothing, so a
        // refusal simply creates no meeting.
        PermissionUtils.permission("MICROPHONE", "CAMERA")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Copies the stored mic and camera switches into the view model before
                        // creation, so the meeting starts with the user's saved defaults.
                        mViewModel.isMicClose.set(mViewModel.getModel().getBool("micCloseSwitch"));
                        mViewModel.isCameraClose.set(mViewModel.getModel().getBool("cameraCloseSwitch"));
                        // Creation runs only when a username is set and phoneId is not zero. It
                        // passes the device time zone's short name and the current time formatted
                        // as "yyyy-MM-dd HH:mm:ss".
                        if (mViewModel.username.get() != null && mViewModel.phoneId.get() != 0)
                            mViewModel.createMeeting(mViewModel.phoneId.get()
                                    , mViewModel.username.get(),
                                    TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT),
                                    TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)),
                                    null, 1, null, "0", null);
                    }

                    @Override
                    public void onDenied() {
                    }
                })
                .request();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_meeting;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    /**
     * Its methods are the click targets named in fragment_meeting; record, join and schedule each
     * open a fragment in a container activity.
     */
    public class Clickproxy {


        public void record() {
            startContainerActivity(MeetingHistoryFragment.class.getCanonicalName());
        }

        public void join() {
            startContainerActivity(JoinMeetingFragment.class.getCanonicalName());
        }

        public void schedule() {
            startContainerActivity(ScheduleMeetingFragment.class.getCanonicalName());
        }

        public void enter() {
            // Creating a meeting goes through the permission request, whose grant callback makes
            // the actual createMeeting call.
            initPermission();
        }

    }

}
