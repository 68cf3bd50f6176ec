package com.tencent.imsdk.v2;

/** Stand-in: SDK settings (none are used). */
public class V2TIMSDKConfig {
}
