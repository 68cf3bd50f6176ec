/*
 * Drives the app's IM signalling end to end under Robolectric. Each test signs a user in through
 * the back end and starts ImService from the intent the app queued. It then plays the other side,
 * either through a second IM manager logged in as another user or through repository calls that
 * make the server send its notices. Outcomes are read from the screens the app starts next, its
 * toasts, the meeting view model's member list and the back end's records. The service controller
 * field is shared by startImService and signOut, and teardown also resets ImRelay and the shared
 * TRTCMeeting so that no login or room carries over into the next test.
 */
package coml.plxx.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.CheckBox;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.ImRelay;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.MeetingBackend;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.app.Injection;
import coml.plxx.meeting.base.ContainerActivity;
import coml.plxx.meeting.data.local.LocalDataSourceImpl;
import coml.plxx.meeting.im.model.ImUserModel;
import coml.plxx.meeting.model.BaseRepository;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.model.trtc.MemberEntity;
import coml.plxx.meeting.model.trtc.TRTCMeeting;
import coml.plxx.meeting.service.ImService;
import coml.plxx.meeting.ui.call.CallAc;
import coml.plxx.meeting.ui.login.LoginAc;
import coml.plxx.meeting.ui.meet.JoinMeetingFragment;
import coml.plxx.meeting.ui.meet.MeetingMainActivity;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;

/**
 * IM signalling. The other user's device is a second IM stand-in device
 * ({@code new V2TIMManager()}); the server's notices come from the back-end stand-in.
 */
public class ImJobsTest extends AppTest {

    /**
     * Robolectric's application. It is the context for the shared TRTCMeeting, for the second IM
     * devices and for string lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by startImService and destroyed in signOut. It stays null in any test that never starts
     * the service, which is why signOut checks it.
     */
    private ServiceController<ImService> service;

    @Before
    public void ringtonePlays() {
        // Gives every media source a 1000 ms length and no preparation delay. A ringtone the app
        // plays through MediaPlayer can then be prepared and started under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void signOut() {
        if (service != null) {
            service.destroy();
        }
        // Resets ImRelay and then drops the shared TRTCMeeting, so the next test starts with no
        // login or user id from this one.
        ImRelay.reset();
        TRTCMeeting.destroySharedInstance();
    }

    @Test
    public void mainScreenSignsTheUserInToImAndTrtc() throws Exception {
        // The back end holds this phone and password, and the login screen must sign in with
        // exactly these.
        MeetingBackend.User me = backend.addUser("13900010001", "secret", "Kai");
        LoginAc login = launch(LoginAc.class);
        type(login, R.id.username, "13900010001");
        type(login, R.id.password, "secret");
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        click(login, R.id.login);
        // A finishing login screen is the sign of success. The screen it started is then run, and
        // it queues the ImService start that startImService takes up.
        await(login::isFinishing);
        next(login);
        startImService();
        // TRTCMeeting carries the user id only once the service has logged in. Waiting for it here
        // keeps the IM login check from racing the service.
        await(() -> me.getSysId().equals(TRTCMeeting.sharedInstance(app).getUserId()));
        assertEquals(me.getSysId(), V2TIMManager.getInstance().getLoginUser());
        // The service's last foreground notification must carry the working text, which shows the
        // service went to the foreground.
        assertEquals(app.getString(R.string.working),
                shadowOf(shadowOf(service.get()).getLastForegroundNotification()).getContentText());
        // Android 14 starts a phoneCall foreground service only for an app that declares MANAGE_OWN_CALLS
        assertTrue(Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.MANAGE_OWN_CALLS));
    }

    @Test
    public void loginElsewhereSendsThisDeviceBackToLogin() {
        // Signed in but with no service yet; launching MainActivity is what must queue the
        // ImService start.
        MeetingBackend.User me = signIn("13900010002", "Lin");
        MainActivity main = launch(MainActivity.class);
        startImService();
        await(() -> me.getSysId().equals(TRTCMeeting.sharedInstance(app).getUserId()));
        // Logging the same user in on a second IM manager is the login elsewhere. The main screen
        // must then finish, show the toast, clear the stored login state and start LoginAc.
        device(me);
        await(main::isFinishing);
        assertEquals("您的账号在其他设备登录", latestToast());
        assertFalse(LocalDataSourceImpl.getInstance().getLoginState());
        assertEquals(LoginAc.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void admittedFromTheWaitingRoomEntersTheMeeting() {
        // The host's meeting has its waiting room on, so joining by number puts this user in the
        // waiting room instead of the meeting.
        MeetingInfoModel m = hostedWithWaitingRoom("13900010010");
        MeetingBackend.User me = online("13900010011", "Gao");
        Activity waiting = waitingRoom(m.getRoomId());
        // Admits the user through the repository, as the host's list would. The server's notice
        // must make the waiting screen finish and start MeetingMainActivity.
        repo().joinWaitingRoom(String.valueOf(m.getMeetingId()), me.getSysId(), m.getRoomId()).blockingFirst();
        await(waiting::isFinishing);
        assertEquals("您被允许进入会议", latestToast());
        assertEquals(MeetingMainActivity.class.getName(), shadowOf(waiting).getNextStartedActivity().getComponent().getClassName());
        // the room opens without a second join: the server counts the user in when admitted, and out when they leave
        assertTrue(backend.members(m.getRoomId()).contains(me.getSysId()));
        // Leaving must stamp an exit time on this user's attendance row. get() fails the test if
        // the user has no row.
        repo().exitMeting(me.getSysId(), m.getRoomId()).blockingFirst();
        assertNotNull(backend.meeting(m.getRoomId()).getAttendance().stream()
                .filter(a -> a.getSysId().equals(me.getSysId())).findFirst().get().getExitMeetingTime());
    }

    @Test
    public void removedFromTheWaitingRoomClosesIt() {
        MeetingInfoModel m = hostedWithWaitingRoom("13900010012");
        online("13900010013", "He");
        Activity waiting = waitingRoom(m.getRoomId());
        // The one waiting user is listed first. The removal call takes that entry's waiting-room
        // id, not the user's sysId.
        int entry = backend.meeting(m.getRoomId()).getWaiting().get(0).getWaitingRoomId();
        repo().delWaitingRoomUser(String.valueOf(entry), null).blockingFirst();
        await(waiting::isFinishing);
        assertEquals(app.getString(R.string.remove_room), latestToast());
        // Unlike admission, removal closes the waiting room and starts no other screen.
        assertNull(shadowOf(waiting).getNextStartedActivity());
    }

    @Test
    public void rejectedCallTakesTheCalleeOutOfTheCallersMeeting() {
        MeetingBackend.User me = online("13900010020", "Xu");
        MeetingBackend.User callee = backend.addUser("13900010021", "secret", "Yan");
        // The server opens a meeting for the call and returns it. Its room id is what the meeting
        // screen is launched with.
        MeetingInfoModel m = repo().callInviteUser(me.getSysId(), 2, callee.getSysId()).blockingFirst().getData();
        // what the address book passes when it calls one contact
        MemberEntity invited = new MemberEntity();
        invited.setUserId(callee.getSysId());
        invited.setUserName("Yan");
        invited.setCall(true);
        ArrayList<MemberEntity> members = new ArrayList<>();
        members.add(invited);
        // The caller is both the user and the host in the extras, so the screen opens as the
        // caller's own call with one invited member.
        Intent intent = new Intent(app, MeetingMainActivity.class)
                .putExtra("sysId", me.getSysId()).putExtra("hostId", me.getSysId()).putExtra("userName", "Xu")
                .putExtra("roomId", m.getRoomId()).putParcelableArrayListExtra("memberEntities", members);
        Robolectric.buildActivity(MeetingMainActivity.class, intent).setup();
        // Before the reply arrives the list holds two entries: the caller and the invited callee.
        await(() -> vm().getmMemberEntityList().getValue() != null && vm().getmMemberEntityList().getValue().size() == 2);

        // A msgType 1002 hangup with state 0 is the refusal.
        // declinedCallTellsTheCallerAndTheServer checks that CallAc sends this same shape.
        ImUserModel reject = new ImUserModel();
        reject.msgType = "1002";
        reject.action = "hangup";
        reject.state = "0";
        // Sent from the callee's second device to the caller's sysId, so it reaches the app's own
        // IM login.
        device(callee).sendC2CCustomMessage(new Gson().toJson(reject).getBytes(), me.getSysId(), null);
        // The callee drops out and only the caller is left.
        await(() -> vm().getmMemberEntityList().getValue().size() == 1);
        assertEquals("对方拒绝了通话", latestToast());
        assertEquals(me.getSysId(), vm().getmMemberEntityList().getValue().get(0).getUserId());
    }

    @Test
    public void acceptedCallJoinsTheMeeting() {
        MeetingBackend.User me = online("13900010030", "Su");
        MeetingBackend.User caller = backend.addUser("13900010031", "secret", "Tang");
        MeetingInfoModel m = repo().callInviteUser(caller.getSysId(), 2, me.getSysId()).blockingFirst().getData();
        // ring waits for the invite to start CallAc and builds that screen from the started
        // intent.
        CallAc call = ring(device(caller), "Tang", m.getRoomId(), me);
        // The call screen shows the caller name carried in the invite's userName.
        assertTrue(texts(call.getWindow().getDecorView()).contains("Tang | "));
        click(call, R.id.agree);
        await(call::isFinishing);
        assertEquals(MeetingMainActivity.class.getName(), shadowOf(call).getNextStartedActivity().getComponent().getClassName());
        // Agreeing must add the user to the room's members at the back end.
        assertTrue(backend.members(m.getRoomId()).contains(me.getSysId()));
    }

    @Test
    public void declinedCallTellsTheCallerAndTheServer() {
        MeetingBackend.User me = online("13900010040", "Lu");
        MeetingBackend.User caller = backend.addUser("13900010041", "secret", "Pan");
        MeetingInfoModel m = repo().callInviteUser(caller.getSysId(), 2, me.getSysId()).blockingFirst().getData();
        V2TIMManager callerDevice = device(caller);
        // The listener is attached before the invite goes out, so no reply can arrive unseen.
        List<ImUserModel> answers = answers(callerDevice);
        CallAc call = ring(callerDevice, "Pan", m.getRoomId(), me);
        click(call, R.id.hang_up);
        // Hanging up finishes the call screen at once, before any reply is confirmed.
        assertTrue(call.isFinishing());
        // The reply to the caller and the server's declined state both arrive asynchronously, so
        // one wait covers both. Only the first invitation is checked because the meeting has just
        // this one.
        await(() -> answers.size() == 1 && "declined".equals(backend.meeting(m.getRoomId()).getInvitations().get(0).getState()));
        // The same hangup with state 0 that the refusal test sends, and it carries the callee's
        // sysId.
        assertEquals("hangup", answers.get(0).action);
        assertEquals("0", answers.get(0).state);
        assertEquals(me.getSysId(), answers.get(0).userId);
    }

    @Test
    public void inviteDuringACallIsAnsweredBusy() {
        MeetingBackend.User me = online("13900010050", "Du");
        MeetingBackend.User first = backend.addUser("13900010051", "secret", "Fu");
        MeetingBackend.User second = backend.addUser("13900010052", "secret", "Jin");
        // The first invite rings and its CallAc stays open, so the user is in a call when the
        // second invite arrives.
        ring(device(first), "Fu", repo().callInviteUser(first.getSysId(), 2, me.getSysId()).blockingFirst().getData().getRoomId(), me);
        V2TIMManager secondDevice = device(second);
        List<ImUserModel> answers = answers(secondDevice);
        // invite rather than ring, because the second invite must not start a call screen.
        invite(secondDevice, "Jin", repo().callInviteUser(second.getSysId(), 2, me.getSysId()).blockingFirst().getData().getRoomId(), me);
        await(() -> answers.size() == 1);
        assertEquals("hangup", answers.get(0).action);
        // State 2, where a refusal carries 0, is the answer the test expects while busy.
        assertEquals("2", answers.get(0).state);
        // The busy answer comes without the app starting any activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- users, devices, screens

    private static BaseRepository repo() {
        // The app's own repository from Injection, used here to act toward the back end as another
        // party would.
        return Injection.provideDemoRepository();
    }

    private MeetingFgViewModel vm() {
        // The factory's meeting view model that the meeting screen fills. It is fetched on each
        // call so that waits read its current state.
        return AppViewModelFactory.getInstance(app).getMeetingFgViewModel();
    }

    /** A registered user, signed in on this device as a login leaves it. */
    private MeetingBackend.User signIn(String phone, String name) {
        MeetingBackend.User user = loggedIn(phone, name);
        // Microphone and camera are granted up front so screens that need them do not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        return user;
    }

    /** Signed in, with the IM service (as the main screen starts it) logged in and listening. */
    private MeetingBackend.User online(String phone, String name) {
        MeetingBackend.User user = signIn(phone, name);
        // ImService.start only queues the start intent, and startImService then takes it and runs
        // the service.
        ImService.start(app);
        startImService();
        // Returns only after the service's login has reached TRTCMeeting.
        await(() -> user.getSysId().equals(TRTCMeeting.sharedInstance(app).getUserId()));
        return user;
    }

    /** Runs the service the app asked the system to start. */
    private void startImService() {
        // Takes the next queued service start. A start for another class fails the assertion, and
        // with none queued the intent is null.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ImService.class.getName(), started.getComponent().getClassName());
        // Only create() is run. The controller is kept so that signOut can destroy the service.
        service = Robolectric.buildService(ImService.class, started).create();
    }

    /** The given user's other device, logged in to IM. */
    private V2TIMManager device(MeetingBackend.User user) {
        // A fresh manager, separate from V2TIMManager.getInstance() that the app uses, so the same
        // user can be logged in a second time.
        V2TIMManager device = new V2TIMManager();
        // The SDK app id is kept as text and parsed here; a non-numeric value throws
        // NumberFormatException.
        device.initSDK(app, Integer.parseInt(user.getSdkAppid()), new V2TIMSDKConfig(), null);
        device.login(user.getSysId(), user.getUserSig(), null);
        return device;
    }

    /** The call signals a device receives. */
    private static List<ImUserModel> answers(V2TIMManager device) {
        // Filled by the listener as messages arrive, and tests poll its size.
        List<ImUserModel> answers = new ArrayList<>();
        device.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                // Each custom payload is read as ImUserModel JSON with the default charset,
                // matching the getBytes() the senders use.
                answers.add(new Gson().fromJson(new String(customData), ImUserModel.class));
            }
        });
        return answers;
    }

    /** The invite a caller's app sends. */
    private static void invite(V2TIMManager callerDevice, String callerName, String roomId, MeetingBackend.User callee) {
        // An invite is msgType 1002 with action invite, the room to join and the caller's name,
        // and it is stamped with the current time.
        ImUserModel invite = new ImUserModel();
        invite.msgType = "1002";
        invite.action = "invite";
        invite.roomid = roomId;
        invite.userName = callerName;
        invite.setServerTime(System.currentTimeMillis());
        callerDevice.sendC2CCustomMessage(new Gson().toJson(invite).getBytes(), callee.getSysId(), null);
    }

    /** Invites the user and opens the call screen the invite starts. */
    private CallAc ring(V2TIMManager callerDevice, String callerName, String roomId, MeetingBackend.User callee) {
        invite(callerDevice, callerName, roomId, callee);
        // A one-element array, so the polling lambda can hand the started intent back out.
        Intent[] started = new Intent[1];
        // Polls the application's started activities until the invite's screen turns up.
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(CallAc.class.getName(), started[0].getComponent().getClassName());
        // The call screen is built from the app's own intent, so it sees the extras the app put
        // in.
        return Robolectric.buildActivity(CallAc.class, started[0]).setup().get();
    }

    /** A meeting going on with its waiting room open, started by a new user. */
    private static MeetingInfoModel hostedWithWaitingRoom(String hostPhone) {
        MeetingBackend.User host = backend.addUser(hostPhone, "secret", "Host");
        // The host is never signed in on this device. The meeting is created straight through the
        // repository, and the server returns it with the room id others join by.
        return repo().createMeeting(host.getPhoneId(), "Host", "GMT+08:00", null, null, 1, "Review", "1", "")
                .blockingFirst().getData();
    }

    /** Joins the meeting by its number and opens the waiting room the server sends the user to. */
    private Activity waitingRoom(String roomId) {
        // The join page is a fragment hosted in ContainerActivity.
        Activity join = Robolectric.buildActivity(ContainerActivity.class, ContainerActivity.intent(
                app, JoinMeetingFragment.class.getCanonicalName(), null)).setup().get();
        type(join, R.id.meeting_id, roomId);
        // A short idle so the typed number settles before the join click.
        idle(100);
        click(join, R.id.login);
        Intent[] started = new Intent[1];
        // The join page starts one activity, the waiting room, which is then built from that
        // intent.
        await(() -> (started[0] = shadowOf(join).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(ContainerActivity.class, started[0]).setup().get();
    }
}
