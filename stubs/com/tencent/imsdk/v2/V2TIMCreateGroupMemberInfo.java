package com.tencent.imsdk.v2;

/** Stand-in: a member named when creating a group. */
public class V2TIMCreateGroupMemberInfo {
}
