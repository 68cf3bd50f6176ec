package com.tencent.imsdk.v2;

/** Stand-in: the sender of a group message (the stand-in relays no group messages). */
public class V2TIMGroupMemberInfo {
}
