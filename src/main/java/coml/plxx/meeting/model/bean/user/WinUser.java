/*
 * Holds the record that queryWinBySysId in HttpDataSource returns, with Jackson binding each field
 * through its @JsonProperty key. It shares keys such as sysId, head, roomId, sdkAppid, userSig and
 * userState with UserBody, and adds contract, contact and company data. Its numeric fields are
 * boxed Integers and several fields are plain Object, so absent values stay null and the runtime
 * type of each Object field depends on the JSON that was read.
 */
package coml.plxx.meeting.model.bean.user;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WinUser {
    /**
     * contractId, userState and contractState are Integer rather than int, so a missing or null
     * key gives null, and unboxing one into an int without a check throws NullPointerException.
     */
    @JsonProperty("contractId")
    private Integer contractId;
    @JsonProperty("meetingName")
    private String meetingName;
    @JsonProperty("winName")
    private String winName;
    @JsonProperty("head")
    private String head;
    @JsonProperty("snId")
    private String snId;
    @JsonProperty("sysId")
    private String sysId;
    @JsonProperty("contractNumber")
    private String contractNumber;
    @JsonProperty("startTime")
    private String startTime;
    /**
     * The annotation string must stay expiryTiem to match the incoming key; renaming the field or
     * its accessors alone does not change the JSON binding.
     */
    @JsonProperty("expiryTiem")
    private String expiryTiem;
    @JsonProperty("linkman")
    private String linkman;
    @JsonProperty("contactWay")
    private String contactWay;
    /**
     * Declared as Object, so Jackson keeps whatever JSON type arrives: a number becomes an
     * Integer, a string becomes a String and null stays null, unlike the int terminalDevice in
     * UserBody.
     */
    @JsonProperty("terminalDevice")
    private Object terminalDevice;
    @JsonProperty("sdkAppid")
    private String sdkAppid;
    @JsonProperty("userSig")
    private String userSig;
    @JsonProperty("roomId")
    private String roomId;
    @JsonProperty("roomPassword")
    private String roomPassword;
    @JsonProperty("userState")
    private Integer userState;
    @JsonProperty("facilityMessage")
    private String facilityMessage;
    @JsonProperty("createTime")
    private String createTime;
    @JsonProperty("contractState")
    private Integer contractState;
    /**
     * meetingList, companyList and trNumber are also Object, so a JSON array becomes an ArrayList,
     * an object becomes a LinkedHashMap and a number becomes a boxed number, with no typed element
     * conversion.
     */
    @JsonProperty("meetingList")
    private Object meetingList;
    @JsonProperty("companyList")
    private Object companyList;
    @JsonProperty("trNumber")
    private Object trNumber;

    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public String getWinName() {
        return winName;
    }

    public void setWinName(String winName) {
        this.winName = winName;
    }

    public String getHead() {
        return head;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getSnId() {
        return snId;
    }

    public void setSnId(String snId) {
        this.snId = snId;
    }

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getExpiryTiem() {
        return expiryTiem;
    }

    public void setExpiryTiem(String expiryTiem) {
        this.expiryTiem = expiryTiem;
    }

    public String getLinkman() {
        return linkman;
    }

    public void setLinkman(String linkman) {
        this.linkman = linkman;
    }

    public String getContactWay() {
        return contactWay;
    }

    public void setContactWay(String contactWay) {
        this.contactWay = contactWay;
    }

    /**
     * Returns the raw bound value, so code that expects a number must handle Integer, String or
     * null depending on what the JSON sent.
     */
    public Object getTerminalDevice() {
        return terminalDevice;
    }

    public void setTerminalDevice(Object terminalDevice) {
        this.terminalDevice = terminalDevice;
    }

    public String getSdkAppid() {
        return sdkAppid;
    }

    public void setSdkAppid(String sdkAppid) {
        this.sdkAppid = sdkAppid;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomPassword() {
        return roomPassword;
    }

    public void setRoomPassword(String roomPassword) {
        this.roomPassword = roomPassword;
    }

    public Integer getUserState() {
        return userState;
    }

    public void setUserState(Integer userState) {
        this.userState = userState;
    }

    public String getFacilityMessage() {
        return facilityMessage;
    }

    public void setFacilityMessage(String facilityMessage) {
        this.facilityMessage = facilityMessage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getContractState() {
        return contractState;
    }

    public void setContractState(Integer contractState) {
        this.contractState = contractState;
    }

    /**
     * Callers must check the runtime type before casting; for example a JSON value of [] arrives
     * as an empty ArrayList, while a missing key returns null.
     */
    public Object getMeetingList() {
        return meetingList;
    }

    public void setMeetingList(Object meetingList) {
        this.meetingList = meetingList;
    }

    public Object getCompanyList() {
        return companyList;
    }

    public void setCompanyList(Object companyList) {
        this.companyList = companyList;
    }

    public Object getTrNumber() {
        return trNumber;
    }

    public void setTrNumber(Object trNumber) {
        this.trNumber = trNumber;
    }
}
