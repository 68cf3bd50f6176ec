/*
 * Drives a meeting room under Robolectric with native graphics to check annotation strokes and
 * screen recording end to end. The annotation test creates a meeting at the back end and puts a
 * second TRTC engine in the room that keeps every custom command it receives. It then draws,
 * undoes and clears on the pen view and checks the command ids. Then it swaps sides, replaying the
 * kept commands from a new engine into the second user's room while watching that user's pen view.
 * The recording test answers the screen-capture request with a hand-built token, starts
 * RecordService by hand, checks the extra display, the gallery entry, the notification and the
 * button label, then stops it.
 */
package coml.plxx.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.display.DisplayManager;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.guanpy.wblib.utils.WhiteBoardVariable;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import backend.MeetingBackend;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.app.Injection;
import coml.plxx.meeting.data.local.LocalDataSourceImpl;
import coml.plxx.meeting.model.bean.user.UserBody;
import coml.plxx.meeting.model.trtc.TRTCMeeting;
import coml.plxx.meeting.service.RecordService;
import coml.plxx.meeting.ui.meet.MeetingMainActivity;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;
import coml.plxx.meeting.widget.DrawPenView;

/** Annotation strokes between the members of a meeting, and recording the screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AnnotationTest extends AppTest {

    /**
     * inked compares each pixel to this value exactly, so pixels in any other shade are not
     * counted.
     */
    private static final int BLUE = WhiteBoardVariable.Color.BLUE;
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<MeetingMainActivity> controller;
    private MeetingMainActivity room;
    /**
     * Numeric TRTC room id parsed from the meeting's roomId; enter and engine both read it, so
     * each test sets it right after creating the meeting and before either is called.
     */
    private int roomNo;
    /** Another member's device in the room (a second TRTC engine). */
    private TRTCCloud other;

    /**
     * Exits whichever engine other holds at the end and destroys the shared TRTCMeeting; other
     * stays null in the recording test, which never creates one.
     */
    @After
    public void leaveRoom() {
        if (other != null) {
            other.exitRoom();
        }
        TRTCMeeting.destroySharedInstance();
    }

    // ---------------------------------------------------------------- annotation

    @Test
    public void strokeUndoAndClearReachTheOtherMember() {
        MeetingBackend.User ming = backend.addUser("13200010011", "secret", "Ming");
        MeetingBackend.User qing = backend.addUser("13200010012", "secret", "Qing");
        // Creates the meeting through the repository and blocks for the first reply; its roomId is
        // a decimal string, parsed below into the TRTC room number.
        String roomId = Injection.provideDemoRepository().createMeeting(ming.getPhoneId(), "Ming", "GMT+08:00", null, null, 1, null, "0", "")
                .blockingFirst().getData().getRoomId();
        roomNo = Integer.parseInt(roomId);

        // Ming's phone, with Qing in the room on hers (an engine that keeps the frames it gets)
        List<Integer> cmds = new ArrayList<>();
        List<byte[]> frames = new ArrayList<>();
        // The listener runs each time this engine receives a custom command; cmds and frames grow
        // in step, so index i of both is one message, replayed later in the same order.
        other = engine(qing, new TRTCCloudListener() {
            @Override
            public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
                cmds.add(cmdID);
                frames.add(message);
            }
        });
        enter(ming, roomId);
        // Opens the annotation tools and then the pen menu; the idle lets the menu dialog show
        // before getLatestDialog reads it.
        click(room, R.id.acb_tag);
        click(room, R.id.img_pen);
        idle(100);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertFalse(menu.findViewById(R.id.rectangle).isShown());
        menu.findViewById(R.id.blue).performClick();
        menu.dismiss();
        // pen() returns the first shown DrawPenView in a depth-first search of the window.
        DrawPenView mine = pen();
        stroke(mine, 40);
        // The first stroke must reach the other engine as one command before the undo, or the
        // order of the kept commands could differ.
        await(() -> cmds.size() == 1);
        assertTrue(inked(mine) > 0);
        click(room, R.id.img_withdraw);
        assertEquals(0, inked(mine));
        stroke(mine, 80);
        click(room, R.id.img_empty);
        await(() -> cmds.size() == 4);
        // The stroke at height 40 sends id 1, the undo sends 5, the stroke at height 80 sends 1
        // and the clear sends 5 again, four commands in all; after the clear no blue pixels are
        // left locally.
        assertEquals(List.of(1, 5, 1, 5), cmds);
        assertEquals(0, inked(mine));
        // a stroke stays in sight when the canvas is given a new size and turned to landscape
        stroke(mine, 40);
        // Halves the canvas size and redraws for landscape; the stroke drawn just before must
        // still have blue pixels afterwards.
        mine.setWidthorHeight(mine.canvasW / 2, mine.canvasH / 2);
        mine.redo(Configuration.ORIENTATION_LANDSCAPE);
        assertTrue(inked(mine) > 0);
        // Tears down the first user's whole session, with the activity, extra engine, shared TRTC
        // instance and view models, so the second phase starts like a fresh phone.
        controller.pause().stop().destroy();
        other.exitRoom();
        TRTCMeeting.destroySharedInstance();
        AppViewModelFactory.destroyInstance();

        // Qing's phone: Ming's engine sends her the frames Qing's engine got, and her view of his tile follows
        other = engine(ming, new TRTCCloudListener() {
        });
        enter(qing, roomId);
        // Each kept command is sent with its frame, with a wait after each: the first stroke inks
        // the tile, the undo empties it, the second stroke inks it again and the clear empties it.
        other.sendCustomCmdMsg(cmds.get(0), frames.get(0), true, true);
        // pen() can return null until the remote tile shows its annotation view, hence the null
        // check before inked.
        await(() -> pen() != null && inked(pen()) > 0);
        other.sendCustomCmdMsg(cmds.get(1), frames.get(1), true, true);
        await(() -> inked(pen()) == 0);
        other.sendCustomCmdMsg(cmds.get(2), frames.get(2), true, true);
        await(() -> inked(pen()) > 0);
        other.sendCustomCmdMsg(cmds.get(3), frames.get(3), true, true);
        await(() -> inked(pen()) == 0);
    }

    /** A free line drawn with a finger across the tile, at the given height. */
    private void stroke(DrawPenView pen, int y) {
        int[] at = new int[2];
        // The events go to the activity, which routes them by position, so the view's window
        // coordinates are added to each offset.
        pen.getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // Each row is an action and an x offset from the view's left edge: down at 20, moves to
        // 50, 80 and 110, then up at 110, all at height y.
        int[][] path = {{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 50}, {MotionEvent.ACTION_MOVE, 80},
                {MotionEvent.ACTION_MOVE, 110}, {MotionEvent.ACTION_UP, 110}};
        for (int[] step : path) {
            // Down time and event time both use t; the final 0 is the meta state.
            MotionEvent e = MotionEvent.obtain(t, t, step[0], at[0] + step[1], at[1] + y, 0);
            room.dispatchTouchEvent(e);
            e.recycle();
        }
        // Lets the view handle the stroke and run any send it starts before the caller checks the
        // result.
        idle(100);
    }

    /** The annotation view shown on a tile of the room. */
    private DrawPenView pen() {
        return find(room.getWindow().getDecorView());
    }

    /**
     * Searches depth-first with children in index order and returns the first DrawPenView that
     * isShown, so a hidden one is skipped; returns null if none is found.
     */
    private static DrawPenView find(View view) {
        if (view instanceof DrawPenView && view.isShown()) {
            return (DrawPenView) view;
        }
        // The loop condition also covers views that are not groups, and for those the loop ends at
        // once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DrawPenView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** How many pixels of the view show the pen's blue. */
    private static int inked(DrawPenView pen) {
        // Draws the view into an offscreen bitmap of its current size; a view with zero width or
        // height makes createBitmap throw.
        Bitmap shot = Bitmap.createBitmap(pen.getWidth(), pen.getHeight(), Bitmap.Config.ARGB_8888);
        pen.draw(new Canvas(shot));
        int count = 0;
        // Visits every pixel, so a 100 by 100 view costs 10,000 getPixel calls.
        for (int x = 0; x < shot.getWidth(); x++) {
            for (int y = 0; y < shot.getHeight(); y++) {
                count += shot.getPixel(x, y) == BLUE ? 1 : 0;
            }
        }
        return count;
    }

    // ---------------------------------------------------------------- recording

    @Test
    public void recordingRunsFromTheButtonUntilStopped() {
        MeetingBackend.User ming = backend.addUser("13200010021", "secret", "Ming");
        String roomId = Injection.provideDemoRepository().createMeeting(ming.getPhoneId(), "Ming", "GMT+08:00", null, null, 1, null, "0", "")
                .blockingFirst().getData().getRoomId();
        roomNo = Integer.parseInt(roomId);
        // Registers Gallery under the MediaStore authority, so the service's insert lands in
        // gallery.videos.
        Gallery gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        enter(ming, roomId);

        click(room, R.id.img_record);
        // the system asks the user, who agrees: it hands back a screen-capture token
        Intent ask = shadowOf(room).getNextStartedActivityForResult().intent;
        Binder token = new Binder();
        // The result carries a Binder under EXTRA_MEDIA_PROJECTION; attaching a default
        // IMediaProjection lets a local lookup return that interface from the token.
        token.attachInterface(new IMediaProjection.Default(), "android.media.projection.IMediaProjection");
        Bundle granted = new Bundle();
        granted.putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, token);
        shadowOf(room).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtras(granted));

        // The activity only asks for the service; the test builds it from the started intent and
        // delivers one start command with flags 0 and start id 1.
        Intent start = shadowOf(room).getNextStartedService();
        assertEquals(RecordService.class.getName(), start.getComponent().getClassName());
        ServiceController<RecordService> service = Robolectric.buildService(RecordService.class, start).create().startCommand(0, 1);
        assertEquals(2, displays()); // the screen and the capture
        // The first insert into the gallery must name the video with meeting_ followed by the room
        // id.
        assertTrue(gallery.videos.get(0).getAsString(MediaStore.Video.Media.DISPLAY_NAME).startsWith("meeting_" + roomId));
        // The foreground notification's text must match the service's recording message.
        assertEquals("正在录制屏幕内容...", shadowOf(service.get()).getLastForegroundNotification()
                .extras.getString("android.text"));
        assertEquals(app.getString(R.string.room_record_stop), ((TextView) room.findViewById(R.id.tv_record)).getText().toString());

        // A second tap on the same button asks in a dialog before stopping.
        click(room, R.id.img_record);
        Dialog stop = ShadowDialog.getLatestDialog();
        assertTrue(texts(stop.getWindow().getDecorView()).contains(app.getString(R.string.room_record_stop_ask)));
        stop.findViewById(R.id.btn_stop).performClick();
        assertEquals(RecordService.class.getName(), shadowOf(room).getNextStoppedService().getComponent().getClassName());
        // The stop goes through the activity; destroying the controller runs the service's
        // onDestroy, after which the capture display is gone and the count drops back to one.
        service.destroy();
        assertEquals(1, displays());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertEquals(app.getString(R.string.room_record), ((TextView) room.findViewById(R.id.tv_record)).getText().toString());
        assertEquals(app.getString(R.string.room_record_saved), latestToast());
    }

    /**
     * Counts the displays that DisplayManager reports; while recording, the capture adds one.
     */
    private int displays() {
        Display[] all = ((DisplayManager) app.getSystemService(Context.DISPLAY_SERVICE)).getDisplays();
        return all.length;
    }

    /** The phone's gallery (MediaStore): keeps the videos added and gives each a file to write. */
    public static class Gallery extends ContentProvider {
        /**
         * Each insert appends its values; an item's id is its 1-based position, so the first
         * insert returns uri/1.
         */
        final List<ContentValues> videos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Returns an empty cursor with only the _ID column, so any lookup finds no existing
            // row.
            return new MatrixCursor(new String[]{MediaStore.Video.Media._ID});
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            videos.add(values);
            return ContentUris.withAppendedId(uri, videos.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Backs each inserted item with a cache-dir file named video plus its id, for example
            // video1, opened in the requested mode.
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "video" + uri.getLastPathSegment()),
                    ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- entering

    /** The user, logged in on this phone, joins the meeting by number and is in its room. */
    private void enter(MeetingBackend.User user, String roomId) {
        // Writes the user into local storage as a login leaves it, so the view model and the
        // activity see a logged-in user.
        UserBody body = new UserBody();
        body.setPhone(user.getPhone());
        body.setSysId(user.getSysId());
        body.setUserName(user.getUserName());
        body.setPhoneId(user.getPhoneId());
        body.setSdkAppid(user.getSdkAppid());
        body.setUserSig(user.getUserSig());
        LocalDataSourceImpl.getInstance().AddUser(body);
        LocalDataSourceImpl.getInstance().savePhone(user.getPhone());
        LocalDataSourceImpl.getInstance().saveSysId(user.getSysId());
        LocalDataSourceImpl.getInstance().saveLoginState(true);
        // Joining goes through the view model first; the wait holds until both the join result and
        // the host id are set, before the room screen opens.
        MeetingFgViewModel vm = AppViewModelFactory.getInstance(app).create(MeetingFgViewModel.class);
        vm.initUserInfo();
        vm.joinMeeting(roomId, "", user.getSysId(), null);
        await(() -> vm.jionMeeting.get() != null && vm.hostId.getValue() != null);
        // setup runs create through resume; the last wait ends once the TRTC room's member list
        // holds the user.
        controller = Robolectric.buildActivity(MeetingMainActivity.class).setup();
        room = controller.get();
        await(() -> TRTCCloud.getRoomMembers(roomNo).contains(user.getSysId()));
    }

    /** Another user's phone in the TRTC room of the meeting. */
    private TRTCCloud engine(MeetingBackend.User user, TRTCCloudListener listener) {
        // Creates an engine of its own apart from the shared instance and enters roomNo as the
        // given user in the video-call scene, so roomNo must already be set.
        TRTCCloud engine = TRTCCloud.createInstance(app);
        engine.setListener(listener);
        engine.enterRoom(new TRTCCloudDef.TRTCParams(0, user.getSysId(), "", roomNo, "", ""),
                TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        return engine;
    }
}
