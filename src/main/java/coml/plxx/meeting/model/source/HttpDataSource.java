/*
 * Declares the remote calls as methods that each return an RxJava Observable of BaseResponseBody,
 * whose type argument is the payload. That payload is UserBody for login and user lookups,
 * MeetingInfoModel for creating, joining and calling, lists for reservations and waiting rooms,
 * and String for plain acknowledgements. The interface fixes only the parameter order and the
 * payload types; implementations decide how each call is sent.
 */
package coml.plxx.meeting.model.source;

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

public interface HttpDataSource {
    Observable<BaseResponseBody<String>> getCode(String phone);

    /**
     * VerificationCode takes phone and then code; both are Strings, so passing them in the other
     * order still compiles and sends the wrong values.
     */
    Observable<BaseResponseBody<String>> VerificationCode(String phone, String code);

    //queryUserByPhone
    Observable<BaseResponseBody<UserBody>> queryUserByPhone(String phone);

    //register
    Observable<BaseResponseBody<UserBody>> register(String phone, String password);

    //updateUserNamePhone
    Observable<BaseResponseBody<String>> updateUserNamePhone(String phone, String userName);

    // updatePasswordPhone
    Observable<BaseResponseBody<String>> updatePasswordPhone(String phone, String password);

    // queryVersionPhone
    Observable<BaseResponseBody<VersionInfo>> queryVersionPhone();

    //loginByCode
    Observable<BaseResponseBody<UserBody>> loginByCode(String phone, String code);

    //loginByPassword
    Observable<BaseResponseBody<UserBody>> login(String phone, String password);

    // AutoLogin
    Observable<BaseResponseBody<UserBody>> autoLogin(String phone, String password);

    //queryPhoneBySysId
    Observable<BaseResponseBody<UserBody>> queryPhoneBySysId(String sysId);

    // queryMeetingReserve
    Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingReserve(String phone);

    //updateUser
    Observable<BaseResponseBody<String>> updateUser(String phone, String sysId, String userName);

    // updateMeeting
    Observable<BaseResponseBody<String>> updateMeeting(String phone, int terminalDevice, String roomId, String meetingName);

    // queryBySysIdUser
    Observable<BaseResponseBody<AddressBookInfo>> queryBySysIdUser(String id);

    // queryBySysIdWin
    Observable<BaseResponseBody<AddressBookWinInfo>> queryBySysIdWin(String id);

    // QueryMeetingByCreateTimePhone
    Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingByCreateTimePhone(String phone);

    //------------------------会议相关接口----------

    // deleteMeeting
    Observable<BaseResponseBody<String>> deleteMeeting(String roomId, String sysId);

    /**
     * exitMeting takes roomId and then sysId, while exitWaitingRoomUser below takes sysId and then
     * roomId; all of them are Strings, so the compiler cannot catch a swapped pair at a call site.
     */
    Observable<BaseResponseBody<String>> exitMeting(String roomId, String sysId);

    Observable<BaseResponseBody<String>> exitWaitingRoomUser(String sysId, String roomId);

    Observable<BaseResponseBody<String>> delWaitingRoomUser(String roomId, String sysId);

    /**
     * createMeeting takes nine positional arguments: seven Strings split by two ints, with
     * meetingType first and terminalDevice sixth. A swapped pair of Strings, such as startTime and
     * endTime, still compiles, so follow the declared order exactly.
     */
    Observable<BaseResponseBody<MeetingInfoModel>> createMeeting(int meetingType, String sysId, String meetingName, String roomPassword, String hostName, int terminalDevice, String startTime, String endTime, String phone);

    /**
     * joinMeeting and createMeeting both yield a MeetingInfoModel payload, so the same model backs
     * a newly created room and a room joined by roomId and roomPassword.
     */
    Observable<BaseResponseBody<MeetingInfoModel>> joinMeeting(String sysId, String userName, String roomId, String roomPassword);

    Observable<BaseResponseBody<MeetingInfoModel>> queryHostName(String roomId);

    // setHostNameAndSysId
    Observable<BaseResponseBody<MeetingInfoModel>> setHostNameAndSysId(String phone, String sysId, String meetingName, String roomId);

    // openOrCloseWaitingRoom
    Observable<BaseResponseBody<String>> openOrCloseWaitingRoom(String roomId);

    // joinWaitingRoom
    Observable<BaseResponseBody<String>> joinWaitingRoom(String roomId, String sysId, String terminalDevice);

    // queryWaitingRoomUserList
    Observable<BaseResponseBody<List<WaitingRoomModel>>> queryWaitingRoomUserList(String roomId);

    // callInviteUser
    Observable<BaseResponseBody<MeetingInfoModel>> callInviteUser(String sysId, int phoneId, String roomId);

    // callHangup
    Observable<BaseResponseBody<String>> callHangup(String sysId, String roomId);

    // callTimeOut
    Observable<BaseResponseBody<String>> callTimeOut(String sysId, List<String> ownerSysId);

    // removeUser
    Observable<BaseResponseBody<String>> removeUser(String roomId, String sysId);

    Observable<BaseResponseBody<String>> sendCodeBeforeLogin(String phone);

    /**
     * Returns the WinUser shape rather than UserBody, so its Object and Integer fields need the
     * null and type checks described in that class.
     */
    Observable<BaseResponseBody<WinUser>> queryWinBySysId(String sysId);

    /**
     * modifyAvatar and uploadResult take an OkHttp MultipartBody that is already built, so callers
     * must assemble the parts and their content types before calling.
     */
    Observable<BaseResponseBody<String>> modifyAvatar(MultipartBody file);

    Observable<BaseResponseBody<String>> uploadResult(MultipartBody file);

    /**
     * screenshot is a String here, unlike the MultipartBody uploads above, so it is sent as
     * whatever String the caller supplies.
     */
    Observable<BaseResponseBody<String>> addFeedback(String content, int type, String contact, String screenshot);
}
