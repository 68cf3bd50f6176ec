// Stand-in for com.tencent.imsdk.v2.V2TIMValueCallback of the Tencent IM SDK (Android-only native
// code and a cloud server, not to be had here): the answer to a call that returns a value, given on
// the main looper.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
