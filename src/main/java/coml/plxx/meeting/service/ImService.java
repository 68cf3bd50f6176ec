/*
 * Keeps a foreground Android service alive that signs the user into the IM SDK, then into
 * TRTCMeeting, and routes incoming IM signalling to the meeting or to the call screen. start
 * launches it once; onCreate posts the foreground notification, then logs in to IM unless already
 * logged in, and calls initImData only after that login succeeds, or at once. initImData logs into
 * TRTCMeeting before registering imRecvListener. That listener passes rejections, busy signals and
 * timeouts to the meeting delegate as a user leaving, and opens CallAc for fresh invitations;
 * onDestroy undoes the listener and meeting setup.
 */
package coml.plxx.meeting.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.imsdk.v2.V2TIMSDKListener;

import coml.plxx.meeting.R;
import coml.plxx.meeting.data.local.LocalDataSourceImpl;
import coml.plxx.meeting.im.IMManager;
import coml.plxx.meeting.im.ImMeesageImpl;
import coml.plxx.meeting.im.ImMeesageMg;
import coml.plxx.meeting.im.ImRecvListener;
import coml.plxx.meeting.im.model.ImUserModel;
import coml.plxx.meeting.listener.onIMTimeOutListener;
import coml.plxx.meeting.model.trtc.TRTCMeeting;
import coml.plxx.meeting.model.trtc.TRTCMeetingCallback;
import coml.plxx.meeting.ui.call.CallAc;
import coml.plxx.meeting.utils.LogUtils;

public class ImService extends Service {
    private static final int NOTIFICATION_ID = 1001;
    /**
     * Set in initMeetingData; imRecvListener callbacks dereference it, so it must be set before
     * the listener is registered.
     */
    private TRTCMeeting mTRTCMeeting;
    private ImMeesageMg imMeesageMg;
    Notification mNotification;
    /**
     * Assigned in createForegroundNotification during onCreate; showNotifictionIcon relies on it
     * being set.
     */
    NotificationManager notificationManager;
    private onIMTimeOutListener onIMTimeOutListener;

    /**
     * Does nothing if the service is already running. On Android O and later the service is
     * started as a foreground service, which obliges onCreate to call startForeground promptly.
     */
    public static void start(Context context) {
        if (ServiceUtils.isServiceRunning(ImService.class)) {
            return;
        }
        Intent starter = new Intent(context, ImService.class);
        starter.putExtra("type", 10001);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(starter);
        } else {
            context.startService(starter);
        }
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, ImService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // startForeground comes first so the foreground-start deadline is met even while the IM
        // login below is still pending; the notification is also kept in mNotification.
        startForeground(NOTIFICATION_ID, mNotification = createForegroundNotification());
        IMManager imManager = IMManager.sharedInstance(this);
        LogUtils.i("imManager---" + imManager);
        // When IM is already logged in, setup continues at once; otherwise initImData runs only
        // from the login success callback, so after a failed IM login neither the meeting login
        // nor the listener starts.
        if (!imManager.isLogin()) {
            String sdkAppId = LocalDataSourceImpl.getInstance().getUser().getSysId();
            String userSig = LocalDataSourceImpl.getInstance().getUser().getUserSig();
            LogUtils.i("imManager--userSig-" + userSig);
            imManager.initIMSDK(this, sdkAppId, userSig, new V2TIMSDKListener() {
                @Override
                public void onConnecting() {

                }

                @Override
                public void onConnectSuccess() {

                }

                @Override
                public void onConnectFailed(int i, String s) {
                    ToastUtils.showShort("登录失败" + i + "--" + s);
                }

                @Override
                public void onKickedOffline() {
                    super.onKickedOffline();
                    // Clears the local IM state first, then tells the registered login-state
                    // listener, if there is one, to log the user out.
                    IMManager.sharedInstance().out();//被挤下线,需要清除数据
                    if (IMManager.sharedInstance().getLoginStateListener() != null) {
                        IMManager.sharedInstance().getLoginStateListener().outLogin();
                    }
                }
            }, new IMManager.ActionCallback() {
                @Override
                public void onSuccess() {
                    initImData();
                }

                @Override
                public void onFailed(int code, String msg) {
                    ToastUtils.showShort("设备信息获取失败");
                }
            });
        } else {
            initImData();
        }

    }

    public void initImData() {
        // Order matters: mTRTCMeeting must exist before imRecvListener can receive callbacks that
        // use it.
        initMeetingData();
        imMeesageMg = ImMeesageImpl.sharedInstance(this);
        imMeesageMg.addDelegate(imRecvListener);
        imMeesageMg.init();
    }

    ImRecvListener imRecvListener = new ImRecvListener() {
        @Override
        public void reject(String user) {
            // Passes the rejection on as that user leaving the room; without a meeting delegate
            // nothing happens, not even the toast.
            if (mTRTCMeeting.getmTRTCMeetingDelegate() != null) {
                ToastUtils.showShort("对方拒绝了通话");
                mTRTCMeeting.getmTRTCMeetingDelegate().onUserLeaveRoom(user);
            }
        }

        @Override
        public void onLineBusy(String user) {
            ToastUtils.showShort("对方忙线中");
            if (mTRTCMeeting.getmTRTCMeetingDelegate() != null) {
                mTRTCMeeting.getmTRTCMeetingDelegate().onUserLeaveRoom(user);
            }
        }

        @Override
        public void onInvited(ImUserModel imUserModel) {
            LogUtils.i("onInvited---:" + (System.currentTimeMillis() - imUserModel.getServerTime()) + "sytime:" + System.currentTimeMillis() + "Server:" + imUserModel.getServerTime());
            // Drops invitations that have no server time or are at least 60 seconds old by the
            // device clock. For example, a server time 70,000 ms ago exceeds 60 * 1000 and is
            // ignored, while one 5,000 ms ago opens the incoming-call screen.
            if (imUserModel.getServerTime() == 0 || System.currentTimeMillis() - imUserModel.getServerTime() >= 60 * 1000)
                return;
            CallAc.startBeingCall(ImService.this, imUserModel);
        }

        @Override
        public void TextMsg(ImUserModel imUserModel) {

        }

        @Override
        public void onTimeOut(String user) {
            if (mTRTCMeeting.getmTRTCMeetingDelegate() != null) {
                mTRTCMeeting.getmTRTCMeetingDelegate().onUserLeaveRoom(user);
            }
        }
    };

    private void initMeetingData() {
        mTRTCMeeting = TRTCMeeting.sharedInstance(this);
        String sdkAppId = LocalDataSourceImpl.getInstance().getUser().getSysId();
        String userSig = LocalDataSourceImpl.getInstance().getUser().getUserSig();

        // Integer.parseInt throws NumberFormatException if SdkAppid is not a decimal integer, and
        // nothing here catches it.
        int sdkAppId2 = Integer.parseInt(LocalDataSourceImpl.getInstance().getUser().getSdkAppid());
        // The login result is only logged and is not passed on to any caller.
        mTRTCMeeting.login(sdkAppId2, sdkAppId, userSig, new TRTCMeetingCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                LogUtils.i("code---" + code + "---" + msg);
            }
        });
    }

    private Notification createForegroundNotification() {
        final String CHANNEL_ID = "notification_channel_id_01";
        // Besides building the notification, this stores the manager for later use by
        // showNotifictionIcon.
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // On Android O and later a notification needs an existing channel, so the channel is
        // created before the builder refers to CHANNEL_ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID,
                    "TRTC Foreground Service Notification",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Channel description");
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        builder.setSmallIcon(R.mipmap.icon);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText(getString(R.string.working));
        builder.setWhen(System.currentTimeMillis());
        return builder.build();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each teardown step is guarded because initImData may never have run, for example when
        // the IM login failed.
        if (imMeesageMg != null)
            imMeesageMg.removeDelegate(imRecvListener);
        if (mTRTCMeeting != null)
            mTRTCMeeting.destroyMeeting(0, null);
        if (mTRTCMeeting != null)
            mTRTCMeeting.setDelegate(null);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Stops the service when the app's task is removed.
        stopSelf();
    }

    /**
     * Posts a high-priority incoming video call notification on its own vibrating channel; it uses
     * notificationManager, so it must run after onCreate.
     */
    public void showNotifictionIcon() {
        String id = "notification_channel_id_02";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(id,
                    "TRTC Foreground Service Notification",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Channel description");
            // Pattern in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
            channel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            channel.enableVibration(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, id);
        Notification notification = builder
                .setContentTitle("您有一个视频通话")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.icon)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.icon))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
        // Id 10001 differs from NOTIFICATION_ID, so this does not replace the foreground
        // notification, though a repeat call replaces the previous call notification.
        notificationManager.notify(10001, notification);

    }
}
