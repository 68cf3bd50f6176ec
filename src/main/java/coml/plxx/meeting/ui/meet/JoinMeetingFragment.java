/*
 * Entry screen for joining a video meeting. A layout click proxy starts a microphone and camera
 * permission request, and once both are granted the shared view model is asked to join with the
 * typed meeting id and user name. The fragment then reacts to the view model's answers: a password
 * demand opens a prompt, an entered password triggers a second join attempt, a waiting-room answer
 * opens the waiting room, and the join result either starts the meeting activity or shows a
 * failure toast.
 */
package coml.plxx.meeting.ui.meet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.JoinMeetingFragmentBinding;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;

import java.util.Objects;


/**
 * 视频聊天的初始化界面
 */
public class JoinMeetingFragment extends BaseFragment<JoinMeetingFragmentBinding, MeetingFgViewModel> {


    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(getActivity().getApplication());
        //使用ViewModelProviders获取当前Activity作用域的ViewModel
        MeetingFgViewModel meetingFgViewModel = new ViewModelProvider(requireActivity(), appViewModelFactory).get(MeetingFgViewModel.class);
        return meetingFgViewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.join_meeting_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    /**
     * Handed to the layout through data binding; the layout's enter action calls enterMeeting,
     * which only starts the permission flow.
     */
    public class Clickproxy {
        public void enterMeeting() {
            initPermission();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener((v) -> mViewModel.finish());
        mViewModel.initUserInfo();
        // Initial mic and camera toggle states come from the stored switches "micCloseSwitch" and
        // "cameraCloseSwitch".
        mViewModel.isMicClose.set(mViewModel.getModel().getBool("micCloseSwitch"));
        mViewModel.isCameraClose.set(mViewModel.getModel().getBool("cameraCloseSwitch"));
        binding.setClickproxy(new Clickproxy());
        // Both join calls send the text of binding.username, not this view-model value.
        mViewModel.username.set(mViewModel.getModel().getUser().getUserName());
        mViewModel.getIsJoinSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // On success the meeting activity starts and this screen closes; on failure the
                // user stays here and can retry.
                if (aBoolean){
                    startActivity(MeetingMainActivity.class);
                    mViewModel.finish();
                }else{
                    ToastUtils.showShort("加入会议失败");
                }
            }
        });
        mViewModel.getMeetPassword().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String str) {
                // Retries the join with the entered password; the room id here comes from the view
                // model's roomId, not from the meeting id field read in the first attempt.
                mViewModel.joinMeeting(mViewModel.roomId.get(), str, mViewModel.sysId.get(), binding.username.getText().toString());
            }
        });
        mViewModel.getIsPassWord().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value is ignored, so only true opens the password prompt.
                if (aBoolean){
                    showPasswordDialog();
                }
            }
        });
        mViewModel.getIsJionWaitingRoom().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    // The waiting room opens in a container activity, selected by the fragment's
                    // class name; this screen is not finished here.
                    startContainerActivity(WaitingRoomFg.class.getCanonicalName());
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initPermission() {
        // onGranted runs only when both permissions are granted; on denial nothing happens, so no
        // join request is sent.
        PermissionUtils.permission("MICROPHONE", "CAMERA")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        //加入会议
                        String roomId = Objects.requireNonNull(binding.meetingId.getText()).toString();
                        mViewModel.joinMeeting(roomId, null, mViewModel.sysId.get(), binding.username.getText().toString());
                    }
                    @Override
                    public void onDenied() {
                    }
                })
                .request();
    }

}
