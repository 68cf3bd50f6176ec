/*
 * Callback interface that reports an operation's result code and message.
 */
package coml.plxx.meeting.model.trtc.base;

public interface TXCallback {
    void onCallback(int code, String msg);
}
