// Stand-in for com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo of the Tencent IM SDK (Android-only
// native code and a cloud server, not to be had here): a member named when creating a group.
package com.tencent.imsdk.v2;

public class V2TIMCreateGroupMemberInfo {
}
