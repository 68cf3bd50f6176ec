/*
 * Groups meeting data types; UserInfo holds a participant's identity plus audio and video
 * availability and mute flags, all false initially.
 */
package coml.plxx.meeting.model.trtc;

public class TRTCMeetingDef{
    public static class UserInfo {
        public String userId = "";
        public String userName;
        public String userAvatar;
        public boolean isVideoAvailable = false;
        public boolean isAudioAvailable = false;
        public boolean isMuteVideo = false;
        public boolean isMuteAudio = false;
    }
}
