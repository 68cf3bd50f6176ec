package coml.plxx.meeting.model.trtc;

import android.content.Context;

import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TXCloudVideoView;

import coml.plxx.meeting.model.trtc.base.MeetingConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The meeting room over the TRTC engine, one per process: log in with the user's sysId, create or enter the room (the 9-digit roomId as an int),
 * camera, microphone and remote views, custom commands to the other members, and the room's events to
 * one {@link TRTCMeetingDelegate}.
 */
public class TRTCMeeting {

    private static TRTCMeeting sInstance;

    private final TRTCCloud mTRTCCloud;
    private final MeetingConfig mConfig = new MeetingConfig();
    private TRTCMeetingDelegate mTRTCMeetingDelegate;

    private int mSdkAppId;
    private String mUserId;
    private String mUserSig;

    private int mRoomId;
    private boolean mEnterRoom;
    private TRTCMeetingCallback.ActionCallback mEnterCallback;
    private TRTCMeetingCallback.ActionCallback mExitCallback;
    /** The other members in the room, by userId, in order of entry. */
    private final Map<String, TRTCMeetingDef.UserInfo> mUserInfoMap = new LinkedHashMap<>();
    private boolean mFrontCamera = true;

    public static synchronized TRTCMeeting sharedInstance(Context context) {
        if (sInstance == null) {
            Context app = context.getApplicationContext();
            sInstance = new TRTCMeeting(app == null ? context : app);
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            sInstance.mTRTCCloud.exitRoom();
            sInstance.mTRTCCloud.setListener(null);
            sInstance = null;
        }
    }

    private TRTCMeeting(Context context) {
        mTRTCCloud = TRTCCloud.sharedInstance(context);
        mTRTCCloud.setListener(new RoomListener());
    }

    public void setDelegate(TRTCMeetingDelegate delegate) {
        mTRTCMeetingDelegate = delegate;
    }

    public TRTCMeetingDelegate getmTRTCMeetingDelegate() {
        return mTRTCMeetingDelegate;
    }

    /** Keeps who this device is in TRTC: userId is the user's sysId. The callback may be null. */
    public void login(int sdkAppId, String userId, String userSig, TRTCMeetingCallback.ActionCallback callback) {
        mSdkAppId = sdkAppId;
        mUserId = userId;
        mUserSig = userSig;
        answer(callback, 0, "login success");
    }

    public void setSelfProfile(String userName, String avatarURL, TRTCMeetingCallback.ActionCallback callback) {
        answer(callback, 0, "set profile success");
    }

    public String getUserId() {
        return mUserId;
    }

    public boolean isLogin() {
        return mUserId != null && !mUserId.isEmpty();
    }

    /** The host opens the room. The callback answers 0 once entered. */
    public void createMeeting(int roomId, TRTCMeetingCallback.ActionCallback callback) {
        enterRoom(roomId, callback);
    }

    /** A member enters the room. The callback answers 0 once entered. */
    public void enterMeeting(int roomId, TRTCMeetingCallback.ActionCallback callback) {
        enterRoom(roomId, callback);
    }

    private void enterRoom(int roomId, TRTCMeetingCallback.ActionCallback callback) {
        if (!isLogin()) {
            answer(callback, -1, "not logged in");
            return;
        }
        if (roomId <= 0) {
            answer(callback, -1, "room id must be positive");
            return;
        }
        mUserInfoMap.clear();
        mRoomId = roomId;
        mEnterCallback = callback;
        TRTCCloudDef.TRTCVideoEncParam param = new TRTCCloudDef.TRTCVideoEncParam();
        param.videoResolution = mConfig.resolution;
        param.videoFps = mConfig.fps;
        param.videoBitrate = mConfig.bitrate;
        param.videoResolutionMode = mConfig.mode;
        mTRTCCloud.setVideoEncoderParam(param);
        mTRTCCloud.enterRoom(new TRTCCloudDef.TRTCParams(mSdkAppId, mUserId, mUserSig, roomId, "", ""),
                TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    /** Leaves the room; the others see this user leave. The callback answers once left. */
    public void leaveMeeting(TRTCMeetingCallback.ActionCallback callback) {
        if (!mEnterRoom && mEnterCallback == null) {
            answer(callback, 0, "not in a room");
            return;
        }
        mExitCallback = callback;
        mEnterCallback = null;
        mEnterRoom = false;
        mUserInfoMap.clear();
        mTRTCCloud.stopAllRemoteView();
        mTRTCCloud.stopLocalPreview();
        mTRTCCloud.stopLocalAudio();
        mTRTCCloud.exitRoom();
    }

    /**
     * The host ends the meeting: leaves the room and has it dismissed, so that every other member gets
     * onRoomDestroy. A roomId that is not the one this device is in (ImService passes 0) only answers.
     */
    public void destroyMeeting(int roomId, TRTCMeetingCallback.ActionCallback callback) {
        if (roomId <= 0 || roomId != mRoomId || (!mEnterRoom && mEnterCallback == null)) {
            answer(callback, 0, "no such room here");
            return;
        }
        leaveMeeting(callback);
        TRTCCloud.dismissRoom(roomId);
    }

    public void startCameraPreview(boolean isFront, TXCloudVideoView view) {
        mFrontCamera = isFront;
        mTRTCCloud.startLocalPreview(isFront, view);
    }

    public void stopCameraPreview() {
        mTRTCCloud.stopLocalPreview();
    }

    public void switchCamera(boolean isFront) {
        if (isFront != mFrontCamera) {
            mFrontCamera = isFront;
            mTRTCCloud.switchCamera();
        }
    }

    public void startRemoteView(String userId, TXCloudVideoView view, TRTCMeetingCallback.ActionCallback callback) {
        mTRTCCloud.startRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, view);
        answer(callback, 0, "success");
    }

    public void stopRemoteView(String userId, TRTCMeetingCallback.ActionCallback callback) {
        mTRTCCloud.stopRemoteView(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG);
        answer(callback, 0, "success");
    }

    public void startMicrophone() {
        mTRTCCloud.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT);
    }

    public void stopMicrophone() {
        mTRTCCloud.stopLocalAudio();
    }

    /** true: loudspeaker; false: earpiece. */
    public void setSpeaker(boolean useSpeaker) {
        mTRTCCloud.setAudioRoute(useSpeaker ? 0 : 1);
    }

    public void enableAudioEvaluation(boolean enable) {
        mTRTCCloud.enableAudioVolumeEvaluation(enable ? 300 : 0);
    }

    /**
     * Sends data to every other member of the room (TRTCCloud's shape). False when it could not go:
     * not in a room, or data null (MarkProtocolUtil gives null for a stroke that is too long).
     */
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        if (data == null || !mEnterRoom) {
            return false;
        }
        return mTRTCCloud.sendCustomCmdMsg(cmdID, data, reliable, ordered);
    }

    private void answer(TRTCMeetingCallback.ActionCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onCallback(code, msg);
        }
    }

    /** Engine events, already on the main thread, passed on to the delegate. */
    private class RoomListener extends TRTCCloudListener {

        @Override
        public void onError(int errCode, String errMsg, android.os.Bundle extraInfo) {
            if (mTRTCMeetingDelegate != null) {
                mTRTCMeetingDelegate.onError(errCode, errMsg);
            }
        }

        @Override
        public void onEnterRoom(long result) {
            TRTCMeetingCallback.ActionCallback callback = mEnterCallback;
            mEnterCallback = null;
            if (result > 0) {
                mEnterRoom = true;
                answer(callback, 0, "enter room success");
            } else {
                mEnterRoom = false;
                answer(callback, (int) result, "enter room failed");
            }
        }

        @Override
        public void onExitRoom(int reason) {
            TRTCMeetingCallback.ActionCallback callback = mExitCallback;
            mExitCallback = null;
            if (reason == 0) {
                answer(callback, 0, "exit room success");
                return;
            }
            // put out by the server: the room was dismissed (2) or this user removed (1)
            boolean wasIn = mEnterRoom;
            mEnterRoom = false;
            mUserInfoMap.clear();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.stopLocalAudio();
            if (wasIn && mTRTCMeetingDelegate != null) {
                if (reason == 2) {
                    mTRTCMeetingDelegate.onRoomDestroy(String.valueOf(mRoomId));
                } else {
                    mTRTCMeetingDelegate.onKickedOut(String.valueOf(mRoomId));
                }
            }
        }

        @Override
        public void onRemoteUserEnterRoom(String userId) {
            TRTCMeetingDef.UserInfo info = new TRTCMeetingDef.UserInfo();
            info.userId = userId;
            mUserInfoMap.put(userId, info);
            if (mTRTCMeetingDelegate != null) {
                mTRTCMeetingDelegate.onUserEnterRoom(userId);
            }
        }

        @Override
        public void onRemoteUserLeaveRoom(String userId, int reason) {
            mUserInfoMap.remove(userId);
            if (mTRTCMeetingDelegate != null) {
                mTRTCMeetingDelegate.onUserLeaveRoom(userId);
            }
        }

        @Override
        public void onUserVideoAvailable(String userId, boolean available) {
            TRTCMeetingDef.UserInfo info = mUserInfoMap.get(userId);
            if (info != null) {
                info.isVideoAvailable = available;
            }
            if (mTRTCMeetingDelegate != null) {
                mTRTCMeetingDelegate.onUserVideoAvailable(userId, available);
            }
        }

        @Override
        public void onUserAudioAvailable(String userId, boolean available) {
            TRTCMeetingDef.UserInfo info = mUserInfoMap.get(userId);
            if (info != null) {
                info.isAudioAvailable = available;
            }
            if (mTRTCMeetingDelegate != null) {
                mTRTCMeetingDelegate.onUserAudioAvailable(userId, available);
            }
        }

        @Override
        public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
            if (mTRTCMeetingDelegate == null || userVolumes == null) {
                return;
            }
            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                // the SDK names the local user with an empty or null userId
                String id = info.userId == null || info.userId.isEmpty() ? mUserId : info.userId;
                mTRTCMeetingDelegate.onUserVolumeUpdate(id, info.volume);
            }
        }

        @Override
        public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
            if (mTRTCMeetingDelegate != null) {
                mTRTCMeetingDelegate.onNetworkQuality(localQuality, remoteQuality);
            }
        }

        @Override
        public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
            if (mTRTCMeetingDelegate != null) {
                mTRTCMeetingDelegate.onRecvCustomCmdMsg(userId, cmdID, seq, message);
            }
        }
    }
}
