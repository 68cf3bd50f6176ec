package coml.plxx.meeting.listener;

import coml.plxx.meeting.im.model.WaitingModel;

/** Waiting-room notices from the server (msgType "1001"). */
public interface onWaitingRoomListener {
    /** code 205: a user left the waiting room. */
    void onWaitingQuit(WaitingModel model);

    /** code 204: the host turned the user away. */
    void onWaitingOut(WaitingModel model);

    /** code 203: the host let the user in. */
    void onWaitingAgren(WaitingModel model);

    /** code 202: a user entered the waiting room. */
    void onWaitingUpdate(WaitingModel model);
}
