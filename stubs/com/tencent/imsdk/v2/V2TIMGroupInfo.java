// Stand-in for com.tencent.imsdk.v2.V2TIMGroupInfo of the Tencent IM SDK (Android-only native code
// and a cloud server, not to be had here): a group's profile (the app sets nothing in it).
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
}
