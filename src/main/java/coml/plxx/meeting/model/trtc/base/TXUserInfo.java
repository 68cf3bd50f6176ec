/*
 * Holds a user's identity; toString prints userId, userName and avatarURL, each quoted, for
 * logging.
 */
package coml.plxx.meeting.model.trtc.base;

public class TXUserInfo {

    public String userId;
    public String userName;
    public String avatarURL;

    @Override
    public String toString() {
        return "TXUserInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", avatarURL='" + avatarURL + '\'' +
                '}';
    }
}
