/*
 * Maps one terminal record from JSON through Jackson, binding each annotated key to a private
 * field with a getter and setter per field. Fields declared as Object take whatever JSON value
 * arrives, so callers must check the runtime type before use. Integer fields stay null when their
 * key is absent. Nothing is validated or converted here.
 */
package coml.plxx.meeting.model.bean.record;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Desc: 终端实体
 */
public class AddressBookWinInfo {
    /**
     * This is Integer rather than int, so a missing key leaves null, and unboxing getContractId()
     * into an int then throws NullPointerException.
     */
    @JsonProperty("contractId")
    private Integer contractId;
    @JsonProperty("winName")
    private String winName;
    @JsonProperty("snId")
    private String snId;
    @JsonProperty("head")
    private String head;
    @JsonProperty("sysId")
    private String sysId;
    /**
     * Because this is Object, Jackson's default binding stores a whole number as Integer or Long,
     * a string as String, an object as a LinkedHashMap and an array as an ArrayList; the getter
     * returns it as is.
     */
    @JsonProperty("contractNumber")
    private Object contractNumber;
    @JsonProperty("startTime")
    private String startTime;
    /**
     * The annotation string must match the JSON key letter for letter; changing it stops the value
     * from binding.
     */
    @JsonProperty("expiryTiem")
    private String expiryTiem;
    @JsonProperty("linkman")//联系人
    private String linkman;
    @JsonProperty("contactWay")//联系方式
    private String contactWay;
    /**
     * This is declared Object here, while AddressBookInfo stores terminalDevice as int, so copying
     * from one to the other needs an explicit type check and conversion.
     */
    @JsonProperty("terminalDevice")
    private Object terminalDevice;
    @JsonProperty("sdkAppid")
    private String sdkAppid;
    @JsonProperty("userSig")
    private String userSig;
    @JsonProperty("roomId")
    private String roomId;
    /**
     * This is Object while roomId is String, so code that uses both must convert the password
     * first; calling toString() on a null value throws.
     */
    @JsonProperty("roomPassword")
    private Object roomPassword;
    /**
     * This is Integer here but int in AddressBookInfo, so passing a null userState to that int
     * setter by unboxing throws NullPointerException.
     */
    @JsonProperty("userState")
    private Integer userState;
    @JsonProperty("facilityMessage")
    private Object facilityMessage;
    @JsonProperty("createTime")
    private String createTime;
    /**
     * companyList and meetingList are Object, so a JSON array arrives as a List of maps rather
     * than typed beans; nothing here converts the elements.
     */
    @JsonProperty("companyList")
    private Object companyList;
    @JsonProperty("meetingList")
    private Object meetingList;
    @JsonProperty("contractState")
    private Integer contractState;
    @JsonProperty("meetingName")
    private Object meetingName;
    @JsonProperty("companyId")
    private Object companyId;
    @JsonProperty("companyName")
    private Object companyName;

    /**
     * No accessor copies or checks anything: setters replace the field, even with null, and
     * getters return the stored reference.
     */
    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public Object getMeetingName() {
        return meetingName;
    }

    public void setMeetingName(Object meetingName) {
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

    public Object getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(Object contractNumber) {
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

    public Object getRoomPassword() {
        return roomPassword;
    }

    public void setRoomPassword(Object roomPassword) {
        this.roomPassword = roomPassword;
    }

    public Integer getUserState() {
        return userState;
    }

    public void setUserState(Integer userState) {
        this.userState = userState;
    }

    public Object getFacilityMessage() {
        return facilityMessage;
    }

    public void setFacilityMessage(Object facilityMessage) {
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
     * Returns the raw bound value, typically a List for a JSON array, or null when the key was
     * missing.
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

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public Object getCompanyName() {
        return companyName;
    }

    /**
     * Setting a value does not change its key; serialising writes it under companyName.
     */
    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }
}
