/*
 * Declares the Retrofit contract for the meeting backend: each method maps to one POST endpoint
 * and yields an RxJava Observable of the reply, wrapped in BaseResponseBody and decoded into its
 * type parameter. Retrofit generates the implementation at runtime, which HttpDataSourceImpl and
 * RemoteMeetingServiceFactory consume. Most methods are @FormUrlEncoded, so each @Field becomes a
 * name=value pair in the request body, with int arguments written as decimal text; the field
 * names, not the Java parameter names, are what goes over the wire. Paths starting with a slash
 * resolve against the host root of the base URL, while the others resolve relative to the base
 * URL's path.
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

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @Description 服务提供商
 */
public interface RemoteMeetingService {

  /**
   * @methodDescription 验证码登录
   * @param phone
   * @param code
   * @param facilityMessage
   */
  @FormUrlEncoded
  @POST("/loginUserPhoneSm.html")
  Observable<BaseResponseBody<UserBody>> loginByCode(
      @Field("phone") String phone,
      @Field("code") String code,
      @Field("facilityMessage") String facilityMessage);

  @FormUrlEncoded
  @POST("/loginUserSM.html")
  Observable<BaseResponseBody<String>> sendCodeBeforeLogin(@Field("phone") String phone);

  /**
   * terminalDevice is declared int, so Retrofit writes it as plain digits; HttpDataSourceImpl
   * always passes 2.
   */
  @FormUrlEncoded
  @POST("/addUserPhone.html")
  Observable<BaseResponseBody<UserBody>> register(
      @Field("phone") String phone,
      @Field("code") String code,
      @Field("facilityMessage") String facilityMessage,
      @Field("terminalDevice") int terminalDevice);

  @FormUrlEncoded
  @POST("/addUserSM.html")
  Observable<BaseResponseBody<String>> getCode(@Field("phone") String phone);
  /**
   * All three values travel as form fields in the request body, not in the URL, appended in
   * parameter order.
   */
  @FormUrlEncoded
  @POST("/updateUserPhone.html")
  Observable<BaseResponseBody<String>> updateUser(
      @Field("userName") String userName,
      @Field("password") String password,
      @Field("phone") String phone);
  /**
   * @methodDescription 修改头像
   * @param multipartBody
   */
  @POST("uploadResult.html")
  Observable<BaseResponseBody<String>> modifyAvatar(
      @Body MultipartBody multipartBody);

  /**
   * @methodDescription 验证登录
   * @param phone
   * @param password
   * @param facilityMessage
   */
  @FormUrlEncoded
  @POST("/loginUserPhone.html")
  Observable<BaseResponseBody<UserBody>> loginByPassword(@Field("phone") String phone,
      @Field("password") String password,
      @Field("facilityMessage") String facilityMessage);

  /**
   * The leading slash makes this resolve to the host root even if the base URL has a path, whereas
   * queryVersionPhone below, without one, resolves under that path.
   */
  @FormUrlEncoded
  @POST("/queryUserByPhone.html")
  Observable<BaseResponseBody<UserBody>> queryUserByPhone(@Field("phone") String phone);

  @POST("queryVersionPhone.html")
  Observable<BaseResponseBody<VersionInfo>> queryVersionPhone();
  @FormUrlEncoded
  @POST("queryPhoneBySysId.html")
  Observable<BaseResponseBody<UserBody>> queryPhoneBySysId
      (@Field("sysId") String sysId);

  /**
   * @methodDescription 修改用户名
   * @param phone
   * @param userName
   */
  @FormUrlEncoded
  @POST("updateUserNamePhone.html")
  Observable<BaseResponseBody<String>> updateUserNamePhone(
      @Field("phone") String phone,
      @Field("userName") String userName);


  @FormUrlEncoded
  @POST("updatePasswordPhone.html")
  Observable<BaseResponseBody<String>> updatePasswordPhone(
      @Field("phone") String phone,
      @Field("password") String password);

  /**
   * The code goes out under the capitalised field name Code, unlike the lowercase code used by
   * loginByCode and register.
   */
  @FormUrlEncoded
  @POST("VerificationCode.html")
  Observable<BaseResponseBody<String>> VerificationCode(
      @Field("phone") String phone,
      @Field("Code") String code);

  /**
   * Unlike the password and code logins, the caller supplies facilityMessage here rather than
   * HttpDataSourceImpl reading it from FacilityUtil.
   */
  @FormUrlEncoded
  @POST("/login.html")
  Observable<BaseResponseBody<UserBody>> autoLogin(
      @Field("phone") String phone,
      @Field("facilityMessage") String facilityMessage
  );

  @FormUrlEncoded
  @POST("addFeedback.html")
  Observable<BaseResponseBody<String>> addFeedback(
      @Field("userName") String userName,
      @Field("userTerrace") int userTerrace,
      @Field("phone") String phone,
      @Field("content") String content);

  /** 会议接口
   * @param phoneId
   * @param userName
   * @param timeZone
   * @param startTime
   * @param exitTime
   * @param meetingState
   * @param meetingName
   * @param waitingRoomType
   * @param roomPassword
   * @return
   */
  @FormUrlEncoded
  @POST("addPhoneMeeting.html")
  Observable<BaseResponseBody<MeetingInfoModel>> createMeeting(
      @Field("phoneId") int phoneId,
      @Field("userName") String userName,
      @Field("timeZone") String timeZone,
      @Field("startTime") String startTime,
      @Field("exitTime") String exitTime,
      @Field("meetingState") int meetingState,
      @Field("meetingName") String meetingName,
      @Field("waitingRoomType") String waitingRoomType,
      @Field("roomPassword") String roomPassword);


  /**
   * inviteSysIdList is a single String field, so several ids must already be joined into one value
   * by the caller; callTimeOut, by contrast, takes a real list.
   */
  @FormUrlEncoded
  @POST("callInviteUser.html")
  Observable<BaseResponseBody<MeetingInfoModel>> callInviteUser(
      @Field("hostSysId") String hostSysId,
      @Field("meetingType") int meetingType,
      @Field("inviteSysIdList") String inviteSysIdList);

  @FormUrlEncoded
  @POST("callHangup.html")
  Observable<BaseResponseBody<String>> callHangup(@Field("roomId") String roomId,
      @Field("sysId") String sysId);

  @FormUrlEncoded
  @POST("callTimeOut.html")
  Observable<BaseResponseBody<String>> callTimeOut(
      @Field("roomId") String roomId,
      @Field("timeOutSysIdList[]") List<String> timeOutSysIdList
  );

  /**
   * meetingIds is likewise one String field, so multiple ids must be combined before the call.
   */
  @FormUrlEncoded
  @POST("delMeetingList.html")
  Observable<BaseResponseBody<String>> deleteMeeting(
      @Field("meetingIds") String meetingIds,
      @Field("sysId") String sysId
  );

  @FormUrlEncoded
  @POST("queryMeetingReserve.html")
  Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>> queryMeetingReserve(
      @Field("phone") String phone);

  /**
   * Takes no fields, so like queryVersionPhone it is not form-encoded; its payload is declared as
   * a raw String.
   */
  @POST("queryMeetingByCreateTime.html")
  Observable<BaseResponseBody<String>> queryMeetingByCreateTime();
  @FormUrlEncoded
  @POST("queryMeetingByCreateTimePhone.html")
  Observable<BaseResponseBody<ArrayList<MeetingInfoModel>>>
  queryMeetingByCreateTimePhone(
      @Field("phone") String phone);

  @FormUrlEncoded
  @POST("removeRoomId.html")
  Observable<BaseResponseBody<String>> removeRoomId(
      @Field("roomId") String roomId);
  /**
   * The password field name is passWord with a capital W; renaming the Java parameter is harmless,
   * but renaming the field changes what the server receives.
   */
  @FormUrlEncoded
  @POST("joinMeeting.html")
  Observable<BaseResponseBody<MeetingInfoModel>> joinMeeting(
     @Field("roomId") String roomId,
     @Field("passWord") String passWord,
     @Field("sysId") String sysId,
     @Field("meetingName") String meetingName
  );


  /**
   * meetingState is sent as decimal text; exitTime is passed through as whatever String the caller
   * formats.
   */
  @FormUrlEncoded
  @POST("updateMeeting.html")
  Observable<BaseResponseBody<String>> updateMeeting(
      @Field("roomId") String roomId,
      @Field("meetingState") int meetingState,
      @Field("exitTime") String exitTime,
      @Field("sysId") String sysId
  );

  @FormUrlEncoded
  @POST("removeUser.html")
  Observable<BaseResponseBody<String>> removeUser(
      @Field("sysId") String sysId,
      @Field("roomId") String roomId
  );

  @FormUrlEncoded
  @POST("queryWinBySysId.html")
  Observable<BaseResponseBody<WinUser>> queryWinBySysId(
      @Field("sysId") String sysId);

  @FormUrlEncoded
  @POST("exitMeting.html")
  Observable<BaseResponseBody<String>> exitMeting(
      @Field("sysId") String sysId,
      @Field("roomId") String roomId);

  @FormUrlEncoded
  @POST("queryBySysIdUser.html")
  Observable<BaseResponseBody<AddressBookInfo>> queryBySysIdUser(
      @Field("sysId") String sysId);
  /**
   * Posts to the same path as queryBySysIdUser with the same sysId field; only the declared
   * response type differs, so the same reply is parsed into AddressBookWinInfo instead of
   * AddressBookInfo.
   */
  @FormUrlEncoded
  @POST("queryBySysIdUser.html")
  Observable<BaseResponseBody<AddressBookWinInfo>> queryBySysIdWin(
      @Field("sysId") String sysId);

  @FormUrlEncoded
  @POST("openOrCloseWaitingRoom.html")
  Observable<BaseResponseBody<String>> openOrCloseWaitingRoom(
      @Field("roomId") String roomId
  );

  /**
   * The payload is decoded as a List of WaitingRoomModel, keyed by meetingId rather than the
   * roomId used by the other waiting-room calls.
   */
  @FormUrlEncoded
  @POST("queryWaitingRoomUserList.html")
  Observable<BaseResponseBody<List<WaitingRoomModel>>> queryWaitingRoomUserList(
      @Field("meetingId") String meetingId
  );

  @FormUrlEncoded
  @POST("delWaitingRoomUser.html")
  Observable<BaseResponseBody<String>> delWaitingRoomUser(
      @Field("waitingRoomId") String waitingRoomId,
      @Field("sysId") String sysId);
  @FormUrlEncoded
  @POST("joinWaitingRoom.html")
  Observable<BaseResponseBody<String>> joinWaitingRoom(
      @Field("meetingId") String meetingId,
      @Field("sysId") String sysId,
      @Field("roomId") String roomId);
  @FormUrlEncoded
  @POST("exitWaitingRoomUser.html")
  Observable<BaseResponseBody<String>> exitWaitingRoomUser(
      @Field("sysId") String sysId,
      @Field("roomId") String roomId
  );

  @FormUrlEncoded
  @POST("setHostNameAndSysId.html")
  Observable<BaseResponseBody<MeetingInfoModel>> setHostNameAndSysId(
      @Field("roomId") String roomId,
      @Field("hostSysId") String hostSysId,
      @Field("hostName") String hostName,
      @Field("sysId") String sysId
  );

  @FormUrlEncoded
  @POST("queryHostName.html")
  Observable<BaseResponseBody<MeetingInfoModel>> queryHostName(
      @Field("roomId") String roomId);
}
