// Stand-in for com.tencent.imsdk.v2.V2TIMGroupMemberInfo of the Tencent IM SDK (Android-only native
// code and a cloud server, not to be had here): the sender of a group message (the stand-in relays
// no group messages).
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
}
