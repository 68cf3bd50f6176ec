// Stand-in for com.tencent.trtc.TRTCCloudDef of the TRTC media SDK (Android-only native code talking
// to a media server, not to be had here): the constants and value classes that the app's TRTCMeeting uses.
package com.tencent.trtc;

public class TRTCCloudDef {

    /** Video call scene (the SDK's TRTC_APP_SCENE_VIDEOCALL). */
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;

    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 2;

    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;

    /** What enterRoom needs: who enters which room (the app id and keys are the media server's, which isn't here). */
    public static class TRTCParams {
        public String userId;
        public int roomId;

        public TRTCParams(int sdkAppId, String userId, String userSig, int roomId, String privateMapKey, String businessInfo) {
            this.userId = userId;
            this.roomId = roomId;
        }
    }

    /** Network quality of one user (0 unknown, 1 excellent ... 6 down). */
    public static class TRTCQuality {
        public String userId;
        public int quality;
    }

    /** Volume of one user, 0-100. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }

    /** Encoder settings; there is no encoder here, so the stand-in ignores them. */
    public static class TRTCVideoEncParam {
        public int videoResolution;
        public int videoResolutionMode;
        public int videoFps;
        public int videoBitrate;
    }
}
