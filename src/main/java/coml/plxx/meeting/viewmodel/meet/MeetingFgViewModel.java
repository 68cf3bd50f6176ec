/*
 * Backs the meeting screens by turning repository calls for users, meeting lists, meeting
 * lifecycle and waiting rooms into observable state that the UI reads. Most network methods run
 * the request on the io scheduler and deliver on the main thread. They treat the string code "200"
 * as success and write the outcome into a LiveData or ObservableField instead of returning it.
 * Fields filled by one call feed later ones: phone keys the user and meeting-list queries, sysId
 * and roomId are read when leaving, and createMeeting or joinMeeting fill roomId, hostId,
 * meetingId, jionMeeting and isWaitingRoom before the waiting-room toggle can flip that flag. Two
 * static helpers format meeting times for TextViews, one of which rounds the current time up to a
 * half-hour slot.
 */
package coml.plxx.meeting.viewmodel.meet;

import android.app.Application;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import coml.plxx.meeting.R;
import coml.plxx.meeting.base.BaseViewModel;
import coml.plxx.meeting.model.BaseRepository;
import coml.plxx.meeting.model.bean.BaseResponseBody;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.model.bean.meet.TimeZoneModel;
import coml.plxx.meeting.model.bean.meet.WaitingRoomModel;
import coml.plxx.meeting.model.bean.user.UserBody;
import coml.plxx.meeting.model.bean.user.WinUser;
import coml.plxx.meeting.model.trtc.MemberEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * ViewModel over BaseRepository: every network method calls the repository through the inherited
 * model reference and reports results through the fields below rather than through return values.
 */
public class MeetingFgViewModel extends BaseViewModel<BaseRepository> {

    /**
     * Minute mark of the half-hour slot that setNowDate rounds up to when no time is given.
     */
    public static final int MIDDLE_TIME = 30;

    public static MeetingFgViewModel mInstance;

    /**
     * Carries the current user; initUserInfo sets it from the repository's stored user, and
     * queryUserByPhone sets it after a successful lookup.
     */
    public UnPeekLiveData<UserBody> userMutableLiveData = new UnPeekLiveData<>();
    /**
     * Filled only by initUserInfo from the stored user's phoneId.
     */
    public ObservableInt phoneId = new ObservableInt();
    /**
     * System id of the current user, filled by initUserInfo; deleteMeetings and exitMeting read
     * it, so both depend on initUserInfo having found a stored user first.
     */
    public ObservableField<String> sysId = new ObservableField<>();
    public ObservableField<String> userId = new ObservableField<>();
    /**
     * Query key for queryUserByPhone, queryMeetingReserve and queryMeetingByCreateTimePhone, so
     * initUserInfo or getPhone has to fill it before any of those calls.
     */
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> username = new ObservableField<>();
    public ObservableField<String> userAvatar = new ObservableField<>();
    public ObservableField<Boolean> isCameraClose = new ObservableField<>(false);
    public ObservableField<Boolean> isMicClose = new ObservableField<>(false);

    public ObservableField<UserBody> user = new ObservableField<>();
    /**
     * Host's system id from the latest create or join response; it is written with postValue, so
     * observers see it on a later main-thread pass than the fields set directly beside it.
     */
    public MutableLiveData<String> hostId = new MutableLiveData<>();
    /**
     * Meeting id kept as text; the responses' id is turned into a String by concatenating it with
     * an empty string.
     */
    public UnPeekLiveData<String> meetingId = new UnPeekLiveData<>();

    /**
     * Room of the current meeting, set by createMeeting and joinMeeting and read by exitMeting, so
     * leaving only targets a room after one of those calls has run.
     */
    public ObservableField<String> roomId = new ObservableField<>();
    /**
     * Result of joinMeeting: true on code 200, false on an unrecognised code or a network error;
     * onDestroy clears it.
     */
    private final UnPeekLiveData<Boolean> isJoinSuccess = new UnPeekLiveData<>();
    /**
     * Posted true when joinMeeting gets code 206; nothing in this class posts false to it.
     */
    private final UnPeekLiveData<Boolean> isPassWord = new UnPeekLiveData<>();
    /**
     * Posted true by createMeeting only when meetingState is 1, but posted false on any non-200
     * code or network error whatever the state; isSchedulCreateSuccess carries success for every
     * other state.
     */
    private final UnPeekLiveData<Boolean> isCreateSuccess = new UnPeekLiveData<>();
    private final UnPeekLiveData<Boolean> isSchedulCreateSuccess = new UnPeekLiveData<>();
    /**
     * Only ever posted true, by deleteMeetings on code 200; a failed delete leaves it untouched.
     */
    private final UnPeekLiveData<Boolean> isDeleteSuccess = new UnPeekLiveData<>();
    public final UnPeekLiveData<String> meetPassword = new UnPeekLiveData<>();

    /**
     * Display name passed to joinMeeting, stored before the response code is checked.
     */
    public ObservableField<String> meetingName = new ObservableField<>();
    public UnPeekLiveData<Boolean> isAllmute = new UnPeekLiveData<>();
    /**
     * Flattened list for the reserved-meeting view, built by queryMeetingReserve: one type-0
     * header item per day, each followed by that day's meetings.
     */
    private final UnPeekLiveData<ArrayList<MeetingInfoModel>> meetings = new UnPeekLiveData<>();
    /**
     * Same header-plus-items layout as meetings, but newest day first and with each day label
     * stored in joinMeetingTime instead of startTime.
     */
    private final UnPeekLiveData<ArrayList<MeetingInfoModel>> meetingsHistory = new UnPeekLiveData<>();
    private final UnPeekLiveData<MeetingInfoModel> meetingCreate = new UnPeekLiveData<>();
    public UnPeekLiveData<List<MemberEntity>> mMemberEntityList = new UnPeekLiveData<>();
    //加入会议
    public final ObservableField<MeetingInfoModel> jionMeeting = new ObservableField<>();
    public ObservableField<List<MemberEntity>> WaitingRoomS = new ObservableField<>();
    //加入会议 等候室
    private final UnPeekLiveData<List<WaitingRoomModel>> waitingRoomModels = new UnPeekLiveData<>();
    /**
     * Number of waiting-room users as text; it is "0" when the response carries no list.
     */
    public UnPeekLiveData<String> waitingRoomNumber = new UnPeekLiveData<>();
    /**
     * Whether the current meeting has a waiting room; createMeeting and joinMeeting set it from
     * the response, then openOrCloseWaitingRoom inverts it.
     */
    public UnPeekLiveData<Boolean> isWaitingRoom = new UnPeekLiveData<>();
    public UnPeekLiveData<Boolean> isJionWaitingRoom = new UnPeekLiveData<>();
    /**
     * Shared end signal: updateMeeting, exitMeting and removeUser all set it true on code 200, so
     * an observer cannot tell which of the three calls fired it.
     */
    public UnPeekLiveData<Boolean> isCloseMeeting = new UnPeekLiveData<>();
    public UnPeekLiveData<Boolean> isWaitRoomDelete = new UnPeekLiveData<>();

    public UnPeekLiveData<MemberEntity> getMicOrVideoEntity() {
        return micOrVideoEntity;
    }

    /**
     * Renders a start-to-end range through the meeting_time string resource, cutting each
     * yyyy-MM-dd HH:mm:ss value down to HH:mm, so a start at 14:05:00 shows as 14:05. A null bound
     * is formatted as an empty string; the resource is still applied.
     */
    public static void setMeetingTime(TextView textView, String startTime, String endTime) {
        String formatStartTime = "";
        String formatEndTime = "";
        if (startTime != null) {
            formatStartTime = TimeUtils.date2String(TimeUtils.string2Date(startTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
        }
        if (endTime != null) {
            formatEndTime = TimeUtils.date2String(TimeUtils.string2Date(endTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
        }
        textView.setText(StringUtils.getString(R.string.meeting_time, formatStartTime, formatEndTime));
    }

    /**
     * With a server time, reformats it from yyyy-MM-dd HH:mm:ss into the year-month-day label
     * pattern; with null, shows the current time rounded up to the next half-hour slot.
     */
    public static void setNowDate(TextView textView, String nowDate) {
        String dateTime;
        if (nowDate == null) {
            // round the current time up to the next half hour
            Calendar now = Calendar.getInstance();
            int minute = now.get(Calendar.MINUTE);
            int time;
            // Worked cases: minute 10 adds 20 to land on :30, minute 0 adds nothing, minute 45
            // adds 15 and minute 30 adds 30, the last two both landing on the next full hour.
            if (minute < MIDDLE_TIME) {
                time = minute == 0 ? 0 : MIDDLE_TIME - minute;
            } else {
                time = 60 - minute;
            }
            // Calendar.add carries into the hour and the date, so 23:50 becomes 00:00 of the next
            // day; seconds are not cleared, but the output pattern drops them.
            now.add(Calendar.MINUTE, time);

            // The literal year, month and day characters give the same label shape as the
            // server-time branch below, so both branches display alike.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
            dateTime = formatter.format(now.getTime());
        } else {
            dateTime = TimeUtils.date2String(TimeUtils.string2Date(nowDate, "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日 HH:mm");
        }
        textView.setText(dateTime);
    }

    public MeetingFgViewModel(Application application, BaseRepository model) {
        super(application, model);
    }

    //登录成功信息
    public void initUserInfo() {
        // Reads the user stored by the repository; when it is null nothing is published and every
        // bound field keeps its previous value.
        UserBody body = model.getUser();
        if (body == null) return;
        // userId and user are not filled here; only phone, sysId, phoneId, username and avatar are
        // copied from the stored user.
        userMutableLiveData.setValue(body);
        phone.set(body.getPhone());
        sysId.set(body.getSysId());
        phoneId.set(body.getPhoneId());
        username.set(body.getUserName());
        userAvatar.set(body.getHead());
        LogUtils.i("initData---:" + userAvatar.get());
    }

    public void getPhone() {
        // Loads only the stored phone number into phone, which is what the phone-keyed queries
        // read, without touching the rest of the profile fields.
        phone.set(model.getPhone());
    }

    //根据手机号查询用户信息信息
    public void queryUserByPhone() {
        // The request runs on the io scheduler and results arrive on the main thread, which is why
        // onNext can use setValue rather than postValue.
        model.queryUserByPhone(phone.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponseBody<UserBody>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<UserBody> userBodyBaseResponseBody) {
                        // Putting the constant first in equals makes a null code count as failure
                        // instead of throwing; a success without data is ignored as well.
                        if ("200".equals(userBodyBaseResponseBody.getCode()) && userBodyBaseResponseBody.getData() != null) {
                            // Stores the fetched user through model.AddUser, then mirrors its
                            // phone into the field and publishes the whole user to observers.
                            model.AddUser(userBodyBaseResponseBody.getData());
                            phone.set(userBodyBaseResponseBody.getData().getPhone());
                            userMutableLiveData.setValue(userBodyBaseResponseBody.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.a("Holden", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //查询预定会议
    public void queryMeetingReserve() {
        model.queryMeetingReserve(phone.get()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponseBody<ArrayList<MeetingInfoModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<ArrayList<MeetingInfoModel>> userBodyBaseResponseBody) {
                        if ("200".equals(userBodyBaseResponseBody.getCode()) && userBodyBaseResponseBody.getData() != null) {
                            // Parsing startTime with yyyy-MM-dd reads just the date part of the
                            // timestamp, and the zero-padded year-month-day label compares as text
                            // in calendar order, which is what makes the TreeMap's natural order
                            // chronological.
                            if (userBodyBaseResponseBody.getData() != null) {
                                // Meetings are grouped by calendar day taken from startTime.
                                // groupingBy builds a TreeMap, so the day sections come out in
                                // ascending day order, unlike the newest-first history list
                                // below.
                                Map<String, List<MeetingInfoModel>> map = userBodyBaseResponseBody.getData().stream()
                                        .collect(Collectors.groupingBy(meetingInfoModel ->
                                                TimeUtils.date2String(TimeUtils.string2Date(meetingInfoModel.getStartTime(), "yyyy-MM-dd"), "yyyy年MM月dd日"), TreeMap::new, Collectors.toList()));
                                // Example: meetings on two days produce header, that day's
                                // meetings, header, that day's meetings, in one list the adapter
                                // can render as sections.
                                ArrayList<MeetingInfoModel> meetingInfos = new ArrayList<>();
                                for (String s : map.keySet()) {

                                    // A fresh model per day acts as the section header; type 0 and
                                    // the day label in startTime are the only fields it sets.
                                    MeetingInfoModel time = new MeetingInfoModel();
                                    time.setType(0);

                                    time.setStartTime(s);
                                    meetingInfos.add(time);
                                    // requireNonNull cannot fail here because every key being
                                    // iterated came from the same map.
                                    meetingInfos.addAll(Objects.requireNonNull(map.get(s)));
                                }
                                // Replaces the whole list on each call; an empty response
                                // publishes an empty list.
                                meetings.setValue(meetingInfos);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.a("Holden", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //预定会议
    public void createMeeting(int phoneId, String name, String timeZone, String startTime, String exitTime, final int meetingState, String meetingName, String waitingRoomType, String roomPassword) {
        // Every argument goes straight to the repository; meetingState is also kept for the
        // callback, where the value 1 selects isCreateSuccess and any other value selects
        // isSchedulCreateSuccess.
        model.createMeeting(phoneId, name, timeZone, startTime, exitTime, meetingState, meetingName, waitingRoomType, roomPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponseBody<MeetingInfoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<MeetingInfoModel> body) {
                        // The code check below is separate from the null check, so a non-200
                        // response with null data falls through to the else branch rather than the
                        // early return.
                        MeetingInfoModel data = body.getData();
                        // A code 200 response without data shows the failure toast and returns.
                        // In that case isCreateSuccess is not posted at all.
                        if (data == null && "200".equals(body.getCode())) {
                            ToastUtils.showShort("加入失败");
                            return;
                        }
                        if ("200".equals(body.getCode())) {
                            // On success the room, host, meeting id and full model are stored,
                            // since leaving the meeting and the waiting-room calls read them
                            // later.
                            roomId.set(data.getRoomId());
                            hostId.postValue(data.getHostSysId());
                            meetingId.setValue("" + data.getMeetingId());
                            jionMeeting.set(data);
                            if (meetingState == 1) {
                                // This is posted while isWaitingRoom is set directly, so
                                // isWaitingRoom observers run first and the waiting-room state is
                                // already current when the success observer fires. Any non-zero
                                // waitingRoomType counts as on here, so a type of 2 gives true.
                                isCreateSuccess.postValue(true);
                                isWaitingRoom.setValue(data.getWaitingRoomType() != 0);
                            } else {
                                isSchedulCreateSuccess.postValue(true);


                            }
                        } else {
                            // A failure response may still carry a model; its room and host are
                            // kept even though creation is reported as false.
                            if (body.getData() != null) {
                                roomId.set(body.getData().getRoomId());
                                hostId.postValue(body.getData().getHostSysId());
                            }
                            // Every non-200 code posts false and toasts the server message,
                            // regardless of meetingState.
                            isCreateSuccess.postValue(false);
                            ToastUtils.showShort(body.getMsg());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.eTag("CreateMeetingViewModel", e.getMessage());
                        // A network error reports false on isCreateSuccess even when a scheduled
                        // meeting was being created, so isSchedulCreateSuccess never sees a
                        // failure.
                        isCreateSuccess.postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //历史会议
    public void queryMeetingByCreateTimePhone() {
        // Same flow as queryMeetingReserve, but groupingBy here builds a default hash map with no
        // ordering, so day order comes from the explicit sort below.
        model.queryMeetingByCreateTimePhone(phone.get()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponseBody<ArrayList<MeetingInfoModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<ArrayList<MeetingInfoModel>> userBodyBaseResponseBody) {
                        if ("200".equals(userBodyBaseResponseBody.getCode()) && userBodyBaseResponseBody.getData() != null) {
                            if (userBodyBaseResponseBody.getData() != null) {
                                Map<String, List<MeetingInfoModel>> map = userBodyBaseResponseBody.getData().stream()
                                        .collect(Collectors.groupingBy(bean -> {
                                            // Meetings with no model or no startTime map to the
                                            // empty key instead of a null key, which groupingBy
                                            // would reject with an exception.
                                            if (bean != null && bean.getStartTime() != null){
                                                return TimeUtils.date2String(TimeUtils.string2Date(bean.getStartTime(), "yyyy-MM-dd"), "yyyy年MM月dd日");
                                            }
                                            return "";
                                        }));
                                Set<String> times = map.keySet();
                                ArrayList<String> arrayList = new ArrayList<>(times);
                                // Reverse text order of the zero-padded labels puts the newest day
                                // first.
                                Collections.sort(arrayList, Collections.reverseOrder());
                                ArrayList<MeetingInfoModel> meetingInfos = new ArrayList<>();
                                for (String s : arrayList) {
                                    // Skipping the empty key leaves meetings without a startTime
                                    // out of the history list entirely.
                                    if (s == null || s.equals(""))continue;
                                    MeetingInfoModel time = new MeetingInfoModel();
                                    time.setType(0);
                                    // The day label goes into joinMeetingTime here, not into
                                    // startTime as in the reserve list.
                                    time.setJoinMeetingTime(s);
                                    meetingInfos.add(time);
                                    meetingInfos.addAll(Objects.requireNonNull(map.get(s)));
                                }
                                meetingsHistory.setValue(meetingInfos);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.a("Holden", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //删除会议
    public void deleteMeetings(String ids) {
        // Uses safeSubscribe with no scheduler operators, so onNext runs on whatever thread the
        // repository Observable emits on; postValue is used because LiveData accepts it from any
        // thread. Only code 200 changes state.
        model.deleteMeeting(ids, sysId.get()).safeSubscribe(new Observer<BaseResponseBody<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponseBody<String> stringBaseResponseBody) {
                if ("200".equals(stringBaseResponseBody.getCode())) {
                    isDeleteSuccess.postValue(true);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    //移除会议
    public void callHangup(String roomId, String sysId) {
        // Sends the hang-up for the given room and user; the response is not written to any field,
        // so callers receive no result.
        model.callHangup(roomId, sysId).safeSubscribe(new Observer<BaseResponseBody<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponseBody<String> stringBaseResponseBody) {
                if ("200".equals(stringBaseResponseBody.getCode())) {

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    //移除邀请
    public void callTimeOut(String roomId, List<String> timeOutSysIdList) {
        // Passes the room and timeOutSysIdList to the repository with no thread switching, and
        // like callHangup writes no result to any field.
        model.callTimeOut(roomId, timeOutSysIdList).safeSubscribe(new Observer<BaseResponseBody<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponseBody<String> stringBaseResponseBody) {
                if ("200".equals(stringBaseResponseBody.getCode())) {

                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    //加入会议  roomId meetingId 当前登录人系统ID
    public void joinMeeting(final String roomNumber, String passWord, String sysId, final String name) {
        // Response codes choose the outcome: 200 joins, 201 routes to the waiting room, 206 asks
        // for a password, 211 shows a room-full toast and any other code posts failure.
        model.joinMeeting(roomNumber, passWord, sysId, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponseBody<MeetingInfoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<MeetingInfoModel> body) {
                        LogUtils.aTag("CreateMeetingViewModel", body);
                        // Room number and display name are stored before the code is checked, so
                        // they hold the last attempt even when the join fails.
                        roomId.set(roomNumber);
                        meetingName.set(name);
                        MeetingInfoModel meetingInfoModel = body.getData();
                        if ("200".equals(body.getCode())) {
                            hostId.postValue(meetingInfoModel.getHostSysId());
                            jionMeeting.set(meetingInfoModel);
                            // Only waitingRoomType 1 counts as on here, unlike createMeeting where
                            // any non-zero value does.
                            isWaitingRoom.setValue(meetingInfoModel.getWaitingRoomType() == 1);
                            meetingId.setValue("" + meetingInfoModel.getMeetingId());
                            isJoinSuccess.postValue(true);
                        } else if ("201".equals(body.getCode())) {
                            // On 201 the host and model are stored but meetingId is not set and
                            // isJoinSuccess is not posted; isJionWaitingRoom is the only signal of
                            // this outcome.
                            hostId.postValue(meetingInfoModel.getHostSysId());
                            isWaitingRoom.setValue(meetingInfoModel.getWaitingRoomType() == 1);
                            jionMeeting.set(meetingInfoModel);
                            isJionWaitingRoom.setValue(true);
                        } else if ("206".equals(body.getCode())) {
                            isPassWord.postValue(true);
                        } else if ("211".equals(body.getCode())) {
                            // Room full shows a toast only; no LiveData changes, so observers of
                            // isJoinSuccess receive nothing for this case.
                            ToastUtils.showShort("房间人数已满");
                        } else {
                            isJoinSuccess.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.aTag("Holden", e);
                        // Network errors post false just like an unrecognised code, so the UI
                        // cannot tell a rejected join from a failed request.
                        isJoinSuccess.postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //查看会议，结束会议
    public void updateMeeting(String roomId, int meetingState, String exitTime, String sysId) {
        // Sends the new state and exit time for the room; success sets the shared isCloseMeeting
        // flag and errors are only logged.
        model.updateMeeting(roomId, meetingState, exitTime, sysId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponseBody<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<String> stringBaseResponseBody) {
                        if ("200".equals(stringBaseResponseBody.getCode())) {
                            isCloseMeeting.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.a("Holden", e);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //离开会议
    public void exitMeting() {
        // Takes user and room from the fields, so initUserInfo and a create or join must have
        // filled sysId and roomId first; a null field is passed to the repository as it is.
        model.exitMeting(sysId.get(), roomId.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponseBody< String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<String> stringBaseResponseBody) {
                        if ("200".equals(stringBaseResponseBody.getCode())) {
                            isCloseMeeting.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //    移除与会人
    public void removeUser(String hostSysIds, String roomIds) {
        // Success also sets isCloseMeeting, the same signal used when the meeting is ended or
        // left.
        model.removeUser(hostSysIds, roomIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponseBody<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<String> stringBaseResponseBody) {

                        if ("200".equals(stringBaseResponseBody.getCode())) {
                            isCloseMeeting.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //    开/关等候室
    public void openOrCloseWaitingRoom(String id) {
        // The response does not carry the new state, so the flag is inverted locally when the
        // server answers 200.
        model.openOrCloseWaitingRoom(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponseBody<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<String> stringBaseResponseBody) {
                        if ("200".equals(stringBaseResponseBody.getCode())) {
                            // isWaitingRoom must already hold a value from createMeeting or
                            // joinMeeting, because the Boolean is unboxed for the negation.
                            isWaitingRoom.setValue(!isWaitingRoom.getValue());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.a("Holden", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //查看等候室会议用户
    public void queryWaitingRoomUserList(String id) {
        // Publishes the waiting-room users and their count as text; a null list is published as
        // null with a count of "0".
        model.queryWaitingRoomUserList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponseBody<List<WaitingRoomModel>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<List<WaitingRoomModel>> listBaseResponseBody) {
                        if ("200".equals(listBaseResponseBody.getCode())) {
                            // The response list is cast to ArrayList, so this relies on the
                            // repository delivering that concrete list type.
                            waitingRoomModels.setValue((ArrayList<WaitingRoomModel>) listBaseResponseBody.getData());
                            if (listBaseResponseBody.getData() != null) {
                                // Example: a list of three users sets "3".
                                waitingRoomNumber.setValue("" + listBaseResponseBody.getData().size());
                            } else {
                                waitingRoomNumber.setValue("0");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.a("Holden", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //用户离开等候室
    public void exitWaitingRoomUser(String ids, String roomIds) {
        // Tells the server the user has left the room's waiting room; no field is updated and
        // errors are only logged.
        model.exitWaitingRoomUser(ids, roomIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponseBody<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<String> stringBaseResponseBody) {
                        if ("200".equals(stringBaseResponseBody.getCode())) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.a("Holden", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //    删除等候室与会人员 主持人操作
    public void delWaitingRoomUser(String ids, String sysIds) {
        // Host-side removal from the waiting room; code 200 sets isWaitRoomDelete, which nothing
        // here ever sets false.
        model.delWaitingRoomUser(ids, sysIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponseBody<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<String> stringBaseResponseBody) {
                        if ("200".equals(stringBaseResponseBody.getCode())) {
                            isWaitRoomDelete.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.a("Holden", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //用户加入等候室
    public void joinWaitingRoom(String ids, String sysIds, String roomIds) {
        // Registers the user in the room's waiting room; as with exitWaitingRoomUser, no field
        // changes and only errors are logged.
        model.joinWaitingRoom(ids, sysIds, roomIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponseBody< String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<String> stringBaseResponseBody) {
                        if ("200".equals(stringBaseResponseBody.getCode())) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.a("Holden", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //设置主持人名字
    public void setHostNameAndSysId(String roomId, String hostSysId, String hostName, String sysId) {
        // Success publishes the returned meeting model through hostMeetingModel; a 200 response
        // without data publishes null.
        model.setHostNameAndSysId(roomId, hostSysId, hostName, sysId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponseBody<MeetingInfoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<MeetingInfoModel> meetingInfoModelBaseResponseBody) {
                        if ("200".equals(meetingInfoModelBaseResponseBody.getCode())) {
                            hostMeetingModel.setValue(meetingInfoModelBaseResponseBody.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.a("Holden", e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public UnPeekLiveData<MeetingInfoModel> getHostMeetingModel() {
        return hostMeetingModel;
    }

    public UnPeekLiveData<Boolean> getIsCloseMeeting() {
        return isCloseMeeting;
    }

    public UnPeekLiveData<Boolean> getIsWaitRoomDelete() {
        return isWaitRoomDelete;
    }

    public UnPeekLiveData<String> getHostIdData() {
        return hostIdData;
    }

    /**
     * Returns the raw Observable with no schedulers applied, so the caller picks threads and
     * subscribes; queryWinBySysId below works the same way.
     */
    public Observable<BaseResponseBody<UserBody>> queryPhoneBySysId(String id) {
        return model.queryPhoneBySysId(id);
    }
    public Observable<BaseResponseBody<WinUser>> queryWinBySysId(String id) {
        return model.queryWinBySysId(id);
    }

    public UnPeekLiveData<Boolean> getIsPassWord() {
        return isPassWord;
    }

    public UnPeekLiveData<List<WaitingRoomModel>> getWaitingRoomModels() {
        return waitingRoomModels;
    }

    /**
     * Field initialisers run in declaration order when the object is built, before any method can
     * be called, so declaring these below the methods that use them changes nothing.
     */
    public UnPeekLiveData<MeetingInfoModel> hostMeetingModel = new UnPeekLiveData<>();
    public UnPeekLiveData<String> hostIdData = new UnPeekLiveData<>();

    public UnPeekLiveData<String> getWaitingRoomNumber() {
        return waitingRoomNumber;
    }

    public UnPeekLiveData<Boolean> getIsJionWaitingRoom() {
        return isJionWaitingRoom;
    }

    public UnPeekLiveData<Boolean> getIsWaitingRoom() {
        return isWaitingRoom;
    }

    public ObservableField<List<MemberEntity>> getWaitingRoomS() {
        return WaitingRoomS;
    }

    public UnPeekLiveData<Boolean> getIsAllmute() {
        return isAllmute;
    }

    public UnPeekLiveData<List<MemberEntity>> getmMemberEntityList() {
        return mMemberEntityList;
    }

    public UnPeekLiveData<MemberEntity> getMicEntity() {
        return micEntity;
    }

    public UnPeekLiveData<MemberEntity> getVideoEntity() {
        return videoEntity;
    }

    public UnPeekLiveData<MemberEntity> micOrVideoEntity = new UnPeekLiveData<>();
    public UnPeekLiveData<MemberEntity> micEntity = new UnPeekLiveData<>();
    public UnPeekLiveData<MemberEntity> videoEntity = new UnPeekLiveData<>();
    public UnPeekLiveData<MemberEntity> AddEntity = new UnPeekLiveData<>();

    public UnPeekLiveData<MeetingInfoModel> getMeetingCreate() {
        return meetingCreate;
    }

    public UnPeekLiveData<Boolean> getIsJoinSuccess() {
        return isJoinSuccess;
    }

    public UnPeekLiveData<ArrayList<MeetingInfoModel>> getMeetings() {
        return meetings;
    }

    public UnPeekLiveData<ArrayList<MeetingInfoModel>> getMeetingsHistory() {
        return meetingsHistory;
    }

    public UnPeekLiveData<Boolean> getIsDeleteSuccess() {
        return isDeleteSuccess;
    }

    /**
     * Handed out as the read-only ProtectedUnPeekLiveData type, so code holding only this getter's
     * result can observe but not set the user.
     */
    public ProtectedUnPeekLiveData<UserBody> getUserMutableLiveData() {
        return userMutableLiveData;
    }

    public UnPeekLiveData<TimeZoneModel> getTimeZoneId() {
        return TimeZoneId;
    }

    /**
     * Also handed out read-only, leaving createMeeting as the writer through this reference.
     */
    public ProtectedUnPeekLiveData<Boolean> getIsCreateSuccess() {
        return isCreateSuccess;
    }

    public UnPeekLiveData<Boolean> getIsSchedulCreateSuccess() {
        return isSchedulCreateSuccess;
    }

    public UnPeekLiveData<String> getMeetPassword() {
        return meetPassword;
    }

    public static MeetingFgViewModel getmInstance() {
        if (mInstance == null) {
            synchronized (MeetingFgViewModel.class) {

            }
        }
        return mInstance;
    }

    public UnPeekLiveData<TimeZoneModel> TimeZoneId = new UnPeekLiveData<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        isJoinSuccess.clear();
        isPassWord.clear();
        meetPassword.clear();
    }
}
