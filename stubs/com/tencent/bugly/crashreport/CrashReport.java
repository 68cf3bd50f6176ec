// Stand-in for com.tencent.bugly.crashreport.CrashReport of Tencent Bugly. The served crashreport
// AAR initialises under Robolectric, but then runs `logcat`, leaves its own non-daemon threads, throws
// in them, and on an uncaught exception tries to upload the report to a Tencent host; none of that
// can work or is wanted here. This one logs an uncaught exception under the "CrashReport" tag and
// hands it on to the handler that was installed before it.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static String appId;

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug) {
        boolean installed = CrashReport.appId != null;
        CrashReport.appId = appId;
        if (isDebug) Log.d(TAG, "crash reports for app " + appId + " are logged locally");
        if (installed) return;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e(TAG, "uncaught exception in " + thread.getName() + " (app " + CrashReport.appId + ")", error);
            if (previous != null) previous.uncaughtException(thread, error);
        });
    }
}
