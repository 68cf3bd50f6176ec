package coml.plxx.meeting.model.bean.record;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class AddressBookInfo implements MultiItemEntity {

    @Id//选择自增长
    private Long id;//本表ID

    private Long phoneId;
    private String sysId;//主id
    private String userName;
    private String sysIdSelf;  //自己的id

    private String phone;         //电话
    private String password;      //密码
    private int terminalDevice;   //设备类型
    private String roomId;        //在线房间ID
    private String roomPassword;  //房间密码
    private String sdkAppid;
    private String userSig;
    private int userState;        //用户状态
    private String facilityMessage; //设备信息
    private String createTime;
    private String head;          //头像

    private String loginTime;     //登录时间
    private String code;          //登录码

    private int loginState;       //登录状态

    @Generated(hash = 1498327774)
    public AddressBookInfo(Long id, Long phoneId, String sysId, String userName,
                           String sysIdSelf, String phone, String password, int terminalDevice,
                           String roomId, String roomPassword, String sdkAppid, String userSig,
                           int userState, String facilityMessage, String createTime, String head,
                           String loginTime, String code, int loginState) {
        this.id = id;
        this.phoneId = phoneId;
        this.sysId = sysId;
        this.userName = userName;
        this.sysIdSelf = sysIdSelf;
        this.phone = phone;
        this.password = password;
        this.terminalDevice = terminalDevice;
        this.roomId = roomId;
        this.roomPassword = roomPassword;
        this.sdkAppid = sdkAppid;
        this.userSig = userSig;
        this.userState = userState;
        this.facilityMessage = facilityMessage;
        this.createTime = createTime;
        this.head = head;
        this.loginTime = loginTime;
        this.code = code;
        this.loginState = loginState;
    }

    @Generated(hash = 847003080)
    public AddressBookInfo() {
    }

    public String getSysIdSelf() {
        return sysIdSelf;
    }

    public void setSysIdSelf(String sysIdSelf) {
        this.sysIdSelf = sysIdSelf;
    }

    public Long getPhoneId() {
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

    public void setPhoneId(Long phoneId) {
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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "AddressBookInfo{" +
                "id=" + id +
                ", phoneId=" + phoneId +
                ", sysId='" + sysId + '\'' +
                ", userName='" + userName + '\'' +
                ", phone='" + phone + '\'' +
                ", password='" + password + '\'' +
                ", terminalDevice=" + terminalDevice +
                ", roomId='" + roomId + '\'' +
                ", roomPassword='" + roomPassword + '\'' +
                ", sdkAppid='" + sdkAppid + '\'' +
                ", userSig='" + userSig + '\'' +
                ", userState=" + userState +
                ", facilityMessage='" + facilityMessage + '\'' +
                ", createTime='" + createTime + '\'' +
                ", head='" + head + '\'' +
                ", loginTime='" + loginTime + '\'' +
                ", code='" + code + '\'' +
                ", loginState=" + loginState +
                '}';
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
