/*
 * Shows the meeting's member list. The user can toggle their own mic or camera, and the host can
 * send mute commands for other members. The member list, host id and per-member mic or video
 * changes arrive as LiveData on MeetingFgViewModel and are pushed into a UserListAdapter bound to
 * the layout. Mute and host announcements are built as MuteStateModel objects, encoded by
 * MarkProtocolUtil and sent as custom command 7 through the shared TRTCMeeting instance. A row's
 * "more" button opens one of two bottom sheets, chosen by whether sysId matches hostId, and stores
 * the tapped member in entity for the sheet actions.
 */
package coml.plxx.meeting.ui.meet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.civitasv.ioslike.dialog.DialogBottom;
import com.civitasv.ioslike.model.DialogTextStyle;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.adapter.UserListAdapter;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.dao.DaoUtilsStore;
import coml.plxx.meeting.databinding.MeetingUserListBinding;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.model.bean.meet.MuteStateModel;
import coml.plxx.meeting.model.bean.record.AddressBookInfo;
import coml.plxx.meeting.model.trtc.MemberEntity;
import coml.plxx.meeting.model.trtc.TRTCMeeting;
import coml.plxx.meeting.utils.LogUtils;
import coml.plxx.meeting.utils.MarkProtocolUtil;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;

import java.util.ArrayList;
import java.util.List;

public class MeetUserCountFg extends BaseFragment<MeetingUserListBinding, MeetingFgViewModel> {

    /**
     * Member chosen by the last "more" tap. Both sheets are built once and then reused, so their
     * listeners and addBook read this field when clicked. They always act on the most recently
     * tapped member, not the one that was current when the sheet was first built.
     */
    public MemberEntity entity = new MemberEntity();

    UserListAdapter userListAdapter = null;

    /**
     * Each sheet is created on its first use and shown again on later taps; only entity changes
     * between shows.
     */
    DialogBottom mDialogBottom, mDialogBottomNotHost;

    /**
     * Assigned in initData and used by addBook for the contact lookup and insert.
     */
    DaoUtilsStore daoUtilsStore;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.meeting_user_list;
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

    public class ClickProXy {
    }

    public void setMic(MemberEntity memberEntity) {
    }

    public void setVideo(MemberEntity memberEntity) {
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // When the host meeting info arrives, the host's sysId is stored in hostId and a type 1
        // MuteStateModel is broadcast. It carries the room id, our own sysId and the host's sysId.
        // Integer.parseInt throws NumberFormatException if any of those strings is null or not
        // numeric.
        mViewModel.getHostMeetingModel().observe(getViewLifecycleOwner(), new Observer<MeetingInfoModel>() {
            @Override
            public void onChanged(MeetingInfoModel meetingInfoModel) {
                MuteStateModel muteStateModel = new MuteStateModel();
                muteStateModel.setRoomId(Integer.parseInt(mViewModel.roomId.get()));
                muteStateModel.setType(1);
                muteStateModel.setUserId(Integer.parseInt(mViewModel.sysId.get()));
                muteStateModel.setHostId(Integer.parseInt(meetingInfoModel.getHostSysId()));
                mViewModel.hostId.setValue(meetingInfoModel.getHostSysId());
                byte[] bytes = MarkProtocolUtil.getInstance().encode(muteStateModel);
                TRTCMeeting.sharedInstance(getContext()).sendCustomCmdMsg(7, bytes, true, true);
            }
        });
        mViewModel.getHostIdData().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The host flag is true only when our sysId equals the current hostId value. A
                // null hostId makes it false. The full redraw applies the flag to every row.
                userListAdapter.setHost(mViewModel.sysId.get().equals(mViewModel.hostId.getValue()));
                userListAdapter.notifyDataSetChanged();
            }
        });

        // 人员加入监听 、退出监听
        mViewModel.getmMemberEntityList().observe(getViewLifecycleOwner(), new Observer<List<MemberEntity>>() {
            @Override
            public void onChanged(List<MemberEntity> entityList) {
                if (entityList != null) {
                    // A null list is ignored and the previous rows stay. Otherwise setList
                    // replaces the adapter's data with the new list.
                    binding.getAdapter().setList(entityList);
                }
            }
        });
        mViewModel.getMicOrVideoEntity().observe(getViewLifecycleOwner(), new Observer<MemberEntity>() {
            @Override
            public void onChanged(MemberEntity micOrVideoEntity) {
                if (micOrVideoEntity != null) {
                    // Redraws from the changed member's row with the "mic" payload, so the adapter
                    // can do a partial bind. indexOf finds the row by equals, so the entity must
                    // match an item the adapter holds.
                    binding.getAdapter().notifyItemRangeChanged(binding.getAdapter().getData().indexOf(micOrVideoEntity), binding.getAdapter().getItemCount(), "mic");
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // The host flag is set from hostId at this point. The host id observer above refreshes it
        // when the host changes.
        userListAdapter = new UserListAdapter(mViewModel.mMemberEntityList.getValue());
        userListAdapter.setHost(mViewModel.sysId.get().equals(mViewModel.hostId.getValue()));
        binding.setAdapter(userListAdapter);

        daoUtilsStore = DaoUtilsStore.getInstance();

        binding.getAdapter().setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes the adapter's data directly, so it must match the displayed row
                // order.
                MemberEntity memberEntity = (MemberEntity) adapter.getData().get(position);

                MuteStateModel muteStateModel = new MuteStateModel();
                switch (view.getId()) {
                    case R.id.aciv_mic://麦克风状态切换
                        // Mic clicks on another member are checked for host, like the camera. A
                        // null sysId skips the check.
                        // Row 0 is taken to be the local user, so the list must keep self first.
                        if (position == 0) {//当前点击的是自己
                            // Flips our own audio state locally and publishes the member through
                            // micEntity, then redraws from this row with the "mic" payload.
                            memberEntity.setAudioAvailable(!memberEntity.isAudioAvailable());
                            mViewModel.micEntity.setValue(memberEntity);
                            binding.getAdapter().notifyItemRangeChanged(binding.getAdapter().getData().indexOf(memberEntity), binding.getAdapter().getItemCount(), "mic");
                        } else {//当前点击的是别人
                            if (null != mViewModel.sysId.get() && !mViewModel.sysId.get().equals(mViewModel.hostId.getValue())) {
                                ToastUtils.showShort("您不是主持人");
                                return;
                            }
                            //本人为主持人，有开关权限
                            if (memberEntity.isAudioAvailable()) {
                                memberEntity.setAudioAvailable(true);
                                muteStateModel.setRoomId(Integer.parseInt(mViewModel.roomId.get()));
                                muteStateModel.setType(2);
                                muteStateModel.setUserId(Integer.parseInt(mViewModel.sysId.get()));
                                muteStateModel.setHostId(Integer.parseInt(memberEntity.getUserId()));
                                byte[] bytes = MarkProtocolUtil.getInstance().encode(muteStateModel);
                                LogUtils.i("muteStateModel:" + muteStateModel.toString());
                                TRTCMeeting.sharedInstance(getContext()).sendCustomCmdMsg(7, bytes, true, true);
                            }
                        }
                        break;
                    case R.id.aciv_camera://摄像头状态切换
                        // A camera toggle on our own row has no host check, like the mic.
                        if (position == 0) {//当前点击的是自己
                            // Same pattern as the mic: flip locally, publish through videoEntity,
                            // then redraw with the same "mic" payload.
                            memberEntity.setVideoAvailable(!memberEntity.isVideoAvailable());
                            mViewModel.videoEntity.setValue(memberEntity);
                            binding.getAdapter().notifyItemRangeChanged(binding.getAdapter().getData().indexOf(memberEntity), binding.getAdapter().getItemCount(), "mic");
                        } else {//当前点击的是别人
                            if (null != mViewModel.sysId.get() && !mViewModel.sysId.get().equals(mViewModel.hostId.getValue())) {
                                ToastUtils.showShort("您不是主持人");
                                return;
                            }
                            //本人为主持人，有开关权限
                            if (memberEntity.isVideoAvailable()) {
                                memberEntity.setVideoAvailable(true);
                                muteStateModel.setRoomId(Integer.parseInt(mViewModel.roomId.get()));
                                muteStateModel.setType(3);
                                muteStateModel.setUserId(Integer.parseInt(mViewModel.sysId.get()));
                                muteStateModel.setHostId(Integer.parseInt(memberEntity.getUserId()));
                                byte[] bytes = MarkProtocolUtil.getInstance().encode(muteStateModel);
                                TRTCMeeting.sharedInstance(getContext()).sendCustomCmdMsg(7, bytes, true, true);
                            }

                        }
                        break;
                    case R.id.aciv_more://成员操作菜单
                        entity = memberEntity;
                        // The full host menu needs a non-null sysId equal to hostId. With sysId
                        // "5" and hostId "5" the host sheet opens. With hostId null or "7", the
                        // add-contact sheet opens.
                        boolean onSetHost = (null != mViewModel.sysId.get() && mViewModel.sysId.get().equals(mViewModel.hostId.getValue()));
                        LogUtils.i("onSetHost---" + onSetHost + "---" + mViewModel.hostId.getValue() + "---" + mViewModel.sysId.get());

                        if (onSetHost) {
                            closeDialog();
                        } else {
                            isHhostDialog();
                        }

                        break;
                }
            }
        });

    }

    /**
     * Sheet for non-hosts with a single add-contact action, which runs addBook for entity, plus a
     * cancel item.
     */
    public void isHhostDialog() {
        if (mDialogBottomNotHost == null) {
            mDialogBottomNotHost = new DialogBottom(getContext())
                    .setTitle("添加通讯录", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            addBook();
                            mDialogBottomNotHost.dismiss();
                        }
                    }, new DialogTextStyle.Builder(getContext())
                            .color(R.color.tab_text_color_pre)
                            .build())
                    .setCancelStyle(new DialogTextStyle.Builder(getContext())
                            .color(R.color.tab_text_color_pre)
                            .build())
                    //设置点击取消后的文字以及提示
                    .setCancel("取消", true);
        }
        mDialogBottomNotHost.show();
    }

    /**
     * Host sheet with four actions: mute entity, make entity host, add entity to contacts, and
     * remove entity from the meeting. Unlike the mic button, the mute action sends its type 2
     * command whatever entity's current audio state is.
     */
    public void closeDialog() {
        if (mDialogBottom == null) {
            mDialogBottom = new DialogBottom(getContext())
                    .setTitle("设为静音", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MuteStateModel muteStateModel = new MuteStateModel();
                            muteStateModel.setRoomId(Integer.parseInt(mViewModel.roomId.get()));
                            muteStateModel.setType(2);
                            muteStateModel.setUserId(Integer.parseInt(mViewModel.sysId.get()));
                            muteStateModel.setHostId(Integer.parseInt(entity.getUserId()));
                            byte[] bytes = MarkProtocolUtil.getInstance().encode(muteStateModel);
                            TRTCMeeting.sharedInstance(getContext()).sendCustomCmdMsg(7, bytes, true, true);
                            mDialogBottom.dismiss();
                        }
                    }, new DialogTextStyle.Builder(getContext())
                            .color(R.color.tab_text_color_pre)
                            .build())
                    .addBottomItem("设为主持人", new View.OnClickListener() {
                        // Passes the room, the current hostId and the chosen member's name and id
                        // to the ViewModel. hostId is not changed here, so the adapter's host flag
                        // follows the host id observer.
                        @Override
                        public void onClick(View v) {
                            //修改主持人接口调用
                            mViewModel.setHostNameAndSysId(mViewModel.roomId.get(), mViewModel.hostId.getValue(), entity.getUserName(), entity.getUserId());
                            mDialogBottom.dismiss();
                        }
                    }, new DialogTextStyle.Builder(getContext())
                            .color(R.color.tab_text_color_pre)
                            .build())
                    .addBottomItem("添加通讯录", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addBook();
                            mDialogBottom.dismiss();
                        }
                    }, new DialogTextStyle.Builder(getContext())
                            .color(R.color.tab_text_color_pre)
                            .build())
                    .addBottomItem("移出会议", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewModel.removeUser(entity.getUserId(), mViewModel.roomId.get());
                            // The row index is looked up in the adapter's data as it stands right
                            // after removeUser is called, before any new list arrives through the
                            // member list observer.
                            binding.getAdapter().notifyItemRemoved(binding.getAdapter().getData().indexOf(entity));
                            mDialogBottom.dismiss();
                        }
                    }, new DialogTextStyle.Builder(getContext())
                            .color(R.color.dialog_cancel_text_color)
                            .build())
                    .setCancelStyle(new DialogTextStyle.Builder(getContext())
                            .color(R.color.tab_text_color_pre)
                            .build())
                    //设置点击取消后的文字以及提示
                    .setCancel("取消", true);

        }
        mDialogBottom.show();
    }

    /**
     * Builds an AddressBookInfo from entity plus our own phone and sysId. It inserts it only when
     * the member is not already among the contacts stored under our sysId, and reports the outcome
     * with a toast.
     */
    public void addBook() {
        AddressBookInfo addressBookInfo = new AddressBookInfo();
        addressBookInfo.setSysId(entity.getUserId());
        addressBookInfo.setUserName(entity.getUserName());
        addressBookInfo.setHead(entity.getUserAvatar());
        addressBookInfo.setPhoneId(entity.getPhoneId());
        // Looks up any stored record for the member's user id. That record's sysId is matched
        // against our own contact list below.
        AddressBookInfo accessBook = daoUtilsStore.getUserDaoUtils().queryWhere(entity.getUserId());
        boolean isHistory = false;
        addressBookInfo.setPhone(mViewModel.getModel().getPhone());
        addressBookInfo.setSysIdSelf(mViewModel.getModel().getSysId());
        List<AddressBookInfo> bookInfoList = new ArrayList<>();
        bookInfoList = daoUtilsStore.getUserDaoUtils().queryChildrenDataAccordField(mViewModel.getModel().getSysId());
        // isHistory becomes true only if a stored record exists and its sysId appears in our
        // contact list. If accessBook is null the loop never sets it, so the insert goes ahead.
        // For example, if member "8" is stored only under another owner's list, there is no match
        // and the member is inserted.
        for (AddressBookInfo addressBook : bookInfoList) {
            if (accessBook != null && accessBook.getSysId().equals(addressBook.getSysId())) {
                isHistory = true;
            }
        }
        // The toasts report a successful insert, a failed insert, or a contact that was already
        // there.
        if (!isHistory) {
            boolean isInsert = daoUtilsStore.getUserDaoUtils().insert(addressBookInfo);
            if (isInsert) {
                ToastUtils.showShort("添加成功");
            } else {
                ToastUtils.showShort("添加失败");
            }
        } else {
            ToastUtils.showShort("已添加");
        }
    }
}
