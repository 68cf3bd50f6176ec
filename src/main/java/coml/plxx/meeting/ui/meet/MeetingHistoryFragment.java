/*
 * Lists the user's past meetings and lets them delete entries through a toolbar that switches
 * between a normal mode and a multi-select mode. initData loads user info and queries meetings by
 * creation time and phone. Each history result builds a fresh MeetingHistoryAdapter, binds it and
 * calls initView, which caches that adapter and wires the toolbar and the join buttons to it.
 * Deleting sends the selected meeting ids to the view model as one comma-separated string; on
 * success the toolbar is reset and the history is queried again, which rebuilds the adapter. A
 * join result either opens the meeting screen and closes this page or shows a failure toast, while
 * the password and waiting-room signals open a dialog or the waiting room.
 */
package coml.plxx.meeting.ui.meet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.bar.OnTitleBarListener;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.adapter.MeetingHistoryAdapter;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.FragmentMeetingHistoryListBinding;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;
import coml.plxx.meeting.widget.MeetingListItemDecoration;

import java.util.ArrayList;

public class MeetingHistoryFragment extends BaseFragment<FragmentMeetingHistoryListBinding, MeetingFgViewModel> {

    /**
     * Always the adapter bound most recently: initView reassigns it after each reload, so
     * deleteHistory and Clickproxy act on the rows currently shown.
     */
    MeetingHistoryAdapter meetingHistoryAdapter;
    /**
     * True while the right toolbar title reads "全部取消" (deselect all), false while it reads "全选"
     * (select all); it flips on each right click in multi-select mode.
     */
    private boolean allselect = false;

    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment under the key "meet", so this page gets its own view model
        // instead of the activity-wide one MeetingFragment uses.
        return new ViewModelProvider(this, factory).get("meet", MeetingFgViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.setClickproxy(new Clickproxy());

        mViewModel.getMeetingsHistory().observe(getViewLifecycleOwner(), new Observer<ArrayList<MeetingInfoModel>>() {
            @Override
            public void onChanged(ArrayList<MeetingInfoModel> meetingInfoModels) {
                // A new adapter replaces the old one, and with it any selection state, on every
                // result.
                binding.setAdapter(new MeetingHistoryAdapter(meetingInfoModels));
                binding.getAdapter().setOnItemMultiSelectListener((operation, itemPosition, isSelected) -> {

                });
                // The list is reloaded after each delete; add the decoration only once
                if (binding.list.getItemDecorationCount() == 0) {
                    binding.list.addItemDecoration(new MeetingListItemDecoration());
                }
                // initView must run after the new adapter is bound because it caches
                // binding.getAdapter() and attaches its listeners to it.
                initView();
            }
        });

        mViewModel.getIsJoinSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Loads the saved mic and camera switches into the view model before
                    // MeetingMainActivity opens.
                    mViewModel.isMicClose.set(mViewModel.getModel().getBool("micCloseSwitch"));
                    mViewModel.isCameraClose.set(mViewModel.getModel().getBool("cameraCloseSwitch"));
                    MeetingHistoryFragment.this.startActivity(MeetingMainActivity.class);
                    // Closes this history page once the meeting screen is launched.
                    mViewModel.finish();
                } else {
                    // Shows the toast "加入会议失败" (joining the meeting failed) for any false result.
                    ToastUtils.showShort("加入会议失败");
                }
            }
        });

        mViewModel.getIsDeleteSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Puts the toolbar back into normal mode (icons back, text titles cleared,
                    // bottom bar hidden) before the reload rebuilds the list.
                    binding.toolbar.setLeftIcon(R.mipmap.app_btn_back);
                    binding.toolbar.setRightIcon(R.mipmap.record_btn_multiple_choice);
                    binding.toolbar.getLeftView().setText("");
                    binding.toolbar.getRightView().setText("");
                    allselect = false;
                    binding.bottomCons.setVisibility(View.GONE);
                    mViewModel.queryMeetingByCreateTimePhone();
                }
            }
        });

        mViewModel.getMeetPassword().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String password) {
                // The second join reads the room id, system id and meeting name from the view
                // model fields, not from the tapped row.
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

        // A meeting whose waiting room is on queues the user: its waiting room opens, as for a
        // join by number.
        mViewModel.getIsJionWaitingRoom().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean)
                    startContainerActivity(WaitingRoomFg.class.getCanonicalName());
            }
        });


    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.initUserInfo();
        // Runs after initUserInfo, so the history query can use the loaded user.
        mViewModel.queryMeetingByCreateTimePhone();

    }

    public void initView() {

        meetingHistoryAdapter = binding.getAdapter();
        binding.toolbar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // The mode is read from the toolbar itself: a left icon means normal mode, so the
                // page closes; no icon means multi-select, so the click cancels it and restores
                // click mode.
                if (binding.toolbar.getLeftIcon() != null) {
                    mViewModel.finish();
                } else {
                    binding.toolbar.setLeftIcon(R.mipmap.app_btn_back);
                    binding.toolbar.setRightIcon(R.mipmap.record_btn_multiple_choice);
                    binding.toolbar.getLeftView().setText("");
                    binding.toolbar.getRightView().setText("");
                    allselect = false;
                    meetingHistoryAdapter.setSelectMode(MeetingHistoryAdapter.SelectMode.CLICK);
                    binding.bottomCons.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                // A right icon means normal mode, so the click enters multi-select: icons are
                // swapped for the titles "取消" (cancel) and "全选" (select all), and the bottom bar
                // appears. Once in multi-select, each click toggles select-all.
                if (binding.toolbar.getRightIcon() != null) {
                    binding.toolbar.setLeftIcon(null);
                    binding.toolbar.setRightIcon(null);
                    binding.toolbar.setLeftTitle("取消");
                    binding.toolbar.setLeftColor(ColorUtils.getColor(R.color.tab_text_color_pre));
                    binding.toolbar.setRightTitle("全选");
                    binding.toolbar.setRightColor(ColorUtils.getColor(R.color.meeting_btn_bg_color));
                    binding.bottomCons.setVisibility(View.VISIBLE);
                    meetingHistoryAdapter.setSelectMode(MeetingHistoryAdapter.SelectMode.MULTI_SELECT);
                } else {
                    if (!allselect) {
                        allselect = true;
                        binding.toolbar.setRightTitle("全部取消");
                        meetingHistoryAdapter.setAllSelected();
                        // Passing ALL_SELECTED as the payload for every row, for example rows 0 to
                        // 4 when there are five items, lets bound rows update in place instead of
                        // being fully rebound.
                        meetingHistoryAdapter.notifyItemRangeChanged(0, meetingHistoryAdapter.getItemCount(), MeetingHistoryAdapter.Operation.ALL_SELECTED);
                    } else {
                        allselect = false;
                        binding.toolbar.setRightTitle("全选");
                        binding.toolbar.setRightColor(ColorUtils.getColor(R.color.meeting_btn_bg_color));
                        meetingHistoryAdapter.clearSelected();
                    }
                }
            }
        });
        meetingHistoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only the re_jion button is handled; it joins the row's room with an empty
                // password.
                MeetingInfoModel item = (MeetingInfoModel) adapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.re_jion:
                        mViewModel.joinMeeting(item.getRoomId(), "",
                                mViewModel.sysId.get(), item.getMeetingName());
                        break;
                }
            }

        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void deleteHistory() {
        // Does nothing when no row is selected.
        if (!meetingHistoryAdapter.getMultiSelected().isEmpty()) {
            ArrayList<String> as = new ArrayList<>();
            // Copies the selected positions so the selection can be cleared without disturbing the
            // loop.
            ArrayList<Integer> positions = new ArrayList<>(meetingHistoryAdapter.getMultiSelected());
            // Walks the copied positions from last to first and skips rows whose meetingId is
            // null. For example, positions [0, 2] holding ids 11 and 15 produce "15,11".
            for (int i = positions.size() - 1; i >= 0; i--) {
                if (meetingHistoryAdapter.getData().get(positions.get(i)).getMeetingId() != null)
                    as.add(meetingHistoryAdapter.getData().get(positions.get(i)).getMeetingId().toString());
            }
            // The selection is cleared before the request goes out, so nothing stays selected
            // whatever the result.
            meetingHistoryAdapter.getMultiSelected().clear();
            // TextUtils.join works on every API level.
            String join = TextUtils.join(",", as);
            mViewModel.deleteMeetings(join);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_meeting_history_list;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    public class Clickproxy {
        public void delete() {
            deleteHistory();
        }

        /**
         * Drops the current selection but leaves the toolbar mode and allselect as they are.
         */
        public void clear() {
            meetingHistoryAdapter.clearSelected();
        }

    }

}
