package coml.plxx.meeting.im.model;

import java.io.Serializable;
import java.util.List;

/**
 * A call signal (msgType "1002"), sent as the JSON of this class (Gson: field names are the keys).
 * On receipt, userId is replaced with the IM sender's id.
 */
public class ImUserModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public String userId;
    public String roomid;
    public String userAvatar;
    public String userName;
    public String msgType;
    /** "invite", "hangup", "timeout" (see LocalImConst.Key). */
    public String action;
    /** For "hangup": "0" rejected, "2" line busy. */
    public String state;
    /** Everyone called, for a call to several contacts. */
    public List<invite> invites;
    /** Send time in epoch ms, stamped by the caller's device. */
    private long serverTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoomid() {
        return roomid;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getAction() {
        return action;
    }

    public String getState() {
        return state;
    }

    public List<invite> getInvites() {
        return invites;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    @Override
    public String toString() {
        return "ImUserModel{userId=" + userId + ", roomid=" + roomid + ", userName=" + userName
                + ", msgType=" + msgType + ", action=" + action + ", state=" + state
                + ", invites=" + (invites == null ? 0 : invites.size()) + ", serverTime=" + serverTime + '}';
    }

    /** One callee of a call (created as {@code model.new invite()}). */
    public class invite implements Serializable {

        private static final long serialVersionUID = 1L;

        private String userId;
        private String userName;
        private String avatarURL;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAvatarURL() {
            return avatarURL;
        }

        public void setAvatarURL(String avatarURL) {
            this.avatarURL = avatarURL;
        }
    }
}
