// Stand-in for com.tencent.imsdk.v2.V2TIMSDKListener of the Tencent IM SDK (Android-only native
// code and a cloud server, not to be had here): connection and login events of a device (all no-ops
// here).
package com.tencent.imsdk.v2;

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
