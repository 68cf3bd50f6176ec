package com.tencent.trtc;

/**
 * Stand-in for the TRTC SDK's TRTCCloudDef (the real SDK is Android-only native code talking to a
 * media server): the constants and value classes that the app's TRTCMeeting uses.
 */
public class TRTCCloudDef {

    /** Video call scene (the SDK's TRTC_APP_SCENE_VIDEOCALL). */
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;
    /** Live scene. */
    public static final int TRTC_APP_SCENE_LIVE = 1;

    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;

    public static final int TRTC_AUDIO_QUALITY_SPEECH = 1;
    public static final int TRTC_AUDIO_QUALITY_DEFAULT = 2;
    public static final int TRTC_AUDIO_QUALITY_MUSIC = 3;

    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;
    public static final int TRTC_VIDEO_STREAM_TYPE_SMALL = 1;
    public static final int TRTC_VIDEO_STREAM_TYPE_SUB = 2;

    public static final int TRTC_QUALITY_UNKNOWN = 0;
    public static final int TRTC_QUALITY_Excellent = 1;

    /** What enterRoom needs: who enters which room. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String strRoomId = "";
        public int role = TRTCRoleAnchor;
        public String privateMapKey = "";
        public String businessInfo = "";

        public TRTCParams() {
        }

        public TRTCParams(int sdkAppId, String userId, String userSig, int roomId, String privateMapKey, String businessInfo) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
            this.roomId = roomId;
            this.privateMapKey = privateMapKey;
            this.businessInfo = businessInfo;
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

    /** Encoder settings; the stand-in only keeps them. */
    public static class TRTCVideoEncParam {
        public int videoResolution = 110;
        public int videoResolutionMode = 1;
        public int videoFps = 15;
        public int videoBitrate = 1000;
        public int minVideoBitrate = 0;
        public boolean enableAdjustRes = false;
    }
}
