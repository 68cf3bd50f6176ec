/*
 * Makes a RecyclerView settle on page boundaries. When scrolling stops, the view chosen by the
 * manager is aligned, and a fast fling jumps to the first position of the next or previous page.
 * onFling checks the velocity against the PagerConfig threshold, findTargetSnapPosition picks the
 * page, and snapFromFling starts a PagerGridSmoothScroller that finishes on the manager's snap
 * offset. The RecyclerView stored at attach time is used by onFling and createSnapScroller, so
 * attachToRecyclerView must run first.
 */
package coml.plxx.meeting.widget;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import coml.plxx.meeting.utils.LogUtils;

/**
 * Snaps whole pages for MeetingPageLayoutScreenManager. Other layout managers get no snap view, a
 * zero offset and no fling target. (It was written for two page layout managers; the other one,
 * MeetingPageLayoutManager, had the same API and is joined into MeetingPageLayoutScreenManager, so
 * each else-branch below repeats the first.)
 */
public class PagerSnapHelper extends SnapHelper {
    private RecyclerView mRecyclerView;

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
        // Stored after the superclass has registered this helper as the RecyclerView's fling and
        // scroll listener.
        mRecyclerView = recyclerView;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // The returned pair is the {dx, dy} that SnapHelper scrolls by once scrolling stops. A new
        // int[2] starts at {0, 0}.
        int position = layoutManager.getPosition(targetView);
        int[] offset = new int[2];
        if (layoutManager instanceof MeetingPageLayoutScreenManager) {
            MeetingPageLayoutScreenManager layoutManager1 = (MeetingPageLayoutScreenManager) layoutManager;
            LogUtils.i("calculateDistanceToFinalSnap----" + position);
            offset = layoutManager1.getSnapOffset(position);
        } else {
            if (layoutManager instanceof MeetingPageLayoutScreenManager) {
                MeetingPageLayoutScreenManager layoutManager1 = (MeetingPageLayoutScreenManager) layoutManager;
                offset = layoutManager1.getSnapOffset(position);
            }
        }

        return offset;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof MeetingPageLayoutScreenManager) {
            MeetingPageLayoutScreenManager grideLayoutManager = (MeetingPageLayoutScreenManager) layoutManager;
            // A null result makes SnapHelper leave the list where it stopped.
            return grideLayoutManager.findSnapView();
        } else {
            if (layoutManager instanceof MeetingPageLayoutScreenManager) {
                MeetingPageLayoutScreenManager grideLayoutManager = (MeetingPageLayoutScreenManager) layoutManager;
                return grideLayoutManager.findSnapView();
            }
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Holds the target adapter position, not a speed. -1 equals RecyclerView.NO_POSITION,
        // which snapFromFling treats as no snap.
        int velocity = -1;
        if (layoutManager != null && layoutManager instanceof MeetingPageLayoutScreenManager) {
            MeetingPageLayoutScreenManager grideLayoutManager = (MeetingPageLayoutScreenManager) layoutManager;
            // Horizontal paging is checked first, so velocityY is ignored when the manager scrolls
            // horizontally. The comparisons are strict: with a threshold of 1000, velocityX 1001
            // picks the next page, -1001 the previous one, and exactly 1000 gives -1.
            if (grideLayoutManager.canScrollHorizontally()) {
                if (velocityX > PagerConfig.getFlingThreshold()) { //下一页
                    velocity = grideLayoutManager.findNextPageFirstPos();
                } else if (velocityX < -PagerConfig.getFlingThreshold()) { //上一页
                    velocity = grideLayoutManager.findPrePageFirstPos();
                } else {
                    velocity = -1;
                }
            } else if (grideLayoutManager.canScrollVertically()) {
                if (velocityY > PagerConfig.getFlingThreshold()) { //下一页
                    velocity = grideLayoutManager.findNextPageFirstPos();
                } else if (velocityY < -PagerConfig.getFlingThreshold()) { //上一页
                    velocity = grideLayoutManager.findPrePageFirstPos();
                } else {
                    velocity = -1;
                }

            }
        } else {
            if (layoutManager != null && layoutManager instanceof MeetingPageLayoutScreenManager) {
                MeetingPageLayoutScreenManager grideLayoutManager = (MeetingPageLayoutScreenManager) layoutManager;
                if (grideLayoutManager.canScrollHorizontally()) {
                    if (velocityX > PagerConfig.getFlingThreshold()) { //下一页
                        velocity = grideLayoutManager.findNextPageFirstPos();
                    } else if (velocityX < -PagerConfig.getFlingThreshold()) { //上一页
                        velocity = grideLayoutManager.findPrePageFirstPos();
                    } else {
                        velocity = -1;
                    }
                } else if (grideLayoutManager.canScrollVertically()) {
                    if (velocityY > PagerConfig.getFlingThreshold()) { //下一页
                        velocity = grideLayoutManager.findNextPageFirstPos();
                    } else if (velocityY < -PagerConfig.getFlingThreshold()) { //上一页
                        velocity = grideLayoutManager.findPrePageFirstPos();
                    } else {
                        velocity = -1;
                    }

                }
            }

        }

        return velocity;
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // Returning false lets the RecyclerView run its ordinary fling. Returning true means this
        // helper has started its own scroll.
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }
        int minFlingVelocity = PagerConfig.getFlingThreshold();
        // Either axis may pass the threshold. Even then, snapFromFling can return false, for
        // example when only the axis the manager does not page along is fast enough.
        return (Math.abs(velocityY) > minFlingVelocity || Math.abs(velocityX) > minFlingVelocity) && snapFromFling(layoutManager, velocityX, velocityY);
    }

    private boolean snapFromFling(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // The scroller needs a scroll vector to head toward a target that is not yet laid out, so
        // other managers get no fling snap.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return false;
        }
        RecyclerView.SmoothScroller smoothScroller = createSnapScroller(layoutManager);
        if (smoothScroller == null) {
            return false;
        }
        int targetPosition = findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (targetPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        // The scroller runs toward this position until its view appears. Then
        // PagerGridSmoothScroller.onTargetFound swaps in the page snap offset.
        smoothScroller.setTargetPosition(targetPosition);
        layoutManager.startSmoothScroll(smoothScroller);
        return true;
    }

    @Override
    @Nullable
    protected LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        // Each call builds a new scroller bound to the RecyclerView stored at attach time.
        return new PagerGridSmoothScroller(mRecyclerView);
    }

    public void setFlingThreshold(int threshold) {
        // The value goes to PagerConfig, whose getFlingThreshold is the bound that both onFling
        // and findTargetSnapPosition compare against.
        PagerConfig.setFlingThreshold(threshold);
    }

}
