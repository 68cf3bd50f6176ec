/*
 * Holds the user in a meeting's waiting room until they are admitted or removed. On setup it marks
 * the line busy in local storage, binds the joining meeting from jionMeeting and registers itself
 * as the waiting listener of the shared ImMeesageMg instance. Admission opens MeetingMainActivity,
 * removal shows a notice, and both finish the screen. When the view is torn down it sends the exit
 * request, and the busy flag and listener are cleared once the fragment is destroyed.
 */
package coml.plxx.meeting.ui.meet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.constant.LocalDataConst;
import coml.plxx.meeting.databinding.WaitingRoomFgBinding;
import coml.plxx.meeting.im.ImMeesageMg;
import coml.plxx.meeting.im.model.WaitingModel;
import coml.plxx.meeting.listener.onWaitingRoomListener;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;

public class WaitingRoomFg extends BaseFragment<WaitingRoomFgBinding,MeetingFgViewModel> implements onWaitingRoomListener {
    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this,factory).get(MeetingFgViewModel.class) ;
    }
    ImMeesageMg imMeesageMg  ;
    @Override
    public void initParam() {
        super.initParam();
        // Colors the status bar with meeting_main_menu_color before the view is set up.
        BarUtils.setStatusBarColor(getActivity(), getContext().getColor(R.color.meeting_main_menu_color),true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClicproxy(new ClickProXy());
    }

    @Override
    public void initData() {
        super.initData();
        // Set here and cleared in onDestroy, so the flag stays true for as long as this fragment
        // lives.
        mViewModel.getModel().savaBool(LocalDataConst.Key.SIGNALING_EXTRA_KEY_LINE_BUSY,true);
        binding.setModel(mViewModel.jionMeeting.get());
        //进入等候室监听消息
        imMeesageMg = ImMeesageMg.sharedInstance(getContext());
        imMeesageMg.setWaitingListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, including after admission or removal, and always before
        // onDestroy clears the busy flag.
        mViewModel.exitWaitingRoomUser(mViewModel.sysId.get(),mViewModel.roomId.get());
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.waiting_room_fg;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    public class ClickProXy{
        public void quit(){
            mViewModel.finish();
        }
    }


    @Override
    public void onWaitingAgren(WaitingModel waitingModel) {
        // On admission the meeting screen is started before this one finishes.
        ToastUtils.showShort("您被允许进入会议");
        startActivity(MeetingMainActivity.class);
        mViewModel.finish();
    }

    /**
     * Updates and quits need no action here.
     */
    @Override
    public void onWaitingUpdate(WaitingModel waitingModel) {

    }

    @Override
    public void onWaitingQuit(WaitingModel waitingModel) {

    }

    @Override
    public void onWaitingOut(WaitingModel waitingModel) {
        ToastUtils.showShort(getString(R.string.remove_room));
        mViewModel.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mViewModel.getModel().savaBool(LocalDataConst.Key.SIGNALING_EXTRA_KEY_LINE_BUSY,false);
        // Detaching the listener stops later waiting-room messages from calling into this
        // destroyed fragment.
        imMeesageMg.setWaitingListener(null);
    }
}
