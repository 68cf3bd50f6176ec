/*
 * Application subclass that sets up app-wide services once, at process start: a library context
 * helper, a static handle to itself, operation utilities, a custom crash handler, crash reporting
 * and push registration. Push registration reports its outcome only through the log, with the
 * device token on success or the error code and message on failure.
 */
package coml.plxx.meeting.app;

import android.app.Application;

import com.github.guanpy.wblib.utils.AppContextUtil;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.crashreport.CrashReport;

import coml.plxx.meeting.listener.CrashHandler;
import coml.plxx.meeting.utils.LogUtils;
import coml.plxx.meeting.utils.OperationUtils;

public class AppPl extends Application {

    private static AppPl instance;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextUtil.init(this);
        // Assigned before the inits that follow, so any of them that calls getInstance gets this
        // application; before onCreate runs, getInstance returns null.
        instance = this;
        OperationUtils.getInstance().init();
        CrashHandler.getInstance().init(this);
        CrashReport.initCrashReport(getApplicationContext(), "BUGLY_APP_ID", false);
        initPush();
    }

    public void initPush(){
        XGPushConfig.setMiPushAppId(getApplicationContext(), "MIPUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(getApplicationContext(), "MIPUSH_APP_KEY");
        XGPushConfig.enableOtherPush(getApplicationContext(), true);
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                LogUtils.i("TPush注册成功，设备token为：" + data);
            }
            @Override
            public void onFail(Object data, int errCode, String msg) {
                LogUtils.i( "TPush注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
    }

    public static synchronized AppPl getInstance() {
        return instance;
    }
}
