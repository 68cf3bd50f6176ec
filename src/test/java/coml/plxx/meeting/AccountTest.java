/*
 * Robolectric tests that drive the account screens through their real views and check the outcome
 * in both the local store and the test backend. Each test opens a screen, types into fields and
 * clicks buttons by id, then waits for a toast, a finishing activity or a backend state before
 * asserting, rather than asserting right after the click. The register helper walks the shared
 * path from the login screen through the SMS code step and returns the screen that follows, and
 * the registration tests carry on from there.
 */
package coml.plxx.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import coml.plxx.meeting.base.ContainerActivity;
import coml.plxx.meeting.data.local.LocalDataSourceImpl;
import coml.plxx.meeting.ui.login.CodeSentFragment;
import coml.plxx.meeting.ui.login.LoginAc;
import coml.plxx.meeting.ui.login.SetNameAndPasswordFragment;
import coml.plxx.meeting.ui.usercenter.SetNewPasswordFragment;

/** SMS login, register, nickname and password, forgotten password, agreement pages. */
public class AccountTest extends AppTest {

    @Test
    public void smsCodeLoginStoresUserAndOpensMain() {
        // The account exists before the SMS login, with "Wang" as the name later expected in the
        // local store.
        backend.addUser("13500000001", "pw1", "Wang");
        LoginAc login = launch(LoginAc.class);
        click(login, R.id.sms_verification);
        Activity screen = next(login);
        type(screen, R.id.phone, "13500000001");
        click(screen, R.id.cv_register_countdown);
        // The success toast is awaited before the button is checked, so its disabled state is read
        // after the send has gone through.
        await(() -> "发送成功".equals(latestToast()));
        assertFalse(screen.findViewById(R.id.cv_register_countdown).isEnabled());
        // The code is read back from the backend rather than fixed, so the test follows whatever
        // code the request produced.
        type(screen, R.id.et_verification_code, backend.smsCode("13500000001"));
        // A short idle lets the text-change handling run before the login button's enabled state
        // is checked.
        idle(100);
        assertTrue(screen.findViewById(R.id.login).isEnabled());
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        click(screen, R.id.login);
        await(screen::isFinishing);
        // getNextStartedActivity gives the intent the finishing screen started; it must target
        // MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Wang", LocalDataSourceImpl.getInstance().getUser().getUserName());
        assertEquals("13500000001", LocalDataSourceImpl.getInstance().getPhone());
        assertTrue(LocalDataSourceImpl.getInstance().getLoginState());
        // The code used for the login must be gone from the backend afterwards.
        assertNull(backend.smsCode("13500000001"));
    }

    @Test
    public void registerWithSmsCodeCreatesUserAndAsksForNameAndPassword() {
        Activity setName = register("13500000002");
        assertTrue(fragment(setName) instanceof SetNameAndPasswordFragment);
        // A registration through the app must record terminal device 2 on the new user.
        assertEquals(2, backend.user("13500000002").getTerminalDevice());
        // Matching sysIds show that the account stored locally is the one the backend just
        // created.
        assertEquals(backend.user("13500000002").getSysId(), LocalDataSourceImpl.getInstance().getUser().getSysId());
        assertTrue(LocalDataSourceImpl.getInstance().getLoginState());
    }

    @Test
    public void nameAndPasswordFinishRegistrationWithLetterAvatar() {
        Activity setName = register("13500000003");
        type(setName, R.id.nickname, "Zhao");
        type(setName, R.id.password, "pw3");
        click(setName, R.id.login);
        await(() -> "注册成功".equals(latestToast()));
        assertEquals("Zhao", backend.user("13500000003").getUserName());
        assertEquals("pw3", backend.user("13500000003").getPassword());
        // The locally saved avatar path must point to a non-empty file, the letter avatar written
        // during registration.
        assertTrue(new File(LocalDataSourceImpl.getInstance().getStringData("avatar")).length() > 0);
        assertEquals(LoginAc.class.getName(), shadowOf(setName).getNextStartedActivity().getComponent().getClassName());

        // a second registration in the same run of the app starts from an empty form and waits for it
        Activity again = register("13500000005");
        // The 300 ms idle gives any leftover navigation from the first registration time to fire;
        // the loop then drains every intent started so far and fails if any reopens LoginAc.
        idle(300);
        for (Intent started; (started = shadowOf(again).getNextStartedActivity()) != null; ) {
            assertNotEquals(LoginAc.class.getName(), started.getComponent().getClassName());
        }
        // Both fields must be blank, so nothing typed in the first registration carried over.
        assertEquals("", ((TextView) again.findViewById(R.id.nickname)).getText().toString());
        assertEquals("", ((TextView) again.findViewById(R.id.password)).getText().toString());
        type(again, R.id.nickname, "Qian");
        type(again, R.id.password, "pw5");
        click(again, R.id.login);
        // A toast check here could pass on the first registration's "注册成功", so the wait is on the
        // backend name instead.
        await(() -> "Qian".equals(backend.user("13500000005").getUserName()));
        assertEquals("pw5", backend.user("13500000005").getPassword());
    }

    @Test
    public void emptyNicknameIsRefusedBeforeSending() {
        // The activity is built directly as a ContainerActivity hosting the name-and-password
        // fragment, skipping the SMS steps.
        Activity setName = Robolectric.buildActivity(ContainerActivity.class, ContainerActivity.intent(RuntimeEnvironment.getApplication(),
                SetNameAndPasswordFragment.class.getCanonicalName(), null)).setup().get();
        type(setName, R.id.password, "pw");
        click(setName, R.id.login);
        idle(300);
        // With only the password filled, the refusal toast must appear and no screen may open.
        assertEquals("请输入名称", latestToast());
        assertNull(shadowOf(setName).getNextStartedActivity());
    }

    @Test
    public void forgottenPasswordIsReplacedAfterSmsCode() {
        backend.addUser("13500000004", "old4");
        LoginAc login = launch(LoginAc.class);
        click(login, R.id.forget);
        Activity forget = next(login);
        type(forget, R.id.phone, "13500000004");
        click(forget, R.id.next);
        await(forget::isFinishing);
        Activity codeSent = next(forget);
        assertTrue(fragment(codeSent) instanceof CodeSentFragment);
        // The code screen shows the phone number after a "+86 " prefix.
        assertEquals("+86 13500000004", ((TextView) codeSent.findViewById(R.id.phone)).getText().toString());
        ((TextView) codeSent.findViewById(R.id.auth_code_input_view)).setText(backend.smsCode("13500000004"));
        click(codeSent, R.id.next);
        await(codeSent::isFinishing);
        Activity setNew = next(codeSent);
        assertTrue(fragment(setNew) instanceof SetNewPasswordFragment);
        type(setNew, R.id.newpassword, "new4");
        type(setNew, R.id.confirm_password, "new4");
        click(setNew, R.id.enter);
        await(() -> "修改成功".equals(latestToast()));
        // The backend password must now be the new value, and the flow returns to LoginAc.
        assertEquals("new4", backend.user("13500000004").getPassword());
        assertEquals(LoginAc.class.getName(), shadowOf(setNew).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void codeIsOfferedAgainAfterEachCountdown() {
        Activity codeSent = Robolectric.buildActivity(ContainerActivity.class, ContainerActivity.intent(
                RuntimeEnvironment.getApplication(), CodeSentFragment.class.getCanonicalName(), null)).setup().get();
        // Advancing the main looper by 61 seconds runs each delayed callback due within that time;
        // the click that follows relies on the first countdown having ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        click(codeSent, R.id.resend);
        // The click must restart the countdown and disable the button at once; a second 61-second
        // advance must bring it back.
        assertFalse(codeSent.findViewById(R.id.resend).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(codeSent.findViewById(R.id.resend).isEnabled());
    }

    @Test
    public void forgottenPasswordNeedsAnElevenDigitPhone() {
        LoginAc login = launch(LoginAc.class);
        click(login, R.id.forget);
        Activity forget = next(login);
        // Seven digits instead of eleven: the form must refuse locally, so no code is issued for
        // the number and no screen opens.
        type(forget, R.id.phone, "1350000");
        click(forget, R.id.next);
        idle(300);
        assertEquals(forget.getString(R.string.enter_phone_number), latestToast());
        assertNull(backend.smsCode("1350000"));
        assertNull(shadowOf(forget).getNextStartedActivity());
    }

    /**
     * xxhdpi is 3 px per dp, which turns the 360×800 dp screen into the 1080×2400 px the check
     * below refers to.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text takes its real width
    public void agreementAndPrivacyLinksOpenTheirPages() throws IOException {
        LoginAc login = launch(LoginAc.class);
        // on a 1080x2400 phone both links are drawn whole, where they can be tapped
        assertTrue(wholeOnScreen(login.findViewById(R.id.user_agreement)));
        assertTrue(wholeOnScreen(login.findViewById(R.id.privacy_policy)));
        click(login, R.id.user_agreement);
        Activity agreement = next(login);
        assertEquals("用户服务协议", ((TextView) agreement.findViewById(R.id.title_tv)).getText().toString());
        // The shadow WebView records the last URL loaded into it; the bundled file is then read to
        // check that the page's heading exists.
        assertEquals("file:///android_asset/js/Useragreement.html",
                shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(asset(agreement, "js/Useragreement.html").contains("<h1>用户服务协议</h1>"));

        click(login, R.id.privacy_policy);
        Activity privacy = next(login);
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("file:///android_asset/js/Privacypolicy.html",
                shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(asset(privacy, "js/Privacypolicy.html").contains("<h1>隐私政策</h1>"));

        // The toolbar's back arrow is one of its ImageButton children; clicking each ImageButton
        // presses it, and the privacy page must then finish.
        Toolbar toolbar = privacy.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(privacy.isFinishing());
    }

    /** Registers the phone through LoginAc with the SMS code the server issued; returns the screen that follows. */
    private static Activity register(String phone) {
        LoginAc login = launch(LoginAc.class);
        click(login, R.id.reg_tv);
        Activity screen = next(login);
        type(screen, R.id.phone, phone);
        click(screen, R.id.cv_register_countdown);
        // The wait here is on the backend holding a code rather than on a toast, so the helper
        // does not depend on toast text.
        await(() -> backend.smsCode(phone) != null);
        type(screen, R.id.et_verification_code, backend.smsCode(phone));
        // Lets the code-input handling run before the login button is expected to be enabled.
        idle(100);
        assertTrue(screen.findViewById(R.id.login).isEnabled());
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        click(screen, R.id.login);
        await(screen::isFinishing);
        return next(screen);
    }

    private static Fragment fragment(Activity activity) {
        // Looks up the fragment held in the content root, where the tests expect the container's
        // page.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static String asset(Activity activity, String path) throws IOException {
        // try-with-resources closes the asset stream; the whole file is read and decoded as UTF-8
        // so the Chinese heading compares correctly.
        try (InputStream in = activity.getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
