/*
 * Callback that reports a result code and message together with a list of users.
 */
package coml.plxx.meeting.model.trtc.base;

import java.util.List;

public interface TXUserListCallback {
    void onCallback(int code, String msg, List<TXUserInfo> userList);
}
