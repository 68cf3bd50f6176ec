/*
 * Tests the meeting room screen against the back end, with a second TRTC engine playing the other
 * member. host, hostWithPeer and memberWithHost make the user host alone, host with a member, or a
 * member of another user's meeting, and store the user, peer, room id and screen in fields.
 * otherEnters gives the peer's engine a listener that writes each event into told as a line of
 * text. Tests tap the room's controls and wait for a line in told, a back-end record or a toast;
 * command sends host commands the other way. Teardown exits the peer's engine and drops the shared
 * TRTCMeeting.
 */
package coml.plxx.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TXCloudVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import backend.MeetingBackend;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.app.Injection;
import coml.plxx.meeting.dao.DaoUtilsStore;
import coml.plxx.meeting.model.bean.meet.MuteStateModel;
import coml.plxx.meeting.model.bean.record.AddressBookInfo;
import coml.plxx.meeting.model.trtc.TRTCMeeting;
import coml.plxx.meeting.ui.meet.MeetingMainActivity;
import coml.plxx.meeting.utils.MarkProtocolUtil;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;

/**
 * What a user does in the meeting room. The other member is a second TRTC engine
 * (and, at the back end, a second user who joined by number).
 */
public class MeetingRoomJobsTest extends AppTest {

    /**
     * The application used as the context for engines, the clipboard and string lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by host or memberWithHost.
     */
    private MeetingBackend.User me;
    /**
     * The other member, who is the joiner in hostWithPeer and the host in memberWithHost.
     */
    private MeetingBackend.User peer;
    /**
     * The meeting number as text. It is parsed to int for TRTC and, in the details test, split
     * into three groups of three.
     */
    private String roomId;
    /**
     * The meeting screen launched by host or memberWithHost.
     */
    private MeetingMainActivity room;
    /** The other member's engine, and what it was told: "audio false", "video true", "cmd 2 <target>", "exit 2"... */
    private TRTCCloud other;
    /**
     * Filled by the peer engine's callbacks in arrival order and read by the waits.
     */
    private final List<String> told = new ArrayList<>();

    @Before
    public void freshStore() {
        // Closes the local store's database before each test, so address book rows are reopened
        // from the store.
        DaoUtilsStore.getInstance().onCloseDb();
    }

    @After
    public void leaveRoom() {
        if (other != null) {
            // other stays null in any test whose peer never entered.
            other.exitRoom();
        }
        // Drops the shared meeting so the next test builds a new one.
        TRTCMeeting.destroySharedInstance();
    }

    // ---------------------------------------------------------------- own microphone and camera

    @Test
    public void micOffAndOnAgain() {
        hostWithPeer("13300010011");
        // Muting stops the own audio, which the peer's engine hears as audio false, and the label
        // switches.
        click(room, R.id.img_mic);
        await(() -> told.contains("audio false"));
        assertEquals("解除静音", ((TextView) room.findViewById(R.id.tv_mic)).getText().toString());
        click(room, R.id.img_mic);
        // Checks the last line, not any line, because audio false is already in the list.
        await(() -> told.get(told.size() - 1).equals("audio true"));
        assertEquals("静音", ((TextView) room.findViewById(R.id.tv_mic)).getText().toString());
    }

    @Test
    public void cameraOffAndOnAgain() {
        hostWithPeer("13300010021");
        click(room, R.id.img_camera);
        await(() -> told.contains("video false"));
        assertEquals("开启视频", ((TextView) room.findViewById(R.id.tv_camera)).getText().toString());
        idle(300);
        // With the own camera off, the second user area is still shown.
        assertTrue(room.findViewById(R.id.user_area2).isShown());
        click(room, R.id.img_camera);
        // Again the last line, since video false is already recorded.
        await(() -> told.get(told.size() - 1).equals("video true"));
        assertEquals("关闭视频", ((TextView) room.findViewById(R.id.tv_camera)).getText().toString());
    }

    // ---------------------------------------------------------------- details

    @Test
    public void detailsShowTheNumberAndCopyIt() {
        // Host alone, without a waiting room.
        host("13300010031", "0");
        // the head bar's middle: the title over the time
        ((ViewGroup) room.findViewById(R.id.head_bar)).getChildAt(2).performClick();
        idle(300);
        DialogFragment details = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("MeetDetailsDialog");
        String shown = texts(details.getDialog().getWindow().getDecorView());
        // The number is shown in groups of three, so room 123456789 appears as 123 456 789.
        assertTrue(shown, shown.contains(roomId.substring(0, 3) + " " + roomId.substring(3, 6) + " " + roomId.substring(6, 9)));
        assertTrue(shown, shown.contains("Ming"));
        details.getDialog().findViewById(R.id.copy_number).performClick();
        idle(300);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the number without spaces.
        assertEquals(roomId, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.copy_successfully), latestToast());
        // Copying closes the dialog: it is either being removed or its dialog is already gone.
        assertTrue(details.isRemoving() || details.getDialog() == null);
    }

    // ---------------------------------------------------------------- the member list

    @Test
    public void participantsPanelListsTheMembers() {
        hostWithPeer("13300010041");
        View list = openList();
        String shown = texts(list);
        assertTrue(shown, shown.contains("Ming") && shown.contains("Qing"));
        // The host sees both the mute-all and the waiting-room controls.
        assertEquals(View.VISIBLE, list.findViewById(R.id.mute_all).getVisibility());
        assertEquals(View.VISIBLE, list.findViewById(R.id.waiting_room).getVisibility());
        // one back arrow: the panel's; the member page under it draws none
        assertFalse(list.findViewById(R.id.viewpager).findViewById(R.id.close).isShown());
        // the peer's shared screen enters the room as a user of its own, and is not listed
        TRTCCloud screen = TRTCCloud.createInstance(app);
        // The sub-stream user is the peer's sysId with _sub appended, joining the same room with
        // app id 0 and no signature.
        screen.enterRoom(new TRTCCloudDef.TRTCParams(0, peer.getSysId() + "_sub", "", Integer.parseInt(roomId), "", ""),
                TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        // The view model counts three users with the screen, but the panel must still list only
        // two.
        await(() -> vm().getmMemberEntityList().getValue().size() == 3);
        RecyclerView rows = list.findViewById(R.id.list_participants);
        // Scrolling to position 2 would bind a third row if the adapter had one.
        rows.scrollToPosition(2);
        idle(300);
        screen.exitRoom();
        assertEquals(2, rows.getAdapter().getItemCount());
        list.findViewById(R.id.close).performClick();
        idle(300);
        // Closing removes the dialog fragment or its dialog.
        assertTrue(listDialog() == null || listDialog().getDialog() == null);
    }

    @Test
    public void hostMutesAMember() {
        hostWithPeer("13300010051");
        // rowIcon finds the row showing the peer's name and taps its microphone icon.
        rowIcon(openList(), R.id.aciv_mic, "Qing").performClick();
        // The peer's listener records the command type and the model's hostId field. A host
        // command puts the target's sysId in that field, so type 2 names the peer.
        await(() -> told.contains("cmd 2 " + peer.getSysId()));
    }

    @Test
    public void hostTurnsAMembersCameraOff() {
        hostWithPeer("13300010061");
        rowIcon(openList(), R.id.aciv_camera, "Qing").performClick();
        // The camera icon sends type 3 for the same member.
        await(() -> told.contains("cmd 3 " + peer.getSysId()));
    }

    @Test
    public void hostMutesAll() {
        hostWithPeer("13300010071");
        openList().findViewById(R.id.mute_all).performClick();
        // Mute all has no single target, so the field is 0.
        await(() -> told.contains("cmd 4 0"));
    }

    @Test
    public void hostHandsTheHostRoleOver() {
        hostWithPeer("13300010081");
        rowIcon(openList(), R.id.aciv_more, "Qing").performClick();
        // sheetItem taps the action sheet entry by its text.
        sheetItem("设为主持人");
        await(() -> told.contains("cmd 1 " + peer.getSysId()));
        // The back end now names the peer as host, and the own exit button shows the leave label
        // of a non-host.
        assertEquals(peer.getSysId(), backend.meeting(roomId).getHostSysId());
        assertEquals("离开", exitButton().getText().toString());
    }

    @Test
    public void hostRemovesAMember() {
        hostWithPeer("13300010091");
        View list = openList();
        rowIcon(list, R.id.aciv_more, "Qing").performClick();
        sheetItem("移出会议");
        // The peer's engine reports exit reason 1, and the peer's row must also be gone from the
        // list.
        await(() -> told.contains("exit 1") && !texts(list).contains("Qing"));
        // Only the host remains a member at the back end, and the host's room stays open.
        assertEquals(List.of(me.getSysId()), backend.members(roomId));
        assertFalse(room.isFinishing());
    }

    @Test
    public void memberIsAddedToTheAddressBookOnce() {
        hostWithPeer("13300010101");
        // a contact saved before
        AddressBookInfo known = new AddressBookInfo();
        // A different contact saved earlier under the user's own sysId.
        known.setSysId(backend.addUser("13300010103", "secret", "Lan").getSysId());
        known.setSysIdSelf(me.getSysId());
        DaoUtilsStore.getInstance().getUserDaoUtils().insert(known);
        View list = openList();
        rowIcon(list, R.id.aciv_more, "Qing").performClick();
        sheetItem("添加通讯录");
        // The first add succeeds; the second tap below gets the already-added toast.
        assertEquals("添加成功", latestToast());
        rowIcon(list, R.id.aciv_more, "Qing").performClick();
        sheetItem("添加通讯录");
        assertEquals("已添加", latestToast());
        List<String> saved = DaoUtilsStore.getInstance().getUserDaoUtils().queryChildrenDataAccordField(me.getSysId())
                .stream().map(AddressBookInfo::getSysId).collect(Collectors.toList());
        // The earlier contact stays first and the peer is saved once, despite two taps.
        assertEquals(List.of(known.getSysId(), peer.getSysId()), saved);
    }

    @Test
    public void nonHostTriesAHostActionAndIsTold() {
        memberWithHost("13300010111");
        View list = openList();
        // A member sees no mute-all control.
        assertFalse(list.findViewById(R.id.mute_all).isShown());
        rowIcon(list, R.id.aciv_camera, "Qing").performClick();
        idle(300);
        assertEquals("您不是主持人", latestToast());
        // The refusal shows exactly one toast.
        assertEquals(1, ShadowToast.shownToastCount());
        // Nothing reached the peer as a command.
        assertFalse(told.stream().anyMatch(s -> s.startsWith("cmd")));
        // the own microphone needs no host
        rowIcon(list, R.id.aciv_mic, "Ming").performClick();
        await(() -> told.contains("audio false"));
        // Muting oneself adds no toast, so the count stays at one.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    // ---------------------------------------------------------------- the waiting room

    @Test
    public void hostTurnsTheWaitingRoomOnAndOff() {
        host("13300010121", "0");
        View list = openList();
        // The first tap switches the meeting's waitingRoomType at the back end from 0 to 1 and
        // shows the tabs. The second tap switches it back and hides them.
        list.findViewById(R.id.waiting_room).performClick();
        await(() -> backend.meeting(roomId).getWaitingRoomType() == 1
                && list.findViewById(R.id.tabs).getVisibility() == View.VISIBLE);
        assertTrue(texts(list), texts(list).contains("等候室("));
        list.findViewById(R.id.waiting_room).performClick();
        await(() -> backend.meeting(roomId).getWaitingRoomType() == 0
                && list.findViewById(R.id.tabs).getVisibility() == View.GONE);
    }

    @Test
    public void hostAdmitsOneWaitingUserAndRejectsAnother() {
        // Host with the waiting room on.
        host("13300010131", "1");
        MeetingBackend.User first = backend.addUser("13300010132", "secret", "Wu");
        MeetingBackend.User second = backend.addUser("13300010133", "secret", "Zhao");
        for (MeetingBackend.User u : List.of(first, second)) {
            // With the waiting room on, a join answers 201, so both users wait instead of
            // entering.
            assertEquals("201", Injection.provideDemoRepository().joinMeeting(roomId, "", u.getSysId(), u.getUserName()).blockingFirst().getCode());
        }
        View list = openList();
        ((TabLayout) list.findViewById(R.id.tabs)).getTabAt(1).select();
        // Waits until both waiting users are listed and the count shows 2.
        await(() -> texts(list).contains("Zhao") && texts(list).contains("等候室(2)人"));
        rowIcon(list, R.id.action_allow, "Wu").performClick();
        await(() -> backend.meeting(roomId).getAdmitted().contains(first.getSysId()));
        rowIcon(list, R.id.action_reject, "Zhao").performClick();
        await(() -> backend.meeting(roomId).getWaiting().isEmpty());
        // Rejecting empties the waiting list without admitting the second user.
        assertFalse(backend.meeting(roomId).getAdmitted().contains(second.getSysId()));
        assertTrue(texts(list), texts(list).contains("等候室(0)人"));
    }

    // ---------------------------------------------------------------- the member obeys the host

    @Test
    public void memberFollowsTheHostsCommands() {
        memberWithHost("13300010141");
        // command sets the peer as sender and this user as target, so the app obeys as the named
        // member.
        command(2, me);
        await(() -> told.contains("audio false"));
        assertEquals(app.getString(R.string.room_muted_by_host), latestToast());
        command(3, me);
        await(() -> told.contains("video false"));
        assertEquals(app.getString(R.string.room_camera_off_by_host), latestToast());
        command(1, me);
        // Type 1 hands over the host role, and the exit button then shows the host's end label.
        await(() -> app.getString(R.string.room_you_are_host).equals(latestToast()));
        assertEquals("结束", exitButton().getText().toString());
    }

    @Test
    public void memberRemovedByTheHostIsPutOut() {
        memberWithHost("13300010171");
        // Removing through the repository must close the room, and the peer's engine sees this
        // user leave.
        Injection.provideDemoRepository().removeUser(me.getSysId(), roomId).blockingFirst();
        await(() -> room.isFinishing() && told.contains("leave " + me.getSysId()));
        assertEquals(app.getString(R.string.room_removed), latestToast());
    }

    // ---------------------------------------------------------------- leave, end

    @Test
    public void hostEndsTheMeetingForAll() {
        hostWithPeer("13300010151");
        // Back press opens the exit dialog offering to end the meeting.
        room.onBackPressed();
        idle(100);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(texts(exit.getWindow().getDecorView()).contains("结束会议"));
        exit.findViewById(R.id.exit_tv).performClick();
        // The peer's engine reports exit reason 2 when the host ends the meeting for all.
        await(() -> room.isFinishing() && told.contains("exit 2"));
        // The back end's meeting state becomes 2, while memberLeavesAndTheMeetingGoesOn keeps it
        // at 1.
        assertEquals(2, backend.meeting(roomId).getMeetingState());
    }

    @Test
    public void memberLeavesAndTheMeetingGoesOn() {
        memberWithHost("13300010161");
        exitButton().performClick();
        idle(100);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(texts(exit.getWindow().getDecorView()).contains("离开会议"));
        exit.findViewById(R.id.exit_tv).performClick();
        await(() -> room.isFinishing() && told.contains("leave " + me.getSysId()));
        // Only the host is left as a member and the meeting stays in state 1.
        assertEquals(List.of(peer.getSysId()), backend.members(roomId));
        assertEquals(1, backend.meeting(roomId).getMeetingState());
    }

    // ---------------------------------------------------------------- entering

    private static MeetingFgViewModel vm() {
        // The shared meeting view model that the room screen fills.
        return AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).getMeetingFgViewModel();
    }

    /** The user starts a meeting now (with or without a waiting room) and is in its room. */
    private void host(String phone, String waitingRoom) {
        // Ming is the name openList waits for in the rows.
        me = loggedIn(phone, "Ming");
        // A new view model from the factory, separate from the shared one vm() returns.
        MeetingFgViewModel vm = AppViewModelFactory.getInstance(app).create(MeetingFgViewModel.class);
        vm.initUserInfo();
        // Starts now: the start time is the current time formatted with the CHINA locale.
        vm.createMeeting(vm.phoneId.get(), vm.username.get(), "GMT+08:00",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()), null, 1, null, waitingRoom, null);
        // Waits until the server's answer has set the room id and named this user host.
        await(() -> vm.roomId.get() != null && me.getSysId().equals(vm.hostId.getValue()));
        roomId = vm.roomId.get();
        room = launch(MeetingMainActivity.class);
        // The room opens once TRTC lists this user first among the room's members.
        await(() -> me.getSysId().equals(TRTCCloud.getRoomMembers(Integer.parseInt(roomId)).get(0)));
    }

    /** ... and a second user joins by number, with microphone and camera on. */
    private void hostWithPeer(String phone) {
        host(phone, "0");
        // The peer's phone is one more than the host's, so 13300010011 gives 13300010012.
        peer = backend.addUser(String.valueOf(Long.parseLong(phone) + 1), "secret", "Qing");
        // The peer joins at the back end first and then enters the TRTC room.
        Injection.provideDemoRepository().joinMeeting(roomId, "", peer.getSysId(), "Qing").blockingFirst();
        otherEnters(peer);
        // The second entry must be the peer, named Qing.
        await(() -> vm().getmMemberEntityList().getValue().size() == 2
                && "Qing".equals(vm().getmMemberEntityList().getValue().get(1).getUserName()));
    }

    /** Another user's meeting is on; this user joins it by number and is in its room. */
    private void memberWithHost(String phone) {
        peer = backend.addUser(phone, "secret", "Qing");
        // The peer's meeting is created with waiting room 0, so this user can join directly.
        roomId = Injection.provideDemoRepository().createMeeting(peer.getPhoneId(), "Qing", "GMT+08:00", null, null, 1, null, "0", "")
                .blockingFirst().getData().getRoomId();
        otherEnters(peer);
        // The user's phone is the peer's plus one.
        me = loggedIn(String.valueOf(Long.parseLong(phone) + 1), "Ming");
        MeetingFgViewModel vm = AppViewModelFactory.getInstance(app).create(MeetingFgViewModel.class);
        vm.initUserInfo();
        vm.joinMeeting(roomId, "", me.getSysId(), null);
        // Waits until the join answer has arrived and names the peer as host.
        await(() -> vm.jionMeeting.get() != null && peer.getSysId().equals(vm.hostId.getValue()));
        room = launch(MeetingMainActivity.class);
        // The room is ready once the list holds both users and the peer's engine has seen this
        // user enter.
        await(() -> vm().getmMemberEntityList().getValue().size() == 2 && told.contains("enter " + me.getSysId()));
    }

    /** The other user's device enters the TRTC room, with microphone and camera on. */
    private void otherEnters(MeetingBackend.User user) {
        other = TRTCCloud.createInstance(app);
        other.setListener(new TRTCCloudListener() {
            @Override
            public void onRemoteUserEnterRoom(String userId) {
                told.add("enter " + userId);
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                told.add("leave " + userId);
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
                told.add("audio " + available);
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                told.add("video " + available);
            }

            @Override
            public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
                // Decodes with the same util the app uses, and records the command type and the
                // hostId field.
                MuteStateModel m = MarkProtocolUtil.getInstance().Decode(message);
                told.add("cmd " + m.type + " " + m.hostId);
            }

            @Override
            public void onExitRoom(int reason) {
                // The reason here is what exit 1 and exit 2 in the tests refer to.
                told.add("exit " + reason);
            }
        });
        // Audio and preview start before entering, so the peer joins with microphone and camera
        // on.
        other.startLocalAudio();
        other.startLocalPreview(true, new TXCloudVideoView(app));
        // Enters with app id 0 and an empty signature, under the user's sysId and the parsed room
        // number.
        other.enterRoom(new TRTCCloudDef.TRTCParams(0, user.getSysId(), "", Integer.parseInt(roomId), "", ""),
                TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    /** The other member, as host, sends a command of the given type about a member (as the member list does). */
    private void command(int type, MeetingBackend.User target) {
        MuteStateModel m = new MuteStateModel();
        m.setRoomId(Integer.parseInt(roomId));
        m.setType(type);
        // Filled as the member list fills them: userId is the sender, here the peer as host, and
        // hostId is the member the command targets.
        m.setUserId(Integer.parseInt(peer.getSysId()));
        m.setHostId(Integer.parseInt(target.getSysId()));
        // Sent as custom command 7, reliable and ordered.
        other.sendCustomCmdMsg(7, MarkProtocolUtil.getInstance().encode(m), true, true);
    }

    /** The head bar's leave (end, for the host) button, its last view. */
    private TextView exitButton() {
        ViewGroup bar = room.findViewById(R.id.head_bar);
        // The exit button is the head bar's last child.
        return (TextView) bar.getChildAt(bar.getChildCount() - 1);
    }

    // ---------------------------------------------------------------- the member list

    private DialogFragment listDialog() {
        return (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("MeetUserListDialog");
    }

    /** Opens the member list from the menu; its window. */
    private View openList() {
        click(room, R.id.img_manager);
        // Waits until the dialog exists, has a window and shows this user's name, so its rows are
        // bound.
        await(() -> listDialog() != null && listDialog().getDialog() != null
                && find(listDialog().getDialog().getWindow().getDecorView(), "Ming") != null);
        return listDialog().getDialog().getWindow().getDecorView();
    }

    /** An icon in the row of the list that shows the given text. */
    private static View rowIcon(View list, int id, String text) {
        View row = find(list, text);
        // Climbs from the matched text to the view whose parent is the RecyclerView, which is the
        // row holding the icons.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    private static View find(View view, String text) {
        // Depth-first search for the first shown TextView whose text equals the given text
        // exactly. Hidden views never match.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps an item of the action sheet that opened last. */
    private static void sheetItem(String text) {
        // Idles before the tap so the sheet is showing, and after it so the tap's work is done.
        idle(100);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        idle(300);
    }

}
