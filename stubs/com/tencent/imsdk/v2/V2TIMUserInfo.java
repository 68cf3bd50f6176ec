// Stand-in for com.tencent.imsdk.v2.V2TIMUserInfo of the Tencent IM SDK (Android-only native code
// and a cloud server, not to be had here): a message's sender.
package com.tencent.imsdk.v2;

public class V2TIMUserInfo {

    private final String userID;

    V2TIMUserInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
