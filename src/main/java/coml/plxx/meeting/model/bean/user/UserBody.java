/*
 * Holds one user record as exchanged in JSON, with Jackson binding each field through its
 * @JsonProperty key and plain getters and setters exposing it. The HttpDataSource calls for login,
 * registration and phone or sysId lookup return it inside a BaseResponseBody, and LocalDataSource
 * can store and return a whole instance. Nothing is validated or derived here; each accessor only
 * reads or writes its own field.
 */
package coml.plxx.meeting.model.bean.user;

import com.fasterxml.jackson.annotation.JsonProperty;

import coml.plxx.meeting.model.bean.meet.MeetingModelBody;

import java.util.ArrayList;

/**
 * The keys in the annotations, not the field names, must match the JSON, so a field can be renamed
 * only while its annotation string stays the same.
 */
public class UserBody {
    /**
     * phoneId, terminalDevice, userState and loginState are primitive ints, so a key missing from
     * the JSON leaves them at 0, and a caller cannot tell 0 from absent.
     */
    @JsonProperty("phoneId")
    private int phoneId;
    @JsonProperty("sysId")
    private String sysId;
    @JsonProperty("userName")
    private String userName;
    @JsonProperty("phone")
    private String phone;
    @JsonProperty("password")
    private String password;
    @JsonProperty("terminalDevice")
    private int terminalDevice;
    @JsonProperty("roomId")
    private String roomId;
    @JsonProperty("roomPassword")
    private String roomPassword;
    @JsonProperty("sdkAppid")
    private String sdkAppid;
    @JsonProperty("userSig")
    private String userSig;
    @JsonProperty("userState")
    private int userState;
    @JsonProperty("facilityMessage")
    private String facilityMessage;
    @JsonProperty("createTime")
    private String createTime;
    @JsonProperty("head")
    private String head;
    @JsonProperty("loginTime")
    private String loginTime;
    @JsonProperty("code")
    private String code;
    @JsonProperty("loginState")
    private int loginState;
    /**
     * Jackson builds each array element as a MeetingModelBody because of the declared generic
     * type; a missing key leaves the field null rather than an empty list.
     */
    @JsonProperty("meetingList")
    private ArrayList<MeetingModelBody> meetingList;
    @JsonProperty("meetingName")
    private String meetingName;

    public int getPhoneId() {
        return phoneId;
    }

    public String getSysId() {
        return sysId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPassword() {
        return password;
    }

    public int getTerminalDevice() {
        return terminalDevice;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomPassword() {
        return roomPassword;
    }

    public String getSdkAppid() {
        return sdkAppid;
    }

    public String getUserSig() {
        return userSig;
    }

    public int getUserState() {
        return userState;
    }

    public String getFacilityMessage() {
        return facilityMessage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHead() {
        return head;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getCode() {
        return code;
    }

    public int getLoginState() {
        return loginState;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this object;
     * callers should expect null when the JSON carried no meetingList.
     */
    public ArrayList<MeetingModelBody> getMeetingList() {
        return meetingList;
    }

    /**
     * Setters only assign, so for example setPhoneId(0) gives the same state as a response that
     * never sent phoneId.
     */
    public void setPhoneId(int phoneId) {
        this.phoneId = phoneId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setTerminalDevice(int terminalDevice) {
        this.terminalDevice = terminalDevice;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomPassword(String roomPassword) {
        this.roomPassword = roomPassword;
    }

    public void setSdkAppid(String sdkAppid) {
        this.sdkAppid = sdkAppid;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public void setUserState(int userState) {
        this.userState = userState;
    }

    public void setFacilityMessage(String facilityMessage) {
        this.facilityMessage = facilityMessage;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLoginState(int loginState) {
        this.loginState = loginState;
    }

    /**
     * Stores the given list reference without copying it, so later changes the caller makes to
     * that list are seen through getMeetingList.
     */
    public void setMeetingList(ArrayList<MeetingModelBody> meetingList) {
        this.meetingList = meetingList;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }
}
