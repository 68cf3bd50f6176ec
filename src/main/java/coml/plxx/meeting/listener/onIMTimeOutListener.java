package coml.plxx.meeting.listener;

/** Told when a call signal "timeout" arrives (the caller gave up). */
public interface onIMTimeOutListener {
    void onTimeOut();
}
