/*
 * Lays RecyclerView items out as pages of rows × columns cells, where each page is one usable
 * width (horizontal) or one usable height (vertical) long. onLayoutChildren works out the page
 * count, the maximum scroll and the cell size. recycleAndFillItems then scraps every child and
 * re-adds each candidate position whose frame from getItemFrameByPosition meets a window around
 * the current offset, placing it at its frame minus mOffsetX/mOffsetY. The scroll callbacks clamp
 * the requested distance to [0, max], move the offset and report the nearest page, while
 * scrollToPage and smoothScrollToPage turn a page index into a distance or a smooth-scroll target.
 * getItemFrameByPosition also sets mWidthUsed and mHeightUsed for the item it frames, so a frame
 * must be computed right before that child is measured. Page count, selected page and visible
 * range go out through PageListener, and setHasSub gives position 0 the whole first page.
 */
package coml.plxx.meeting.widget;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import coml.plxx.meeting.utils.LogUtils;

/**
 * Implements ScrollVectorProvider so a LinearSmoothScroller started by smoothScrollToPage can ask
 * which way the target page lies.
 */
public class MeetingPageLayoutScreenManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    /**
     * Orientation values compared by canScrollVertically and canScrollHorizontally; any other
     * value makes neither of them return true.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    private static final String TAG = MeetingPageLayoutScreenManager.class.getName();
    private int mOrientation;
    /**
     * Largest scroll offset, (pages - 1) × usable size along the scrolling axis; the other axis is
     * kept at 0.
     */
    private int mMaxScrollX;
    private int mMaxScrollY;
    /**
     * Scroll position in content coordinates, kept within [0, mMaxScrollX] / [0, mMaxScrollY] and
     * subtracted from each frame when a child is laid out.
     */
    private int mOffsetX = 0;
    private int mOffsetY = 0;
    private int mColumns;
    private int mRows;
    /**
     * Cell size from integer division, so leftover pixels stay empty; for example, a usable width
     * of 1080 with 3 columns gives 360.
     */
    private int mItemWidth = 0;
    private int mItemHeight = 0;
    /**
     * Space passed to measureChildWithMargins as already used; getItemFrameByPosition overwrites
     * these for each item, so the child is measured to its cell or to a whole page.
     */
    private int mWidthUsed = 0;
    private int mHeightUsed = 0;
    private RecyclerView mRecyclerView;
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;
    private boolean mAllowContinuousScroll = true;
    //定位自己的 有没有占位控件
    private boolean hasSub = false;
    /**
     * Running sum of horizontal dx in scrollHorizontallyBy; once it passes one usable width in
     * either direction, that step is dropped and the sum restarts from zero.
     */
    int scrollx=0;

    /**
     * When false, page selection is not reported while a scroll is in progress, only when it
     * settles.
     */
    private boolean mChangeSelectInScrolling = true;
    /**
     * Start at -1 so that the first reported count (even 0) and the first page index (even 0)
     * differ and get delivered.
     */
    private int mLastPageCount = -1;
    private int mLastPageIndex = -1;
    private PageListener mPageListener = null;
    /**
     * Frames keyed by adapter position, written by getItemFrameByPosition and cleared when the
     * orientation changes.
     */
    private SparseArray<Rect> mItemFrames = new SparseArray<>();

    /**
     * rows and columns must be positive, since mOnePageSize and mColumns are divisors in the
     * layout math; 2 rows × 2 columns gives 4 items per page.
     */
    public MeetingPageLayoutScreenManager(int rows, int columns, @OrientationType int orientation) {
        this.mOrientation = orientation;
        this.mRows = rows;
        this.mColumns = columns;
        this.mOnePageSize = rows * columns;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Kept for scrollBy and the smooth scroller; scrollToPage and smoothScrollToPage do
        // nothing until this is set.
        mRecyclerView = view;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Pre-layout passes are ignored. Until the view has a usable width, there is no page size
        // to divide by.
        if (state.isPreLayout() || getUsableWidth() == 0) {
            return;
        }

        //列表为空时清空
        if (getItemCount() == 0) {
            // An empty adapter leaves no children and reports 0 pages with page 0 selected.
            removeAndRecycleAllViews(recycler);
            setPageCount(0);
            setPageIndex(0, false);
            return;
        }
        setPageCount(getTotalPageCount());
        setPageIndex(getPageIndexByOffset(), false);
        //计算显示空间
        int count = getItemCount() / mOnePageSize;
        if (getItemCount() % mOnePageSize != 0) {
            count++;
        }

        //占位控件，总数加1
        if (hasSub) {
            if (getItemCount() % mOnePageSize != 1) {
                count++;
            }
        }

        // Horizontal case: 3 pages with a usable width of 1080 give mMaxScrollX = 2160.
        if (canScrollHorizontally()) {
            //page count * width
            mMaxScrollX = (count - 1) * getUsableWidth();
            mMaxScrollY = 0;

            //防止mOffsetX大于mMaxScrollX
            if (mOffsetX > mMaxScrollX) {
                mOffsetX = mMaxScrollX;
            }
        } else {
            mMaxScrollX = 0;
            mMaxScrollY = (count - 1) * getUsableHeight();

            //防止mOffsetY大于mMaxScrollY
            if (mOffsetY > mMaxScrollY) {
                mOffsetY = mMaxScrollY;
            }
        }


        //计算每个item的显示区域
        mItemWidth = getUsableWidth() / mColumns;
        mItemHeight = getUsableHeight() / mRows;

        mWidthUsed = getUsableWidth() - mItemWidth;
        mHeightUsed = getUsableHeight() - mItemHeight;
        // Fills the frame cache for positions 0 to 2 × mOnePageSize - 1, whether or not that many
        // items exist; it also leaves mWidthUsed/mHeightUsed set by the last of these calls.
        for (int i = 0; i < mOnePageSize * 2; i++) {
            getItemFrameByPosition(i);
        }
        // A full layout always adds children in ascending position order.
        recycleAndFillItems(recycler, state, true);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        // Reports the page count and page index again once the layout pass has finished, with
        // isScrolling false.
        super.onLayoutCompleted(state);
        if (state.isPreLayout()) {
            return;
        }

        setPageCount(getTotalPageCount());
        setPageIndex(getPageIndexByOffset(), false);
    }

    /**
     * 回收不需要的item，并且将需要显示的item从缓存中取出
     */
    private void recycleAndFillItems(RecyclerView.Recycler recycler, RecyclerView.State state, boolean isStart) {
        Log.i("recycleAndFillItems", "recycleAndFillItems" + state.isPreLayout());

        if (state.isPreLayout()) {
            return;
        }
        // The viewport in content coordinates, widened by one cell on every side; for example,
        // offsetX 1080, cell width 360 and usable width 1080 give left 720 and right 2520.
        Rect displayFrame = new Rect(mOffsetX - mItemWidth, mOffsetY - mItemHeight, mOffsetX + getUsableWidth() + mItemWidth, mOffsetY + getUsableHeight() + mItemHeight);
        // Clipped to the whole scrollable content area, from 0 to max scroll plus one page.
        displayFrame.intersect(0, 0, mMaxScrollX + getUsableWidth(), mMaxScrollY + getUsableHeight());

        int pageIndex = getPageIndexByOffset();
        // Candidates are four pages of positions starting two pages before the current page; for
        // example, page 3 at 4 per page gives positions 4 to 19, clamped to the item count.
        int count = 4 * mOnePageSize;
        int startPos = pageIndex * mOnePageSize - 2 * mOnePageSize;
        int startP = (startPos >= 0) ? startPos : 0;
        int stopP = startP + count;
        if (stopP > getItemCount()) {
            stopP = getItemCount();
        }

        //回收当前已附加的view到scrap
        detachAndScrapAttachedViews(recycler);
        // The direction decides the order in which views are added, and with it their child index
        // order: ascending when scrolling forward, descending otherwise.
        if (isStart) {
            for (int i = startP; i < stopP; i++) {
                addOrRemove(recycler, displayFrame, i);
            }
        } else {
            for (int i = stopP - 1; i >= startP; i--) {
                addOrRemove(recycler, displayFrame, i);
            }
        }
        //计算页面实际显示的位置
        int firstVisiblePos = pageIndex * mOnePageSize;

        if (hasSub) {
            if (firstVisiblePos != 0) {
                firstVisiblePos = firstVisiblePos - 3;
            }
        }
        // Clamped to the last adapter position; for example, page 2 at 4 per page with 10 items
        // gives first 8 and last 9.
        int lastVisiblePos = firstVisiblePos + mOnePageSize - 1;
        if (lastVisiblePos >= getItemCount()) {
            lastVisiblePos = getItemCount() - 1;
        }
        // Sent on every fill, which includes each vertical scroll step and each horizontal one
        // through onLayoutChildren.
        if (mPageListener != null) {
            mPageListener.onItemVisible(firstVisiblePos, lastVisiblePos);
        }
    }

    /**
     * The frame is fetched before measuring because getItemFrameByPosition sets the
     * mWidthUsed/mHeightUsed that measureChildWithMargins uses for this very view.
     */
    private void addOrRemove(RecyclerView.Recycler recycler, Rect displayFrame, int i) {
        View view = recycler.getViewForPosition(i);
        LogUtils.i("MeetingPageLayoutManager  addOrRemove hengbefore mWidthUsed " + mWidthUsed + " mHeightUsed " + mHeightUsed);
        Rect rect = getItemFrameByPosition(i);
        LogUtils.i("MeetingPageLayoutManager  addOrRemove hengbefore mWidthUsed " + mWidthUsed + " mHeightUsed " + mHeightUsed);

        // A child whose frame misses the widened viewport is recycled rather than laid out.
        if (!Rect.intersects(displayFrame, rect)) {
            //不可见的Item回收掉
            removeAndRecycleView(view, recycler);
        } else {//将可见的item添加上
            //添加view
            addView(view);
            //初始化子view的measure尺寸
            measureChildWithMargins(view, mWidthUsed, mHeightUsed);

            Log.i(TAG, "child height " + view.getMeasuredHeight() + " child width " + view.getMeasuredWidth() + " mWidthUsed " + mWidthUsed + " mHeightUsed " + mHeightUsed);

            //布局
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            Log.i("MeetingPageLayoutManager",
                    "left: " + ((rect.left - mOffsetX) + lp.leftMargin + getPaddingLeft()) + ","
                            + ((rect.top - mOffsetY) + lp.topMargin + getPaddingTop()) + ","
                            + ((rect.right - mOffsetX) - lp.rightMargin + getPaddingLeft()) + ","
                            + ((rect.bottom - mOffsetY) - lp.bottomMargin + getPaddingTop()));


            // Converts the content frame to view coordinates by subtracting the offset, then
            // insets it by the margins and shifts it by the padding; for example, frame left 1440
            // with offsetX 1080 and no padding or margin gives 360.
            layoutDecorated(view,
                    (rect.left - mOffsetX) + lp.leftMargin + getPaddingLeft(),
                    (rect.top - mOffsetY) + lp.topMargin + getPaddingTop(),
                    (rect.right - mOffsetX) - lp.rightMargin + getPaddingLeft(),
                    (rect.bottom - mOffsetY) - lp.bottomMargin + getPaddingTop());
        }
    }

    /**
     * Clamps dx, moves mOffsetX, shifts the children and runs a full onLayoutChildren, which also
     * recounts pages and recomputes frames.
     */
    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Log.i("MeetingPageLayoutManager", " before mOffsetX " + mOffsetX + "dx " + dx + "mMaxScrollX " + mMaxScrollX);
        scrollx += dx;
        if (scrollx > getUsableWidth()||scrollx<-getUsableWidth()) {
            dx = 0;
        }

        Log.i("MeetingPageLayoutManager", " before mOffsetX " + mOffsetX + "dx " + dx + "mMaxScrollX " + mMaxScrollX);
        // Keeps the offset within [0, mMaxScrollX]; with mMaxScrollX 2160, offset 2000 and dx 500,
        // dx becomes 160.
        int afterX = mOffsetX + dx;
        //当越界的时候
        if (afterX > mMaxScrollX) {
            dx = mMaxScrollX - mOffsetX;
        } else if (afterX < 0) {
            dx = 0 - mOffsetX;
        }
        // When nothing moves, at an edge or because a step was dropped, the running sum restarts.
        if(dx==0){
            scrollx=0;
        }
        mOffsetX += dx;
        Log.i("MeetingPageLayoutManager", " after mOffsetX " + mOffsetX);

        setPageIndex(getPageIndexByOffset(), true);

        offsetChildrenHorizontal(-dx);
        onLayoutChildren(recycler, state);

        // Returning less than requested tells RecyclerView that this much was consumed and the
        // rest hit the edge.
        return dx;
    }

    /**
     * Same clamping as the horizontal case but without the running sum; only the fill is redone,
     * in the direction given by the sign of dy.
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int afterY = mOffsetY + dy;
        if (afterY > mMaxScrollY) {
            dy = mMaxScrollY - mOffsetY;
        } else if (afterY < 0) {
            dy = 0 - mOffsetY;
        }
        mOffsetY += dy;

        setPageIndex(getPageIndexByOffset(), true);
        offsetChildrenVertical(-dy);
        recycleAndFillItems(recycler, state, dy > 0);
        return dy;
    }

    @Override
    public void onScrollStateChanged(int state) {
        Log.i("MeetingPageLayoutManager", "state" + state);
        this.mScrollState = state;
        super.onScrollStateChanged(state);
        // On settling, the page is reported with isScrolling false, so mLastPageIndex updates even
        // when continuous scroll is off.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            //设置选中索引
            setPageIndex(getPageIndexByOffset(), false);
        }
    }

    /**
     * 定位item的边界
     */
    public Rect getItemFrameByPosition(int i) {
        if (!hasSub && i != 0) {
            mItemFrames.get(i);
        }

        Log.i("MeetingPageLayoutManager", "getItemFrameByPosition");
        Log.i("MeetingPageLayoutManager", "getItemFrameByPosition init");

        // A new Rect is built on every call and stored under the adapter position at the end.
        Rect frame = new Rect();

        //计算在第几页，获取页面的偏移
        if (hasSub) {
            Log.i("MeetingPageLayoutManagerhasSub", "" + hasSub);

            // The placeholder is measured with nothing used, so it gets the full page.
            if (i == 0) {
                int x = 0;
                int y = 0;
                frame.left = x;
                frame.top = y;
                frame.right = x + getUsableWidth();
                frame.bottom = y + getUsableHeight();
                mHeightUsed = 0;
                mWidthUsed = 0;
            } else {
                // Indexes the grid items from 0 without the placeholder; the increment after the
                // branch restores the adapter position used as the cache key.
                i--;
                int tatol = getItemCount() - 1;
                // At 4 per page, adapter position 5 becomes index 4 and lands on page 2.
                int page = i / mOnePageSize + 1;
                int x = 0;
                int y = 0;
                if (canScrollHorizontally()) {
                    x = getUsableWidth() * page;
                    y = 0;
                } else {
                    y = getUsableHeight() * page;
                    x = 0;
                }
                //i在页面中的行列
                int row = (i % mOnePageSize) / mColumns;
                int col = (i % mOnePageSize) - row * mColumns;
                // A last page holding a single item gives that item the whole page.
                if (tatol % mOnePageSize == 1 && i == tatol - 1) {
                    frame.left = x;
                    frame.top = y;
                    frame.right = x + getUsableWidth();
                    frame.bottom = y + getUsableHeight();
                    mHeightUsed = 0;
                    mWidthUsed = 0;
                } else if (tatol % mOnePageSize == 2 && (i == tatol - 1 || i == tatol - 2)) {
                    int left = x + col * mItemWidth;
                    frame.left = left;
                    frame.top = y;
                    frame.right = left + mItemWidth;
                    frame.bottom = y + getUsableHeight();
                    mHeightUsed = 0;
                    mWidthUsed = getUsableWidth() - mItemWidth;
                } else if (tatol % mOnePageSize == 3 && i == tatol - 1) {
                    int left = x + col * mItemWidth;
                    int top = y + row * mItemHeight;
                    frame.left = left + mItemWidth / 2;
                    frame.top = top;
                    frame.right = left + mItemWidth + mItemWidth / 2;
                    frame.bottom = top + mItemHeight;
                    mHeightUsed = getUsableHeight() - mItemHeight;
                    mWidthUsed = getUsableWidth() - mItemWidth;
                } else {
                    int left = x + col * mItemWidth;
                    int top = y + row * mItemHeight;
                    frame.left = left;
                    frame.top = top;
                    frame.right = left + mItemWidth;
                    frame.bottom = top + mItemHeight;
                    mHeightUsed = getUsableHeight() - mItemHeight;
                    mWidthUsed = getUsableWidth() - mItemWidth;
                }
                i++;
            }

        } else {
            // Without a placeholder, page, row and column come straight from the adapter position.
            int page = i / mOnePageSize;
            int x = 0;
            int y = 0;

            if (canScrollHorizontally()) {
                x = getUsableWidth() * page;
                y = 0;
            } else {
                y = getUsableHeight() * page;
                x = 0;
            }
            //i在页面中的行列
            int row = (i % mOnePageSize) / mColumns;
            int col = (i % mOnePageSize) - row * mColumns;
            // The same last-page cases as above, keyed on the remainder of the full item count.
            if (getItemCount() % mOnePageSize == 1 && i == getItemCount() - 1) {
                LogUtils.i("getItemFrameByPosition heng 1111" + i % mOnePageSize);
                frame.left = x;
                frame.top = y;
                frame.right = x + getUsableWidth();
                frame.bottom = y + getUsableHeight();
                mHeightUsed = 0;
                mWidthUsed = 0;
            } else if (getItemCount() % mOnePageSize == 2 && (i == getItemCount() - 1 || i == getItemCount() - 2)) {
                LogUtils.i("getItemFrameByPosition heng  22222" + i % mOnePageSize);
                int left = x + col * mItemWidth;
                frame.left = left;
                frame.top = y;
                frame.right = left + mItemWidth;
                frame.bottom = y + getUsableHeight();
                mHeightUsed = 0;
                mWidthUsed = getUsableWidth() - mItemWidth;
            } else if (getItemCount() % mOnePageSize == 3 && i == getItemCount() - 1) {
                int left = x + col * mItemWidth;
                int top = y + row * mItemHeight;
                frame.left = left + mItemWidth / 2;
                frame.top = top;
                frame.right = left + mItemWidth + mItemWidth / 2;
                frame.bottom = top + mItemHeight;
                mHeightUsed = getUsableHeight() - mItemHeight;
                mWidthUsed = getUsableWidth() - mItemWidth;
            } else {
                LogUtils.i("getItemFrameByPosition heng  3333" + i % mOnePageSize);

                int left = x + col * mItemWidth;
                int top = y + row * mItemHeight;
                frame.left = left;
                frame.top = top;
                frame.right = left + mItemWidth;
                frame.bottom = top + mItemHeight;
                mHeightUsed = getUsableHeight() - mItemHeight;
                mWidthUsed = getUsableWidth() - mItemWidth;
            }
        }

        //将每个Item的位置缓存起来
        mItemFrames.put(i, frame);
        return frame;
    }

    /**
     * All page and cell math uses the size inside the padding; addOrRemove adds the padding back
     * when placing children.
     */
    private int getUsableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getUsableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    //此处计算分页的时候应该根据占位的view计算
    private int getTotalPageCount() {
        if (getItemCount() <= 0) return 0;

        //一共总共几页
        int count = getItemCount() / mOnePageSize;
        //将余数计算在内
        if (getItemCount() % mOnePageSize != 0) {
            count++;
        }

        //占位控件，总数加1
        if (hasSub) {
            // The placeholder adds a page unless the remainder is 1; for example, 9 items at 4 per
            // page give 1 + 8, which is 3 pages, while 10 items give 1 + 9, which is 4.
            if (getItemCount() % mOnePageSize != 1) {
                count++;
            }
        }

        Log.i(TAG, "getTotalPageCount: total is " + count);
        return count;
    }

    private int mOnePageSize;

    /**
     * Used by scrollToPosition, smoothScrollToPosition and getPageLeftTopByPosition; without
     * hasSub, position 5 at 4 per page is page 1.
     */
    private int getPageIndexByPos(int pos) {
        int p = pos;
        // With hasSub, every position but 0 is moved up by one page less one before dividing.
        // At 4 per page, position 1 maps to page 1 and position 5 to page 2.
        if (hasSub) {
            if (pos != 0) {
                p = p - 1 + mOnePageSize;
            }
        }
        return p / mOnePageSize;
    }

    /**
     * Rounds the offset to the nearest page, where more than half past a boundary counts as the
     * next page; for example, width 1080 and offset 1700 give 1 rem 620, and since 620 > 540 the
     * result is page 2. Exactly half stays on the lower page.
     */
    private int getPageIndexByOffset() {
        int pageIndex = 0;
        if (canScrollVertically()) {
            int height = getUsableHeight();
            if (mOffsetY > 0 && height > 0) {
                pageIndex = mOffsetY / height;
                if (mOffsetY % height > height / 2) {
                    pageIndex++;
                }
            }
        } else {
            int width = getUsableWidth();
            if (mOffsetX > 0 && width > 0) {
                pageIndex = mOffsetX / width;
                if (mOffsetX % width > width / 2) {
                    pageIndex++;
                }
            }
        }
        Log.i("MeetingPageLayoutManager", "pageIndex " + pageIndex);
        return pageIndex;
    }

    /**
     * 默认宽高均为wrap_content
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);

    }

    /**
     * 宽高模式不为EXACTLY且尺寸大于0时，按EXACTLY处理
     */
    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        //通过这四个值来确认宽高的值。
        int widthSpecSize = View.MeasureSpec.getSize(widthSpec);
        int widthSpecMode = View.MeasureSpec.getMode(widthSpec);
        int heightSpecSize = View.MeasureSpec.getSize(heightSpec);
        int heightSpecMode = View.MeasureSpec.getMode(heightSpec);
        if (heightSpecMode != View.MeasureSpec.EXACTLY && heightSpecSize > 0) {
            heightSpecMode = View.MeasureSpec.EXACTLY;
        }
        if (widthSpecMode != View.MeasureSpec.EXACTLY && widthSpecSize > 0) {
            widthSpecMode = View.MeasureSpec.EXACTLY;
        }
        //制定自己的宽度尺寸
        setMeasuredDimension(View.MeasureSpec.makeMeasureSpec(widthSpecSize, widthSpecMode),
                View.MeasureSpec.makeMeasureSpec(heightSpecSize, heightSpecMode));
    }

    /**
     * Only one axis scrolls at a time, chosen by mOrientation.
     */
    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    /**
     * Works from the last recorded page and clamps to the final page; with 3 pages at 4 per page
     * and last index 2, it returns 8.
     */
    public int findNextPageFirstPos() {
        int index = mLastPageIndex + 1;
        if (index >= getTotalPageCount()) {
            index = getTotalPageCount() - 1;
        }
        return index * mOnePageSize;
    }

    /**
     * Clamped at page 0, so from the first page it returns position 0.
     */
    public int findPrePageFirstPos() {
        int index = mLastPageIndex - 1;
        if (index < 0) {
            index = 0;
        }
        return index * mOnePageSize;
    }

    public int getOffsetX() {
        return mOffsetX;
    }

    public int getOffsetY() {
        return mOffsetY;
    }

    /**
     * Returns the full signed distance to the target page corner; LinearSmoothScroller uses only
     * its direction after normalising.
     */
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        Log.i("MeetingPageLayoutManager", "computeScrollVectorForPosition");

        PointF pointF = new PointF();
        int[] vector = getSnapOffset(targetPosition);
        pointF.x = vector[0];
        pointF.y = vector[1];

        return pointF;
    }

    /**
     * 计算当前偏移到目标position所在页左上角的距离
     */
    public int[] getSnapOffset(int targetPosition) {
        // Signed distance from the current offset to the target page's top-left corner; for
        // example, target page 2 at width 1080 with offset 1700 gives 460.
        int[] dis = new int[2];
        //目标position所在页的左上角坐标
        int[] nearestPageTopSize = getPageLeftTopByPosition(targetPosition);

        dis[0] = nearestPageTopSize[0] - mOffsetX;
        dis[1] = nearestPageTopSize[1] - mOffsetY;
        return dis;
    }

    /**
     * Only the coordinate along the scrolling axis is non-zero.
     */
    private int[] getPageLeftTopByPosition(int nearestPos) {
        int[] pageTopSize = new int[2];
        int nearestPageIndex = getPageIndexByPos(nearestPos);
        if (canScrollHorizontally()) {
            //说明是水平滚动
            pageTopSize[0] = nearestPageIndex * getUsableWidth();
            pageTopSize[1] = 0;
        } else {
            //说明是竖直滚动
            pageTopSize[1] = nearestPageIndex * getUsableHeight();
            pageTopSize[0] = 0;
        }
        return pageTopSize;
    }

    /**
     * 返回snap 贴靠的view的引用
     */
    public View findSnapView() {
        // A focused child wins; otherwise the child whose position matches the first position of
        // the nearest page is chosen, falling back to the first child.
        View foucsview = getFocusedChild();
        if (foucsview != null) {
            return foucsview;
        }
        if (getChildCount() <= 0) return null;
        int targetCount = getPageIndexByOffset() * mOnePageSize;
        Log.d(TAG, "findSnapView: childPos  targetPos--- " + targetCount);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int tatolLenght = getPosition(child);
            if (hasSub) {
                tatolLenght = tatolLenght + 3;
            }
            if (tatolLenght == targetCount) {
                return child;
            }
        }
        return getChildAt(0);
    }

    /**
     * Negative counts are ignored, and the listener hears only about actual changes.
     */
    private void setPageCount(int count) {
        if (count >= 0) {
            if (mPageListener != null && count != mLastPageCount) {
                mPageListener.onPageSizeChanged(count);
            }
            mLastPageCount = count;
        }
    }

    /**
     * 连续上下快速滚动，必须有个且只有一个mLastPageIndex的标识位
     */
    private void setPageIndex(int pageIndex, boolean isScrolling) {
        // Repeated indices are ignored, so listeners are not called twice for the same page.
        if (pageIndex == mLastPageIndex) {
            return;
        }
        // With continuous scroll off, indices seen mid-scroll do not move mLastPageIndex; only
        // settled or explicit page changes do, so findNextPageFirstPos and findPrePageFirstPos
        // step from the settled page.
        if (isAllowContinuousScroll()) {
            mLastPageIndex = pageIndex;
        } else {
            if (!isScrolling) {
                mLastPageIndex = pageIndex;
            }
        }
        if (isScrolling && !mChangeSelectInScrolling) {
            return;
        }
        if (pageIndex >= 0 && mPageListener != null) {
            mPageListener.onPageSelect(pageIndex);
        }
    }

    public void setChangeSelectInScrolling(boolean changeSelectInScrolling) {
        this.mChangeSelectInScrolling = changeSelectInScrolling;
    }

    /**
     * Swaps the offsets page for page between the axes, and only while idle; for example, offsetY
     * 3840 with height 1920 and width 1080 becomes offsetX 2160. Needs a prior layout, since it
     * divides by the usable sizes. Returns the orientation now in effect.
     */
    public int setOrientationType(@OrientationType int orientation) {
        if (this.mOrientation != orientation && mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
            this.mOrientation = orientation;
            mItemFrames.clear();
            int tempOffsetX = mOffsetX;
            mOffsetX = mOffsetY / getUsableHeight() * getUsableWidth();
            mOffsetY = tempOffsetX / getUsableWidth() * getUsableHeight();
            int tempMaxScrollX = mMaxScrollX;
            mMaxScrollX = mMaxScrollY / getUsableHeight() * getUsableWidth();
            mMaxScrollY = tempMaxScrollX / getUsableWidth() * getUsableHeight();
        }
        return mOrientation;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Log.i("MeetingPageLayoutManager", "smoothScrollToPosition");

        //提供了平滑滚动
        smoothScrollToPage(getPageIndexByPos(position));
    }

    public void smoothPrePage() {
        smoothScrollToPage(getPageIndexByOffset() - 1);
    }

    public void smoothNextPage() {
        smoothScrollToPage(getPageIndexByOffset() + 1);
    }

    /**
     * The range check uses the last reported page count, so a layout must already have run.
     */
    public void smoothScrollToPage(int pageIndex) {
        if (pageIndex < 0 || pageIndex >= mLastPageCount) {
            Log.e(TAG, "pageIndex is outOfIndex, must in [0, " + mLastPageCount + ").");
            return;
        }
        if (mRecyclerView == null) {
            Log.e(TAG, "RecyclerView Not Found!");
            return;
        }
        int currPageIndex = getPageIndexByOffset();
        //相距超过3页时，先直接跳到目标页附近再平滑滚动
        if (Math.abs(pageIndex - currPageIndex) > 3) {
            if (pageIndex > currPageIndex) {
                scrollToPage(pageIndex - 3);
            } else if (pageIndex < currPageIndex) {
                scrollToPage(pageIndex + 3);
            }
        }
        LinearSmoothScroller smoothScroller = new PagerGridSmoothScroller(mRecyclerView);
        // The target is the first adapter position of that page, pageIndex × mOnePageSize.
        smoothScroller.setTargetPosition(pageIndex * mOnePageSize);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public void scrollToPosition(int position) {
        //提供了快速滚动
        scrollToPage(getPageIndexByPos(position));
    }


    public void prePage() {
        scrollToPage(getPageIndexByOffset() - 1);
    }

    public void nextPage() {
        scrollToPage(getPageIndexByOffset() + 1);
    }

    /**
     * Turns the page index into the distance from the current offset to that page's corner and
     * scrolls by it at once.
     */
    public void scrollToPage(int pageIndex) {
        Log.i("MeetingPageLayoutManager", "scrollToPage " + pageIndex);

        if (pageIndex < 0 || pageIndex >= mLastPageCount) {
            Log.e(TAG, "pageIndex = " + pageIndex + " is out of bounds, mast in [0, " + mLastPageCount + ")");
            return;
        }
        if (mRecyclerView == null) {
            Log.e(TAG, "RecyclerView Not Found!");
            return;
        }
        int dx = 0;
        int dy = 0;
        if (canScrollVertically()) {
            dy = pageIndex * getUsableHeight() - mOffsetY;
        } else {
            dx = pageIndex * getUsableWidth() - mOffsetX;
        }
        // scrollBy runs through scrollHorizontallyBy. scrollx is preset so this jump sums to zero
        // there and is not dropped, whatever its length.
        scrollx = -dx;
        mRecyclerView.scrollBy(dx, dy);
        // Recorded as not scrolling, so mLastPageIndex follows the jump.
        setPageIndex(pageIndex, false);
    }


    public boolean isAllowContinuousScroll() {
        return mAllowContinuousScroll;
    }

    public void setAllowContinuousScroll(boolean allowContinuousScroll) {
        this.mAllowContinuousScroll = allowContinuousScroll;
    }

    /**
     * Marks orientation parameters; the expected values are VERTICAL and HORIZONTAL.
     */
    public @interface OrientationType {
    }

    /**
     * Changes frame placement and page count starting from the next layout; the setter itself does
     * not request one.
     */
    public void setHasSub(boolean hasSub) {
        this.hasSub = hasSub;
    }

    /**
     * onPageSizeChanged comes from setPageCount, onPageSelect from setPageIndex and onItemVisible
     * after each fill in recycleAndFillItems.
     */
    public interface PageListener {
        void onPageSelect(int pageIndex);

        void onPageSizeChanged(int pageSize);

        void onItemVisible(int firstVisibleItem, int lastVisibleItem);
    }

    public void setPageListener(PageListener listener) {
        this.mPageListener = listener;
    }
}
