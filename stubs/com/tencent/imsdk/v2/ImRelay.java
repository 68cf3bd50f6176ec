// Part of the stand-in for the Tencent IM SDK (Android-only native code and a cloud server, not to
// be had here), not an SDK class: the in-process relay that plays the IM cloud for every V2TIMManager
// ("device") in this process.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

/**
 * It keeps who is logged in, one device per user id: a second login of the same user id kicks the
 * older device ({@link V2TIMSDKListener#onKickedOffline()}). A C2C message goes to the listeners of
 * the receiver's logged-in device, stamped with the sender ({@link V2TIMUserInfo#getUserID()}) and a
 * fresh msgID, and is posted on the Android main looper. A message to a user who is not logged in is
 * dropped (there is no offline store).
 * <p>
 * {@link #sendText} and {@link #sendCustom} let code outside any device (the back-end server
 * stand-in, a test) send as any user id; they can be called from any thread.
 */
public final class ImRelay {

    private static final Map<String, V2TIMManager> LOGINS = new HashMap<>();
    private static final AtomicLong SEQ = new AtomicLong();

    private ImRelay() {
    }

    /** Sends a C2C text message from {@code senderUserId} to {@code receiverUserId}; returns its msgID. */
    public static String sendText(String senderUserId, String receiverUserId, String text) {
        Objects.requireNonNull(text, "text");
        String msgID = newMsgID(senderUserId);
        relay(msgID, senderUserId, receiverUserId, text, null);
        return msgID;
    }

    /** Logs every device out and drops their message listeners and SDK set-up (for use between tests). */
    public static void reset() {
        List<V2TIMManager> devices = new ArrayList<>();
        devices.add(V2TIMManager.getInstance());
        synchronized (ImRelay.class) {
            devices.addAll(LOGINS.values());
            LOGINS.clear();
        }
        for (V2TIMManager device : devices) {
            device.clear();
        }
    }

    // ---- used by the stand-in's SDK classes ----

    static String newMsgID(String senderUserId) {
        return senderUserId + "-" + System.currentTimeMillis() + "-" + SEQ.incrementAndGet();
    }

    static String newId() {
        return Long.toString(SEQ.incrementAndGet());
    }

    /** Routes a message to the receiver's device as it stands now; the listeners are taken on delivery. */
    static void relay(String msgID, String senderUserId, String receiverUserId, String text, byte[] data) {
        Objects.requireNonNull(senderUserId, "senderUserId");
        Objects.requireNonNull(receiverUserId, "receiverUserId");
        V2TIMManager device;
        synchronized (ImRelay.class) {
            device = LOGINS.get(receiverUserId);
        }
        if (device == null) {
            return;
        }
        V2TIMUserInfo sender = new V2TIMUserInfo(senderUserId);
        byte[] copy = data == null ? null : data.clone();
        post(() -> device.receiveC2C(msgID, sender, receiverUserId, text, copy));
    }

    /** Logs {@code device} in as {@code userId}, kicking any other device logged in as that user. */
    static void login(V2TIMManager device, String userId) {
        V2TIMManager kicked;
        synchronized (ImRelay.class) {
            String previous = device.loginUser;
            if (previous != null && !previous.equals(userId) && LOGINS.get(previous) == device) {
                LOGINS.remove(previous);
            }
            kicked = LOGINS.put(userId, device);
            device.loginUser = userId;
            if (kicked == device) {
                kicked = null;
            } else if (kicked != null) {
                kicked.loginUser = null;
            }
        }
        if (kicked != null) {
            kicked.kickedOffline();
        }
    }

    static void logout(V2TIMManager device) {
        synchronized (ImRelay.class) {
            String user = device.loginUser;
            if (user != null && LOGINS.get(user) == device) {
                LOGINS.remove(user);
            }
            device.loginUser = null;
        }
    }

    static synchronized boolean isLoggedInAs(V2TIMManager device, String userId) {
        return userId != null && userId.equals(device.loginUser) && LOGINS.get(userId) == device;
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
