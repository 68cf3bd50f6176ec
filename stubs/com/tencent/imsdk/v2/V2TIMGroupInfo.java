package com.tencent.imsdk.v2;

/** Stand-in: group profile (only the id is kept). */
public class V2TIMGroupInfo {

    private String groupID;

    public String getGroupID() {
        return groupID;
    }

}
