package coml.plxx.meeting.listener;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception before the default handler ends the process.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    private Context mContext;
    private boolean mInstalled;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * The handler found at the first call is the one passed on to; a later call (a new Application
     * in the same process) only installs this one again, so no handler is chained twice.
     */
    public void init(Context context) {
        mContext = context.getApplicationContext();
        if (!mInstalled) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            mInstalled = true;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("CrashHandler", mContext.getPackageName() + " crashed in " + thread.getName(), ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
