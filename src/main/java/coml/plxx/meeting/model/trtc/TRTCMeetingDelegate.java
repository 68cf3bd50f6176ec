package coml.plxx.meeting.model.trtc;

import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

/**
 * Events of the meeting room that TRTCMeeting passes on, on the main thread, with
 * onRecvCustomCmdMsg for the commands members send with TRTCMeeting.sendCustomCmdMsg: annotation
 * strokes, board control and host commands.
 */
public interface TRTCMeetingDelegate {

    void onError(int code, String message);

    /** The room was dismissed (the host ended the meeting). */
    void onRoomDestroy(String roomId);

    /** This user was put out of the room by the server (removed by the host). */
    void onKickedOut(String roomId);

    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, List<TRTCCloudDef.TRTCQuality> remoteQuality);

    void onUserVolumeUpdate(String userId, int volume);

    void onUserEnterRoom(String userId);

    /** A member left. Also called by ImService for an invitee who rejected, was busy or did not answer. */
    void onUserLeaveRoom(String userId);

    void onUserVideoAvailable(String userId, boolean available);

    void onUserAudioAvailable(String userId, boolean available);

    /** A custom command another member sent (cmd 1 stroke, 5 board control, 7 host command). */
    void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message);
}
