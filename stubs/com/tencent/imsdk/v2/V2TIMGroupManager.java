package com.tencent.imsdk.v2;

import java.util.List;

/** Stand-in: the group manager of one device ({@link V2TIMManager#getGroupManager()}). */
public class V2TIMGroupManager {

    private final V2TIMManager device;

    V2TIMGroupManager(V2TIMManager device) {
        this.device = device;
    }

    /** Answers with the group's id (the one in groupInfo, or a new one); keeps no group state. */
    public void createGroup(V2TIMGroupInfo groupInfo, List<V2TIMCreateGroupMemberInfo> memberList,
                            V2TIMValueCallback<String> callback) {
        if (device.getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (groupInfo == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "groupInfo is null");
            return;
        }
        String groupID = V2TIMManager.isEmpty(groupInfo.getGroupID())
                ? "@TGS#" + ImRelay.newId() : groupInfo.getGroupID();
        if (callback != null) {
            ImRelay.post(() -> callback.onSuccess(groupID));
        }
    }
}
