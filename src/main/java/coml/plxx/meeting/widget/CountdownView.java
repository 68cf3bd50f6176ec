package coml.plxx.meeting.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import coml.plxx.meeting.R;

/**
 * The "send code" button. start() disables it and shows the seconds left for 60 s; then it offers
 * a resend and is enabled again.
 */
public class CountdownView extends AppCompatTextView {

    private static final int TOTAL_SECONDS = 60;

    private int mSecondsLeft;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mSecondsLeft == 0) {
                setText(R.string.resend_code);
                setEnabled(true);
                return;
            }
            setText(getContext().getString(R.string.countdown_text, mSecondsLeft + "s"));
            mSecondsLeft--;
            postDelayed(this, 1000);
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        // A second start restarts the count instead of running two.
        removeCallbacks(mTick);
        mSecondsLeft = TOTAL_SECONDS;
        setEnabled(false);
        mTick.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
