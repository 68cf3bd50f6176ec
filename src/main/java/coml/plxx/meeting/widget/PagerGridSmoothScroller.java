/*
 * Smooth-scrolls a RecyclerView toward an adapter position. Once that view is laid out, it
 * replaces the final move with the page snap offset that MeetingPageLayoutScreenManager reports
 * for it, so the scroll ends on a page boundary. PagerSnapHelper builds one of these for each
 * fling snap.
 */
package coml.plxx.meeting.widget;

import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import coml.plxx.meeting.utils.LogUtils;

public class PagerGridSmoothScroller extends LinearSmoothScroller {
    private static final String TAG = PagerGridSmoothScroller.class.getSimpleName();
    private RecyclerView mRecyclerView;

    public PagerGridSmoothScroller(RecyclerView recyclerView) {
        super(recyclerView.getContext());
        this.mRecyclerView = recyclerView;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This is milliseconds per pixel. At 480 dpi it is 30 / 480 = 0.0625 ms, so a 1080 px move
        // takes ceil(1080 × 0.0625) = 68 ms.
        return 30f / displayMetrics.densityDpi;
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
        Log.i(TAG, "onTargetFound: ");
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        if (layoutManager instanceof MeetingPageLayoutScreenManager) {
            MeetingPageLayoutScreenManager layoutManager1 = (MeetingPageLayoutScreenManager) layoutManager;
            final int targetPosition = mRecyclerView.getChildAdapterPosition(targetView);//目标视图的position
            LogUtils.i("calculateDistanceToFinalSnap---onTargetFound-" + targetPosition);
            int[] result = layoutManager1.getSnapOffset(targetPosition);//获取snap offset

            final int dx = result[0];
            final int dy = result[1];
            //计算出滚动的时间
            final int time = calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)));

            // The time comes from the longer axis so both axes finish together. For example, dx =
            // -720 and dy = 0 give 45 ms at 480 dpi. It is 0 only when dx and dy are both 0, and
            // then the action is left as it was.
            if (time > 0) {
                action.update(dx, dy, time, mDecelerateInterpolator);
            }
        } else {
            MeetingPageLayoutScreenManager layoutManager1 = (MeetingPageLayoutScreenManager) layoutManager;
            final int targetPosition = mRecyclerView.getChildAdapterPosition(targetView);//目标视图的position
            LogUtils.i("calculateDistanceToFinalSnap---onTargetFound-" + targetPosition);
            int[] result = layoutManager1.getSnapOffset(targetPosition);//获取snap offset
            final int dx = result[0];
            final int dy = result[1];
            //计算出滚动的时间
            final int time = calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)));

            if (time > 0) {
                action.update(dx, dy, time, mDecelerateInterpolator);
            }
        }

    }

}
