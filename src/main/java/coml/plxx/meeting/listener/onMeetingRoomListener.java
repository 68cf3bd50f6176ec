package coml.plxx.meeting.listener;

import coml.plxx.meeting.im.model.MeetingModel;

/** Meeting notices from the server (msgType "1003"). */
public interface onMeetingRoomListener {
    /** code 301: this user is now the host. */
    void onSetHost(MeetingModel model);
}
