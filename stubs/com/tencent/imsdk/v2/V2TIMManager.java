// Stand-in for com.tencent.imsdk.v2.V2TIMManager, the entry point of the Tencent IM SDK (Android-only
// native code and a cloud server, not to be had here). Messages travel through ImRelay, the IM cloud
// in this process; callbacks come on the main looper.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

/** Each instance is one "device"; {@link #getInstance()} is this process's device. */
public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    // Error codes as in the SDK's BaseConstants.
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static V2TIMManager sInstance;

    private final CopyOnWriteArrayList<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    private final V2TIMGroupManager groupManager = new V2TIMGroupManager(this);
    private volatile boolean sdkInited;
    private volatile V2TIMSDKListener sdkListener;
    /** Written only under ImRelay's lock. */
    volatile String loginUser;

    public static synchronized V2TIMManager getInstance() {
        if (sInstance == null) {
            sInstance = new V2TIMManager();
        }
        return sInstance;
    }

    /**
     * Not in the SDK: a further, independent device (e.g. a test playing a second user). It needs
     * {@link #initSDK} and {@link #login} like the process's own device.
     */
    public V2TIMManager() {
    }

    public static V2TIMMessageManager getMessageManager() {
        return getInstance().messageManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return getInstance().groupManager;
    }

    /** Any app id and config are accepted; a second call replaces the listener. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        sdkInited = true;
        sdkListener = listener;
        if (listener != null) {
            ImRelay.post(() -> {
                listener.onConnecting();
                listener.onConnectSuccess();
            });
        }
        return true;
    }

    /** Any non-empty userSig is accepted. Logging in kicks another device logged in as the same user. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!sdkInited) {
            fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not init");
            return;
        }
        if (isEmpty(userID) || isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        ImRelay.login(this, userID);
        if (callback != null) {
            ImRelay.post(callback::onSuccess);
        }
    }

    public void logout(V2TIMCallback callback) {
        ImRelay.logout(this);
        if (callback != null) {
            ImRelay.post(callback::onSuccess);
        }
    }

    public int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null) {
            simpleMsgListeners.addIfAbsent(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return send(V2TIMMessage.custom(customData), userID, callback);
    }

    // ---- stand-in internals ----

    /** Sends {@code message} as the logged-in user to {@code userID}; returns its msgID, or null on error. */
    String send(V2TIMMessage message, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        String sender = loginUser;
        if (sender == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (message == null || isEmpty(userID)) {
            fail(callback, ERR_INVALID_PARAMETERS, "message or userID is empty");
            return null;
        }
        message.sender = sender;
        message.userID = userID;
        ImRelay.relay(message.msgID, sender, userID, message.text, message.customData);
        if (callback != null) {
            ImRelay.post(() -> callback.onSuccess(message));
        }
        return message.msgID;
    }

    void receiveC2C(String msgID, V2TIMUserInfo sender, String receiverUserId, String text, byte[] customData) {
        if (!ImRelay.isLoggedInAs(this, receiverUserId)) {
            return;
        }
        for (V2TIMSimpleMsgListener listener : simpleMsgListeners) {
            if (text != null) {
                listener.onRecvC2CTextMessage(msgID, sender, text);
            } else {
                listener.onRecvC2CCustomMessage(msgID, sender, customData);
            }
        }
    }

    /** Called by ImRelay after another device logged in as this device's user. */
    void kickedOffline() {
        V2TIMSDKListener listener = sdkListener;
        if (listener != null) {
            ImRelay.post(listener::onKickedOffline);
        }
    }

    void clear() {
        ImRelay.logout(this);
        simpleMsgListeners.clear();
        sdkInited = false;
        sdkListener = null;
    }

    static void fail(V2TIMValueCallback<?> callback, int code, String desc) {
        if (callback != null) {
            ImRelay.post(() -> callback.onError(code, desc));
        }
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) {
            ImRelay.post(() -> callback.onError(code, desc));
        }
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
