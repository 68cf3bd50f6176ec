package coml.plxx.meeting.utils;

import android.util.Log;

/**
 * The app's own log line.
 */
public class LogUtils {

    private static final String TAG = "meeting";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
