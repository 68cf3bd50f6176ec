/*
 * Exercises the meetings tab and each screen reached from it. Every test signs in a fresh phone
 * number, seeds meetings directly through the repository, and blocks on each call with
 * blockingFirst. It then opens the tab in a ContainerActivity pushed onto the screens stack and
 * drives clicks on real views. forward, top and back walk that stack, and back first asserts that
 * the top screen finished itself. Results are checked two ways: against the text joined with " | "
 * from the shown views, and against the back end's records. Entering a meeting is detected from
 * the next activity the top screen started, which must be MeetingMainActivity.
 */
package coml.plxx.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import backend.MeetingBackend;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.app.Injection;
import coml.plxx.meeting.base.ContainerActivity;
import coml.plxx.meeting.model.BaseRepository;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.ui.meet.MeetingFragment;
import coml.plxx.meeting.ui.meet.MeetingMainActivity;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;

/** The meetings tab and the screens it opens, each reached from the tab. */
public class MeetingsTest extends AppTest {

    /** The open screens, the top one first: opening a screen stops the one under it, as the system does. */

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi") // a phone on which both days' rows show below the tab's buttons
    public void upcomingMeetingsAreListedUnderTheirDay() {
        signIn("13600000501", "Wu");
        // The reservations start at 9:00 tomorrow and 14:00 the day after, so each row falls under
        // a different day header.
        MeetingInfoModel standup = reserve("13600000501", at(1, 9), at(1, 10), "Standup", "0", "");
        MeetingInfoModel review = reserve("13600000501", at(2, 14), at(2, 15), "Review", "0", "");
        openTab();
        // The later row is awaited, and the returned text then holds both days' rows.
        String shown = awaitRow("Review");
        // A row reads its day, then its name, then its room id.
        assertTrue(shown, shown.contains(day(1) + " | Standup | " + standup.getRoomId() + " | "));
        assertTrue(shown, shown.contains(day(2) + " | Review | " + review.getRoomId() + " | "));
    }

    @Test
    public void instantMeetingOpensTheRoomAsItsHost() {
        MeetingBackend.User me = signIn("13600000502", "Zhao");
        // Starts a meeting at once from the tab's button, with nothing reserved.
        click(openTab(), R.id.initiate_meeting);
        MeetingBackend.Meeting m = enteredRoom();
        assertEquals(me.getSysId(), m.getHostSysId());
        // State 1 is a meeting going on; a booked meeting is 0, as the schedule test checks.
        assertEquals(1, m.getMeetingState());
        // vm() is compared against what the tab did, so it must be the view model instance the
        // tab's flow wrote to.
        assertEquals(String.valueOf(m.getMeetingId()), vm().meetingId.getValue());
        assertEquals(me.getSysId(), vm().hostId.getValue());
        assertFalse(vm().isWaitingRoom.getValue());
    }

    @Test
    public void listedMeetingIsJoinedFromItsCard() {
        MeetingBackend.User me = signIn("13600000503", "Qian");
        MeetingInfoModel planning = reserve("13600000503", at(1, 10), at(1, 11), "Planning", "0", "");
        openTab();
        awaitRow("Planning");
        // Each card has its own join button, found inside that card's row.
        row("Planning").findViewById(R.id.re_jion).performClick();
        MeetingBackend.Meeting m = enteredRoom();
        assertEquals(planning.getRoomId(), m.getRoomId());
        assertEquals(1, m.getMeetingState());
        // Joining adds the user to the back end's member list for the room.
        assertTrue(backend.members(m.getRoomId()).contains(me.getSysId()));
    }

    @Test
    public void reservedMeetingShowsItsDetails() {
        // openDetails books tomorrow 10:00 to 11:00, with waiting "1" and password "2468", which
        // is exactly what the expected text below shows.
        MeetingInfoModel budget = openDetails("13600000504", "Budget");
        assertEquals("返回 | 预约详情 | 删除 | Budget | 会议时间 | 10:00-11:00 | 时区 | GMT+08:00 | 会议号 | " + budget.getRoomId()
                + " | 会议密码 | 2468 | 开启等候室 | ", texts(top().getWindow().getDecorView()));
        // The switch reflects the waiting value "1" given at booking.
        assertTrue(((SwitchCompat) top().findViewById(R.id.waiting_room_open_switch)).isChecked());
    }

    @Test
    public void reservedMeetingIsCancelledAfterTwoConfirmations() {
        MeetingInfoModel budget = openDetails("13600000505", "Budget");
        Activity details = top();
        ((TitleBar) details.findViewById(R.id.title_bar)).getRightView().performClick();
        // The first confirmation is the delete item in the menu dialog; the second is the stop
        // button in the dialog that follows.
        tap(ShadowDialog.getLatestDialog(), "删除预约", View.FIND_VIEWS_WITH_TEXT);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_stop).performClick();
        // The details screen finishes itself once the deletion is done, which back then requires.
        await(details::isFinishing);
        back();
        await(() -> !texts(list()).contains("Budget"));
        // Cancelling removes the meeting from the back end entirely.
        assertNull(backend.meeting(budget.getRoomId()));
    }

    @Test
    public void scheduledMeetingIsBookedAndListed() {
        MeetingBackend.User me = signIn("13600000506", "Li");
        click(openTab(), R.id.schedule_meeting);
        Activity schedule = forward();
        // The default title is built from the signed-in user's name.
        assertEquals("Li的预约会议", text(R.id.meeting_title));
        click(schedule, R.id.end_date);
        // Moving the end a year later keeps it after the start, so the booking is accepted.
        pickNextYear();
        String end = text(R.id.end_date);
        // The switch has to be on before the password field's value is booked.
        click(schedule, R.id.password_toggle_open_switch);
        type(schedule, R.id.acet_password, "1357");
        click(schedule, R.id.sub_btn);
        await(schedule::isFinishing);
        back();
        awaitRow("Li的预约会议");
        MeetingBackend.Meeting m = backend.meetings().stream()
                .filter(x -> x.getHostSysId().equals(me.getSysId())).findFirst().get();
        assertEquals(0, m.getMeetingState());
        assertEquals("1357", m.getRoomPassword());
        // The shown end "yyyy年MM月dd日 HH:mm" becomes the server's "yyyy-MM-dd HH:mm:00": each of
        // the year and month characters turns into '-', the day character is dropped, and seconds
        // are appended.
        assertEquals(end.replace('年', '-').replace('月', '-').replace("日", "") + ":00", m.getExitTime());
    }

    @Test
    public void passwordSwitchedOffIsNotBooked() {
        MeetingBackend.User me = signIn("13600000523", "Qi");
        click(openTab(), R.id.schedule_meeting);
        Activity schedule = forward();
        click(schedule, R.id.end_date);
        pickNextYear();
        click(schedule, R.id.password_toggle_open_switch);
        type(schedule, R.id.acet_password, "2468");
        // The switch is turned off again after typing, so the typed password must be dropped,
        // leaving an empty string on the back end.
        click(schedule, R.id.password_toggle_open_switch);
        click(schedule, R.id.sub_btn);
        await(schedule::isFinishing);
        assertEquals("", backend.meetings().stream()
                .filter(x -> x.getHostSysId().equals(me.getSysId())).findFirst().get().getRoomPassword());
    }

    @Test
    public void startAfterTheEndIsRefused() {
        signIn("13600000507", "Ma");
        click(openTab(), R.id.schedule_meeting);
        Activity schedule = forward();
        String start = text(R.id.start_date);
        click(schedule, R.id.start_date);
        // A start moved a year later would fall after the default end, so it is refused with a
        // toast and the field keeps its earlier value.
        pickNextYear();
        assertEquals("不能超出结束时间", latestToast());
        assertEquals(start, text(R.id.start_date));
    }

    @Test
    public void pickedTimeZoneShowsTheTimesInIt() throws Exception {
        signIn("13600000508", "Hu");
        click(openTab(), R.id.schedule_meeting);
        forward();
        String start = text(R.id.start_date);
        click(top(), R.id.meeting_time_zone);
        Activity zones = forward();
        // The Tokyo row picks the GMT+09:00 zone, and picking it finishes the zone screen.
        row("东京").performClick();
        assertTrue(zones.isFinishing());
        back();
        assertEquals("(GMT+09:00) 东京", text(R.id.meeting_time_zone));
        SimpleDateFormat shown = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        // The times are rounded up again on the way: a :30 start moves to the next hour.
        long instant = shown.parse(start).getTime() + (start.endsWith(":30") ? 30 * 60_000L : 0);
        shown.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        assertEquals(shown.format(instant), text(R.id.start_date));
        // The schedule screen must stay open after the zone screen returns.
        assertFalse(top().isFinishing());
        // Picked again, the zone leaves the times as they are.
        click(top(), R.id.meeting_time_zone);
        forward();
        row("东京").performClick();
        back();
        // Picking the same zone a second time neither converts nor rounds again.
        assertEquals(shown.format(instant), text(R.id.start_date));
    }

    @Test
    public void meetingIsJoinedByItsNumber() {
        // The meeting is started by a different user, so the signed-in user joins as a guest.
        MeetingInfoModel live = hosted("13600000509", "Townhall", "0", "");
        MeetingBackend.User me = signIn("13600000510", "Zhou");
        Activity join = joinByNumber(live.getRoomId());
        // The join screen fills in the signed-in user's name.
        assertEquals("Zhou", text(R.id.username));
        MeetingBackend.Meeting m = enteredRoom();
        assertTrue(join.isFinishing());
        assertEquals(live.getRoomId(), m.getRoomId());
        assertTrue(backend.members(m.getRoomId()).contains(me.getSysId()));
    }

    @Test
    public void meetingWithPasswordIsJoinedOnceItIsGiven() {
        MeetingInfoModel board = hosted("13600000511", "Board", "0", "4321");
        MeetingBackend.User me = signIn("13600000512", "Wang");
        joinByNumber(board.getRoomId());
        // A room with a password asks for it in a dialog before joining, and the user is not yet a
        // member at that point.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(backend.members(board.getRoomId()).contains(me.getSysId()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_password)).setText("4321");
        dialog.findViewById(R.id.determine_btn).performClick();
        MeetingBackend.Meeting m = enteredRoom();
        assertTrue(backend.members(m.getRoomId()).contains(me.getSysId()));
    }

    @Test
    public void waitingRoomShowsTheMeetingUntilTheUserLeaves() {
        // Waiting "1" puts anyone who joins into the waiting room instead of the room.
        MeetingInfoModel interview = hosted("13600000513", "Interview", "1", "");
        MeetingBackend.User me = signIn("13600000514", "Feng");
        joinByNumber(interview.getRoomId());
        Activity waiting = forward();
        assertTrue(texts(waiting.getWindow().getDecorView()).contains("Interview | " + interview.getRoomId() + " | "));
        // The joining user is held first in the meeting's waiting list, not among its members.
        assertEquals(me.getSysId(), backend.meeting(interview.getRoomId()).getWaiting().get(0).getSysId());
        click(waiting, R.id.quit);
        back();
        // Quitting from the waiting screen removes the user from the waiting list without
        // admitting them.
        await(() -> backend.meeting(interview.getRoomId()).getWaiting().isEmpty());
        assertFalse(backend.members(interview.getRoomId()).contains(me.getSysId()));
    }

    @Test
    public void historyListsAttendedMeetingsByDay() {
        // openHistory has the user join and leave a live meeting, so it appears in that user's
        // history.
        MeetingInfoModel retro = openHistory("13600000515", "13600000516", "Retro");
        String shown = awaitRow("Retro");
        // Today's header carries an extra label after the date.
        assertTrue(shown, shown.contains(day(0) + " 今天 | Retro | " + retro.getRoomId() + " | "));
        assertTrue(shown, shown.contains("发起人：Host | 重新加入 | "));
    }

    @Test
    public void historyMeetingStillGoingOnIsRejoined() {
        MeetingInfoModel retro = openHistory("13600000517", "13600000518", "Retro");
        awaitRow("Retro");
        Activity history = top();
        row("Retro").findViewById(R.id.re_jion).performClick();
        MeetingBackend.Meeting m = enteredRoom();
        // The history screen finishes once the room is opened.
        assertTrue(history.isFinishing());
        assertEquals(retro.getRoomId(), m.getRoomId());
        assertTrue(backend.members(m.getRoomId()).contains(backend.user("13600000518").getSysId()));
    }

    @Test
    public void historyMeetingWhoseWaitingRoomIsOnIsRejoinedThroughIt() {
        MeetingInfoModel retro = openHistory("13600000521", "13600000522", "Retro");
        // The meeting was started with its waiting room off, so one toggle turns it on before the
        // rejoin.
        repo().openOrCloseWaitingRoom(retro.getRoomId()).blockingFirst();
        awaitRow("Retro");
        row("Retro").findViewById(R.id.re_jion).performClick();
        Activity waiting = forward();
        assertTrue(texts(waiting.getWindow().getDecorView()).contains("Retro | " + retro.getRoomId() + " | "));
        assertEquals(backend.user("13600000522").getSysId(), backend.meeting(retro.getRoomId()).getWaiting().get(0).getSysId());
    }

    @Test
    public void selectedHistoryEntryIsDeleted() {
        MeetingBackend.User me = signIn("13600000519", "Han");
        // Alpha is hosted but never left, while Beta is left. Only Beta's row is deleted, and
        // Alpha must remain.
        hostedBy("13600000519", "Alpha", "0", "");
        MeetingInfoModel beta = hostedBy("13600000519", "Beta", "0", "");
        repo().exitMeting(me.getSysId(), beta.getRoomId()).blockingFirst();
        click(openTab(), R.id.record_icon);
        forward();
        awaitRow("Beta");
        ((TitleBar) top().findViewById(R.id.toolbar)).getRightView().performClick();
        idle(100);
        assertEquals(View.VISIBLE, top().findViewById(R.id.bottom_cons).getVisibility());
        row("Beta").findViewById(R.id.checkbox).performClick();
        click(top(), R.id.btn_delete);
        await(() -> !texts(list()).contains("Beta"));
        assertTrue(texts(list()).contains("Alpha"));
        // Deleting only hides the user's attendance record; the meeting itself stays on the back
        // end.
        assertTrue(backend.meeting(beta.getRoomId()).getAttendance().get(0).isHidden());
    }

    @Test
    public void allHistoryEntriesAreSelectedAndDeleted() {
        MeetingBackend.User me = signIn("13600000520", "Mo");
        MeetingInfoModel gamma = hostedBy("13600000520", "Gamma", "0", "");
        repo().exitMeting(me.getSysId(), gamma.getRoomId()).blockingFirst();
        click(openTab(), R.id.record_icon);
        forward();
        awaitRow("Gamma");
        TitleBar bar = top().findViewById(R.id.toolbar);
        // The first click enters select mode and the second selects every entry, which changes the
        // button's label.
        bar.getRightView().performClick();
        bar.getRightView().performClick();
        idle(100);
        assertEquals("全部取消", bar.getRightView().getText().toString());
        click(top(), R.id.btn_delete);
        await(() -> !texts(list()).contains("Gamma"));
        assertTrue(backend.meeting(gamma.getRoomId()).getAttendance().get(0).isHidden());
    }

    // ---------------------------------------------------------------- the user, the data, the screens

    private static BaseRepository repo() {
        return Injection.provideDemoRepository();
    }

    private static MeetingFgViewModel vm() {
        return AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).getMeetingFgViewModel();
    }

    /** A registered user, signed in on this device as a login leaves it. */
    private static MeetingBackend.User signIn(String phone, String name) {
        MeetingBackend.User user = loggedIn(phone, name);
        // Microphone and camera are granted up front, so flows that open the room find both
        // permissions already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        return user;
    }

    /** The given day from today at the given hour, as the server writes times. */
    private static String at(int days, int hour) {
        // Minutes and below are zeroed. For example, at(1, 9) gives tomorrow's date followed by
        // "09:00:00".
        return LocalDateTime.now().plusDays(days).withHour(hour).withMinute(0).withSecond(0).withNano(0)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static String day(int days) {
        // Matches the date format of the list's day headers.
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("yyyy年MM月dd日"));
    }

    private static MeetingInfoModel reserve(String phone, String start, String end, String name, String waiting, String password) {
        MeetingBackend.User host = backend.user(phone);
        // The 0 books a meeting for later, so the back end records it with state 0.
        return repo().createMeeting(host.getPhoneId(), host.getUserName(), "GMT+08:00", start, end, 0, name, waiting, password)
                .blockingFirst().getData();
    }

    /** A meeting the given user started and is in. */
    private static MeetingInfoModel hostedBy(String phone, String name, String waiting, String password) {
        MeetingBackend.User host = backend.user(phone);
        // With null times and 1, the meeting starts now with the user as its host, giving state 1.
        return repo().createMeeting(host.getPhoneId(), host.getUserName(), "GMT+08:00", null, null, 1, name, waiting, password)
                .blockingFirst().getData();
    }

    /** A meeting going on, started by a new user named Host. */
    private static MeetingInfoModel hosted(String hostPhone, String name, String waiting, String password) {
        // Each call registers a new user under the given phone, so tests pass distinct numbers.
        backend.addUser(hostPhone, "secret", "Host");
        return hostedBy(hostPhone, name, waiting, password);
    }

    private Activity openTab() {
        // setup takes the tab screen through its lifecycle until it is showing, then pushes it on
        // top of the stack.
        screens.push(Robolectric.buildActivity(ContainerActivity.class, ContainerActivity.intent(
                RuntimeEnvironment.getApplication(), MeetingFragment.class.getCanonicalName(), null)).setup());
        return top();
    }

    /** Closes the top screen, which finished, and brings back the one under it. */
    @Override
    protected Activity back() {
        // Every flow that returns expects the top screen to have finished itself, so a screen left
        // open fails here.
        assertTrue(top().isFinishing());
        return super.back();
    }

    /** Waits until the app opens the meeting room, and returns that meeting as the back end has it. */
    private MeetingBackend.Meeting enteredRoom() {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // hands out each started intent only once, so it is stored the moment it is non-null.
        await(() -> (started[0] = shadowOf(top()).getNextStartedActivity()) != null);
        assertEquals(MeetingMainActivity.class.getName(), started[0].getComponent().getClassName());
        // The meeting being joined and the room id must agree, since that id is used to look up
        // the back end's record.
        assertEquals(vm().roomId.get(), vm().jionMeeting.get().getRoomId());
        return backend.meeting(vm().roomId.get());
    }

    private Activity joinByNumber(String roomId) {
        click(openTab(), R.id.join_meeting);
        Activity join = forward();
        type(join, R.id.meeting_id, roomId);
        idle(100);
        click(join, R.id.login);
        return join;
    }

    private MeetingInfoModel openDetails(String phone, String name) {
        signIn(phone, "Sun");
        MeetingInfoModel meeting = reserve(phone, at(1, 10), at(1, 11), name, "1", "2468");
        openTab();
        awaitRow(name);
        row(name).performClick();
        forward();
        return meeting;
    }

    /** The history of a user who was in a meeting that is still going on. */
    private MeetingInfoModel openHistory(String hostPhone, String phone, String name) {
        MeetingInfoModel meeting = hosted(hostPhone, name, "0", "");
        MeetingBackend.User me = signIn(phone, "Chen");
        repo().joinMeeting(meeting.getRoomId(), "", me.getSysId(), "Chen").blockingFirst();
        repo().exitMeting(me.getSysId(), meeting.getRoomId()).blockingFirst();
        click(openTab(), R.id.record_icon);
        forward();
        return meeting;
    }

    @Override
    protected RecyclerView list() {
        // Points the base class's list helpers at this screen's RecyclerView.
        return top().findViewById(R.id.list);
    }

    /** Steps the date picker's year one later, and confirms. */
    private static void pickNextYear() {
        Dialog picker = ShadowDialog.getLatestDialog();
        // The year arrow has no text, so it is found by its content description instead.
        tap(picker, "year down", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        picker.findViewById(R.id.tv_ok).performClick();
    }

    private static void tap(Dialog dialog, String text, int flags) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, flags);
        // findViewsWithText matches substrings without regard to case, so the exact match is
        // picked here with contentEquals.
        found.stream().filter(v -> text.contentEquals(flags == View.FIND_VIEWS_WITH_TEXT
                ? ((TextView) v).getText() : v.getContentDescription())).findFirst().get().performClick();
    }

    private String text(int id) {
        // Reads from whichever screen is currently on top, so the caller must have moved the stack
        // to the right screen first.
        return ((TextView) top().findViewById(id)).getText().toString();
    }
}
