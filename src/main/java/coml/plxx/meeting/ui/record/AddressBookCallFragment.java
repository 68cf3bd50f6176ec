/*
 * Lets the user pick contacts from the locally stored address book and start a call meeting with
 * them. The list is loaded from the database for the current user's sysId and shown in a
 * multi-select adapter, whose selection count drives the counter text and the call button.
 * Pressing call joins the selected sysIds and asks the view model to invite them. When the view
 * model's isCallJion data turns true, CallData sends an IM invite to each selected contact and
 * builds the member list, which is passed with the session details to MeetingMainActivity before
 * this screen closes.
 */
package coml.plxx.meeting.ui.record;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.adapter.AddressBookCallAdapter;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.dao.DaoUtilsStore;
import coml.plxx.meeting.databinding.FragmentAddressBookCallMoreBinding;
import coml.plxx.meeting.im.ImMeesageImpl;
import coml.plxx.meeting.im.ImMeesageMg;
import coml.plxx.meeting.im.model.ImUserModel;
import coml.plxx.meeting.model.bean.record.AddressBookInfo;
import coml.plxx.meeting.model.trtc.MemberEntity;
import coml.plxx.meeting.ui.meet.MeetingMainActivity;
import coml.plxx.meeting.viewmodel.record.AddressBookViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class AddressBookCallFragment extends BaseFragment<FragmentAddressBookCallMoreBinding, AddressBookViewModel> {
    AddressBookCallAdapter bookCallAdapter;
    List<AddressBookInfo> addressBookInfos = new ArrayList<>();
    /**
     * Assigned in initData and used by CallData to send invites, so CallData must not run before
     * initData.
     */
    public ImMeesageMg imMeesageMg;

    /**
     * Obtained in initViewObservable and closed in onDestroy, so onDestroy relies on
     * initViewObservable having run.
     */
    DaoUtilsStore daoUtilsStore;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new AddressBookCallFragment.Clickproxy());
        // Called before the query below, which keys the contact list on the model's sysId.
        mViewModel.initUserInfo();


        daoUtilsStore = DaoUtilsStore.getInstance();
        // Loads the contacts stored under the current user's sysId; the adapter wraps this list,
        // so every selected position indexes into it.
        addressBookInfos = daoUtilsStore.getUserDaoUtils().queryChildrenDataAccordField(mViewModel.getModel().getSysId());
        bookCallAdapter = new AddressBookCallAdapter(addressBookInfos);

        binding.setAdapter(bookCallAdapter);

        mViewModel.getIsCallJion().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value opens the meeting; false is ignored.
                if (aBoolean) {
                    Intent intent = new Intent(getContext(), MeetingMainActivity.class);
                    intent.putExtra("sysId", mViewModel.sysId.get());
                    intent.putExtra("hostId", mViewModel.hostId.get());
                    intent.putExtra("userName", mViewModel.userName.get());
                    intent.putExtra("roomId", mViewModel.roomId.get());
                    intent.putExtra("userAvatar", mViewModel.avatarImg.get());
                    //会议开启标志
                    AppViewModelFactory.getInstance(getActivity().getApplication()).getMeetingFgViewModel().jionMeeting.set(mViewModel.meetingModel.get());
                    // CallData runs here, so the IM invites go out while the intent is being
                    // built, before startActivity; CallData returns an ArrayList, which makes this
                    // cast hold.
                    intent.putParcelableArrayListExtra("memberEntities", (ArrayList<? extends Parcelable>) CallData());
                    startActivity(intent);
                    mViewModel.finish();
                }
            }
        });
    }

    @Override
    public AddressBookViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(AddressBookViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        imMeesageMg = ImMeesageImpl.sharedInstance(getContext());
        // Relies on initViewObservable having already bound the adapter. For example, 3 selected
        // entries show "3" and reveal the call button, while 0 hides it with GONE so it takes no
        // space.
        binding.getAdapter().setonSelectNumberListener(new AddressBookCallAdapter.onSelectNumberListener() {
            @Override
            public void onNumber(int number) {
                binding.selectTv.setText(number + "");
                if (number > 0) {
                    binding.callImg.setVisibility(View.VISIBLE);
                } else {
                    binding.callImg.setVisibility(View.GONE);
                }
            }
        });
    }

    public class Clickproxy {
        public void call() {
            // Treats a null and an empty selection alike; either one shows a prompt instead of
            // calling.
            if (bookCallAdapter.getMultiSelected() != null && bookCallAdapter.getMultiSelected().size() > 0) {
                List<String> inviteList = new ArrayList<>();
                for (Integer integer : bookCallAdapter.getMultiSelected()) {
                    // Each selected position is looked up in the adapter's data to get that
                    // contact's sysId.
                    inviteList.add(bookCallAdapter.getData().get(integer).getSysId());
                }
                // TextUtils.join works on every API level. For example, ids "a" and "b" give "a,b".
                String inviteListString = TextUtils.join(",", inviteList);
                LogUtils.i("inviteListString---" + inviteListString);
                // Passes the caller's own sysId, the fixed type 2 and the comma-joined invitee
                // ids.
                mViewModel.callInviteUser(mViewModel.sysId.get(), 2, inviteListString);
            } else {
                ToastUtils.showShort("请选择呼叫对象");
            }
        }

        public void cancel() {
            mViewModel.finish();

        }
    }


    public void CallInitData() {
        //选中的号码
        if (!bookCallAdapter.getMultiSelected().isEmpty()) {
            List<Integer> integers = new ArrayList<>(bookCallAdapter.getMultiSelected());
            List<String> ids = new ArrayList<>();
            int size = integers.size();
            for (int i = size - 1; i >= 0; i--) {
                AddressBookInfo addressBookInfo = bookCallAdapter.getData().get(integers.get(i));
                if (addressBookInfo.getPhoneId() != null) {
                    MemberEntity memberEntity = new MemberEntity();
                    AddressBookInfo info = bookCallAdapter.getData().get(i);
                    memberEntity.setUserId(info.getSysId());
                    memberEntity.setUserName(info.getUserName());
                    memberEntity.setUserAvatar(info.getHead());
                }
            }
        }
    }

    /**
     * Builds one IM message that lists every selected contact as an invite, then gives each
     * selected contact a MemberEntity flagged as being called and sends that same message to the
     * contact's sysId. For example, two selected contacts give two entities and two call messages,
     * and each message carries both invites. The order follows iteration of the adapter's
     * selection set.
     */
    public List<MemberEntity> CallData() {
        //呼叫 imMessage
        Set<Integer> integers = bookCallAdapter.getMultiSelected();
        List<MemberEntity> callMemberEntities = new ArrayList<>();
        ImUserModel imUserModel = new ImUserModel();
        imUserModel.userId = mViewModel.sysId.get();
        imUserModel.roomid = mViewModel.roomId.get();
        imUserModel.userAvatar = mViewModel.avatarImg.get();
        imUserModel.userName = mViewModel.userName.get();
        imUserModel.msgType = "1002";
        imUserModel.action = "invite";

        List<ImUserModel.invite> list = new ArrayList<>();

        for (Integer positon : integers) {
            AddressBookInfo addressBookInfo = bookCallAdapter.getData().get(positon);
            ImUserModel.invite invite = imUserModel.new invite();
            invite.setAvatarURL(addressBookInfo.getHead());
            invite.setUserId(addressBookInfo.getSysId());
            invite.setUserName(addressBookInfo.getUserName());
            list.add(invite);
        }
        // The invite list is complete before the second loop, so every call sent below carries all
        // invitees.
        imUserModel.invites = list;


        for (Integer integer : integers) {
            //选中 呼叫框
            AddressBookInfo addressBookInfo = bookCallAdapter.getData().get(integer);
            MemberEntity memberEntity = new MemberEntity();
            memberEntity.setUserAvatar(addressBookInfo.getHead());
            memberEntity.setUserName(addressBookInfo.getUserName());
            memberEntity.setUserId(addressBookInfo.getSysId());
            // New entities start unmuted with audio and video unavailable, not host, and showing
            // their user area and audio evaluation.
            memberEntity.setShowUserArea(true);
            memberEntity.setHost(false);
            memberEntity.setMuteAudio(false);
            memberEntity.setMuteVideo(false);
            memberEntity.setVideoAvailable(false);
            memberEntity.setAudioAvailable(false);
            memberEntity.setShowAudioEvaluation(true);
            callMemberEntities.add(memberEntity);
            // Set after the entity is added, which still works because the list holds this same
            // object.
            memberEntity.setCall(true);
            imMeesageMg.call(imUserModel, addressBookInfo.getSysId());

        }
        return callMemberEntities;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the database the contact list was read from.
        daoUtilsStore.onCloseDb();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_address_book_call_more;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
