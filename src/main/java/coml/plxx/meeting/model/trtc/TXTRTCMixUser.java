package coml.plxx.meeting.model.trtc;

/**
 * One participant in a mixed stream, identified by user and room.
 */
public class TXTRTCMixUser {
    /**
     * 参与混流进房的 userId
     */
    public String userId;

    /**
     * 参与混流进房的 roomId
     */
    public String roomId;

}
