/*
 * Runs one meeting screen from entry to close: initData reads the room, builds the member list
 * with self first, pages it into the grid, sets up the head bar and enters the TRTC room, after
 * which room events add, remove and redraw members. mMemberEntityList is the single source of
 * members; mPages is always rebuilt from it, and notifyMember maps a flat index to a page and a
 * tile for partial redraws. Leaving goes through the server first (leave), then closeRoom on the
 * server's answer or the leave timeout, which leaves or dismisses the TRTC room and finishes;
 * mLeaving and mClosed keep each step to one run. onDestroy undoes only what initData set up,
 * using mSelf as the sign that setup got that far.
 */
package coml.plxx.meeting.ui.meet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.guanpy.wblib.utils.OperationUtils;
import com.tencent.trtc.TRTCCloudDef;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import coml.plxx.meeting.R;
import coml.plxx.meeting.adapter.MeetMainAdapter;
import coml.plxx.meeting.adapter.MemberItemAdapter;
import coml.plxx.meeting.adapter.bean.MeetPayloads;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseActivity;
import coml.plxx.meeting.constant.LocalDataConst;
import coml.plxx.meeting.data.local.LocalDataSourceImpl;
import coml.plxx.meeting.databinding.MeetingMainFragmentBinding;
import coml.plxx.meeting.dialog.MeetExitDialog;
import coml.plxx.meeting.im.ImMeesageMg;
import coml.plxx.meeting.im.model.MeetingModel;
import coml.plxx.meeting.listener.OnMeetExitListener;
import coml.plxx.meeting.listener.onMeetingRoomListener;
import coml.plxx.meeting.model.bean.meet.MarkStateModel;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.model.bean.meet.MuteStateModel;
import coml.plxx.meeting.model.bean.user.UserBody;
import coml.plxx.meeting.model.trtc.MemberEntity;
import coml.plxx.meeting.model.trtc.TRTCMeeting;
import coml.plxx.meeting.model.trtc.TRTCMeetingDelegate;
import coml.plxx.meeting.service.RecordService;
import coml.plxx.meeting.ui.dialog.MeetDetailsDialog;
import coml.plxx.meeting.ui.dialog.MeetUserListDialog;
import coml.plxx.meeting.utils.MarkProtocolUtil;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;
import coml.plxx.meeting.widget.DrawMenuDialog;
import coml.plxx.meeting.widget.DrawPenView;
import coml.plxx.meeting.widget.MeetingHeadBarView;
import coml.plxx.meeting.widget.MeetingPageLayoutScreenManager;
import coml.plxx.meeting.widget.MeetingVideoView;
import coml.plxx.meeting.widget.PagerSnapHelper;
import coml.plxx.meeting.widget.UniversalAlertDialog;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The meeting room. Every way into a meeting ends here: the meeting screens leave the room in the
 * shared MeetingFgViewModel (roomId, hostId, jionMeeting, mic and camera choices) and start this with
 * no extras; the address book's calls pass sysId, hostId, userName, roomId, userAvatar and the invited
 * "memberEntities"; an accepted call passes only the other invitees. Extras win over the view model,
 * and what is used is written back to the view model for the dialogs opened here.
 *
 * <p>The host creates the TRTC room, everyone else enters it (the 9-digit roomId as an int). The
 * members are tiles, four to a page (self first), paged sideways; invitees show as tiles until they
 * enter, refuse or a minute passes. The bottom menu mutes, turns the camera, opens the member list,
 * records the screen and starts annotation; the head bar switches loudspeaker and camera, shows the
 * meeting details and leaves (the host can end the meeting for all). Host commands and annotation
 * strokes of the others arrive as TRTC custom commands (7, 1, 5).
 */
public class MeetingMainActivity extends BaseActivity<MeetingMainFragmentBinding, MeetingFgViewModel>
        implements TRTCMeetingDelegate, onMeetingRoomListener, OnMeetExitListener {

    /**
     * Keys of the address book's call; the mere presence of EXTRA_SYS_ID also marks this user as
     * the inviter.
     */
    public static final String EXTRA_SYS_ID = "sysId";
    public static final String EXTRA_HOST_ID = "hostId";
    public static final String EXTRA_USER_NAME = "userName";
    public static final String EXTRA_ROOM_ID = "roomId";
    public static final String EXTRA_USER_AVATAR = "userAvatar";
    public static final String EXTRA_MEMBER_ENTITIES = "memberEntities";

    /** Invitees who have not entered by then are dropped (the callee's call screen closes after 60 s too). */
    static final long CALL_TIMEOUT_MS = 60_000;
    /** Leaving does not wait longer than this for the server's answer. */
    static final long LEAVE_TIMEOUT_MS = 5_000;
    /**
     * Tiles per page: a member at flat index i sits on page i / 4 at tile i % 4. Example: index 5
     * is page 1, tile 1.
     */
    private static final int PAGE_SIZE = 4;

    /**
     * Both timeouts run here on the main thread, the same thread as the room events, so no state
     * needs locking.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the profile lookups; cleared in onDestroy so no result lands on a closed screen.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private TRTCMeeting mTRTCMeeting;
    private String mSelfId;
    private String mHostId;
    private String mRoomId;
    /**
     * The room id as an int; readRoom guarantees it is positive once it returns true.
     */
    private int mRoomNumber;
    /** Started from a call this user made (the address book): this user answers for the invitees' time-out. */
    private boolean mInviter;

    /**
     * Always index 0 of the member list: initMembers adds it first and removeMember refuses to
     * remove it.
     */
    private MemberEntity mSelf;
    private final List<MemberEntity> mMemberEntityList = new ArrayList<>();
    /**
     * Copies of slices of the member list; the adapter holds this same list object, so
     * rebuildPages clears and refills it rather than replacing it.
     */
    private final List<List<MemberEntity>> mPages = new ArrayList<>();
    private MeetMainAdapter mMeetMainAdapter;
    private MeetingPageLayoutScreenManager mPageLayoutManager;

    /**
     * Set once the TRTC room answers success.
     */
    private boolean mEntered;
    /**
     * A leave is under way (also set when entering failed); blocks a second leave and lets
     * isCloseMeeting close the room.
     */
    private boolean mLeaving;
    /**
     * closeRoom has run; every later close, room event or late enter answer becomes a no-op.
     */
    private boolean mClosed;
    private boolean mUseSpeaker = true;
    /**
     * Mirrors TRTCMeeting's own record so that switchCamera asks for the side that differs.
     */
    private boolean mFrontCamera = true;

    private boolean mAnnotating;
    private DrawMenuDialog mDrawMenuDialog;
    private MeetExitDialog mExitDialog;

    private boolean mRecording;
    private ActivityResultLauncher<Intent> mRecordLauncher;

    /** The leave under way ends the meeting for everyone (the host's "end"). */
    private boolean mEndMeeting;
    /**
     * Posted only once, in initMembers, and only when there are invitees.
     */
    private final Runnable mCallTimeout = this::dropUnansweredInvitees;
    /**
     * Reads mEndMeeting when it runs, so it closes the way the pending leave asked for.
     */
    private final Runnable mLeaveTimeout = () -> closeRoom(mEndMeeting);

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.meeting_main_fragment;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }

    @Override
    public void initParam() {
        // The flag belongs to the window, so the screen stays on until this activity finishes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void initViewObservable() {
        binding.setClickproxy(new Clickproxy());
        // the member list (MeetUserCountFg) toggles the own microphone and camera through these
        mViewModel.getMicEntity().observe(this, entity -> {
            // Compared by reference: only the own entity changes the own microphone; updates about
            // other members that pass through here are ignored.
            if (entity != null && mSelf != null && entity == mSelf) {
                setSelfAudio(entity.isAudioAvailable());
            }
        });
        mViewModel.getVideoEntity().observe(this, entity -> {
            if (entity != null && mSelf != null && entity == mSelf) {
                setSelfVideo(entity.isVideoAvailable());
            }
        });
        // a new host chosen in the member list (MeetUserCountFg sets it after the server agreed)
        mViewModel.hostId.observe(this, id -> {
            // updateHost writes the view model's hostId too, which fires this observer again; by
            // then mHostId equals id, so the second run stops here.
            if (id != null && mSelf != null && !id.equals(mHostId)) {
                updateHost(id);
            }
        });
        // leave, end and remove-a-member all answer here; only a leave asked for here closes the room
        mViewModel.getIsCloseMeeting().observe(this, closed -> {
            // closeRoom sets mClosed, so this and the leave timeout close the room only once
            // between them.
            if (Boolean.TRUE.equals(closed) && mLeaving) {
                closeRoom(mEndMeeting);
            }
        });
        mRecordLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled consent leaves recording off and the button text unchanged.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                startRecording(result.getResultCode(), result.getData());
            }
        });
    }

    @Override
    public void initData() {
        // On failure mSelf stays null, so onDestroy skips the cleanup of state that was never set.
        if (!readRoom()) {
            ToastUtils.showShort(getString(R.string.room_enter_failed, String.valueOf(mRoomId)));
            finish();
            return;
        }
        // Stored as true for as long as this screen is in a room; onDestroy stores false again.
        mViewModel.getModel().savaBool(LocalDataConst.Key.SIGNALING_EXTRA_KEY_LINE_BUSY, true);
        // the annotation overlay takes touches only in annotation mode (tag())
        OperationUtils.getInstance().ENABLE = false;
        // Order matters: the list must exist before the grid pages it, and enterRoom runs last so
        // that room events find both the list and the grid.
        initMembers();
        initGrid();
        initHeadBar();
        showSelfState();
        // onDestroy unregisters it only while this screen is still the listener.
        ImMeesageMg.sharedInstance(this).setMeetingRoomListener(this);
        enterRoom();
    }

    /** Who, where, and who hosts: the extras when given, else the shared view model. False without a usable room. */
    private boolean readRoom() {
        Intent intent = getIntent();
        if (mViewModel.sysId.get() == null) {
            // Fills the view model's user fields from the stored user when nothing has set them
            // yet.
            mViewModel.initUserInfo();
        }
        UserBody user = mViewModel.getModel().getUser();
        MeetingInfoModel meeting = mViewModel.jionMeeting.get();

        // Each value is the first non-empty of extra, view model and stored data. Example: no
        // sysId extra and a view model sysId of "1001" gives "1001".
        mSelfId = first(intent.getStringExtra(EXTRA_SYS_ID), mViewModel.sysId.get(), user == null ? null : user.getSysId());
        mRoomId = first(intent.getStringExtra(EXTRA_ROOM_ID), mViewModel.roomId.get(), meeting == null ? null : meeting.getRoomId());
        mHostId = first(intent.getStringExtra(EXTRA_HOST_ID), mViewModel.hostId.getValue(), meeting == null ? null : meeting.getHostSysId());
        // hasExtra is true even for an empty value, so an empty sysId extra still marks the
        // inviter.
        mInviter = intent.hasExtra(EXTRA_SYS_ID);
        // Falls back to the sysId so a tile always has a name to show.
        String name = first(intent.getStringExtra(EXTRA_USER_NAME), mViewModel.username.get(), user == null ? null : user.getUserName(), mSelfId);
        String avatar = first(intent.getStringExtra(EXTRA_USER_AVATAR), mViewModel.userAvatar.get(), user == null ? null : user.getHead());
        if (mSelfId == null || mRoomId == null) {
            return false;
        }
        try {
            // Surrounding spaces are trimmed; a non-numeric id fails here and 0 or a negative
            // number fails below.
            mRoomNumber = Integer.parseInt(mRoomId.trim());
        } catch (NumberFormatException e) {
            return false;
        }
        if (mRoomNumber <= 0) {
            return false;
        }
        // the dialogs opened here read these
        mViewModel.sysId.set(mSelfId);
        mViewModel.roomId.set(mRoomId);
        // Written only on a change, so the hostId observer is not fired for the same value.
        if (mHostId != null && !mHostId.equals(mViewModel.hostId.getValue())) {
            mViewModel.hostId.setValue(mHostId);
        }
        mViewModel.username.set(name);
        mViewModel.userAvatar.set(avatar);
        // Kept when something already set it; otherwise true only when the meeting's
        // waitingRoomType is 1.
        if (mViewModel.isWaitingRoom.getValue() == null) {
            mViewModel.isWaitingRoom.setValue(meeting != null && meeting.getWaitingRoomType() != null && meeting.getWaitingRoomType() == 1);
        }

        mSelf = new MemberEntity();
        mSelf.setUserId(mSelfId);
        mSelf.setUserName(name);
        mSelf.setUserAvatar(avatar);
        // The phone id is taken only when the stored user is the same person as this room's self,
        // since the extras may name a different sysId.
        if (user != null && mSelfId.equals(user.getSysId())) {
            mSelf.setPhoneId((long) user.getPhoneId());
        }
        // A null host id makes this false, so nobody is marked host.
        mSelf.setHost(mSelfId.equals(mHostId));
        // A close flag of true turns the device off; false or null leaves it on.
        mSelf.setAudioAvailable(!Boolean.TRUE.equals(mViewModel.isMicClose.get()));
        mSelf.setVideoAvailable(!Boolean.TRUE.equals(mViewModel.isCameraClose.get()));
        mSelf.setShowUserArea(true);
        mSelf.setShowAudioEvaluation(true);
        return true;
    }

    /**
     * Empty strings are skipped like null; returns null when every value is empty.
     */
    private static String first(String... values) {
        for (String v : values) {
            if (!TextUtils.isEmpty(v)) {
                return v;
            }
        }
        return null;
    }

    /** Self first, then the invitees passed in, each with a new video view. */
    private void initMembers() {
        mSelf.setMeetingVideoView(new MeetingVideoView(this));
        mMemberEntityList.add(mSelf);
        // Entries that are null, without an id, this user or already listed are skipped, so a
        // duplicate invitee gets one tile.
        ArrayList<MemberEntity> invited = getIntent().getParcelableArrayListExtra(EXTRA_MEMBER_ENTITIES);
        if (invited != null) {
            for (MemberEntity entity : invited) {
                if (entity == null || TextUtils.isEmpty(entity.getUserId()) || entity.getUserId().equals(mSelfId)
                        || findMember(entity.getUserId()) != null) {
                    continue;
                }
                // Marks the invitee as pending: addMember clears the flag when they enter, and
                // dropUnansweredInvitees removes whoever still has it.
                entity.setCall(true);
                entity.setHost(entity.getUserId().equals(mHostId));
                if (TextUtils.isEmpty(entity.getUserName())) {
                    entity.setUserName(entity.getUserId());
                }
                entity.setMeetingVideoView(new MeetingVideoView(this));
                mMemberEntityList.add(entity);
            }
        }
        // More than one entry means at least one invitee was added, since self is always there.
        if (mMemberEntityList.size() > 1) {
            mHandler.postDelayed(mCallTimeout, CALL_TIMEOUT_MS);
        }
    }

    private void initGrid() {
        mMeetMainAdapter = new MeetMainAdapter(mPages);
        // One item per screen: each RecyclerView item is a whole page whose own list lays out its
        // four tiles.
        mPageLayoutManager = new MeetingPageLayoutScreenManager(1, 1, MeetingPageLayoutScreenManager.HORIZONTAL);
        // With PagerSnapHelper below, one swipe moves one page.
        mPageLayoutManager.setAllowContinuousScroll(false);
        mPageLayoutManager.setPageListener(new MeetingPageLayoutScreenManager.PageListener() {
            @Override
            public void onPageSelect(int pageIndex) {
            }

            @Override
            public void onPageSizeChanged(int pageSize) {
            }

            @Override
            public void onItemVisible(int firstVisibleItem, int lastVisibleItem) {
                // a page that comes into view puts its members' video views back into their tiles
                for (int page = Math.max(0, firstVisibleItem); page <= lastVisibleItem && page < mPages.size(); page++) {
                    for (MemberEntity entity : mPages.get(page)) {
                        if (entity.getMeetingVideoView() != null) {
                            entity.getMeetingVideoView().refreshParent();
                        }
                    }
                }
            }
        });
        binding.videoViewList.setLayoutManager(mPageLayoutManager);
        binding.videoViewList.setAdapter(mMeetMainAdapter);
        binding.videoViewList.setHasFixedSize(true);
        new PagerSnapHelper().attachToRecyclerView(binding.videoViewList);
        // Pages the members known so far: self and any invitees.
        rebuildPages();
    }

    private void initHeadBar() {
        MeetingHeadBarView headBar = binding.headBar;
        MeetingInfoModel meeting = mViewModel.jionMeeting.get();
        // The meeting's name when known, otherwise a title built from the room id.
        String title = meeting != null && !TextUtils.isEmpty(meeting.getMeetingName())
                ? meeting.getMeetingName() : getString(R.string.room_title, mRoomId);
        headBar.setTitle(title);
        headBar.setExitText(getString(isHost() ? R.string.room_end : R.string.room_exit));
        headBar.setSpeaker(mUseSpeaker);
        headBar.setHeadBarCallback(new MeetingHeadBarView.HeadBarCallback() {
            @Override
            public void onSpeakerClick() {
                mUseSpeaker = !mUseSpeaker;
                mTRTCMeeting.setSpeaker(mUseSpeaker);
                binding.headBar.setSpeaker(mUseSpeaker);
            }

            @Override
            public void onSwitchCameraClick() {
                // TRTCMeeting switches only when the asked side differs from its own record, so
                // both flags stay in step.
                mFrontCamera = !mFrontCamera;
                mTRTCMeeting.switchCamera(mFrontCamera);
            }

            @Override
            public void onTitleClick() {
                showDetails();
            }

            @Override
            public void onExitClick() {
                showExitDialog();
            }
        });
        // The head bar's timer; onDestroy stops it.
        headBar.startTimer();
    }

    private void enterRoom() {
        mTRTCMeeting = TRTCMeeting.sharedInstance(this);
        mTRTCMeeting.setDelegate(this);
        // Logs in only when the shared instance holds no user or another user; login just stores
        // the ids and answers.
        if (!mSelfId.equals(mTRTCMeeting.getUserId())) {
            // ImService logs in after IM; a screen opened before that (or without it) logs in here
            UserBody user = mViewModel.getModel().getUser();
            // sdkAppId stays 0 when the stored value is missing or not a number, and userSig stays
            // null without a stored user.
            int sdkAppId = 0;
            String userSig = null;
            if (user != null) {
                userSig = user.getUserSig();
                try {
                    sdkAppId = Integer.parseInt(user.getSdkAppid());
                } catch (NumberFormatException ignored) {
                    // the id only matters to the real SDK
                }
            }
            mTRTCMeeting.login(sdkAppId, mSelfId, userSig, null);
        }
        mTRTCMeeting.setSelfProfile(mSelf.getUserName(), mSelf.getUserAvatar(), null);
        mTRTCMeeting.setSpeaker(mUseSpeaker);
        // The engine then reports volumes every 300 ms, which reach onUserVolumeUpdate.
        mTRTCMeeting.enableAudioEvaluation(true);
        // camera and microphone go first, so that the others see them as this user enters
        applySelfMedia();
        // Both paths reach the same enterRoom in TRTCMeeting; an early refusal (not logged in, bad
        // id) answers at once, inside this call.
        if (isHost()) {
            mTRTCMeeting.createMeeting(mRoomNumber, this::onEnterResult);
        } else {
            mTRTCMeeting.enterMeeting(mRoomNumber, this::onEnterResult);
        }
    }

    private void onEnterResult(int code, String msg) {
        // An answer arriving after the screen closed changes nothing.
        if (mClosed) {
            return;
        }
        if (code == 0) {
            mEntered = true;
        } else {
            ToastUtils.showShort(getString(R.string.room_enter_failed, msg));
            // With the enter callback already cleared and the room not entered,
            // TRTCMeeting.leaveMeeting only answers, so closing just finishes the screen.
            mLeaving = true;
            closeRoom(false);
        }
    }

    private boolean isHost() {
        return mSelfId != null && mSelfId.equals(mHostId);
    }

    /**
     * Linear search over the few members; null when the id is unknown or null.
     */
    private MemberEntity findMember(String userId) {
        for (MemberEntity entity : mMemberEntityList) {
            if (entity.getUserId() != null && entity.getUserId().equals(userId)) {
                return entity;
            }
        }
        return null;
    }

    /** Pages of four after a member came or went; the list dialogs get a copy of the list. */
    private void rebuildPages() {
        mPages.clear();
        // Example: six members give pages [0..3] and [4, 5].
        for (int i = 0; i < mMemberEntityList.size(); i += PAGE_SIZE) {
            // Copied, because a subList view would become invalid once the member list changes
            // size.
            mPages.add(new ArrayList<>(mMemberEntityList.subList(i, Math.min(i + PAGE_SIZE, mMemberEntityList.size()))));
        }
        // Page boundaries may have moved, so every page is redrawn.
        mMeetMainAdapter.notifyDataSetChanged();
        publishMembers();
    }

    private void publishMembers() {
        // Observers get a snapshot; later edits to the member list do not change it.
        mViewModel.mMemberEntityList.setValue(new ArrayList<>(mMemberEntityList));
    }

    /** Redraws part of one tile (a MemberItemAdapter payload) or, with MeetMainAdapter.NOTIFY, all of it. */
    private void notifyMember(MemberEntity entity, String payload) {
        // MemberEntity keeps Object.equals, so this finds the exact object, not a look-alike.
        int index = mMemberEntityList.indexOf(entity);
        if (index < 0) {
            return;
        }
        MeetPayloads payloads = new MeetPayloads();
        // The tile inside the page; the adapter maps the flat index to its page position. Example:
        // index 6 is tile 2 of page 1.
        payloads.position = index % PAGE_SIZE;
        payloads.payloads = payload;
        // RecyclerView merges one page's payloads until its next layout and the adapter reads only
        // the first, so with an update still pending the whole page is redrawn.
        mMeetMainAdapter.notifyItemChanged(mMeetMainAdapter.getPositionAdapter(index),
                binding.videoViewList.hasPendingAdapterUpdates() ? null : payloads);
    }

    private void addMember(String userId) {
        MemberEntity entity = findMember(userId);
        if (entity != null) {
            // an invitee who answered
            entity.setCall(false);
            notifyMember(entity, MeetMainAdapter.NOTIFY);
            publishMembers();
        } else {
            entity = new MemberEntity();
            entity.setUserId(userId);
            // The id stands in as name until the profile lookup answers.
            entity.setUserName(userId);
            entity.setHost(userId.equals(mHostId));
            entity.setShowUserArea(true);
            entity.setShowAudioEvaluation(true);
            entity.setMeetingVideoView(new MeetingVideoView(this));
            mMemberEntityList.add(entity);
            rebuildPages();
        }
        // Runs for invitees too, since their parcelled names may be out of date.
        loadProfile(entity);
    }

    /** Name, avatar and phone id of a member from the server: a user, else a terminal. */
    private void loadProfile(MemberEntity entity) {
        final String userId = entity.getUserId();
        // The result is applied by userId, so a member who left before it arrived is skipped in
        // applyProfile.
        mDisposables.add(mViewModel.queryPhoneBySysId(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    UserBody user = body == null ? null : body.getData();
                    // A "200" code with data counts as a user; any other answer, or an error,
                    // falls back to the terminal lookup.
                    if (body != null && "200".equals(body.getCode()) && user != null) {
                        applyProfile(userId, user.getUserName(), user.getHead(), (long) user.getPhoneId());
                    } else {
                        loadTerminal(userId);
                    }
                }, error -> loadTerminal(userId)));
    }

    private void loadTerminal(String userId) {
        mDisposables.add(mViewModel.queryWinBySysId(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    if (body != null && "200".equals(body.getCode()) && body.getData() != null) {
                        // A null phone id keeps whatever the entity already has.
                        applyProfile(userId, body.getData().getWinName(), body.getData().getHead(), null);
                    }
                }, error -> {
                }));
    }

    private void applyProfile(String userId, String name, String head, Long phoneId) {
        MemberEntity entity = findMember(userId);
        if (entity == null) {
            return;
        }
        // Empty values never overwrite known ones.
        if (!TextUtils.isEmpty(name)) {
            entity.setUserName(name);
        }
        if (!TextUtils.isEmpty(head)) {
            entity.setUserAvatar(head);
        }
        if (phoneId != null) {
            entity.setPhoneId(phoneId);
        }
        notifyMember(entity, MeetMainAdapter.NOTIFY);
        publishMembers();
    }

    private void removeMember(String userId) {
        MemberEntity entity = findMember(userId);
        // Unknown ids are ignored, so a leave reported twice removes once; self is never removed.
        if (entity == null || entity == mSelf) {
            return;
        }
        // Stops the engine's rendering before the view leaves its tile.
        mTRTCMeeting.stopRemoteView(userId, null);
        if (entity.getMeetingVideoView() != null) {
            entity.getMeetingVideoView().detach();
        }
        // Later members shift down one index, so rebuildPages repages everyone after them.
        mMemberEntityList.remove(entity);
        rebuildPages();
    }

    /** Invitees still not in the room after CALL_TIMEOUT_MS are dropped; the caller tells the server. */
    private void dropUnansweredInvitees() {
        List<String> ids = new ArrayList<>();
        // Iterates a copy because removeMember edits the member list.
        for (MemberEntity entity : new ArrayList<>(mMemberEntityList)) {
            if (entity.isCall()) {
                ids.add(entity.getUserId());
                removeMember(entity.getUserId());
            }
        }
        // Only the inviter reports the time-out; other members just drop the tiles.
        if (!ids.isEmpty() && mInviter) {
            mViewModel.callTimeOut(mRoomId, ids);
        }
    }

    private void updateHost(String hostId) {
        // Assigned before the view model write so the hostId observer sees no change and stops.
        mHostId = hostId;
        if (!hostId.equals(mViewModel.hostId.getValue())) {
            mViewModel.hostId.setValue(hostId);
        }
        for (MemberEntity entity : mMemberEntityList) {
            // Only tiles whose flag changes are redrawn. Example: host moves from A to B, so A's
            // and B's tiles get the HOST payload and the rest none.
            boolean host = hostId.equals(entity.getUserId());
            if (entity.isHost() != host) {
                entity.setHost(host);
                notifyMember(entity, MeetMainAdapter.HOST);
            }
        }
        // The exit button follows the host role: end for the host, exit otherwise.
        binding.headBar.setExitText(getString(isHost() ? R.string.room_end : R.string.room_exit));
        publishMembers();
    }

    private void applySelfMedia() {
        // Runs before entering, so the own choices are in force as this user appears.
        if (mSelf.isAudioAvailable()) {
            mTRTCMeeting.startMicrophone();
        } else {
            mTRTCMeeting.stopMicrophone();
        }
        if (mSelf.isVideoAvailable()) {
            // The local preview renders into the own tile's video view.
            mTRTCMeeting.startCameraPreview(mFrontCamera, mSelf.getMeetingVideoView());
        } else {
            mTRTCMeeting.stopCameraPreview();
        }
    }

    private void setSelfAudio(boolean on) {
        mSelf.setAudioAvailable(on);
        // Before enterRoom the engine is not fetched yet; only the entity and buttons change, and
        // applySelfMedia applies the state later.
        if (mTRTCMeeting != null) {
            if (on) {
                mTRTCMeeting.startMicrophone();
            } else {
                mTRTCMeeting.stopMicrophone();
            }
        }
        notifyMember(mSelf, MemberItemAdapter.MuteAudio);
        showSelfState();
        // Tells the member list dialog about the change.
        mViewModel.micOrVideoEntity.setValue(mSelf);
    }

    private void setSelfVideo(boolean on) {
        mSelf.setVideoAvailable(on);
        if (mTRTCMeeting != null) {
            if (on) {
                mTRTCMeeting.startCameraPreview(mFrontCamera, mSelf.getMeetingVideoView());
            } else {
                mTRTCMeeting.stopCameraPreview();
            }
        }
        // A whole redraw, since the tile swaps between video and avatar.
        notifyMember(mSelf, MeetMainAdapter.NOTIFY);
        showSelfState();
        mViewModel.micOrVideoEntity.setValue(mSelf);
    }

    /** The menu's microphone and camera buttons say what a tap does next. */
    private void showSelfState() {
        boolean audio = mSelf.isAudioAvailable();
        int micIcon = audio ? R.mipmap.icon_micphone : R.mipmap.icon_micphone_off;
        binding.imgMic.setImageResource(micIcon);
        binding.imgMicSuspension.setImageResource(micIcon);
        binding.tvMic.setText(audio ? R.string.room_mic : R.string.room_mic_off);
        // Selected marks the off state of each button.
        binding.imgMic.setSelected(!audio);
        binding.imgCamera.setSelected(!mSelf.isVideoAvailable());
        binding.tvCamera.setText(mSelf.isVideoAvailable() ? R.string.room_camera : R.string.room_camera_off);
    }

    private void showMembers() {
        // Published first so the dialog opens with the current members.
        publishMembers();
        new MeetUserListDialog().show(getSupportFragmentManager(), "MeetUserListDialog");
    }

    private void showDetails() {
        // the details dialog spells out a 9-digit room id and needs the meeting
        if (mViewModel.jionMeeting.get() == null || mRoomId == null || mRoomId.length() < 9) {
            return;
        }
        new MeetDetailsDialog().show(getSupportFragmentManager(), "MeetDetailsDialog");
    }

    private void showExitDialog() {
        if (mExitDialog == null) {
            // Made once and reused; its texts are reset on every show because the host role can
            // change.
            mExitDialog = new MeetExitDialog(this, this);
        }
        boolean host = isHost();
        TextView content = mExitDialog.findViewById(R.id.content_tv);
        TextView exit = mExitDialog.findViewById(R.id.exit_tv);
        View restore = mExitDialog.findViewById(R.id.restore_tv);
        View divider = mExitDialog.findViewById(R.id.divider3);
        if (content != null) {
            content.setText(host ? R.string.room_exit_host_content : R.string.room_exit_member_content);
        }
        if (exit != null) {
            exit.setText(host ? R.string.room_end_meeting : R.string.room_leave_meeting);
        }
        if (restore != null) {
            restore.setVisibility(host ? View.VISIBLE : View.GONE);
        }
        if (divider != null) {
            divider.setVisibility(host ? View.VISIBLE : View.GONE);
        }
        mExitDialog.gravity(0);
        mExitDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves annotation mode; a second back asks to exit.
        if (mAnnotating) {
            stopAnnotation();
            return;
        }
        showExitDialog();
    }

    /** Exit dialog: leave, or for the host end the meeting for everyone. */
    @Override
    public void exit() {
        // A member's exit only leaves; the host's ends the meeting.
        leave(isHost());
    }

    /** Exit dialog: leave without ending the meeting. */
    @Override
    public void restore() {
        leave(false);
    }

    private void leave(boolean end) {
        if (mExitDialog != null) {
            mExitDialog.dismiss();
        }
        // A repeated tap while leaving only closes the dialog.
        if (mLeaving) {
            return;
        }
        mLeaving = true;
        mEndMeeting = end;
        if (end) {
            // The end time as local text for the server.
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            mViewModel.updateMeeting(mRoomId, 2, now, mSelfId);
        } else {
            mViewModel.exitMeting();
        }
        // the room is left when the server has answered (isCloseMeeting), or after a while regardless
        mHandler.postDelayed(mLeaveTimeout, LEAVE_TIMEOUT_MS);
    }

    /** Leaves (or, ending, dismisses) the TRTC room and closes the screen. */
    private void closeRoom(boolean end) {
        // Reached from the leave observer, the leave timeout, room events and a failed entry; only
        // the first call acts.
        if (mClosed) {
            return;
        }
        mClosed = true;
        // A leave that closed before the timeout must not run it later.
        mHandler.removeCallbacks(mLeaveTimeout);
        if (mTRTCMeeting != null) {
            if (end) {
                // TRTCMeeting dismisses only when this number is the room it is in or entering;
                // otherwise it just answers.
                mTRTCMeeting.destroyMeeting(mRoomNumber, null);
            } else {
                mTRTCMeeting.leaveMeeting(null);
            }
        }
        // onDestroy then sees mClosed and does not leave the room a second time.
        finish();
    }

    @Override
    public void onError(int code, String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onRoomDestroy(String roomId) {
        if (mClosed) {
            return;
        }
        ToastUtils.showShort(R.string.room_ended);
        // TRTCMeeting cleared its in-room state before calling this, so leaveMeeting here only
        // answers and the screen finishes.
        closeRoom(false);
    }

    @Override
    public void onKickedOut(String roomId) {
        if (mClosed) {
            return;
        }
        ToastUtils.showShort(R.string.room_removed);
        closeRoom(false);
    }

    @Override
    public void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, List<TRTCCloudDef.TRTCQuality> remoteQuality) {
        if (remoteQuality == null) {
            return;
        }
        // Only remote tiles are updated, and only when the value changed; the local quality is
        // ignored.
        for (TRTCCloudDef.TRTCQuality quality : remoteQuality) {
            MemberEntity entity = findMember(quality.userId);
            if (entity != null && entity.getQuality() != quality.quality) {
                entity.setQuality(quality.quality);
                notifyMember(entity, MeetMainAdapter.QUALITY);
            }
        }
    }

    @Override
    public void onUserVolumeUpdate(String userId, int volume) {
        MemberEntity entity = findMember(userId);
        if (entity == null) {
            return;
        }
        // 0-100 to the five levels of the tile's microphone icon
        int level = Math.min(5, (Math.max(0, volume) + 19) / 20);
        // Volumes arrive every 300 ms, so a tile is redrawn only when its level changes; a muted
        // member keeps the level they had.
        if (entity.getAudioVolume() != level && entity.isAudioAvailable()) {
            entity.setAudioVolume(level);
            notifyMember(entity, MeetMainAdapter.VOLUME);
        }
    }

    @Override
    public void onUserEnterRoom(String userId) {
        addMember(userId);
    }

    @Override
    public void onUserLeaveRoom(String userId) {
        removeMember(userId);
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        MemberEntity entity = findMember(userId);
        if (entity == null) {
            return;
        }
        entity.setVideoAvailable(available);
        if (available) {
            // Each member has their own video view from initMembers or addMember, so remote video
            // renders into their tile.
            mTRTCMeeting.startRemoteView(userId, entity.getMeetingVideoView(), null);
        } else {
            mTRTCMeeting.stopRemoteView(userId, null);
        }
        notifyMember(entity, MeetMainAdapter.NOTIFY);
        mViewModel.micOrVideoEntity.setValue(entity);
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        MemberEntity entity = findMember(userId);
        if (entity == null) {
            return;
        }
        entity.setAudioAvailable(available);
        notifyMember(entity, MeetMainAdapter.MuteAudio);
        mViewModel.micOrVideoEntity.setValue(entity);
    }

    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
        // Messages without data are dropped before any decoding.
        if (message == null) {
            return;
        }
        switch (cmdID) {
            case 7:
                onHostCommand(MarkProtocolUtil.getInstance().Decode(message));
                break;
            case 1:
                onRemoteStroke(message);
                break;
            case 5:
                onRemoteBoardControl(message);
                break;
            default:
                break;
        }
    }

    /** cmd 7: 1 a new host, 2 mute (hostId field = the member meant), 3 camera off (the same), 4 everyone but the host mutes. */
    private void onHostCommand(MuteStateModel model) {
        if (model == null) {
            return;
        }
        // The hostId field names the member the command is about, not necessarily the host.
        String target = String.valueOf(model.hostId);
        switch (model.type) {
            case 1:
                // Repeated commands for the current host change nothing.
                if (!target.equals(mHostId)) {
                    updateHost(target);
                    if (isHost()) {
                        ToastUtils.showShort(R.string.room_you_are_host);
                    }
                }
                break;
            case 2:
                // Acts only for this user and only while the mic is on, so a repeated command does
                // not toast twice.
                if (target.equals(mSelfId) && mSelf.isAudioAvailable()) {
                    setSelfAudio(false);
                    ToastUtils.showShort(R.string.room_muted_by_host);
                }
                break;
            case 3:
                if (target.equals(mSelfId) && mSelf.isVideoAvailable()) {
                    setSelfVideo(false);
                    ToastUtils.showShort(R.string.room_camera_off_by_host);
                }
                break;
            case 4:
                // Every member records the all-mute state; the host keeps the microphone.
                mViewModel.isAllmute.setValue(true);
                if (!isHost() && mSelf.isAudioAvailable()) {
                    setSelfAudio(false);
                    ToastUtils.showShort(R.string.room_all_muted);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Everyone annotates the same picture: the host's tile (the protocol names no tile). Its
     * DrawPenView is made when first needed, as large as the tile.
     */
    private MemberEntity markEntity() {
        // A null or absent host id falls back to the own tile; after a host change, new strokes go
        // to the new host's tile and the old pen stays on the old entity.
        MemberEntity host = findMember(mHostId);
        return host != null ? host : mSelf;
    }

    private DrawPenView penView(boolean create) {
        MemberEntity entity = markEntity();
        DrawPenView pen = entity.getDrawPenView();
        // Made once per entity; with create false a missing pen stays null.
        if (pen == null && create) {
            int[] size = tileSize(entity);
            pen = new DrawPenView(this, size[0], size[1]);
            entity.setDrawPenView(pen);
            // The MARK payload lets the tile add the new overlay.
            notifyMember(entity, MeetMainAdapter.MARK);
        }
        return pen;
    }

    /** The size of a member's tile, or of a page when the tile is not laid out yet. */
    private int[] tileSize(MemberEntity entity) {
        int index = mMemberEntityList.indexOf(entity);
        // The page or tile holder is null when off screen or not laid out, which leads to the
        // page-size fallback.
        RecyclerView.ViewHolder page = index < 0 ? null
                : binding.videoViewList.findViewHolderForAdapterPosition(mMeetMainAdapter.getPositionAdapter(index));
        if (page != null) {
            RecyclerView tiles = page.itemView.findViewById(R.id.video_view_list);
            RecyclerView.ViewHolder tile = tiles == null ? null : tiles.findViewHolderForAdapterPosition(index % PAGE_SIZE);
            if (tile != null && tile.itemView.getWidth() > 0 && tile.itemView.getHeight() > 0) {
                return new int[]{tile.itemView.getWidth(), tile.itemView.getHeight()};
            }
        }
        int w = binding.videoViewList.getWidth();
        int h = binding.videoViewList.getHeight();
        // Before the first layout the list is 0 by 0, so the display size is used.
        if (w <= 0 || h <= 0) {
            w = getResources().getDisplayMetrics().widthPixels;
            h = getResources().getDisplayMetrics().heightPixels;
        }
        // At least 1 by 1 even if every size read as 0.
        return new int[]{Math.max(1, w), Math.max(1, h)};
    }

    private void startAnnotation() {
        OperationUtils tool = OperationUtils.getInstance();
        // The drawing library learns who draws in which room before it accepts touches.
        tool.mCurrentUserId = Integer.parseInt(mSelfId);
        tool.mCurrentRoomId = mRoomNumber;
        tool.ENABLE = true;
        // Ensures the overlay exists on the annotated tile before the first touch.
        penView(true);
        mAnnotating = true;
        binding.floatMenu.setVisibility(View.GONE);
        binding.floatLabelMenu.setVisibility(View.VISIBLE);
        binding.imgMicSuspension.setVisibility(View.VISIBLE);
    }

    private void stopAnnotation() {
        OperationUtils.getInstance().ENABLE = false;
        mAnnotating = false;
        if (mDrawMenuDialog != null) {
            mDrawMenuDialog.dismiss();
        }
        binding.floatLabelMenu.setVisibility(View.GONE);
        binding.imgMicSuspension.setVisibility(View.GONE);
        binding.floatMenu.setVisibility(View.VISIBLE);
    }

    private void showDrawMenu(boolean graph, View anchor) {
        if (mDrawMenuDialog == null) {
            mDrawMenuDialog = new DrawMenuDialog(this);
            // Each choice calls penView(true), so it reaches the current host's tile even after a
            // host change.
            mDrawMenuDialog.setOnMenuChooseListener(new DrawMenuDialog.onMenuChooseListener() {
                @Override
                public void setType(int type) {
                    DrawPenView pen = penView(true);
                    pen.setDrawType(type);
                }

                @Override
                public void setColor(int color) {
                    penView(true).setPenColor(color);
                }

                @Override
                public void setSize(int size) {
                    penView(true).setPenSize(size);
                }
            });
        }
        // true shows the shape choices; false the pen's colour and size.
        mDrawMenuDialog.showGraph(graph);
        mDrawMenuDialog.setClickedView(anchor);
        mDrawMenuDialog.show();
    }

    /** cmd 1: a stroke (or a part of a free line) another member drew. */
    private void onRemoteStroke(byte[] message) {
        // Two passes: the header first, then the points mapped onto this device's canvas.
        MarkStateModel model = MarkProtocolUtil.getInstance().decode(message);
        if (model == null) {
            return;
        }
        // A stroke arriving before this user opened annotation still creates the overlay, so it is
        // not lost.
        DrawPenView pen = penView(true);
        model = MarkProtocolUtil.getInstance().PointsDecode(message, model, pen.getCanvas());
        if (model != null && model.getDrawPoint() != null) {
            pen.showPointsFromRemote(model);
            pen.postInvalidate();
        }
    }

    /** cmd 5: 2 clear the board, 3 undo, 4 an erased stroke. */
    private void onRemoteBoardControl(byte[] message) {
        DrawPenView pen = penView(true);
        // Decoded against this canvas so positions match this device's overlay.
        MarkStateModel model = MarkProtocolUtil.getInstance().MarkStateProtocolDecode(message, pen.getCanvas());
        if (model == null) {
            return;
        }
        switch (model.getType()) {
            case 2:
                pen.clearImage();
                break;
            case 3:
                pen.remoteUndo(model);
                break;
            case 4:
                pen.changeRemoteEraser(model);
                break;
            default:
                break;
        }
        // Redraws even for an unknown type, which changed nothing.
        pen.postInvalidate();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (MemberEntity entity : mMemberEntityList) {
            if (entity.getDrawPenView() != null) {
                // Each overlay redraws its strokes for the new orientation.
                entity.getDrawPenView().redo(newConfig.orientation);
            }
        }
        // Tiles change size with the rotation, so the grid lays out again.
        binding.videoViewList.requestLayout();
    }

    private void record() {
        if (mRecording) {
            // While recording, a tap asks before stopping; the service stops only on confirmation.
            UniversalAlertDialog ask = new UniversalAlertDialog(this, null, false, getString(R.string.room_record_stop_ask));
            ask.setOnCustomClickListener(() -> {
                stopService(new Intent(this, RecordService.class));
                mRecording = false;
                binding.tvRecord.setText(R.string.room_record);
                ToastUtils.showShort(R.string.room_record_saved);
            });
            ask.show();
            return;
        }
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager != null) {
            // Shows the system's capture consent; the launcher passes an accepted result to
            // startRecording.
            mRecordLauncher.launch(manager.createScreenCaptureIntent());
        }
    }

    /** After the user agreed to the screen capture: RecordService records into the gallery. */
    private void startRecording(int code, Intent data) {
        Intent intent = new Intent(this, RecordService.class);
        // The file name is unique per room and start time in milliseconds.
        intent.putExtra("path", "meeting_" + mRoomId + "_" + System.currentTimeMillis() + ".mp4");
        intent.putExtra("width", 720);
        intent.putExtra("height", 1080);
        intent.putExtra("bit", 921600);
        intent.putExtra("fps", 36);
        intent.putExtra("code", code);
        intent.putExtra("data", data);
        // From Android 8.0 a service started this way must go to the foreground, so
        // startForegroundService is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        mRecording = true;
        binding.tvRecord.setText(R.string.room_record_stop);
    }

    /** IM 1003/301: the server made this user the host (the list's "设为主持人" on another device). */
    @Override
    public void onSetHost(MeetingModel meetingModel) {
        // Already host: no second toast or update.
        if (!isHost()) {
            updateHost(mSelfId);
            ToastUtils.showShort(R.string.room_you_are_host);
        }
    }

    @Override
    protected void onDestroy() {
        // Removes both pending timeouts, so neither closes or edits members after destroy.
        mHandler.removeCallbacksAndMessages(null);
        mDisposables.clear();
        if (binding != null) {
            binding.headBar.stopTimer();
        }
        if (mRecording) {
            stopService(new Intent(this, RecordService.class));
        }
        if (mTRTCMeeting != null) {
            // Leaves only when closeRoom has not, for example when the system destroyed the
            // screen.
            if (!mClosed) {
                mTRTCMeeting.leaveMeeting(null);
            }
            // Cleared only while still this screen, so a newer delegate keeps its events.
            if (mTRTCMeeting.getmTRTCMeetingDelegate() == this) {
                mTRTCMeeting.setDelegate(null);
            }
        }
        // mSelf is null when readRoom failed, and then initData registered nothing to undo.
        if (mSelf != null) {
            OperationUtils.getInstance().ENABLE = false;
            ImMeesageMg im = ImMeesageMg.sharedInstance(this);
            if (im.getMeetingRoomListenerr() == this) {
                im.setMeetingRoomListener(null);
            }
            for (MemberEntity entity : mMemberEntityList) {
                if (entity.getMeetingVideoView() != null) {
                    entity.getMeetingVideoView().detach();
                }
            }
            // Clears the busy mark stored in initData.
            mViewModel.getModel().savaBool(LocalDataConst.Key.SIGNALING_EXTRA_KEY_LINE_BUSY, false);
        }
        if (mExitDialog != null) {
            mExitDialog.dismiss();
        }
        super.onDestroy();
    }

    /** The menu buttons of meeting_main_fragment (MeetingMainFragmentBindingImpl calls these). */
    public class Clickproxy {

        public void mic() {
            setSelfAudio(!mSelf.isAudioAvailable());
        }

        public void video() {
            setSelfVideo(!mSelf.isVideoAvailable());
        }

        /** The member list (and, for the host, the waiting room). */
        public void manager() {
            showMembers();
        }

        /** Screen recording to the gallery; a second tap stops it. */
        public void record() {
            MeetingMainActivity.this.record();
        }

        /** Annotation mode on or off. */
        public void tag() {
            if (mAnnotating) {
                stopAnnotation();
            } else {
                startAnnotation();
            }
        }

        /** The pen: free line, with colour and size. */
        public void pen() {
            // Free line is type 0; the pen is set before the menu shows.
            penView(true).setDrawType(0);
            showDrawMenu(false, binding.imgPen);
        }

        /** Shapes: rectangle, oval, triangle, line, arrow. */
        public void graph() {
            showDrawMenu(true, binding.imgGraph);
        }

        public void erase() {
            penView(true).changeEraser();
        }

        /** Undo the own last stroke (cmd 5 type 3 to the others). */
        public void withdraw() {
            penView(true).undo();
        }

        /** The "empty" button: clears the board for everyone (cmd 5 type 2). */
        public void undo() {
            penView(true).clearRemoteImage();
        }

        /** Leaves annotation mode; the strokes stay. */
        public void close() {
            stopAnnotation();
        }

        /**
         * The floating mic shown during annotation; the same toggle as the menu's mic.
         */
        public void micSuspension() {
            setSelfAudio(!mSelf.isAudioAvailable());
        }
    }
}
