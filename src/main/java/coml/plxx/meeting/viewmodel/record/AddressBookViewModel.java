/*
 * Drives the address book screen. initUserInfo copies the stored user's name, avatar, sys id and
 * phone id into binding fields. searchUser sends the id to one of two repository lookups, picked
 * by length, and publishes a single AddressBookInfo through addressBookInfoUnPeekLiveData.
 * createMeeting and callInviteUser handle results the same way: on a "200" code they fill roomId,
 * hostId and meetingModel, then set isCallJion. Every subscription's Disposable goes into one
 * CompositeDisposable, which onDestroy clears.
 */
package coml.plxx.meeting.viewmodel.record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import coml.plxx.meeting.base.BaseViewModel;
import coml.plxx.meeting.model.BaseRepository;
import coml.plxx.meeting.model.bean.BaseResponseBody;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.model.bean.record.AddressBookInfo;
import coml.plxx.meeting.model.bean.record.AddressBookWinInfo;
import coml.plxx.meeting.model.bean.user.UserBody;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 通讯录VM
 */
public class AddressBookViewModel extends BaseViewModel<BaseRepository> {

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> avatarImg = new ObservableField<>();
    public ObservableInt phoneId = new ObservableInt();
    public ObservableField<String> sysId = new ObservableField<>();
    /**
     * Both searchUser branches publish here, so an observer gets the same type whichever lookup
     * ran.
     */
    public UnPeekLiveData<AddressBookInfo> addressBookInfoUnPeekLiveData = new UnPeekLiveData<>();
    public UnPeekLiveData<AddressBookInfo> addInfo = new UnPeekLiveData<>();
    private UnPeekLiveData<AddressBookInfo> delInfo = new UnPeekLiveData<>();

    public final UnPeekLiveData<List<AddressBookInfo>> addressBookInfos = new UnPeekLiveData<>();
    public ObservableField<String> hostId = new ObservableField<>();
    public ObservableField<String> roomId = new ObservableField<>();
    /**
     * isCallJion is set to true on a "200" result from createMeeting or callInviteUser, and to
     * false on a stream error. Any other code leaves it untouched, so observers get no event in
     * that case.
     */
    private final UnPeekLiveData<Boolean> isCallJion = new UnPeekLiveData<>();
    public final ObservableField<MeetingInfoModel> meetingModel = new ObservableField<>();
    /**
     * Tracks every request started by this ViewModel so that onDestroy can cancel any still in
     * flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AddressBookViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    public UnPeekLiveData<AddressBookInfo> getAddressBookInfoUnPeekLiveData() {
        return addressBookInfoUnPeekLiveData;
    }

    public UnPeekLiveData<List<AddressBookInfo>> getAddressBookInfos() {
        return addressBookInfos;
    }

    public UnPeekLiveData<AddressBookInfo> getAddInfo() {
        return addInfo;
    }

    public UnPeekLiveData<AddressBookInfo> getDelInfo() {
        return delInfo;
    }

    public UnPeekLiveData<Boolean> getIsCallJion() {
        return isCallJion;
    }

    /**
     * Returns without changing any field when no user is stored, so the fields keep their earlier
     * values.
     */
    public void initUserInfo() {
        UserBody user = model.getUser();
        if (user == null) return;
        userName.set(user.getUserName());
        avatarImg.set(user.getHead());
        sysId.set(user.getSysId());
        phoneId.set(user.getPhoneId());
    }

    /**
     * The id length picks the lookup: an 11-character id is over 7 and goes to queryBySysIdUser,
     * while a 7-character id such as "1234567" goes to queryBySysIdWin. A null sysId throws on
     * length() before any request is made.
     */
    public void searchUser(String sysId) {
        //大于7位的是手机号
        if (sysId.length() > 7) {
            // Results are observed on the main thread because setValue and the toasts need it.
            // With safeSubscribe, an exception thrown in onNext is routed to onError, and onError
            // shows a failure toast.
            model.queryBySysIdUser(sysId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .safeSubscribe(new Observer<BaseResponseBody<AddressBookInfo>>(){

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registered so that onDestroy can dispose the request if the screen
                            // goes away before the reply.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseResponseBody<AddressBookInfo> stringBaseResponseBody) {
                            // The code is compared as a string. "200" with data publishes the
                            // result, "200" without data shows a not-found toast, and any other
                            // code shows the server's message.
                            if ("200".equals(stringBaseResponseBody.getCode())) {
                                if (stringBaseResponseBody.getData() != null) {
                                    AddressBookInfo addressBookInfo = stringBaseResponseBody.getData();
                                    addressBookInfoUnPeekLiveData.setValue(addressBookInfo);
                                } else {
                                    ToastUtils.showShort("没有查询到此人");
                                }

                            } else {
                                ToastUtils.showShort(stringBaseResponseBody.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.eTag("AddressBookViewModel", e.getMessage());
                            ToastUtils.showShort("查询失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {//不超过7位的是用户号
            // This lookup returns a different bean, which is mapped into AddressBookInfo below so
            // observers can treat both branches alike.
            model.queryBySysIdWin(sysId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .unsubscribeOn(Schedulers.io())
                    .safeSubscribe(new Observer<BaseResponseBody<AddressBookWinInfo>>(){

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(BaseResponseBody<AddressBookWinInfo> stringBaseResponseBody) {
                            if ("200".equals(stringBaseResponseBody.getCode())) {
                                AddressBookWinInfo addressBookWinInfo = stringBaseResponseBody.getData();
                                if (addressBookWinInfo != null) {
                                    // The mapping puts winName into userName, copies sysId and
                                    // head, and sets sysIdSelf to the stored user's sys id from
                                    // the repository.
                                    AddressBookInfo addressBookInfo = new AddressBookInfo();
                                    addressBookInfo.setSysId(addressBookWinInfo.getSysId());
                                    addressBookInfo.setHead(addressBookWinInfo.getHead());
                                    addressBookInfo.setUserName(addressBookWinInfo.getWinName());
                                    addressBookInfo.setSysIdSelf(model.getSysId());
                                    LogUtils.i("searchUser---"+addressBookWinInfo.getHead()+"-"+addressBookWinInfo.getWinName()+"-"+model.getSysId());
                                    addressBookInfoUnPeekLiveData.setValue(addressBookInfo);
                                } else {
                                    ToastUtils.showShort("没有查询到此人");
                                }
                            } else {
                                ToastUtils.showShort(stringBaseResponseBody.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.eTag("AddressBookViewModel", e.getMessage());
                            ToastUtils.showShort("查询失败");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * The arguments go to the repository unchanged. The reply arrives on the main thread, where
     * the shared meeting fields are filled.
     */
    public void createMeeting(int phoneId, String name, String timeZone, String startTime, String exitTime, int meetingState, String meetingName, String waitingRoomType, String roomPassword) {
        model.createMeeting(phoneId, name, timeZone, startTime, exitTime, meetingState, meetingName, waitingRoomType, roomPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponseBody<MeetingInfoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponseBody<MeetingInfoModel> meetingInfoModelBaseResponseBody) {
                        if ("200".equals(meetingInfoModelBaseResponseBody.getCode())) {
                            // roomId, hostId and meetingModel are set before isCallJion fires, so
                            // an observer reacting to true can already read the room and host ids.
                            roomId.set(meetingInfoModelBaseResponseBody.getData().getRoomId());
                            AddressBookViewModel.this.hostId.set(meetingInfoModelBaseResponseBody.getData().getHostSysId());
                            meetingModel.set(meetingInfoModelBaseResponseBody.getData());
                            isCallJion.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.eTag("CreateMeetingViewModel", e.getMessage());
                        // A failed stream reports false, so the screen can leave its waiting
                        // state.
                        isCallJion.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Invites the users in inviteSysIdList. A reply is handled exactly like createMeeting's,
     * writing the same room, host, meeting and isCallJion fields, so one observer serves both
     * calls.
     */
    public void callInviteUser(String hostSysId, int meetingType, String inviteSysIdList) {
        model.callInviteUser(hostSysId, meetingType, inviteSysIdList).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponseBody<MeetingInfoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponseBody<MeetingInfoModel> meetingInfoModelBaseResponseBody) {
                        if ("200".equals(meetingInfoModelBaseResponseBody.getCode())) {
                            roomId.set(meetingInfoModelBaseResponseBody.getData().getRoomId());
                            AddressBookViewModel.this.hostId.set(meetingInfoModelBaseResponseBody.getData().getHostSysId());
                            meetingModel.set(meetingInfoModelBaseResponseBody.getData());
                            isCallJion.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.eTag("CreateMeetingViewModel", e.getMessage());
                        isCallJion.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes every tracked subscription, so no callback writes to these fields after
        // destruction. The composite itself stays usable.
        disposables.clear();
        // The searched or loaded sys id is dropped so that it does not show on a later reuse.
        sysId.set(null);
    }
}
