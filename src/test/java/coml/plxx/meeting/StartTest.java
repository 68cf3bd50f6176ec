/*
 * Checks start-up under Robolectric. The application must register itself as the shared context
 * and install the crash handler as the default uncaught-exception handler. The splash screen must
 * route to login, or, when a phone and a logged-in flag are already stored, sign in again against
 * the test backend and open the main screen. Password login must save the user only after the
 * agreement box is ticked. The tests share the LocalDataSourceImpl singleton, which they write to
 * and read back.
 */
package coml.plxx.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;

import com.github.guanpy.wblib.utils.AppContextUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import coml.plxx.meeting.app.AppPl;
import coml.plxx.meeting.data.local.LocalDataSourceImpl;
import coml.plxx.meeting.listener.CrashHandler;
import coml.plxx.meeting.model.bean.user.UserBody;
import coml.plxx.meeting.ui.login.LoginAc;
import coml.plxx.meeting.ui.splash.SplashAc;

/** Cold start, process initialisation, password login. */
public class StartTest extends AppTest {

    @Test
    public void applicationInitialisesEverythingItStarts() {
        assertSame(RuntimeEnvironment.getApplication(), AppPl.getInstance());
        // Compared by identity with assertSame, so the library helper must hold the very
        // application object, not an equal one.
        assertSame(AppPl.getInstance(), AppContextUtil.getContext());
        // The crash handler must already be the process-wide default once the application exists;
        // no test code installs it.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void coldStartWithoutLoginOpensLoginScreen() {
        SplashAc splash = launch(SplashAc.class);
        // The assertion below needs the splash to have finished and started its next screen within
        // this idle period.
        idle(1100);
        assertTrue(splash.isFinishing());
        assertEquals(LoginAc.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void coldStartWithSavedLoginLogsInAgainAndOpensMain() {
        // The backend account, the stored phone and the stored logged-in flag together send the
        // splash down the saved-login path.
        backend.addUser("13900000001", "secret1");
        LocalDataSourceImpl.getInstance().savePhone("13900000001");
        LocalDataSourceImpl.getInstance().saveLoginState(true);
        SplashAc splash = launch(SplashAc.class);
        await(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Matching sysIds show that the locally stored user was refreshed from this backend
        // account.
        assertEquals(backend.user("13900000001").getSysId(), LocalDataSourceImpl.getInstance().getUser().getSysId());
    }

    @Test
    public void passwordLoginStoresUserAndOpensMain() {
        backend.addUser("13900000002", "secret2", "Lee");
        LoginAc login = launch(LoginAc.class);
        type(login, R.id.username, "13900000002");
        type(login, R.id.password, "secret2");
        idle(100);
        // Checked only after both fields hold text, so the button is expected to be enabled by
        // their content.
        assertTrue(login.findViewById(R.id.login).isEnabled());
        ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // The agreement box was ticked first; without it the click only shows a toast, as the last
        // test shows.
        click(login, R.id.login);
        await(login::isFinishing);
        UserBody user = LocalDataSourceImpl.getInstance().getUser();
        assertEquals("Lee", user.getUserName());
        assertTrue(LocalDataSourceImpl.getInstance().getLoginState());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginWithoutTickedAgreementOnlyAsksToReadIt() {
        LoginAc login = launch(LoginAc.class);
        type(login, R.id.username, "13900000003");
        type(login, R.id.password, "whatever");
        click(login, R.id.login);
        idle(300);
        assertEquals(login.getString(R.string.please_read_agreement), latestToast());
        assertFalse(LocalDataSourceImpl.getInstance().getLoginState());
        // No activity was started, so the flow stopped at the agreement check before any
        // navigation.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
