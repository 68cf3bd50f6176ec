/*
 * Shows a contact card for the AddressBookInfo held in the view model. From the card the user can
 * save the contact to the local database, delete it after a bottom-sheet confirmation, or call it.
 * initViewObservable reads the selected entry and compares it with the saved list by sysId to
 * decide the saved state. A call goes out through callInviteUser. When getIsCallJion then emits
 * true, the observer builds the meeting intent and a one-member list for the contact, sends an IM
 * invite, starts MeetingMainActivity and finishes. The field info is shared by the click handlers,
 * the dialog, initData and that observer, and the observer uses imMeesageMg, which initData
 * assigns.
 */
package coml.plxx.meeting.ui.record;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.civitasv.ioslike.dialog.DialogBottom;
import com.civitasv.ioslike.model.DialogTextStyle;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.dao.DaoUtilsStore;
import coml.plxx.meeting.databinding.FragmentAddressBookInfoBinding;
import coml.plxx.meeting.im.ImMeesageImpl;
import coml.plxx.meeting.im.ImMeesageMg;
import coml.plxx.meeting.im.model.ImUserModel;
import coml.plxx.meeting.model.bean.record.AddressBookInfo;
import coml.plxx.meeting.model.trtc.MemberEntity;
import coml.plxx.meeting.ui.meet.MeetingMainActivity;
import coml.plxx.meeting.utils.LogUtils;
import coml.plxx.meeting.viewmodel.record.AddressBookViewModel;

import java.util.ArrayList;
import java.util.List;

public class AddressBookInfoFg extends BaseFragment<FragmentAddressBookInfoBinding, AddressBookViewModel> {
    /**
     * Obtained in initViewObservable; add, delete and onDestroy use it, and onDestroy closes its
     * database.
     */
    DaoUtilsStore daoUtilsStore;

    /**
     * Built lazily on the first delete request and reused for later ones.
     */
    private DialogBottom dialogBottom;


    /**
     * Bound to the layout as its click handler; every action works on the current info.
     */
    public class Clickproxy {
        public void call() {
            // Invites only when the view model has a user name. The join result comes back through
            // getIsCallJion, which initViewObservable observes.
            if (mViewModel.userName.get() != null) {
                mViewModel.callInviteUser(mViewModel.sysId.get(), 2, info.getSysId());
            }
        }

        public void add() {
            // Stamps the signed-in account's sysId on the entry before saving it.
            info.setSysIdSelf(mViewModel.getModel().getSysId());
            // insert reports success as a boolean. On success the card switches to saved, the
            // entry joins the local list, and addInfo publishes it to observers of the view model.
            if (daoUtilsStore.getUserDaoUtils().insert(info)) {
                ToastUtils.showShort("添加成功");
                binding.setAddbool(true);
                addressBookInfos.add(info);
                mViewModel.addInfo.setValue(info);
            } else {
                ToastUtils.showShort("添加失败");
            }
        }

        public void del() {
            // The real deletion waits for the dialog's confirm item.
            showDialog();
        }

    }

    /**
     * Assigned in initData and used by the join observer to send the invite.
     */
    public ImMeesageMg imMeesageMg;
    /**
     * Starts as an empty entity. initViewObservable replaces it with the view model's entry, or
     * with the saved row that has the same sysId.
     */
    AddressBookInfo info = new AddressBookInfo();

    /**
     * Replaced by the view model's saved list when an entry is shown; add appends to it.
     */
    List<AddressBookInfo> addressBookInfos = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_address_book_info;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());
        mViewModel.initUserInfo();
        binding.toolbar.setNavigationOnClickListener(v -> {
            mViewModel.finish();
        });
        daoUtilsStore = DaoUtilsStore.getInstance();
        // The entry chosen on the search screen; if it or its sysId is null, nothing is bound to
        // the card.
        info = mViewModel.addressBookInfoUnPeekLiveData.getValue();

        if (info != null && info.getSysId() != null) {
            addressBookInfos = mViewModel.addressBookInfos.getValue();
            LogUtils.i("addressBookInfoUnPeekLiveData----" + addressBookInfos.size() + "---" + info);
            boolean bol = false;
            // The entry counts as already saved if any saved entry has the same sysId. Duplicates
            // still give true. The card then works on the saved row, which has the local id a
            // delete needs.
            for (AddressBookInfo information : addressBookInfos) {
                if (information.getSysId().equals(info.getSysId())) {
                    bol = true;
                    info = information;
                }
            }
            // addbool tells the layout whether this contact is already saved.
            if (!bol) {
                binding.setAddbool(false);
            } else {
                binding.setAddbool(true);
            }
            // True when the card shows the signed-in user, i.e. the entry's sysId equals the view
            // model's sysId.
            binding.setIsMeselft(info != null && info.getSysId().equals(mViewModel.sysId.get()));
            binding.setEntity(info);
        }
        // Acts only on true; false is ignored.
        mViewModel.getIsCallJion().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    Intent intent = new Intent(getContext(), MeetingMainActivity.class);
                    intent.putExtra("sysId", mViewModel.sysId.get());
                    intent.putExtra("hostId", mViewModel.hostId.get());
                    intent.putExtra("userName", mViewModel.userName.get());
                    intent.putExtra("roomId", mViewModel.roomId.get());
                    intent.putExtra("userAvatar", mViewModel.avatarImg.get());
                    // Hands the current meeting model to the factory's meeting view model before
                    // the meeting activity starts.
                    AppViewModelFactory.getInstance(getActivity().getApplication()).getMeetingFgViewModel().jionMeeting.set(mViewModel.meetingModel.get());
                    // The list holds only the callee, flagged as a call and not host, with audio
                    // and video marked unavailable.
                    List<MemberEntity> memberEntities = new ArrayList();
                    MemberEntity memberEntity = new MemberEntity();
                    memberEntity.setUserAvatar(info.getHead());
                    memberEntity.setUserName(info.getUserName());
                    memberEntity.setUserId(info.getSysId() + "");
                    memberEntity.setShowUserArea(true);
                    memberEntity.setHost(false);
                    memberEntity.setMuteAudio(false);
                    memberEntity.setMuteVideo(false);
                    memberEntity.setVideoAvailable(false);
                    memberEntity.setAudioAvailable(false);
                    memberEntity.setShowAudioEvaluation(true);
                    memberEntity.setCall(true);
                    memberEntities.add(memberEntity);
                    intent.putParcelableArrayListExtra("memberEntities", (ArrayList<? extends Parcelable>) memberEntities);

                    // The invite carries the caller's id, name, avatar and room, and is addressed
                    // to the contact's sysId.
                    ImUserModel imUserModel = new ImUserModel();
                    imUserModel.userId = mViewModel.sysId.get();
                    imUserModel.roomid = mViewModel.roomId.get();
                    imUserModel.userAvatar = mViewModel.avatarImg.get();
                    imUserModel.userName = mViewModel.userName.get();
                    imUserModel.msgType = "1002";
                    imUserModel.action = "invite";
                    imMeesageMg.call(imUserModel, info.getSysId());
                    startActivity(intent);
                    // Closes the card once the meeting screen is launched.
                    mViewModel.finish();

                }
            }
        });
    }

    @Override
    public AddressBookViewModel initViewModel() {
        //需要使用getApplication()方法获取Application
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(AddressBookViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        imMeesageMg = ImMeesageImpl.sharedInstance(getContext());

        // With no head image and a non-empty name, shows the name's first character as a text
        // avatar; e.g. "Lee" gives "L".
        if ((info.getHead() == null || info.getHead().equals("")) && !info.getUserName().isEmpty()) {
            binding.avatarTv.setVisibility(View.VISIBLE);
            binding.avatarTv.setText(info.getUserName().substring(0, 1) + "");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Deletes info, which is the saved row when a match was found. On success getDelInfo gets the
     * entry via postValue, and the card returns to unsaved.
     */
    public void delete() {
        if (daoUtilsStore.getUserDaoUtils().delete(info)) {
            mViewModel.getDelInfo().postValue(info);
            binding.setAddbool(false);
        } else {
            ToastUtils.showShort("删除失败");
        }
    }

    private void showDialog() {
        // Created only once, so the confirm handler always dismisses the same dialog instance.
        if (dialogBottom == null) {
            dialogBottom = new DialogBottom(requireContext())
                    .setTitle("删除通讯录将不可恢复", v -> {
                    }, new DialogTextStyle.Builder(requireContext())
                            .color(R.color.tab_text_color_nor)
                            .textSize(16f)
                            .build())
                    .addBottomItem(
                            "确定删除",
                            (v) -> {
                                // Deletes before dismissing, so the result shows on a card that is
                                // visible again.
                                delete();
                                dialogBottom.dismiss();
                            },
                            new DialogTextStyle.Builder(requireContext())
                                    .color(R.color.dialog_cancel_text_color)
                                    .build()
                    )
                    .setCancel("取消")
                    .setCancelStyle(
                            new DialogTextStyle.Builder(requireContext())
                                    .color(R.color.tab_text_color_pre)
                                    .build()
                    )
                    .setCanceledOnTouchOutside(true);
        }
        dialogBottom.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        daoUtilsStore.onCloseDb();
    }
}
