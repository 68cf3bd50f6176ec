/*
 * Covers the main screen's three tabs and jobs that no screen reaches: cache clearing, login
 * through LoginDataSource, the incoming-call notification, the bottom delete dialog, the toolbar's
 * back command, the member list dialog, user lookup by sysId and IM group creation. Each test sets
 * up its own user and screens through the base class. ContainerHost gives the dialogs an AppCompat
 * activity to attach to, and visible() reads which tab fragment is showing.
 */
package coml.plxx.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import coml.plxx.meeting.adapter.UserListAdapter;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseModel;
import coml.plxx.meeting.data.local.LocalDataSourceImpl;
import coml.plxx.meeting.im.IMManager;
import coml.plxx.meeting.im.ImMeesageMg;
import coml.plxx.meeting.model.bean.BaseResponseBody;
import coml.plxx.meeting.model.bean.user.UserBody;
import coml.plxx.meeting.model.source.LoginDataSource;
import coml.plxx.meeting.model.trtc.MemberEntity;
import coml.plxx.meeting.service.ImService;
import coml.plxx.meeting.ui.meet.MeetingFragment;
import coml.plxx.meeting.ui.record.AddressBookFragment;
import coml.plxx.meeting.ui.usercenter.UserCenterFragment;
import coml.plxx.meeting.ui.model.ToolbarViewModel;
import coml.plxx.meeting.utils.CacheDataUtils;
import coml.plxx.meeting.viewmodel.meet.CreateMeetingViewModel;
import coml.plxx.meeting.widget.BottomDeleteDialog;
import coml.plxx.meeting.widget.UserListDialog;

/** The main tabs, and the jobs offered to callers that no screen reaches. */
public class LeftoversTest extends AppTest {

    @Test
    public void mainActivitySwitchesBetweenItsThreeTabs() {
        loggedIn("13400000001", null);
        MainActivity main = launch(MainActivity.class);
        // Fragment transactions run on the main looper, so the test idles before checking which
        // tab shows.
        idle(200);
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        // The meeting tab is the one shown first.
        assertTrue(visible(main, MeetingFragment.class));
        nav.setSelectedItemId(R.id.navigation_address_book);
        idle(200);
        assertTrue(visible(main, AddressBookFragment.class));
        // Switching tabs must hide the previous fragment rather than leave both visible.
        assertFalse(visible(main, MeetingFragment.class));
        nav.setSelectedItemId(R.id.navigation_user_center);
        idle(200);
        assertTrue(visible(main, UserCenterFragment.class));
        assertFalse(visible(main, AddressBookFragment.class));
    }

    @Test
    public void recreatedMainActivityHoldsOnlyTheTabItShows() {
        loggedIn("13400000009", null);
        // recreate() destroys the activity and rebuilds it from saved state, which restores its
        // fragments. This checks that the rebuild does not add a second copy on top.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        idle(200);
        // Counts the fragments placed in the tab frame. Two would mean a fresh tab was added over
        // a restored one.
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment.getId() == R.id.ll_frameLayout).count());
        assertTrue(visible(main, MeetingFragment.class));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Writes a 2048-byte file into the cache dir, so there is something to clear.
        try (FileOutputStream out = new FileOutputStream(new File(context.getCacheDir(), "tile.bin"))) {
            out.write(new byte[2048]);
        }
        CacheDataUtils.clearAllCache(context);
        // list() returns the names left, so zero means this file and every other entry are gone.
        assertEquals(0, context.getCacheDir().list().length);
    }

    @Test
    public void loginDataSourceLogsInThroughTheFactory() {
        backend.addUser("13400000002", "pw2", "Alt");
        // Logs in through LoginDataSource directly, with no screen involved.
        assertEquals("Alt", loginUser("13400000002", "pw2").getUserName());
    }

    @Test
    public void incomingCallNotificationIsPosted() {
        loggedIn("13400000003", null);
        // The service is only created, never started with an intent, before the notification call.
        ImService service = Robolectric.buildService(ImService.class).create().get();
        service.showNotifictionIcon();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the title extra of notification 10001. getNotification gives null when no such
        // notification was posted.
        assertEquals("您有一个视频通话", shadowOf(manager).getNotification(10001).extras.getString("android.title"));
    }

    @Test
    public void bottomDeleteDialogAndToolbarBackReachTheirCallers() {
        // A flag array so the listener lambda can set it.
        boolean[] deleted = new boolean[1];
        BottomDeleteDialog dialog = new BottomDeleteDialog(launch(ContainerHost.class));
        dialog.setOnDeleteListener(() -> deleted[0] = true);
        dialog.show();
        dialog.findViewById(R.id.btn_delete).performClick();
        assertTrue(deleted[0]);

        ContainerHost host = launch(ContainerHost.class);
        ToolbarViewModel<BaseModel> toolbar = new ToolbarViewModel<>(RuntimeEnvironment.getApplication());
        // Wired as a screen would wire it: observed with the host as lifecycle owner, and
        // finishing the host.
        toolbar.getFinishEvent().observe(host, event -> host.finish());
        // execute runs the back command right away, so isFinishing can be checked on the next
        // line.
        toolbar.backOnClick.execute();
        assertTrue(host.isFinishing());
    }

    @Test
    public void userListDialogShowsTheMembersAndClosesWithClose() {
        MemberEntity member = new MemberEntity();
        member.setUserId("1000001");
        member.setUserName("Ming");
        // The adapter gets a mutable list holding the one member.
        UserListDialog dialog = new UserListDialog.Builder(launch(ContainerHost.class))
                .setContentView(R.layout.meeting_user_list)
                .setAdapter(new UserListAdapter(new ArrayList<>(List.of(member))))
                .create();
        dialog.show();
        idle(100);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Ming"));
        // close must lie wholly on screen. performClick returns true only when a click listener
        // ran.
        assertTrue(wholeOnScreen(dialog.findViewById(R.id.close)));
        assertTrue(dialog.findViewById(R.id.close).performClick());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void createMeetingViewModelLooksUpAUserBySysId() {
        backend.addUser("13400000004", "pw", "Quinn");
        CreateMeetingViewModel vm = AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication())
                .create(CreateMeetingViewModel.class);
        // The server's sysId for the user is the key the view model looks up, and the answer
        // carries the phone.
        String sysId = backend.user("13400000004").getSysId();
        assertEquals("13400000004", vm.queryPhoneBySysId(sysId).blockingFirst().getData().getPhone());
    }

    @Test
    public void imCreatesAGroup() {
        loggedIn("13400000005", null);
        UserBody me = LocalDataSourceImpl.getInstance().getUser();
        // Initialises IM with the stored user's sysId and sig before the group is created.
        IMManager.sharedInstance(RuntimeEnvironment.getApplication())
                .initIMSDK(RuntimeEnvironment.getApplication(), me.getSysId(), me.getUserSig(), null, null);
        String[] groupId = new String[1];
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        // Empty group info and no members; only a returned group id matters.
        ImMeesageMg.sharedInstance(RuntimeEnvironment.getApplication()).CreateGroup(info, new ArrayList<>(), new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String id) {
                groupId[0] = id;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // onError records nothing, so a failure leaves groupId null and the wait never succeeds.
        await(() -> groupId[0] != null);
    }

    /** A plain AppCompat screen to hold the dialogs. */
    public static class ContainerHost extends androidx.appcompat.app.AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // The theme is set before super.onCreate so the AppCompat window and its dialogs are
            // built with it.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    private static UserBody loginUser(String phone, String password) {
        // A raw one-element array that the subscriber lambda fills.
        BaseResponseBody<UserBody>[] answer = new BaseResponseBody[1];
        new LoginDataSource().login(phone, password).subscribe(body -> answer[0] = body);
        await(() -> answer[0] != null);
        // The string code 200 marks a successful login answer.
        assertEquals("200", answer[0].getCode());
        return answer[0].getData();
    }

    /**
     * Takes the first fragment of the type. If there is none, the tab counts as not visible.
     */
    private static boolean visible(MainActivity main, Class<? extends Fragment> type) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return fragment.isVisible();
            }
        }
        return false;
    }
}
