package com.tencent.imsdk.v2;

/** Stand-in: a message's sender. */
public class V2TIMUserInfo {

    private final String userID;

    V2TIMUserInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
