/*
 * Robolectric tests of the address-book features, each signing in a fresh user, seeding contacts
 * straight into the local DAO store and driving the screens from the main tab. The open screens
 * are kept on a stack: openTab pushes the main screen, and tap pops and destroys a screen that
 * finishes at once. Calls are checked from three sides: the meeting and invitations held by the
 * test backend, the intent that opens MeetingMainActivity, and the IM custom messages received by
 * a second SDK instance logged in as each invitee.
 */
package coml.plxx.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import backend.MeetingBackend;
import coml.plxx.meeting.dao.DaoUtilsStore;
import coml.plxx.meeting.im.IMManager;
import coml.plxx.meeting.im.model.ImUserModel;
import coml.plxx.meeting.model.bean.record.AddressBookInfo;
import coml.plxx.meeting.model.trtc.MemberEntity;
import coml.plxx.meeting.ui.meet.MeetingMainActivity;
import coml.plxx.meeting.ui.record.AddressBookFragment;

/** The address-book tab, the search, a user's card, contacts, and calls to one or several contacts. */
public class AddressBookTest extends AppTest {

    /** The open screens, the top one first: opening a screen stops the one under it, as the system does. */

    @Before
    public void freshStore() {
        // The store is process-wide; each test has a new app with its own database.
        DaoUtilsStore.getInstance().onCloseDb();
    }

    @Test
    public void myContactsAreListed() {
        MeetingBackend.User me = signIn("13800010001", "Ann");
        MeetingBackend.User bob = contact(me, "13800010002", "Bob");
        // Cid belongs to another user, Dan, so its absence shows that the list holds only the
        // signed-in user's contacts.
        contact(backend.addUser("13800010003", "secret", "Dan"), "13800010004", "Cid");
        openTab();
        String shown = awaitRow("Bob");
        // The expected text fixes the row's order: the name first, then the sysId.
        assertTrue(shown, shown.contains("Bob | " + bob.getSysId() + " | "));
        assertFalse(shown, shown.contains("Cid"));
    }

    @Test
    public void contactWithAnEmptyNameIsListedWithoutALetter() {
        MeetingBackend.User me = signIn("13800010031", "Ann");
        MeetingBackend.User nameless = contact(me, "13800010032", "");
        openTab();
        awaitRow(nameless.getSysId());
        // A contact with an empty name gets no letter badge: the avatar text view is hidden, not
        // left blank.
        assertEquals(View.GONE, row(nameless.getSysId()).findViewById(R.id.avatar_tv).getVisibility());
    }

    @Test
    public void userFoundByPhoneShowsTheirCard() {
        signIn("13800010005", "Eve");
        MeetingBackend.User fay = backend.addUser("13800010006", "secret", "Fay");
        Activity card = search("13800010006");
        assertTrue(texts(card.getWindow().getDecorView()).contains("Fay | " + fay.getSysId() + " | "));
        // A user who is not yet a contact shows the add button and no call button.
        assertEquals(View.VISIBLE, card.findViewById(R.id.add_img).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.call_img).getVisibility());
    }

    @Test
    public void contactRowOpensTheirCardWithCallAndDelete() {
        MeetingBackend.User me = signIn("13800010007", "Gus");
        MeetingBackend.User hal = contact(me, "13800010008", "Hal");
        Activity card = openCard("Hal");
        String shown = texts(card.getWindow().getDecorView());
        // "H" is the first letter of the name, shown ahead of the name and the sysId.
        assertTrue(shown, shown.contains("H | Hal | " + hal.getSysId() + " | "));
        assertEquals(View.VISIBLE, card.findViewById(R.id.call_img).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.delete_img).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.add_img).getVisibility());
    }

    @Test
    public void userFoundByUserNumberIsAddedToContacts() {
        MeetingBackend.User me = signIn("13800010009", "Ivy");
        MeetingBackend.User jon = backend.addUser("13800010010", "secret", "Jon");
        // Searching by sysId instead of phone covers the second lookup key.
        Activity card = search(jon.getSysId());
        click(card, R.id.add_img);
        idle(100);
        assertEquals("添加成功", latestToast());
        assertEquals(View.VISIBLE, card.findViewById(R.id.call_img).getVisibility());
        // The store must hold exactly the new user under the signed-in user's sysId.
        assertEquals(List.of(jon.getSysId()), storedContacts(me));
        // Two toolbar closes leave the card and then the search screen, returning to the main tab,
        // whose list must now show Jon.
        closeByToolbar();
        closeByToolbar();
        awaitRow("Jon");
    }

    @Test
    public void contactIsDeletedOnceConfirmed() {
        MeetingBackend.User me = signIn("13800010011", "Kay");
        contact(me, "13800010012", "Lou");
        Activity card = openCard("Lou");
        click(card, R.id.delete_img);
        // The confirmation is a dialog; its decor view is searched for its texts and for the
        // confirm button.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(sheet).contains("删除通讯录将不可恢复 | 确定删除 | 取消 | "));
        viewWithText(sheet, "确定删除").performClick();
        idle(100);
        assertEquals(List.of(), storedContacts(me));
        assertEquals(View.VISIBLE, card.findViewById(R.id.add_img).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        closeByToolbar();
        // After the card closes, the tab list must drop Lou while the main screen stays open.
        await(() -> !texts(list()).contains("Lou"));
        assertFalse(top().isFinishing());
    }

    @Test
    public void contactFoundBySearchIsDeletedFromTheirCard() {
        MeetingBackend.User me = signIn("13800010021", "Mia");
        contact(me, "13800010022", "Noa");
        Activity card = search("13800010022");
        click(card, R.id.delete_img);
        viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除").performClick();
        idle(100);
        assertEquals(List.of(), storedContacts(me));
        // Deleting also works on a card reached by search, and the add button comes back.
        assertEquals(View.VISIBLE, card.findViewById(R.id.add_img).getVisibility());
    }

    @Test
    public void callToOneContactInvitesThemAndOpensTheMeeting() {
        MeetingBackend.User me = signIn("13800010013", "Max");
        MeetingBackend.User ned = contact(me, "13800010014", "Ned");
        // The invitee's second device is set up before the call, so its listener exists when the
        // invite is sent.
        List<ImUserModel> nedGot = device(ned);
        Activity card = openCard("Ned");
        // tap rather than click: the card finishes when the call starts, and tap pops and destroys
        // it from the screen stack.
        tap(R.id.call_img);
        Intent meeting = meetingStarted(card);
        assertTrue(card.isFinishing());
        String roomId = meeting.getStringExtra("roomId");
        // The caller hosts the new meeting in the backend, and only Ned is invited.
        assertEquals(me.getSysId(), backend.meeting(roomId).getHostSysId());
        assertEquals(List.of(ned.getSysId()), invited(roomId));
        // The meeting intent carries the invitees as MemberEntity parcelables under
        // "memberEntities".
        assertEquals(List.of(ned.getSysId()), memberIds(meeting));
        // IM delivery reaches the listener after the call has started, so the message is awaited.
        await(() -> nedGot.size() == 1);
        assertInvite(nedGot.get(0), me, roomId);
    }

    @Test
    public void groupCallInvitesEveryTickedContact() {
        MeetingBackend.User me = signIn("13800010015", "Oda");
        MeetingBackend.User pam = contact(me, "13800010016", "Pam");
        MeetingBackend.User quy = contact(me, "13800010017", "Quy");
        MeetingBackend.User rex = contact(me, "13800010018", "Rex");
        List<ImUserModel> pamGot = device(pam);
        List<ImUserModel> quyGot = device(quy);
        List<ImUserModel> rexGot = device(rex);
        Activity call = openGroupCall();
        row("Pam").findViewById(R.id.checkbox).performClick();
        row("Rex").findViewById(R.id.checkbox).performClick();
        // select_tv shows how many boxes are ticked: two of the three contacts.
        assertEquals("2", ((TextView) call.findViewById(R.id.select_tv)).getText().toString());
        tap(R.id.call_img);
        Intent meeting = meetingStarted(call);
        assertTrue(call.isFinishing());
        String roomId = meeting.getStringExtra("roomId");
        List<String> ticked = List.of(pam.getSysId(), rex.getSysId());
        assertEquals(ticked, invited(roomId));
        // Member order in the intent is not fixed, so the ids are sorted before comparing;
        // invited() sorts as well.
        assertEquals(ticked, memberIds(meeting).stream().sorted().collect(Collectors.toList()));
        await(() -> pamGot.size() == 1 && rexGot.size() == 1);
        assertInvite(pamGot.get(0), me, roomId);
        assertInvite(rexGot.get(0), me, roomId);
        // Rex's message carries two invites, one for each ticked contact.
        assertEquals(2, rexGot.get(0).getInvites().size());
        // Quy was not ticked, so his device must receive nothing.
        assertTrue(quyGot.isEmpty());
    }

    @Test
    public void groupCallWithNobodyTickedOnlyAsksToPickSomeone() {
        MeetingBackend.User me = signIn("13800010019", "Sam");
        contact(me, "13800010020", "Tom");
        Activity call = openGroupCall();
        click(call, R.id.call_img);
        idle(300);
        assertEquals("请选择呼叫对象", latestToast());
        assertFalse(call.isFinishing());
        assertNull(shadowOf(call).getNextStartedActivity());
        // The backend must hold no meeting hosted by Sam, so the empty selection stopped before
        // any request.
        assertTrue(backend.meetings().stream().noneMatch(m -> me.getSysId().equals(m.getHostSysId())));
    }

    // ---------------------------------------------------------------- the users, the contacts, the screens

    /** A registered user, signed in on this device as a login leaves it, and logged in to IM as ImService does. */
    private static MeetingBackend.User signIn(String phone, String name) {
        // loggedIn stores the session as a finished login would; the IM SDK is then logged in with
        // the user's sysId and userSig.
        MeetingBackend.User user = loggedIn(phone, name);
        IMManager.sharedInstance(RuntimeEnvironment.getApplication())
                .initIMSDK(RuntimeEnvironment.getApplication(), user.getSysId(), user.getUserSig(), null, null);
        return user;
    }

    /** A new user, stored as a contact of the owner the way the card's add stores one. */
    private static MeetingBackend.User contact(MeetingBackend.User owner, String phone, String name) {
        MeetingBackend.User user = backend.addUser(phone, "secret", name);
        AddressBookInfo info = new AddressBookInfo();
        info.setSysId(user.getSysId());
        info.setUserName(name);
        info.setPhone(phone);
        info.setSysIdSelf(owner.getSysId());
        // The insert must succeed, otherwise the list tests would run without their contact.
        assertTrue(DaoUtilsStore.getInstance().getUserDaoUtils().insert(info));
        return user;
    }

    private static List<String> storedContacts(MeetingBackend.User owner) {
        // Queries the contacts whose owner is the given sysId and keeps only their ids, in the
        // order the store returns them.
        return DaoUtilsStore.getInstance().getUserDaoUtils().queryChildrenDataAccordField(owner.getSysId())
                .stream().map(AddressBookInfo::getSysId).collect(Collectors.toList());
    }

    /** The user logged in to IM on a second device; the call messages it receives. */
    private static List<ImUserModel> device(MeetingBackend.User user) {
        List<ImUserModel> received = new ArrayList<>();
        // A separate V2TIMManager instance stands for the invitee's phone, so C2C custom messages
        // sent to that user are added to the returned list.
        V2TIMManager device = new V2TIMManager();
        device.initSDK(RuntimeEnvironment.getApplication(), 0, null, null);
        device.login(user.getSysId(), user.getUserSig(), null);
        device.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                // The custom payload is the JSON of an ImUserModel; new String(byte[]) decodes it
                // with the platform default charset.
                received.add(new Gson().fromJson(new String(customData), ImUserModel.class));
            }
        });
        return received;
    }

    private static void assertInvite(ImUserModel invite, MeetingBackend.User caller, String roomId) {
        // The message type must be the string "1002" and the action "invite", with the sender
        // fields naming the caller.
        assertEquals("1002", invite.getMsgType());
        assertEquals("invite", invite.getAction());
        assertEquals(caller.getSysId(), invite.getUserId());
        assertEquals(caller.getUserName(), invite.getUserName());
        assertEquals(roomId, invite.getRoomid());
    }

    private static List<String> invited(String roomId) {
        // The invitee ids are sorted, so the order in which the invitations were made does not
        // matter.
        return backend.meeting(roomId).getInvitations().stream()
                .map(MeetingBackend.Invitation::getInviteeSysId).sorted().collect(Collectors.toList());
    }

    private static List<String> memberIds(Intent meeting) {
        // Reads the parcelable member list; without the extra this is null and the stream below
        // throws.
        List<MemberEntity> members = meeting.getParcelableArrayListExtra("memberEntities");
        return members.stream().map(MemberEntity::getUserId).collect(Collectors.toList());
    }

    /** Opens the main screen and its address-book tab. */
    private Activity openTab() {
        // setup takes the activity through create, start and resume, and the controller is pushed
        // so that top() returns it.
        screens.push(Robolectric.buildActivity(MainActivity.class).setup());
        click(top(), R.id.navigation_address_book);
        // A short idle lets the tab switch and its list load settle.
        idle(100);
        return top();
    }

    /** Closes the top screen with its toolbar's back arrow and brings back the one under it. */
    private void closeByToolbar() {
        Toolbar toolbar = top().findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // The back arrow must finish the screen before back() drops it from the stack.
        assertTrue(top().isFinishing());
        back();
    }

    /** Searches the text from the tab and returns the card that opens. */
    private Activity search(String text) {
        click(openTab(), R.id.add_book_img);
        Activity search = forward();
        type(search, R.id.search_user, text);
        ((EditText) search.findViewById(R.id.search_user)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search runs through onEditorAction, as the keyboard's search key would trigger it,
        // and the card it opens becomes the top screen.
        return forward();
    }

    private Activity openCard(String name) {
        openTab();
        // The row appears only after the list loads, so it is awaited before the click.
        awaitRow(name);
        row(name).performClick();
        return forward();
    }

    private Activity openGroupCall() {
        click(openTab(), R.id.more_call_img);
        Activity call = forward();
        idle(100);
        return call;
    }

    /** Taps the view on the top screen; if that screen finishes at once, it closes, as the system closes it. */
    private void tap(int id) {
        click(top(), id);
        if (top().isFinishing()) {
            // Takes the controller through pause, stop and destroy and removes it from the stack,
            // as the system would do with a finishing activity.
            screens.pop().pause().stop().destroy();
        }
    }

    /** Waits until the screen opens the meeting room, and returns the intent that opened it. */
    private Intent meetingStarted(Activity screen) {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it found; the wait ends at the
        // first started activity, which must be the meeting room.
        await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(MeetingMainActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }

    /** The list of the top screen; on the main screen, the one of the address-book tab. */
    @Override
    protected RecyclerView list() {
        // On the main screen the list belongs to the address-book tab, found among the fragment
        // manager's fragments; on any other screen the top screen's own R.id.list is used.
        if (top() instanceof MainActivity) {
            for (Fragment tab : ((MainActivity) top()).getSupportFragmentManager().getFragments()) {
                if (tab instanceof AddressBookFragment) {
                    return tab.requireView().findViewById(R.id.list);
                }
            }
        }
        return top().findViewById(R.id.list);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the string, or null;
     * contentEquals compares any CharSequence, so spanned text is matched by its characters.
     */
    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
