// Stand-in for com.tencent.android.tpush.XGPushManager of Tencent's push SDK (TPNS, not served by
// any registry). No push service can be reached here: registerPush answers on the main thread with
// onSuccess and a device token made up once per process (flag 0), and no message is ever delivered.
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class XGPushManager {
    private static final String TOKEN = "local-" + UUID.randomUUID().toString().replace("-", "");

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(TOKEN, 0));
    }
}
