/*
 * Single-callback interface whose implementers receive outLogin notifications from whoever holds
 * them.
 */
package coml.plxx.meeting.im;

public interface LoginStateListener {
    void outLogin();
}
