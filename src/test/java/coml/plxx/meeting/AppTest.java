package coml.plxx.meeting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.ImRelay;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.BooleanSupplier;

import backend.MeetingBackend;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.app.Injection;
import coml.plxx.meeting.data.local.LocalDataSourceImpl;
import coml.plxx.meeting.model.api.RetrofitServiceManager;
import coml.plxx.meeting.model.trtc.TRTCMeeting;

/**
 * Runs the app under Robolectric against the back-end stand-in on a loopback port, and drives its
 * screens the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static MeetingBackend backend;

    @Before
    public void startBackend() throws IOException {
        if (backend == null) {
            backend = new MeetingBackend();
            backend.start(0);
            System.setProperty(RetrofitServiceManager.BASE_URL_PROPERTY, backend.baseUrl());
        }
        // Screens share one view model per class for the life of the process, and the IM and TRTC
        // stand-ins keep who is signed in: a test is a new process on a device nobody has used.
        AppViewModelFactory.destroyInstance();
        ImRelay.reset();
        TRTCMeeting.destroySharedInstance();
    }

    /** A user registered at the back end and logged in on this device, as a login leaves it. */
    protected static MeetingBackend.User loggedIn(String phone, String name) {
        MeetingBackend.User user = backend.addUser(phone, "secret", name);
        LocalDataSourceImpl local = LocalDataSourceImpl.getInstance();
        local.AddUser(Injection.provideDemoRepository().queryUserByPhone(phone).blockingFirst().getData());
        local.savePhone(phone);
        local.saveSysId(user.getSysId());
        local.saveLoginState(true);
        return user;
    }

    /** Runs the main looper, and the clock, until the condition holds (network answers come from other threads). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            sleep();
        }
    }

    /** Runs the looper for the given time of the app's clock, letting other threads answer meanwhile. */
    protected static void idle(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    protected static <T extends Activity> T launch(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    /** The screens a test opened, the one in front on top. */
    protected final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

    protected Activity top() {
        return screens.peek().get();
    }

    /** Opens the screen that the top one started, and stops the top one, as the system would. */
    @SuppressWarnings("unchecked")
    protected Activity forward() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(top()).getNextStartedActivity()) != null);
        screens.peek().pause().stop();
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(started[0].getComponent().getClassName());
            screens.push(Robolectric.buildActivity(cls, started[0]).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        return top();
    }

    /** Closes the top screen and brings back the one under it, as the system does. */
    protected Activity back() {
        screens.pop().pause().stop().destroy();
        screens.peek().restart().resume();
        idle(100);
        return top();
    }

    /** Opens the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing");
        }
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Whether the view has a size and is drawn whole inside the window, where a finger can reach it. */
    protected static boolean wholeOnScreen(View view) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (!view.performClick()) {
            throw new AssertionError("nothing handled the click on " + activity.getResources().getResourceEntryName(id));
        }
    }

    /** The text of the latest toast; the app's ToastUtils shows it in a view of its own. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null ? text : texts(toast.getView()).replace(" | ", "");
    }

    /** The list that awaitRow and row look in: the list of the screen under test. */
    protected RecyclerView list() {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " has no list");
    }

    /** Waits until the list shows a row with the given text, and returns what the list shows. */
    protected String awaitRow(String text) {
        await(() -> texts(list()).contains(text));
        return texts(list());
    }

    protected View row(String text) {
        RecyclerView list = list();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " is not in " + texts(list));
    }

    /** Every text that the screen shows, in layout order. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                sb.append(text).append(" | ");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
