// Stand-in for com.tencent.android.tpush.XGIOperateCallback of Tencent's push SDK (TPNS, not served
// by any registry): the answer to a push operation such as registerPush.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
