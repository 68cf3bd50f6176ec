package coml.plxx.meeting.im;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

import coml.plxx.meeting.data.local.LocalDataSourceImpl;
import coml.plxx.meeting.model.bean.user.UserBody;
import coml.plxx.meeting.utils.LogUtils;

/**
 * The app's IM session: sets up the IM SDK, logs in and out, and holds the listener told when the
 * account was logged in elsewhere.
 */
public class IMManager {

    /** Used when the stored user carries no numeric SDKAppID. */
    private static final int DEFAULT_SDK_APP_ID = 1400513185;

    private static IMManager sInstance;

    private Context mContext;
    private LoginStateListener loginStateListener;

    public interface ActionCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }

    private IMManager() {
    }

    /** Created on first use, with or without a context. */
    public static synchronized IMManager sharedInstance() {
        if (sInstance == null) {
            sInstance = new IMManager();
        }
        return sInstance;
    }

    public static synchronized IMManager sharedInstance(Context context) {
        IMManager manager = sharedInstance();
        if (manager.mContext == null && context != null) {
            manager.mContext = context.getApplicationContext();
        }
        return manager;
    }

    public boolean isLogin() {
        return V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED;
    }

    /**
     * Sets up the SDK with sdkListener and logs in as userId (the user's sysId). The SDKAppID comes
     * from the stored user.
     */
    public void initIMSDK(Context context, String userId, String userSig, V2TIMSDKListener sdkListener,
                          ActionCallback callback) {
        if (context != null && mContext == null) {
            mContext = context.getApplicationContext();
        }
        V2TIMManager manager = V2TIMManager.getInstance();
        if (!manager.initSDK(mContext, sdkAppId(), new V2TIMSDKConfig(), sdkListener)) {
            if (callback != null) {
                callback.onFailed(-1, "initSDK failed");
            }
            return;
        }
        manager.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.i("IM login success: " + userId);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.i("IM login failed: " + code + " " + desc);
                if (callback != null) {
                    callback.onFailed(code, desc);
                }
            }
        });
    }

    /** Logs out of IM; isLogin() is false from here on. */
    public void out() {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtils.i("IM logout success");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtils.i("IM logout failed: " + code + " " + desc);
            }
        });
    }

    public LoginStateListener getLoginStateListener() {
        return loginStateListener;
    }

    public void setOnLoginSateListener(LoginStateListener listener) {
        this.loginStateListener = listener;
    }

    private static int sdkAppId() {
        UserBody user = LocalDataSourceImpl.getInstance().getUser();
        if (user != null && user.getSdkAppid() != null) {
            try {
                return Integer.parseInt(user.getSdkAppid().trim());
            } catch (NumberFormatException ignored) {
                // falls back to the default below
            }
        }
        return DEFAULT_SDK_APP_ID;
    }
}
