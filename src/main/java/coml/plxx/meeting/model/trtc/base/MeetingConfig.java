/*
 * Mutable meeting settings with defaults; callers overwrite the fields directly.
 */
package coml.plxx.meeting.model.trtc.base;

public class MeetingConfig {
    public int resolution = 110;
    public int fps = 15;
    public int bitrate = 1000;

    public int mode = 1;
}
