package com.tencent.imsdk.v2;

/** Stand-in: connection and login events of a device (all no-ops here). */
public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }
}
