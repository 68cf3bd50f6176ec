// Stand-in for com.tencent.trtc.TRTCCloud, the engine of the TRTC media SDK (Android-only native
// code that needs a media server and a camera, not to be had here).
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Rooms live in this process: an engine that enters a room is told who is already there and
 * with what audio and video, and the others are told when it enters, leaves, or switches its audio or
 * video; custom commands go to every other member of the room. Where a picture would be rendered, the
 * {@link TXCloudVideoView} shows a plain placeholder. Callbacks arrive on the main thread, later, as
 * the SDK's do.
 *
 * <p>Not in the SDK: {@link #createInstance(Context)} (a second engine, so that a test can play another
 * member in the same process), and the server side of the room service, {@link #dismissRoom(int)} and
 * {@link #removeUser(int, String)} (what the SDK's REST API DismissRoom / RemoveUser do), with
 * {@link #getRoomMembers(int)}.
 */
public class TRTCCloud {

    private static final Object LOCK = new Object();
    /** roomId → the engines in it, by userId, in order of entry. */
    private static final Map<Integer, LinkedHashMap<String, TRTCCloud>> ROOMS = new HashMap<>();
    private static TRTCCloud sShared;
    private static Handler sMain;

    private volatile TRTCCloudListener mListener;
    private String mUserId;
    private int mRoomId;
    private boolean mInRoom;
    /** Bumped on every enter and exit, so that events of an earlier stay are dropped. */
    private int mSession;
    private int mSeq;

    private boolean mAudioStarted;
    private boolean mVideoStarted;
    private TXCloudVideoView mLocalView;
    private final Map<String, TXCloudVideoView> mRemoteViews = new HashMap<>();

    protected TRTCCloud() {
    }

    public static TRTCCloud sharedInstance(Context context) {
        synchronized (LOCK) {
            if (sShared == null) {
                sShared = new TRTCCloud();
            }
            return sShared;
        }
    }

    /** Not in the SDK: a new engine, apart from the shared one, to play another member of a room. */
    public static TRTCCloud createInstance(Context context) {
        return new TRTCCloud();
    }

    public void setListener(TRTCCloudListener listener) {
        mListener = listener;
    }

    // ------------------------------------------------------------------ room

    public void enterRoom(TRTCCloudDef.TRTCParams param, int scene) {
        if (param == null || param.userId == null || param.userId.isEmpty() || param.roomId <= 0) {
            final int session = mSession;
            post(this, session, l -> l.onEnterRoom(-3316));
            return;
        }
        if (mInRoom) {
            exitRoom();
        }
        List<TRTCCloud> others;
        TRTCCloud older;
        synchronized (LOCK) {
            LinkedHashMap<String, TRTCCloud> room = ROOMS.computeIfAbsent(param.roomId, k -> new LinkedHashMap<>());
            older = room.remove(param.userId);
            others = new ArrayList<>(room.values());
            mUserId = param.userId;
            mRoomId = param.roomId;
            mInRoom = true;
            mSession++;
            room.put(mUserId, this);
        }
        if (older != null && older != this) {
            // the same user entering again pushes out the older entry
            older.leftByServer(1, false);
        }
        final int session = mSession;
        final long start = System.currentTimeMillis();
        post(this, session, l -> l.onEnterRoom(Math.max(1, System.currentTimeMillis() - start)));
        for (TRTCCloud other : others) {
            final String id = other.mUserId;
            final boolean audio = other.audioOn();
            final boolean video = other.videoOn();
            post(this, session, l -> {
                l.onRemoteUserEnterRoom(id);
                if (audio) {
                    l.onUserAudioAvailable(id, true);
                }
                if (video) {
                    l.onUserVideoAvailable(id, true);
                }
            });
        }
        final String me = mUserId;
        final boolean audio = audioOn();
        final boolean video = videoOn();
        for (TRTCCloud other : others) {
            post(other, other.mSession, l -> {
                l.onRemoteUserEnterRoom(me);
                if (audio) {
                    l.onUserAudioAvailable(me, true);
                }
                if (video) {
                    l.onUserVideoAvailable(me, true);
                }
            });
        }
        if (mLocalView != null && mVideoStarted) {
            runOnMain(() -> mLocalView.showPicture(me, true));
        }
    }

    public void exitRoom() {
        if (!mInRoom) {
            return;
        }
        final String me = mUserId;
        List<TRTCCloud> others = leaveRoomList();
        for (TRTCCloud other : others) {
            post(other, other.mSession, l -> l.onRemoteUserLeaveRoom(me, 0));
            other.dropRemoteView(me);
        }
        mSession++;
        clearRemoteViews();
        post(this, mSession, l -> l.onExitRoom(0));
    }

    /** Not in the SDK (its REST API DismissRoom): everyone in the room is put out, with onExitRoom(2). */
    public static void dismissRoom(int roomId) {
        List<TRTCCloud> members;
        synchronized (LOCK) {
            LinkedHashMap<String, TRTCCloud> room = ROOMS.get(roomId);
            members = room == null ? new ArrayList<>() : new ArrayList<>(room.values());
        }
        for (TRTCCloud member : members) {
            member.leftByServer(2, false);
        }
    }

    /** Not in the SDK (its REST API RemoveUser): the user is put out with onExitRoom(1), the others see them leave. */
    public static void removeUser(int roomId, String userId) {
        TRTCCloud member;
        synchronized (LOCK) {
            LinkedHashMap<String, TRTCCloud> room = ROOMS.get(roomId);
            member = room == null ? null : room.get(userId);
        }
        if (member != null) {
            member.leftByServer(1, true);
        }
    }

    /** Not in the SDK: the userIds in a room, in order of entry. */
    public static List<String> getRoomMembers(int roomId) {
        synchronized (LOCK) {
            LinkedHashMap<String, TRTCCloud> room = ROOMS.get(roomId);
            return room == null ? new ArrayList<>() : new ArrayList<>(room.keySet());
        }
    }

    private void leftByServer(int reason, boolean tellOthers) {
        if (!mInRoom) {
            return;
        }
        final String me = mUserId;
        List<TRTCCloud> others = leaveRoomList();
        if (tellOthers) {
            for (TRTCCloud other : others) {
                post(other, other.mSession, l -> l.onRemoteUserLeaveRoom(me, 2));
                other.dropRemoteView(me);
            }
        }
        mSession++;
        clearRemoteViews();
        post(this, mSession, l -> l.onExitRoom(reason));
    }

    /** Takes this engine out of its room; returns who is still there. */
    private List<TRTCCloud> leaveRoomList() {
        synchronized (LOCK) {
            mInRoom = false;
            LinkedHashMap<String, TRTCCloud> room = ROOMS.get(mRoomId);
            if (room == null) {
                return new ArrayList<>();
            }
            if (room.get(mUserId) == this) {
                room.remove(mUserId);
            }
            if (room.isEmpty()) {
                ROOMS.remove(mRoomId);
            }
            return new ArrayList<>(room.values());
        }
    }

    // ------------------------------------------------------------------ local video

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        if (mLocalView != null && mLocalView != view) {
            final TXCloudVideoView old = mLocalView;
            runOnMain(old::clearPicture);
        }
        mLocalView = view;
        boolean was = videoOn();
        mVideoStarted = true;
        if (view != null) {
            final String label = mUserId == null ? "me" : mUserId;
            runOnMain(() -> view.showPicture(label, true));
        }
        videoChanged(was);
    }

    public void stopLocalPreview() {
        boolean was = videoOn();
        mVideoStarted = false;
        if (mLocalView != null) {
            final TXCloudVideoView view = mLocalView;
            runOnMain(view::clearPicture);
            mLocalView = null;
        }
        videoChanged(was);
    }

    public void switchCamera() {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    // ------------------------------------------------------------------ remote video

    public void startRemoteView(String userId, TXCloudVideoView view) {
        if (userId == null || view == null) {
            return;
        }
        TXCloudVideoView old = mRemoteViews.put(userId, view);
        if (old != null && old != view) {
            runOnMain(old::clearPicture);
        }
        TRTCCloud remote = member(userId);
        if (remote != null && remote.videoOn()) {
            runOnMain(() -> view.showPicture(userId, false));
        }
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        startRemoteView(userId, view);
    }

    public void stopRemoteView(String userId) {
        TXCloudVideoView view = mRemoteViews.remove(userId);
        if (view != null) {
            runOnMain(view::clearPicture);
        }
    }

    public void stopRemoteView(String userId, int streamType) {
        stopRemoteView(userId);
    }

    public void stopAllRemoteView() {
        clearRemoteViews();
    }

    // ------------------------------------------------------------------ audio

    public void startLocalAudio() {
        boolean was = audioOn();
        mAudioStarted = true;
        audioChanged(was);
    }

    public void startLocalAudio(int quality) {
        startLocalAudio();
    }

    public void stopLocalAudio() {
        boolean was = audioOn();
        mAudioStarted = false;
        audioChanged(was);
    }

    public void setAudioRoute(int route) {
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
    }

    // ------------------------------------------------------------------ custom commands

    /**
     * Relays data to every other member of the room (onRecvCustomCmdMsg). False when not in a room,
     * when data is null or longer than 1 KB, or when cmdID is outside 1..10, as the SDK answers.
     */
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        if (!mInRoom || data == null || data.length > 1024 || cmdID < 1 || cmdID > 10) {
            return false;
        }
        final String me = mUserId;
        final int seq = ++mSeq;
        for (TRTCCloud other : othersInRoom()) {
            final byte[] copy = data.clone();
            post(other, other.mSession, l -> l.onRecvCustomCmdMsg(me, cmdID, seq, copy));
        }
        return true;
    }

    // ------------------------------------------------------------------ internals

    private boolean audioOn() {
        return mAudioStarted;
    }

    private boolean videoOn() {
        return mVideoStarted;
    }

    private void audioChanged(boolean was) {
        final boolean now = audioOn();
        if (!mInRoom || was == now) {
            return;
        }
        final String me = mUserId;
        for (TRTCCloud other : othersInRoom()) {
            post(other, other.mSession, l -> l.onUserAudioAvailable(me, now));
        }
    }

    private void videoChanged(boolean was) {
        final boolean now = videoOn();
        if (!mInRoom || was == now) {
            return;
        }
        final String me = mUserId;
        for (TRTCCloud other : othersInRoom()) {
            final TRTCCloud target = other;
            final int session = other.mSession;
            runOnMain(() -> {
                if (target.mSession != session) {
                    return;
                }
                TXCloudVideoView view = target.mRemoteViews.get(me);
                if (view != null) {
                    if (now) {
                        view.showPicture(me, false);
                    } else {
                        view.clearPicture();
                    }
                }
                TRTCCloudListener l = target.mListener;
                if (l != null) {
                    l.onUserVideoAvailable(me, now);
                }
            });
        }
    }

    private TRTCCloud member(String userId) {
        synchronized (LOCK) {
            if (!mInRoom) {
                return null;
            }
            LinkedHashMap<String, TRTCCloud> room = ROOMS.get(mRoomId);
            return room == null ? null : room.get(userId);
        }
    }

    private List<TRTCCloud> othersInRoom() {
        synchronized (LOCK) {
            List<TRTCCloud> list = new ArrayList<>();
            LinkedHashMap<String, TRTCCloud> room = ROOMS.get(mRoomId);
            if (mInRoom && room != null) {
                for (TRTCCloud c : room.values()) {
                    if (c != this) {
                        list.add(c);
                    }
                }
            }
            return list;
        }
    }

    private void dropRemoteView(String userId) {
        runOnMain(() -> {
            TXCloudVideoView view = mRemoteViews.get(userId);
            if (view != null) {
                view.clearPicture();
            }
        });
    }

    private void clearRemoteViews() {
        runOnMain(() -> {
            List<TXCloudVideoView> views = new ArrayList<>(mRemoteViews.values());
            mRemoteViews.clear();
            for (TXCloudVideoView v : views) {
                v.clearPicture();
            }
        });
    }

    /** Delivers a callback to target's listener on the main thread, unless target has left or re-entered since. */
    private static void post(TRTCCloud target, int session, Consumer<TRTCCloudListener> event) {
        runOnMain(() -> {
            if (target.mSession != session) {
                return;
            }
            TRTCCloudListener l = target.mListener;
            if (l != null) {
                event.accept(l);
            }
        });
    }

    private static void runOnMain(Runnable r) {
        synchronized (LOCK) {
            if (sMain == null || sMain.getLooper() != Looper.getMainLooper()) {
                sMain = new Handler(Looper.getMainLooper());
            }
        }
        sMain.post(r);
    }
}
