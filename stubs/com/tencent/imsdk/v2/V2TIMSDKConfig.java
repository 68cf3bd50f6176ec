// Stand-in for com.tencent.imsdk.v2.V2TIMSDKConfig of the Tencent IM SDK (Android-only native code
// and a cloud server, not to be had here): SDK settings (none are used).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
