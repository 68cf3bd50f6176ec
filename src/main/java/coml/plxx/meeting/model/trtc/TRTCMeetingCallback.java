/*
 * Holds the callback interfaces the meeting model uses to return a result code and message,
 * optionally with a user list.
 */
package coml.plxx.meeting.model.trtc;

import java.util.List;

public class TRTCMeetingCallback {

    public interface ActionCallback {
        void onCallback(int code, String msg);
    }

    public interface UserListCallback {
        void onCallback(int code, String msg, List<TRTCMeetingDef.UserInfo> userList);
    }


}
