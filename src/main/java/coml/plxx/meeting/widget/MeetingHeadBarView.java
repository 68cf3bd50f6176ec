/*
 * Builds the meeting-room top bar entirely in code, as a horizontal row of four children: two text
 * buttons, a middle column that stretches over the leftover width, and an exit button. Each click
 * is forwarded to the single HeadBarCallback set on the bar, and clicks made before one is set are
 * ignored. The elapsed-time line is driven by a Runnable that reposts itself every second from
 * startTimer until stopTimer or detaching from the window removes it. Time is measured from the
 * elapsedRealtime taken in startTimer, so changing the wall clock does not shift it.
 */
package coml.plxx.meeting.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import coml.plxx.meeting.R;

/**
 * The bar at the top of the meeting room: loudspeaker/earpiece and camera switch on the left, the
 * meeting title with the time since entering in the middle (a tap opens the meeting details), and the
 * leave (or, for the host, end) button on the right.
 */
public class MeetingHeadBarView extends LinearLayout {

    public interface HeadBarCallback {
        void onSpeakerClick();

        void onSwitchCameraClick();

        void onTitleClick();

        void onExitClick();
    }

    private final TextView mSpeakerTv;
    private final TextView mSwitchCameraTv;
    private final TextView mTitleTv;
    private final TextView mTimeTv;
    private final TextView mExitTv;
    private HeadBarCallback mCallback;
    /**
     * -1 marks a timer that has never been started; showTime draws nothing while it is negative.
     */
    private long mStartElapsed = -1;

    /**
     * Updates the text first and then schedules itself a second later, so the first value appears
     * at once and the chain runs until its callbacks are removed.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            showTime();
            postDelayed(this, 1000);
        }
    };

    public MeetingHeadBarView(Context context) {
        this(context, null);
    }

    public MeetingHeadBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.meeting_main_menu_color));
        // The 8 dp padding is converted to pixels for the screen density; at density 3.0 it is 24
        // px.
        int pad = dp(8);
        setPadding(pad, pad, pad, pad);

        mSpeakerTv = button(context.getString(R.string.room_speaker));
        mSwitchCameraTv = button(context.getString(R.string.room_switch_camera));

        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(VERTICAL);
        middle.setGravity(Gravity.CENTER);
        mTitleTv = new TextView(context);
        mTitleTv.setTextColor(Color.WHITE);
        mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleTv.setGravity(Gravity.CENTER);
        mTitleTv.setSingleLine(true);
        mTimeTv = new TextView(context);
        mTimeTv.setTextColor(Color.LTGRAY);
        mTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        mTimeTv.setGravity(Gravity.CENTER);
        middle.addView(mTitleTv);
        middle.addView(mTimeTv);
        middle.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onTitleClick();
            }
        });

        mExitTv = button(context.getString(R.string.room_exit));
        // The red tone (230, 67, 64) sets the leave/end action apart from the white buttons.
        mExitTv.setTextColor(Color.rgb(0xE6, 0x43, 0x40));

        addView(mSpeakerTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mSwitchCameraTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the middle column all the width the fixed-size buttons
        // leave, so the title and time sit centred in the space between the left buttons and the
        // exit button.
        addView(middle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(mExitTv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mSpeakerTv.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onSpeakerClick();
            }
        });
        mSwitchCameraTv.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onSwitchCameraClick();
            }
        });
        mExitTv.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onExitClick();
            }
        });
    }

    /**
     * Creates an unattached text button with the bar's shared look; the caller adds it to the
     * layout and sets its click listener.
     */
    private TextView button(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setPadding(dp(8), dp(4), dp(8), dp(4));
        return tv;
    }

    private int dp(int dp) {
        // applyDimension returns a float and the cast truncates it, so at density 2.625 dp(4)
        // gives 10 px from 10.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setHeadBarCallback(HeadBarCallback callback) {
        mCallback = callback;
    }

    public void setTitle(CharSequence title) {
        mTitleTv.setText(title);
    }

    /** "离开" for a member, "结束" for the host. */
    public void setExitText(CharSequence text) {
        mExitTv.setText(text);
    }

    public void setSpeaker(boolean useSpeaker) {
        // The label names the current audio output: loudspeaker when true, earpiece when false.
        mSpeakerTv.setText(useSpeaker ? R.string.room_speaker : R.string.room_earpiece);
    }

    /** Starts showing the time since now as mm:ss (h:mm:ss past an hour). */
    public void startTimer() {
        // Each call restarts the count from now; removing the pending tick before posting keeps a
        // second call from running two tick chains at once.
        mStartElapsed = SystemClock.elapsedRealtime();
        removeCallbacks(mTick);
        // post runs the first tick on the next main-loop pass instead of a second later.
        post(mTick);
    }

    public void stopTimer() {
        removeCallbacks(mTick);
    }

    private void showTime() {
        if (mStartElapsed < 0) {
            return;
        }
        // Whole seconds, truncated: 59.9 s shows as 00:59.
        long s = (SystemClock.elapsedRealtime() - mStartElapsed) / 1000;
        // Example: 3725 s gives 1:02:05 (3725 / 3600 = 1, 3725 / 60 % 60 = 2, 3725 % 60 = 5),
        // while 125 s gives 02:05. Minutes are not wrapped below an hour, so 59:59 is the last
        // two-part value. Locale.US keeps ASCII digits whatever the device language.
        mTimeTv.setText(s >= 3600
                ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-reposting tick once the bar leaves the window; startTimer must be called
        // again to resume the display.
        removeCallbacks(mTick);
    }
}
