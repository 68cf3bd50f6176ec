package coml.plxx.meeting.im.model;

/**
 * A meeting notice from the server (text message, msgType "1003"). code 301: this user was made the
 * host. Only code is read; the other keys are optional.
 */
public class MeetingModel {
    public String msgType;
    public String code;
    public String meetingId;
    public String roomId;
    public String hostSysId;
    public String hostName;
}
