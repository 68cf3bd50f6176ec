/*
 * Drives the user-centre screens under Robolectric against the test backend. Each test logs in its
 * own phone number through loggedIn, then opens the centre either as the main screen's tab or
 * alone in a ContainerActivity. It follows the screens the centre starts with next or forward.
 * Views without ids, such as dialog items and some buttons, are found by their shown text through
 * a depth-first search of a window. Results are checked in the local store, in the backend's copy
 * of the user or feedback, and in the views of screens opened earlier, which shows that a change
 * reaches screens already on the stack.
 */
package coml.plxx.meeting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;

import backend.MeetingBackend;
import coml.plxx.meeting.base.ContainerActivity;
import coml.plxx.meeting.data.local.LocalDataSourceImpl;
import coml.plxx.meeting.im.IMManager;
import coml.plxx.meeting.service.ImService;
import coml.plxx.meeting.ui.login.LoginAc;
import coml.plxx.meeting.ui.usercenter.UserCenterFragment;
import coml.plxx.meeting.ui.usercenter.UserInfoFragment;

/** The user centre: profile, meeting defaults, avatar, nickname, password, feedback, about, log out. */
public class UserCenterTest extends AppTest {

    /** A 1x1 PNG, the picture the gallery hands back. */
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==",
            Base64.DEFAULT);

    /** The main screen, switched to its user-centre tab. */
    private static MainActivity mainOnUserCentre() {
        MainActivity main = launch(MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_user_center);
        // Idles briefly after selecting the tab, so callers look at views after the selection has
        // been handled.
        idle(100);
        return main;
    }

    /** The user-centre tab's view (the other tabs hold views with the same ids). */
    private static View tab(MainActivity main) {
        // The first UserCenterFragment found wins; requireView throws if that fragment has no view
        // yet.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UserCenterFragment) {
                return fragment.requireView();
            }
        }
        // A missing tab fails the test here instead of handing a null view to the caller.
        throw new AssertionError("no user-centre tab");
    }

    /** The user-centre screen on its own, as a secondary screen hosts it. */
    private static ContainerActivity userCentre() {
        // setup() runs the activity through create, start and resume, so the hosted fragment's
        // views exist and are shown on return; the null is the last argument the intent helper
        // takes.
        return Robolectric.buildActivity(ContainerActivity.class, ContainerActivity.intent(
                RuntimeEnvironment.getApplication(), UserCenterFragment.class.getCanonicalName(), null)).setup().get();
    }

    private static String text(Activity activity, int id) {
        // Casts to TextView, so an id of another view type fails with a ClassCastException, and an
        // absent id fails with a NullPointerException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks the shown view whose text is this one (views without an id: dialog items, some buttons). */
    private static void clickText(View root, String text) {
        View view = withText(root, text);
        // performClick returns false when the view has no click listener, so a matching but inert
        // view fails the same way as no match.
        if (view == null || !view.performClick()) {
            throw new AssertionError("no clickable \"" + text + "\"");
        }
    }

    private static View withText(View view, String text) {
        // Buttons are TextViews too; only shown views match, and contentEquals compares against
        // the CharSequence, so styled text still matches its plain characters.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Children are searched depth-first in index order, and the first match wins, so two
            // visible views with the same text resolve to the earlier one.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View latestDialog() {
        // The decor view is the dialog window's root, so clickText can reach list items that carry
        // no id.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void profileSummaryShowsStoredUser() {
        MeetingBackend.User user = loggedIn("13700000052", "Wang");
        View tab = tab(mainOnUserCentre());
        assertTrue(tab.isShown());
        // Read from the tab's own view, because the other tabs hold views with the same ids.
        assertEquals("Wang", ((TextView) tab.findViewById(R.id.username)).getText().toString());
        assertEquals(user.getSysId(), ((TextView) tab.findViewById(R.id.meeting_id)).getText().toString());
        assertTrue(tab.findViewById(R.id.avatar_tv).isShown());
        // With no head picture stored, the avatar shows a letter: here "W", the first letter of
        // "Wang".
        assertEquals("W", ((TextView) tab.findViewById(R.id.avatar_tv)).getText().toString());
    }

    @Test
    public void micAndCameraOffDefaultsAreKept() {
        loggedIn("13700000053", "Qian");
        ContainerActivity centre = userCentre();
        // Each click flips a switch that starts off; a second click would turn the stored value
        // back off.
        click(centre, R.id.camera_close_switch);
        click(centre, R.id.mic_close_switch);
        assertTrue(LocalDataSourceImpl.getInstance().getBool("cameraCloseSwitch"));
        assertTrue(LocalDataSourceImpl.getInstance().getBool("micCloseSwitch"));
        // A fresh screen must read both values back from the store, not keep them in memory.
        ContainerActivity again = userCentre();
        assertTrue(((CompoundButton) again.findViewById(R.id.camera_close_switch)).isChecked());
        assertTrue(((CompoundButton) again.findViewById(R.id.mic_close_switch)).isChecked());
    }

    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    public void newAvatarFromGalleryIsUploadedAndShown() throws Exception {
        String phone = "13700000054";
        loggedIn(phone, "Zhao");
        // Granted before the screen opens, so opening the gallery does not wait on a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ContainerActivity centre = userCentre();
        // the header row, which opens the personal info, is drawn where it can be tapped
        assertTrue(wholeOnScreen(centre.findViewById(R.id.head_bar)));
        click(centre, R.id.head_bar);
        ContainerActivity info = next(centre);
        assertEquals("Zhao", text(info, R.id.nickname));
        assertEquals("Z", text(info, R.id.avatar_tv));

        click(info, R.id.avatar);
        clickText(latestDialog(), "从手机相册选择");
        assertEquals(PictureSelectorActivity.class.getName(),
                shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // The gallery is a device: it hands back the picked, cropped and compressed picture.
        File picture = new File(info.getCacheDir(), "avatar.png");
        Files.write(picture.toPath(), PNG);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        // The picker's static result listener, set when the gallery was opened, is called directly
        // with one picture whose compress path is the written file.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        // Locally the user's head becomes the local file path, while the backend, checked below,
        // holds an uploaded URL.
        await(() -> picture.getPath().equals(LocalDataSourceImpl.getInstance().getUser().getHead()));
        assertEquals(View.GONE, info.findViewById(R.id.avatar_tv).getVisibility());
        // The centre opened earlier must hide its letter avatar too, not just the info screen.
        assertEquals(View.GONE, centre.findViewById(R.id.avatar_tv).getVisibility());
        String head = backend.user(phone).getHead();
        assertTrue(head.startsWith(backend.baseUrl()));
        // Fetching the URL over HTTP and comparing bytes proves the upload arrived unchanged.
        try (java.io.InputStream in = new URL(head).openStream()) {
            assertArrayEquals(PNG, in.readAllBytes());
        }
    }

    @Test
    public void meTabShowsANewPictureAfterANewNicknameToo() throws Exception {
        loggedIn("13700000061", "Feng");
        // Built directly and pushed on the screen stack, so top, forward and back can walk between
        // the screens.
        screens.push(Robolectric.buildActivity(MainActivity.class).setup());
        ((BottomNavigationView) top().findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_user_center);
        idle(100);
        tab((MainActivity) top()).findViewById(R.id.head_bar).performClick();
        Activity info = forward();
        // the picture as the gallery hands it back to the screen (the gallery itself: the test above)
        File picture = new File(info.getCacheDir(), "avatar.png");
        Files.write(picture.toPath(), PNG);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture.getPath());
        UserInfoFragment fragment = (UserInfoFragment) ((FragmentActivity) info).getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        // An inner-class instance bound to this fragment, called as the gallery would call it
        // after a pick.
        fragment.new PhoneOnCallBack().onResult(Collections.singletonList(media));
        await(() -> picture.getPath().equals(LocalDataSourceImpl.getInstance().getUser().getHead()));

        click(info, R.id.nickname);
        Activity rename = forward();
        type(rename, R.id.nickname, "Fengyi");
        click(rename, R.id.complete_txt);
        await(rename::isFinishing);
        // After two back() calls the screen on top is cast to MainActivity, so these calls must
        // end on the main screen.
        back();
        back();
        View tab = tab((MainActivity) top());
        assertEquals("Fengyi", ((TextView) tab.findViewById(R.id.username)).getText().toString());
        // The tab must show both changes together: the new name, and the picture in place of the
        // letter.
        assertEquals(View.GONE, tab.findViewById(R.id.avatar_tv).getVisibility());
    }

    @Test
    public void nicknameChangeIsSavedEverywhere() {
        String phone = "13700000055";
        loggedIn(phone, "Old");
        ContainerActivity centre = userCentre();
        click(centre, R.id.head_bar);
        ContainerActivity info = next(centre);
        click(info, R.id.nickname);
        ContainerActivity rename = next(info);
        // The rename screen opens prefilled with the current name.
        assertEquals("Old", text(rename, R.id.nickname));
        type(rename, R.id.nickname, "Newname");
        click(rename, R.id.complete_txt);
        await(rename::isFinishing);
        assertEquals("修改成功", latestToast());
        assertEquals("Newname", LocalDataSourceImpl.getInstance().getUser().getUserName());
        assertEquals("Newname", backend.user(phone).getUserName());
        // Screens still open under the rename screen must show the new name without being
        // reopened.
        assertEquals("Newname", text(info, R.id.nickname));
        assertEquals("Newname", text(centre, R.id.username));
        // a name the server refuses is not shown
        click(info, R.id.nickname);
        ContainerActivity again = next(info);
        type(again, R.id.nickname, "");
        click(again, R.id.complete_txt);
        // The rename screen closes even though the empty name is refused, so only the centre's
        // text shows the outcome.
        await(again::isFinishing);
        assertEquals("Newname", text(centre, R.id.username));
    }

    @Test
    public void passwordChangeWithCodeWhileLoggedIn() {
        String phone = "13700000056";
        loggedIn(phone, "Sun");
        ContainerActivity centre = userCentre();
        click(centre, R.id.modify_password);
        ContainerActivity code = next(centre);
        type(code, R.id.acet_phone, phone);
        click(code, R.id.cv_register_countdown);
        // The code comes from the backend once the send request has reached it, so the test waits
        // for it before typing it.
        await(() -> backend.smsCode(phone) != null);
        type(code, R.id.et_verification_code, backend.smsCode(phone));
        // Matched by its shown text, since this button is found without an id.
        clickText(code.getWindow().getDecorView(), "下一步");
        await(code::isFinishing);

        ContainerActivity newPassword = next(code);
        type(newPassword, R.id.newpassword, "newsecret");
        type(newPassword, R.id.confirm_password, "newsecret");
        clickText(newPassword.getWindow().getDecorView(), "确定");
        await(newPassword::isFinishing);
        assertEquals("修改成功", latestToast());
        assertEquals("newsecret", backend.user(phone).getPassword());
        // Changing the password keeps the user logged in.
        assertTrue(LocalDataSourceImpl.getInstance().getLoginState());
    }

    @Test
    public void feedbackIsSent() {
        String phone = "13700000057";
        loggedIn(phone, "Li");
        ContainerActivity centre = userCentre();
        click(centre, R.id.feedback);
        ContainerActivity feedback = next(centre);
        type(feedback, R.id.editTextTextMultiLine2, "Echo is too loud");
        clickText(feedback.getWindow().getDecorView(), "提交");
        await(feedback::isFinishing);
        assertEquals("感谢您的意见", latestToast());
        MeetingBackend.Feedback sent = backend.feedback().stream()
                .filter(f -> phone.equals(f.getPhone())).findFirst().orElse(null);
        assertNotNull(sent);
        assertEquals("Echo is too loud", sent.getContent());
        assertEquals("Li", sent.getUserName());
        // The value 2 is what the feedback screen sends in userTerrace.
        assertEquals(2, sent.getUserTerrace());
    }

    @Test
    public void emptyFeedbackIsRefused() {
        String phone = "13700000058";
        loggedIn(phone, "Zhou");
        ContainerActivity centre = userCentre();
        click(centre, R.id.feedback);
        ContainerActivity feedback = next(centre);
        clickText(feedback.getWindow().getDecorView(), "提交");
        // The fixed idle stands in for awaiting, since nothing is expected to finish here.
        idle(300);
        assertEquals("内容不能为空", latestToast());
        assertFalse(feedback.isFinishing());
        // Nothing from this phone reached the backend, so empty content is refused before any
        // request is sent.
        assertTrue(backend.feedback().stream().noneMatch(f -> phone.equals(f.getPhone())));
    }

    @Test
    public void aboutShowsVersionAndWhetherThereIsAnUpdate() {
        loggedIn("13700000059", "Wu");
        ContainerActivity centre = userCentre();
        // A version above the app's own makes the about screen report an update.
        backend.setVersion("9.9.9");
        try {
            click(centre, R.id.about);
            ContainerActivity newer = next(centre);
            await(() -> "更新新版本".equals(text(newer, R.id.version_txt)));
        } finally {
            // Restored in finally, so a failed wait cannot leave the higher version in place for
            // the check below.
            backend.setVersion(BuildConfig.VERSION_NAME);
        }
        click(centre, R.id.about);
        ContainerActivity about = next(centre);
        await(() -> "无更新".equals(text(about, R.id.version_txt)));
        // The app's version name must appear among the screen's texts, wherever it is placed.
        assertTrue(texts(about.getWindow().getDecorView()).contains(BuildConfig.VERSION_NAME));
    }

    @Test
    public void logOutAfterConfirmingOpensLogin() {
        loggedIn("13700000060", "Zheng");
        MainActivity main = mainOnUserCentre();
        // The system runs the IM service the main screen starts; it logs the user in to IM.
        Robolectric.buildService(ImService.class, shadowOf(main).getNextStartedService()).create();
        // Waits for the IM login first, so the logout wait below can show that logging out signed
        // IM out.
        await(() -> IMManager.sharedInstance().isLogin());
        assertTrue(tab(main).findViewById(R.id.sign_out).performClick());
        clickText(latestDialog(), "确认退出");
        // Checked right after confirming, with no idle, so the login flag must be cleared
        // synchronously on confirm.
        assertFalse(LocalDataSourceImpl.getInstance().getLoginState());
        await(() -> !IMManager.sharedInstance().isLogin());
        assertTrue(main.isFinishing());
        assertEquals(LoginAc.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
