/*
 * Puts the remote and the local data source behind one object that implements both interfaces, so
 * a caller can reach either kind of call through it. Each remote method returns the data source's
 * Observable unchanged, with no scheduling, caching or error handling added here. Each local
 * method is a plain synchronous pass-through. The two sources are fixed by whichever getInstance
 * call builds the object first, and they are never replaced afterwards.
 */
package coml.plxx.meeting.model;

import coml.plxx.meeting.model.bean.BaseResponseBody;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.model.bean.meet.WaitingRoomModel;
import coml.plxx.meeting.model.bean.record.AddressBookInfo;
import coml.plxx.meeting.model.bean.record.AddressBookWinInfo;
import coml.plxx.meeting.model.bean.user.UserBody;
import coml.plxx.meeting.model.bean.user.VersionInfo;
import coml.plxx.meeting.model.bean.user.WinUser;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MultipartBody;

import coml.plxx.meeting.base.BaseModel;
import coml.plxx.meeting.model.source.HttpDataSource;
import coml.plxx.meeting.model.source.LocalDataSource;

/**
 * The one model of every view model: passes each call on to the remote or the local data source.
 */
public class BaseRepository extends BaseModel implements HttpDataSource, LocalDataSource {

    /**
     * Volatile is what makes the double-checked locking in getInstance hold: a thread that reads a
     * non-null INSTANCE without taking the lock is guaranteed to see the fields set by the
     * constructor.
     */
    private volatile static BaseRepository INSTANCE = null;

    /**
     * Both sources are final and are set only in the constructor. Whatever is passed is stored as
     * it is, null included, and a null source fails only when one of its methods is first called.
     */
    private final HttpDataSource mHttpDataSource;
    private final LocalDataSource mLocalDataSource;

    /**
     * Private, so getInstance is the only way to get a repository.
     */
    private BaseRepository(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    /**
     * Only the first call that finds INSTANCE null uses its arguments. For example, getInstance(a,
     * b) followed by getInstance(c, d) returns the same repository over a and b both times, and c
     * and d are ignored.
     */
    public static BaseRepository getInstance(HttpDataSource httpDataSource, LocalDataSource localDataSource) {
        // The unsynchronised check keeps the usual path, an already built instance, free of
        // locking.
        if (INSTANCE == null) {
            synchronized (BaseRepository.class) {
                // Checked again under the lock because two threads can both pass the outer check;
                // only the first one to enter builds the instance.
                if (INSTANCE == null) {
                    INSTANCE = new BaseRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The remote methods from here on forward their arguments in the order received and return the
     * data source's Observable itself, so when and on which thread the request runs is decided by
     * that Observable and by the subscriber.
     */
    @Override
    public Observable<BaseResponseBody<String>> getCode(String phone) {
        return mHttpDataSource.getCode(phone);
    }

    @Override
    public Observable<BaseResponseBody<String>> VerificationCode(String phone, String code) {
        return mHttpDataSource.VerificationCode(phone, code);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> queryUserByPhone(String phone) {
        return mHttpDataSource.queryUserByPhone(phone);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> register(String phone, String password) {
        return mHttpDataSource.register(phone, password);
    }

    @Override
    public Observable<BaseResponseBody<String>> updateUserNamePhone(String phone, String userName) {
        return mHttpDataSource.updateUserNamePhone(phone, userName);
    }

    @Override
    public Observable<BaseResponseBody<String>> updatePasswordPhone(String phone, String password) {
        return mHttpDataSource.updatePasswordPhone(phone, password);
    }

    @Override
    public Observable<BaseResponseBody<VersionInfo>> queryVersionPhone() {
        return mHttpDataSource.queryVersionPhone();
    }

    /**
     * loginByCode, login and autoLogin each take two strings and return the same body type. Only
     * the method name decides which data-source call is made, so mixing them up compiles without
     * complaint.
     */
    @Override
    public Observable<BaseResponseBody<UserBody>> loginByCode(String phone, String code) {
        return mHttpDataSource.loginByCode(phone, code);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> login(String phone, String password) {
        return mHttpDataSource.login(phone, password);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> autoLogin(String phone, String password) {
        return mHttpDataSource.autoLogin(phone, password);
    }

    @Override
    public Observable<BaseResponseBody<UserBody>> queryPhoneBySysId(String sysId) {
        return mHttpDataSource.queryPhoneBySysId(sysId);
    }

    @Override
    public Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingReserve(String phone) {
        return mHttpDataSource.queryMeetingReserve(phone);
    }

    @Override
    public Observable<BaseResponseBody<String>> updateUser(String phone, String sysId, String userName) {
        return mHttpDataSource.updateUser(phone, sysId, userName);
    }

    /**
     * terminalDevice is an int here but a String in joinWaitingRoom; each is passed on in its own
     * type without conversion.
     */
    @Override
    public Observable<BaseResponseBody<String>> updateMeeting(String phone, int terminalDevice, String roomId, String meetingName) {
        return mHttpDataSource.updateMeeting(phone, terminalDevice, roomId, meetingName);
    }

    @Override
    public Observable<BaseResponseBody<AddressBookInfo>> queryBySysIdUser(String id) {
        return mHttpDataSource.queryBySysIdUser(id);
    }

    @Override
    public Observable<BaseResponseBody<AddressBookWinInfo>> queryBySysIdWin(String id) {
        return mHttpDataSource.queryBySysIdWin(id);
    }

    @Override
    public Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingByCreateTimePhone(String phone) {
        return mHttpDataSource.queryMeetingByCreateTimePhone(phone);
    }

    @Override
    public Observable<BaseResponseBody<String>> deleteMeeting(String roomId, String sysId) {
        return mHttpDataSource.deleteMeeting(roomId, sysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> exitMeting(String roomId, String sysId) {
        return mHttpDataSource.exitMeting(roomId, sysId);
    }

    /**
     * The argument order differs between these two neighbours: exitWaitingRoomUser takes (sysId,
     * roomId) and delWaitingRoomUser takes (roomId, sysId). Both are passed on exactly as
     * received, so callers must follow each signature.
     */
    @Override
    public Observable<BaseResponseBody<String>> exitWaitingRoomUser(String sysId, String roomId) {
        return mHttpDataSource.exitWaitingRoomUser(sysId, roomId);
    }

    @Override
    public Observable<BaseResponseBody<String>> delWaitingRoomUser(String roomId, String sysId) {
        return mHttpDataSource.delWaitingRoomUser(roomId, sysId);
    }

    /**
     * The nine arguments go on in the declared order. Seven of them are strings, so swapping two
     * strings compiles and is not caught here.
     */
    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> createMeeting(int meetingType, String sysId, String meetingName, String roomPassword, String hostName, int terminalDevice, String startTime, String endTime, String phone) {
        return mHttpDataSource.createMeeting(meetingType, sysId, meetingName, roomPassword, hostName, terminalDevice, startTime, endTime, phone);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> joinMeeting(String sysId, String userName, String roomId, String roomPassword) {
        return mHttpDataSource.joinMeeting(sysId, userName, roomId, roomPassword);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> queryHostName(String roomId) {
        return mHttpDataSource.queryHostName(roomId);
    }

    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> setHostNameAndSysId(String phone, String sysId, String meetingName, String roomId) {
        return mHttpDataSource.setHostNameAndSysId(phone, sysId, meetingName, roomId);
    }

    @Override
    public Observable<BaseResponseBody<String>> openOrCloseWaitingRoom(String roomId) {
        return mHttpDataSource.openOrCloseWaitingRoom(roomId);
    }

    @Override
    public Observable<BaseResponseBody<String>> joinWaitingRoom(String roomId, String sysId, String terminalDevice) {
        return mHttpDataSource.joinWaitingRoom(roomId, sysId, terminalDevice);
    }

    @Override
    public Observable<BaseResponseBody<List<WaitingRoomModel>>> queryWaitingRoomUserList(String roomId) {
        return mHttpDataSource.queryWaitingRoomUserList(roomId);
    }

    /**
     * phoneId is an int, unlike the string ids elsewhere, and goes on unchanged.
     */
    @Override
    public Observable<BaseResponseBody<MeetingInfoModel>> callInviteUser(String sysId, int phoneId, String roomId) {
        return mHttpDataSource.callInviteUser(sysId, phoneId, roomId);
    }

    @Override
    public Observable<BaseResponseBody<String>> callHangup(String sysId, String roomId) {
        return mHttpDataSource.callHangup(sysId, roomId);
    }

    /**
     * The list is handed over as the same reference; it is not copied or checked for empty here.
     */
    @Override
    public Observable<BaseResponseBody<String>> callTimeOut(String sysId, List<String> ownerSysId) {
        return mHttpDataSource.callTimeOut(sysId, ownerSysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> removeUser(String roomId, String sysId) {
        return mHttpDataSource.removeUser(roomId, sysId);
    }

    @Override
    public Observable<BaseResponseBody<String>> sendCodeBeforeLogin(String phone) {
        return mHttpDataSource.sendCodeBeforeLogin(phone);
    }

    @Override
    public Observable<BaseResponseBody<WinUser>> queryWinBySysId(String sysId) {
        return mHttpDataSource.queryWinBySysId(sysId);
    }

    /**
     * The multipart body is built by the caller and passed on unchanged; the same holds for
     * uploadResult.
     */
    @Override
    public Observable<BaseResponseBody<String>> modifyAvatar(MultipartBody file) {
        return mHttpDataSource.modifyAvatar(file);
    }

    @Override
    public Observable<BaseResponseBody<String>> uploadResult(MultipartBody file) {
        return mHttpDataSource.uploadResult(file);
    }

    @Override
    public Observable<BaseResponseBody<String>> addFeedback(String content, int type, String contact, String screenshot) {
        return mHttpDataSource.addFeedback(content, type, contact, screenshot);
    }

    /**
     * From here the local methods run synchronously on the caller's thread and return whatever the
     * local source returns, null included.
     */
    @Override
    public String getPhone() {
        return mLocalDataSource.getPhone();
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    @Override
    public String getSysId() {
        return mLocalDataSource.getSysId();
    }

    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    @Override
    public void savePhone(String phone) {
        mLocalDataSource.savePhone(phone);
    }

    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    @Override
    public void saveSysId(String sysId) {
        mLocalDataSource.saveSysId(sysId);
    }

    @Override
    public void saveUserName(String name) {
        mLocalDataSource.saveUserName(name);
    }

    /**
     * Whatever asynchrony there is belongs to the local source; this method simply returns once
     * that source's method has returned.
     */
    @Override
    public void updateDataAsync(String key, String value) {
        mLocalDataSource.updateDataAsync(key, value);
    }

    @Override
    public boolean getLoginState() {
        return mLocalDataSource.getLoginState();
    }

    @Override
    public boolean getBool(String key) {
        return mLocalDataSource.getBool(key);
    }

    @Override
    public void saveLoginState(boolean loginState) {
        mLocalDataSource.saveLoginState(loginState);
    }

    /**
     * The spelling matches the LocalDataSource method it overrides, so it cannot be renamed here
     * alone; the same holds for AddUser below.
     */
    @Override
    public void savaBool(String key, boolean value) {
        mLocalDataSource.savaBool(key, value);
    }

    @Override
    public UserBody getUser() {
        return mLocalDataSource.getUser();
    }

    @Override
    public void AddUser(UserBody userBody) {
        mLocalDataSource.AddUser(userBody);
    }

    @Override
    public String getStringData(String key) {
        // Last of the local pass-throughs: the value for key, as the local source gives it.
        return mLocalDataSource.getStringData(key);
    }
}
