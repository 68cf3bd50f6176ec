// Stand-in for com.tencent.android.tpush.XGPushConfig of Tencent's push SDK (TPNS, not served by
// any registry): keeps the vendor-channel settings the app passes in. No push service can be
// reached here, so nothing else uses them.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static String miPushAppId;
    static String miPushAppKey;
    static boolean otherPushEnabled;

    public static void setMiPushAppId(Context context, String appId) {
        miPushAppId = appId;
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        miPushAppKey = appKey;
    }

    public static void enableOtherPush(Context context, boolean enable) {
        otherPushEnabled = enable;
    }
}
