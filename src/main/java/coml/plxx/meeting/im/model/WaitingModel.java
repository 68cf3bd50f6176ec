package coml.plxx.meeting.im.model;

/**
 * A waiting-room notice from the server (text message, msgType "1001"). code: 202 someone entered
 * the waiting room, 203 the host let this user in, 204 the host turned this user away, 205 someone
 * left the waiting room. Only code is read; the other keys are optional.
 */
public class WaitingModel {
    public String msgType;
    public String code;
    public String meetingId;
    public String roomId;
    public String waitingRoomId;
    public String userSysId;
    public String userName;
    public String userHead;
}
