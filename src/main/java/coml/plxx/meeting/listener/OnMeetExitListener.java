package coml.plxx.meeting.listener;

/**
 * The choices of the leave-meeting dialog (MeetExitDialog).
 */
public interface OnMeetExitListener {

    /** Leave the meeting, or end it for everyone when this user is the host. */
    void exit();

    /** Leave the meeting without ending it, even as the host (the others stay in the room). */
    void restore();
}
