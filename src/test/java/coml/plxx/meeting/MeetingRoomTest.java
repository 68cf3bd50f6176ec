/*
 * Drives one meeting room from its creation through members joining and leaving, and checks what
 * the room screen shows at each step. The meeting is created through the same view model the
 * meetings tab uses, and the room screen is launched only once that model holds the room id and
 * host id. After that, extra TRTCCloud instances enter and leave the same numeric room as other
 * users. Tiles are counted by walking the shown view tree for the container id, and pictures are
 * read from shown TXCloudVideoView instances. The after-hook takes any remaining guest out of the
 * room and destroys the shared TRTCMeeting, so each test starts from a fresh one.
 */
package coml.plxx.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TXCloudVideoView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.MeetingBackend;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.model.trtc.TRTCMeeting;
import coml.plxx.meeting.ui.meet.MeetingMainActivity;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;

/** Enter the meeting room and see the members' tiles. */
public class MeetingRoomTest extends AppTest {

    /**
     * Kept in a field rather than a local so that leaveRoom can still take the guest out if an
     * assertion fails first; it is set to null once the guest has left, so leaveRoom does not exit
     * twice.
     */
    private TRTCCloud guest;

    @After
    public void leaveRoom() {
        if (guest != null) {
            guest.exitRoom();
        }
        TRTCMeeting.destroySharedInstance();
    }

    /** The views of a kind shown on the screen, in layout order. */
    private static <T extends View> List<T> shown(View view, Class<T> type, List<T> into) {
        // isShown also requires every ancestor to be visible, so views inside a hidden tile are
        // left out.
        if (type.isInstance(view) && view.isShown()) {
            into.add(type.cast(view));
        }
        // The walk is depth-first and adds a parent before its children, which is what gives
        // layout order. A ViewGroup that matches the type is both added and descended into.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), type, into);
            }
        }
        return into;
    }

    /** The member tiles on the screen (each has one video container). */
    private static int tiles(MeetingMainActivity room) {
        int count = 0;
        // Passing View.class makes every shown view a candidate, so the count is the number of
        // shown views carrying the container id, one per tile.
        for (View v : shown(room.getWindow().getDecorView(), View.class, new ArrayList<>())) {
            if (v.getId() == R.id.drawViewContainer) {
                count++;
            }
        }
        return count;
    }

    /** Whose pictures the screen shows (the stand-in's placeholders). */
    private static List<String> pictures(MeetingMainActivity room) {
        List<String> users = new ArrayList<>();
        for (TXCloudVideoView v : shown(room.getWindow().getDecorView(), TXCloudVideoView.class, new ArrayList<>())) {
            // Video views with no render user id add nothing, so a tile without a picture is not
            // reported.
            if (v.getRenderUserId() != null) {
                users.add(v.getRenderUserId());
            }
        }
        return users;
    }

    @Test
    public void hostEntersRoomAndSeesATileForEachMember() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        MeetingBackend.User host = loggedIn("13700700001", "Host");
        MeetingBackend.User other = backend.addUser("13700700002", "secret", "Guest");

        // what the meetings tab does for "start a meeting now" before it opens the room
        MeetingFgViewModel vm = AppViewModelFactory.getInstance(app).create(MeetingFgViewModel.class);
        // This must run first, because createMeeting on the next line reads phoneId and username
        // from the signed-in user.
        vm.initUserInfo();
        // The start time is now, in the server's format. The 1 and "0" are the same start-now and
        // waiting-room-off values that MeetingsTest's hostedBy and hosted pass.
        vm.createMeeting(vm.phoneId.get(), vm.username.get(), "GMT+08:00",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()), null, 1, null, "0", null);
        // Both values arrive with the server's answer. roomId is parsed on the next line, so it
        // must not be read earlier.
        await(() -> vm.roomId.get() != null && host.getSysId().equals(vm.hostId.getValue()));
        int roomId = Integer.parseInt(vm.roomId.get());

        MeetingMainActivity room = launch(MeetingMainActivity.class);
        // With the host alone, there must be exactly one tile, and it must show the host's own
        // picture.
        await(() -> tiles(room) == 1 && pictures(room).contains(host.getSysId()));
        assertEquals(Collections.singletonList(host.getSysId()), TRTCCloud.getRoomMembers(roomId));
        assertTrue(texts(room.getWindow().getDecorView()).contains("Host"));

        // a second member enters, with microphone and camera on
        List<String> seenByGuest = new ArrayList<>();
        guest = TRTCCloud.createInstance(app);
        guest.setListener(new TRTCCloudListener() {
            @Override
            public void onRemoteUserEnterRoom(String userId) {
                // Records whom the guest sees as already in the room or entering it. Because the
                // guest leaves before the three later members come, the list should hold only the
                // host.
                seenByGuest.add(userId);
            }
        });
        guest.startLocalAudio();
        guest.startLocalPreview(true, new TXCloudVideoView(app));
        // The guest enters under the back-end user's sys id, so the room can look up the name
        // "Guest" for the tile.
        guest.enterRoom(new TRTCCloudDef.TRTCParams(0, other.getSysId(), "", roomId, "", ""),
                TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);

        // The tile and the name are awaited together because the name comes from a lookup that may
        // finish after the tile appears.
        await(() -> tiles(room) == 2 && texts(room.getWindow().getDecorView()).contains("Guest"));
        await(() -> pictures(room).contains(other.getSysId()));
        assertEquals(Collections.singletonList(host.getSysId()), seenByGuest);
        // The member list keeps entry order: the host first, then the guest.
        assertEquals(host.getSysId(), vm.getmMemberEntityList().getValue().get(0).getUserId());
        assertEquals(other.getSysId(), vm.getmMemberEntityList().getValue().get(1).getUserId());

        // and leaves again
        guest.exitRoom();
        guest = null;
        // Leaving must remove the tile, not just its picture.
        await(() -> tiles(room) == 1);
        assertEquals(1, vm.getmMemberEntityList().getValue().size());

        // three members enter at about the same time, and the server's answers with their names
        // reach the room together
        List<TRTCCloud> three = new ArrayList<>();
        for (String name : new String[]{"Fenglan", "Yuzhen", "Xiuying"}) {
            // The phone numbers differ by the list size. For example, the first member gets
            // "1370070001" + 0 = "13700700010".
            MeetingBackend.User user = backend.addUser("1370070001" + three.size(), "secret", name);
            TRTCCloud member = TRTCCloud.createInstance(app);
            member.enterRoom(new TRTCCloudDef.TRTCParams(0, user.getSysId(), "", roomId, "", ""),
                    TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
            three.add(member);
        }
        // Idling the main looper runs the three enter events back to back. The half-second sleep
        // then lets the name answers that follow collect before the await lets the main thread
        // handle them.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        await(() -> tiles(room) == 4 && texts(room.getWindow().getDecorView()).contains("Fenglan")
                && texts(room.getWindow().getDecorView()).contains("Yuzhen")
                && texts(room.getWindow().getDecorView()).contains("Xiuying"));
        // These members are exited here because leaveRoom only knows about the guest field.
        three.forEach(TRTCCloud::exitRoom);
    }
}
