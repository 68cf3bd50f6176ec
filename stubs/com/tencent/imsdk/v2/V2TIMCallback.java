// Stand-in for com.tencent.imsdk.v2.V2TIMCallback of the Tencent IM SDK (Android-only native code
// and a cloud server, not to be had here): the answer to a call that returns nothing, given on the
// main looper.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
