// Stand-in for com.tencent.imsdk.v2.V2TIMGroupManager of the Tencent IM SDK (Android-only native
// code and a cloud server, not to be had here): the group manager of one device, from
// V2TIMManager.getGroupManager().
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupManager {

    private final V2TIMManager device;

    V2TIMGroupManager(V2TIMManager device) {
        this.device = device;
    }

    /** Answers with a new group id; keeps no group state. */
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
        String groupID = "@TGS#" + ImRelay.newId();
        if (callback != null) {
            ImRelay.post(() -> callback.onSuccess(groupID));
        }
    }
}
