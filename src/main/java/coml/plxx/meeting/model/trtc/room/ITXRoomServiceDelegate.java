/*
 * Receives room events: a room being destroyed, and incoming text or custom command messages, each
 * with the sender's info.
 */
package coml.plxx.meeting.model.trtc.room;

import coml.plxx.meeting.model.trtc.base.TXUserInfo;

public interface ITXRoomServiceDelegate {

    void onRoomDestroy(String roomId);

    void onRoomRecvRoomTextMsg(String roomId, String message, TXUserInfo userInfo);

    void onRoomRecvRoomCustomMsg(String roomId, String cmd, String message, TXUserInfo userInfo);
}
