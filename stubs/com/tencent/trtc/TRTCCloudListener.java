// Stand-in for com.tencent.trtc.TRTCCloudListener of the TRTC media SDK (Android-only native code
// and a media server, not to be had here): the callbacks the in-process engine (TRTCCloud) gives,
// all on the main thread, each doing nothing unless overridden.
package com.tencent.trtc;

import android.os.Bundle;

import java.util.ArrayList;

public abstract class TRTCCloudListener {

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    /** result &gt; 0: entered, the time it took in ms; result &lt; 0: the error code. */
    public void onEnterRoom(long result) {
    }

    /** reason 0: the app called exitRoom; 1: removed from the room by the server; 2: the room was dismissed. */
    public void onExitRoom(int reason) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    /** reason 0: left; 1: timed out; 2: removed. */
    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
    }

    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality) {
    }

    /** A custom command another member of the room sent with sendCustomCmdMsg. */
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
    }

}
