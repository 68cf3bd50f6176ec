/*
 * Shows the meeting's waiting room and lets the host admit or reject queued users. The fragment
 * registers itself with the shared ImMeesageMg as the waiting listener. Join and quit events
 * re-query the queue from the ViewModel, and the result reaches the adapter through the waiting
 * room LiveData. Admit and reject call the ViewModel, remove the row from the local list and set
 * waitingRoomNumber to the remaining count.
 */
package coml.plxx.meeting.ui.meet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.adapter.WaitingRoomAdapter;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.DialogWaitingRoomBinding;
import coml.plxx.meeting.im.ImMeesageMg;
import coml.plxx.meeting.im.model.WaitingModel;
import coml.plxx.meeting.listener.onWaitingRoomListener;
import coml.plxx.meeting.model.bean.meet.WaitingRoomModel;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;

import java.util.ArrayList;
import java.util.List;

public class MeetWaitingRoomFg extends BaseFragment<DialogWaitingRoomBinding, MeetingFgViewModel> implements onWaitingRoomListener {

    /**
     * The adapter is created with this list. The click handlers remove rows from it by position
     * and use its size as the new count.
     */
    List<WaitingRoomModel> modelList = new ArrayList<>();
    WaitingRoomAdapter roomAdapter;
    ImMeesageMg imMeesageMg;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_waiting_room;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public MeetingFgViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getWaitingRoomModels().observe(getViewLifecycleOwner(), new Observer<List<WaitingRoomModel>>() {
            @Override
            public void onChanged(List<WaitingRoomModel> models) {
                if (models != null) {
                    // A null list is ignored and the shown rows stay. Otherwise setList replaces
                    // the adapter's rows.
                    roomAdapter.setList(models);
                }
            }
        });
        mViewModel.getIsWaitRoomDelete().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                aBoolean.booleanValue();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        imMeesageMg = ImMeesageMg.sharedInstance(getContext());
        imMeesageMg.setWaitingListener(this);
        // Asks the ViewModel for this meeting's current queue. The result reaches the adapter
        // through the waiting room observer.
        mViewModel.queryWaitingRoomUserList(mViewModel.meetingId.getValue());
        roomAdapter = new WaitingRoomAdapter(modelList);
        roomAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WaitingRoomModel model = (WaitingRoomModel) adapter.getData().get(position);
                // A null row is skipped, so no ViewModel call and no count change happen.
                if (model == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.action_allow://允许加入
                        // Admits the user by meeting id, user sysId and room id, then drops the
                        // row locally. For example, with 3 rows, admitting row 1 leaves modelList
                        // at size 2, and waitingRoomNumber becomes "2".
                        mViewModel.joinWaitingRoom(mViewModel.meetingId.getValue(), model.userSysId, mViewModel.roomId.get());
                        modelList.remove(position);
                        mViewModel.waitingRoomNumber.setValue("" + modelList.size());
                        roomAdapter.notifyDataSetChanged();
                        break;
                    // Rejects by waiting room id and user sysId, then updates the local list and
                    // the count the same way as admit.
                    case R.id.action_reject://拒绝
                        //删除
                        mViewModel.delWaitingRoomUser(model.waitingRoomId, model.userSysId);
                        modelList.remove(position);
                        mViewModel.waitingRoomNumber.setValue("" + modelList.size());
                        roomAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        binding.setAdapter(roomAdapter);
    }

    /**
     * A new arrival triggers a full re-query rather than inserting the given model.
     */
    @Override
    public void onWaitingUpdate(WaitingModel model) {//新的用户加入等待列表
        mViewModel.queryWaitingRoomUserList(mViewModel.meetingId.getValue());
    }

    @Override
    public void onWaitingOut(WaitingModel model) {//用户被主持人处理,只更新等待人数
        // The count drops to one less than the shown rows only when there is at least one row.
        // With no rows, the count stays as it was.
        if (roomAdapter.getData() != null && roomAdapter.getData().size() > 0) {
            // For example, with 3 rows shown, the count becomes "2".
            mViewModel.waitingRoomNumber.setValue("" + (roomAdapter.getData().size() - 1));
        }

    }

    @Override
    public void onWaitingQuit(WaitingModel model) {//用户退出等待队列,重新查询列表
        mViewModel.queryWaitingRoomUserList(mViewModel.meetingId.getValue());
    }

    @Override
    public void onWaitingAgren(WaitingModel model) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData by setting the waiting listener to null.
        imMeesageMg.setWaitingListener(null);
    }

}
