/*
 * Adapts the RemoteMeetingService Retrofit interface to the HttpDataSource contract through a
 * single shared instance. Every method forwards its arguments to one service method and returns
 * that Observable untouched, so no thread scheduling, error mapping or caching happens here, and
 * callers must pick their own schedulers. A few methods add values the caller does not supply:
 * device information from FacilityUtil for password login, code login and registration, and a
 * fixed terminal value for registration. The service passed to getInstance stays fixed for the
 * instance's lifetime; only destroyInstance lets a later call install a different one.
 */
package coml.plxx.meeting.model.api;

import coml.plxx.meeting.model.bean.BaseResponseBody;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.model.bean.meet.WaitingRoomModel;
import coml.plxx.meeting.model.bean.record.AddressBookInfo;
import coml.plxx.meeting.model.bean.record.AddressBookWinInfo;
import coml.plxx.meeting.model.bean.user.UserBody;
import coml.plxx.meeting.model.bean.user.VersionInfo;
import coml.plxx.meeting.model.bean.user.WinUser;
import coml.plxx.meeting.model.source.HttpDataSource;
import coml.plxx.meeting.utils.FacilityUtil;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public class HttpDataSourceImpl implements HttpDataSource {

  /**
   * Declared volatile so the double-checked locking in getInstance never hands another thread a
   * reference to a half-built instance.
   */
  private static volatile HttpDataSourceImpl INSTANCE;
  /**
   * Set once in the constructor and never replaced; every method delegates to it.
   */
  private RemoteMeetingService apiService;

  /**
   * Once an instance exists the argument is ignored, so passing a different service on a later
   * call has no effect until destroyInstance runs. The outer null test skips the lock on the
   * common path; the inner test stops two threads that both saw null from each building an
   * instance.
   */
  public static HttpDataSourceImpl getInstance(RemoteMeetingService apiService) {
    if (INSTANCE == null) {
      synchronized (HttpDataSourceImpl.class) {
        if (INSTANCE == null) {
          INSTANCE = new HttpDataSourceImpl(apiService);
        }
      }
    }
    return INSTANCE;
  }

  /**
   * Only clears the reference: callers still holding the old instance keep using its service, and
   * the next getInstance call builds a new instance around whatever service it receives.
   */
  public static void destroyInstance() {
    INSTANCE = null;
  }

  private HttpDataSourceImpl(RemoteMeetingService apiService) {
    this.apiService = apiService;
  }

  @Override
  public Observable<BaseResponseBody<UserBody>> login(String phone, String password) {
    // The device description is read from FacilityUtil at call time rather than taken from the
    // caller, unlike autoLogin, which forwards the caller's facilityMessage.
    return apiService.loginByPassword(phone,password, FacilityUtil.getInfo());
  }

  @Override
  public Observable<BaseResponseBody<UserBody>> autoLogin(String phone, String facilityMessage) {
    return apiService.autoLogin(phone,facilityMessage);
  }

  @Override
  public Observable<BaseResponseBody<UserBody>> register(String phone, String code) {
    // Sends the literal 2 as the terminalDevice form field alongside the device information, so
    // every registration carries that same value.
    return apiService.register(phone,code,FacilityUtil.getInfo(),2);
  }

  @Override
  public Observable<BaseResponseBody<String>> getCode(String phone) {
    return apiService.getCode(phone);
  }

  @Override
  public Observable<BaseResponseBody<String>> updateUser(String userName, String password, String phone) {
    return apiService.updateUser(userName,password,phone);
  }

  @Override
  public Observable<BaseResponseBody<String>> modifyAvatar(MultipartBody multipartBody) {
    return apiService.modifyAvatar(multipartBody);
  }

  @Override
  public Observable<BaseResponseBody<UserBody>> loginByCode(String phone, String code) {
    return apiService.loginByCode(phone,code,FacilityUtil.getInfo());
  }

  @Override
  public Observable<BaseResponseBody<String>> sendCodeBeforeLogin(String phone) {
    return apiService.sendCodeBeforeLogin(phone);
  }

  @Override
  public Observable<BaseResponseBody<String>> updatePasswordPhone(String phone, String code) {
    return apiService.updatePasswordPhone(phone,code);
  }

  @Override
  public Observable<BaseResponseBody<String>> VerificationCode(String phone, String code ) {
    return apiService.VerificationCode(phone,code);
  }

  @Override
  public Observable<BaseResponseBody<String>> addFeedback(String userName, int userTerrace, String phone, String content) {
    return apiService.addFeedback(userName,userTerrace,phone,content);
  }

  @Override
  public Observable<BaseResponseBody<UserBody>> queryPhoneBySysId(String sysId) {
    return apiService.queryPhoneBySysId(sysId);
  }

  @Override
  public Observable<BaseResponseBody<UserBody>> queryUserByPhone(String phone) {
    return apiService.queryUserByPhone(phone);
  }
  @Override
  public Observable<BaseResponseBody<VersionInfo>> queryVersionPhone() {
    return apiService.queryVersionPhone();
  }

  @Override
  public Observable<BaseResponseBody<String>> updateUserNamePhone(String phone, String userName) {
    return apiService.updateUserNamePhone(phone,userName);
  }

  @Override
  public Observable<BaseResponseBody<MeetingInfoModel>> createMeeting(
      int phoneId,
      String userName,
      String timeZone,
      String startTime,
      String exitTime,
      int meetingState,
      String meetingName,
      String waitingRoomType,
      String roomPassword) {
    // Pure pass-through whose argument order must stay aligned with the service signature, since
    // several neighbouring parameters share the String type and a swap would still compile.
    return apiService.createMeeting(
        phoneId, userName, timeZone, startTime, exitTime, meetingState, meetingName,
        waitingRoomType, roomPassword);
  }


  @Override
  public Observable<BaseResponseBody<MeetingInfoModel>> callInviteUser(String hostSysId, int meetingType, String inviteSysIdList) {
    return apiService.callInviteUser(hostSysId,meetingType,inviteSysIdList);
  }

  @Override
  public Observable<BaseResponseBody<String>> callHangup(String roomId, String sysId) {
    return apiService.callHangup(roomId, sysId);
  }

  @Override
  public Observable<BaseResponseBody<String>> callTimeOut(String roomId, List<String> timeOutSysIdList) {
    // The service turns the list into one repeated form field per element, so an empty list sends
    // only roomId.
    return apiService.callTimeOut(roomId,timeOutSysIdList);
  }

  @Override
  public Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingReserve(String phone) {
    return apiService.queryMeetingReserve(phone);
  }

  @Override
  public Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingByCreateTimePhone(String phone) {
    return apiService.queryMeetingByCreateTimePhone(phone);
  }

  @Override
  public Observable<BaseResponseBody<String>> deleteMeeting(String meetingIds, String sysId) {
    return apiService.deleteMeeting(meetingIds, sysId);
  }

  @Override
  public Observable<BaseResponseBody<String>> uploadResult(MultipartBody multipartBody) {
    // Delegates to modifyAvatar because that service method posts to uploadResult.html; the
    // multipart body goes out unchanged.
    return apiService.modifyAvatar(multipartBody);
  }

  @Override
  public Observable<BaseResponseBody<MeetingInfoModel>> joinMeeting(String roomId, String passWord, String sysId, String meetingName) {
    return apiService.joinMeeting(roomId, passWord, sysId, meetingName);
  }

  @Override
  public Observable<BaseResponseBody<String>> updateMeeting(String roomId, int meetingState,
      String exitTime,String sysId) {
    return apiService.updateMeeting(roomId, meetingState, exitTime,sysId);
  }

  @Override
  public Observable<BaseResponseBody<String>> removeUser(String sysId, String roomId) {
    return apiService.removeUser(sysId, roomId);
  }

  @Override
  public Observable<BaseResponseBody<WinUser>> queryWinBySysId(String sysId) {
    return apiService.queryWinBySysId(sysId);
  }

  @Override
  public Observable<BaseResponseBody<String>> exitMeting(String sysId, String roomId) {
    return apiService.exitMeting(sysId, roomId);
  }

  @Override
  public Observable<BaseResponseBody<AddressBookInfo>> queryBySysIdUser(String sysId) {
    return apiService.queryBySysIdUser(sysId);
  }

  @Override
  public Observable<BaseResponseBody<AddressBookWinInfo>> queryBySysIdWin(String sysId) {
    // The service method behind this shares its path with queryBySysIdUser, so both calls reach
    // the same endpoint and differ only in the type the reply is parsed into.
    return apiService.queryBySysIdWin(sysId);
  }

  @Override
  public Observable<BaseResponseBody<String>> openOrCloseWaitingRoom(String roomId) {
    return apiService.openOrCloseWaitingRoom(roomId);
  }

  @Override
  public Observable<BaseResponseBody<List<WaitingRoomModel>>> queryWaitingRoomUserList(
      String meetingId) {
    return apiService.queryWaitingRoomUserList(meetingId);
  }

  @Override
  public Observable<BaseResponseBody<String>> delWaitingRoomUser(String waitingRoomId, String sysId) {
    return apiService.delWaitingRoomUser(waitingRoomId, sysId);
  }

  @Override
  public Observable<BaseResponseBody<String>> joinWaitingRoom(String meetingId, String sysId,
      String roomId) {
    return apiService.joinWaitingRoom(meetingId, sysId, roomId);
  }

  @Override
  public Observable<BaseResponseBody<String>> exitWaitingRoomUser(String sysId, String roomId) {
    return apiService.exitWaitingRoomUser(sysId, roomId);
  }

  @Override
  public Observable<BaseResponseBody<MeetingInfoModel>> setHostNameAndSysId(String roomId, String hostSysId,
                                                                            String hostName, String sysId) {
    return apiService.setHostNameAndSysId( roomId,  hostSysId, hostName, sysId);
  }

  @Override
  public Observable<BaseResponseBody<MeetingInfoModel>> queryHostName(String roomId) {
    return apiService.queryHostName( roomId);
  }

}
