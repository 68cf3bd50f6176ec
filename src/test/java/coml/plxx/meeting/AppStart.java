package coml.plxx.meeting;

import android.app.Activity;
import android.widget.CheckBox;

import org.junit.Test;

import coml.plxx.meeting.ui.login.LoginAc;
import coml.plxx.meeting.ui.splash.SplashAc;

/**
 * The start command (see README): does the host's part. It starts the back-end stand-in on a
 * loopback port with a user it knows, launches the launcher activity SplashAc under Robolectric,
 * logs that user in on LoginAc and prints each screen that shows with its texts.
 */
public class AppStart extends AppTest {

    @Test
    public void start() {
        backend.addUser("13800000000", "123456", "Demo");
        System.out.println("back end at " + backend.baseUrl() + ", user 13800000000 / 123456");
        Activity screen = show(launch(SplashAc.class));
        idle(1100);
        screen = show(next(screen));
        type(screen, R.id.username, "13800000000");
        type(screen, R.id.password, "123456");
        ((CheckBox) screen.findViewById(R.id.checkbox)).setChecked(true);
        click(screen, R.id.login);
        LoginAc login = (LoginAc) screen;
        await(login::isFinishing);
        show(next(screen));
    }

    private static Activity show(Activity activity) {
        idle(200);
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        System.out.println(texts(activity.getWindow().getDecorView()));
        return activity;
    }
}
