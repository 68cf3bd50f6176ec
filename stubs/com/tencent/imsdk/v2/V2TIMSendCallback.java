// Stand-in for com.tencent.imsdk.v2.V2TIMSendCallback of the Tencent IM SDK (Android-only native
// code and a cloud server, not to be had here): the answer to a message send (the stand-in reports
// no progress).
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
