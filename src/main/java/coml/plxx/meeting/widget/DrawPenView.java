/*
 * Implements a shared drawing surface for meetings: touches draw free lines and shapes into an
 * offscreen bitmap centered in the view, and each finished stroke becomes a MarkStateModel that is
 * kept per user and sent to peers through TRTCMeeting custom commands (1 for stroke data, 5 for
 * erase, undo and clear headers). Peers' strokes, erases and undos come back in through
 * showPointsFromRemote, changeRemoteEraser and remoteUndo. Any change that removes or rescales
 * strokes blanks the bitmap with updateCanvas and then replays every shown model with
 * showPointsScreen, scaling for orientation and canvas size. Current color, pen size, tool type,
 * stroke index and canvas dimensions live in the OperationUtils singleton and are shared with the
 * rest of the app. The bitmap must exist before the view draws or handles touches, so either the
 * sized constructor or onCreateCanvas must run first.
 */
package coml.plxx.meeting.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.github.guanpy.wblib.bean.DrawPoint;
import com.github.guanpy.wblib.bean.Point;
import com.github.guanpy.wblib.utils.OperationUtils;
import com.github.guanpy.wblib.utils.WhiteBoardVariable;

import coml.plxx.meeting.R;
import coml.plxx.meeting.model.bean.meet.MarkStateModel;
import coml.plxx.meeting.model.trtc.TRTCMeeting;
import coml.plxx.meeting.utils.MarkProtocolUtil;
import coml.plxx.meeting.utils.MathUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 绘制画笔的View
 */

public class DrawPenView extends View {

    private static final String TAG = "DrawPenView";

    /**
     * Live paint for local drawing and previews; every commit stores new Paint(mPaint) in the
     * DrawPoint, so later color or size changes leave recorded strokes as they were.
     */
    private Paint mPaint = null;
    /**
     * Dithered paint used only to blit the backing bitmap onto the view.
     */
    private Paint mBitmapPaint = null;
    /**
     * Stroke being built between ACTION_DOWN and ACTION_UP; it stays null when the touch began
     * outside the bitmap, and then both MOVE chunk commits and UP recording skip the gesture.
     */
    private DrawPoint mDrawPath = null;
    List<DrawPoint> remoteDrawPointList = new ArrayList<>();
    /**
     * Local strokes in the order they were recorded, partial free-line chunks included; the same
     * list object is stored in selfMap under the local user id, so index i here is index i of that
     * map entry.
     */
    List<MarkStateModel> SelfMarkStateModels = new ArrayList<>();
    /**
     * Per-user stroke lists keyed by the user id as a string; showPointsScreen replays every shown
     * model in it. It is null after clearImage, and each writer recreates it before use.
     */
    Map<String, List<MarkStateModel>> selfMap = new HashMap<>();
    /**
     * Undo stack: each ACTION_UP pushes the finished model and each erase pushes a hidden marker
     * carrying the erased stroke's index; undo pops the newest entry.
     */
    List<MarkStateModel> clearDraw = new ArrayList<>();
    int listI = 0;
    /**
     * Backing bitmap holding committed strokes in bitmap coordinates; updateCanvas and redo
     * replace it, and onDraw centers it in the view.
     */
    private Bitmap mBottomBitmap = null;
    /**
     * Portrait letterbox offset, (view height − bitmap height) / 2, written by onDraw and
     * subtracted from touch Y; the width field below does the same for X in landscape.
     */
    private int mBottomBitmapDrawHeight = 0;
    private int mBottomBitmapDrawWidth = 0;
    /**
     * Minimum finger travel in pixels before another free-line point is added, which keeps point
     * lists short.
     */
    private final float TOUCH_TOLERANCE = 8f;
    private Context mContext;
    /**
     * Draws into mBottomBitmap and is retargeted with setBitmap whenever the bitmap is swapped, so
     * its width and height report the current bitmap.
     */
    private Canvas mCanvas = null;
    /**
     * Points of the current free line in bitmap coordinates, as recorded and sent; SelfPointList
     * holds the same points in view coordinates for the live preview in onDraw.
     */
    private List<Point> pointList = new ArrayList<>();
    private List<Point> SelfPointList = new ArrayList<>();
    /**
     * True while a finger moves, so onDraw paints the live preview of the current tool; ACTION_UP
     * clears it only when a stroke was started.
     */
    private boolean isMove = false;
    /**
     * Set by ACTION_POINTER_UP; while it is true, DOWN and MOVE are ignored until the final
     * ACTION_UP resets it.
     */
    private boolean isTwoMove = false;
    /**
     * True in landscape, where the bitmap is letterboxed horizontally and touch X is offset by
     * mBottomBitmapDrawWidth; false in portrait, where Y is offset instead.
     */
    private boolean IsScreen = false;
    private boolean initScreen = false;
    /**
     * New bitmap width divided by the previous one, computed by redo; it maps strokes recorded in
     * the other orientation onto the current bitmap.
     */
    private float proportionNum = 1;
    /**
     * Reference canvas size: stamped into each MarkStateModel as mCanvasWidth/Height, compared
     * against in showPointsScreen, and read by redo to size the bitmap.
     */
    public int canvasW, canvasH;
    /**
     * Start of the current shape, or last accepted free-line point, in bitmap coordinates.
     */
    float posX, posY;
    /**
     * Same point in raw view coordinates, for the preview drawn directly on the view canvas.
     */
    float selfPosX, selfPosY;
    /**
     * Current finger position in view coordinates, used as the preview end point of shapes.
     */
    private float endX, endY;
    /**
     * Per-model scale factors that showPointsScreen sets before each draw and drawResolutionPath
     * and drawPathScreen read; 1 when no rescaling applies.
     */
    public float resolutionProportionHeight = 1;
    public float resolutionProportionWidth = 1;
    /**
     * Width of the bitmap the current strokes are laid out in; redo divides the new width by it to
     * get proportionNum and overwrites it afterwards.
     */
    public float proportionWidth;
    public float proportionHieght;
    // number of move events since the last partial free-line send
    int move = 0;

    public DrawPenView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Creates the backing bitmap at once; the other constructors leave mCanvas and mBottomBitmap
     * null until onCreateCanvas is called.
     */
    public DrawPenView(Context context, int w, int h) {
        super(context);
        onCreateCanvas(w, h);
        initView(context);
    }

    public DrawPenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DrawPenView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Builds the default paint from the OperationUtils color and pen size and gives the view a
     * transparent background, so whatever lies beneath shows through unmarked areas.
     */
    private void initView(Context context) {
        mContext = context;

        initPaint();

        setBackgroundColor(Color.TRANSPARENT);

        mBitmapPaint = new Paint(Paint.DITHER_FLAG);
    }


    /**
     * Takes the caller's paint, or rebuilds the default one when given null; unlike setPaint, no
     * redraw is posted.
     */
    public void init(Paint paint) {
        if (paint == null) {
            initPaint();
        } else {
            mPaint = paint;
        }
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setColor(OperationUtils.getInstance().mCurrentColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap((Paint.Cap.ROUND));
        mPaint.setStrokeWidth(OperationUtils.getInstance().mCurrentPenSize);
    }

    /**
     * Only the stroke width changes here; changeEraser is what sets the transparent color.
     */
    public void setEraserSize() {
        mPaint.setStrokeWidth(OperationUtils.getInstance().mCurrentEraserSize);
        postInvalidate();
    }

    /**
     * The size is also written to OperationUtils, which recorded models read and which the arrow
     * head of the live preview is sized from.
     */
    public void setPenSize(int penSize) {
        mPaint.setStrokeWidth(penSize);
        OperationUtils.getInstance().mCurrentPenSize = penSize;
        postInvalidate();
    }

    public void setPenColor(int penColor) {
        mPaint.setColor(penColor);
        OperationUtils.getInstance().mCurrentColor = penColor;
        postInvalidate();
    }

    /**
     * Restoring the current color first means leaving the eraser, which set a transparent color,
     * draws visibly again.
     */
    public void setDrawType(int drawType) {
        mPaint.setColor(OperationUtils.getInstance().mCurrentColor);
        OperationUtils.getInstance().mCurrentDrawType = drawType;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only logs; bitmap sizing is done by onCreateCanvas and redo, not by layout changes.
        Log.i(TAG, "onSizeChanged:" + w + "---" + h);
        super.onSizeChanged(w, h, oldw, oldh);
    }

    //创建画布
    public void onCreateCanvas(int w, int h) {
        // The reference size and the layout width both start at the given size, so the first
        // redo's proportionNum compares against it.
        canvasW = w;
        canvasH = h;
        proportionWidth=w;
        proportionHieght=h;

        LogUtils.i("onCreateCanvas---:canvasW:" + canvasW + "--canvasH:" + canvasH);
        mBottomBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mCanvas = new Canvas(mBottomBitmap);

        // These OperationUtils dimensions are stamped into every MarkStateModel recorded from now
        // on.
        OperationUtils.getInstance().mCurrentHeight = this.mCanvas.getHeight();
        OperationUtils.getInstance().mCurrentWidth = this.mCanvas.getWidth();
    }
    /**
     * Stores a new reference size; redo reads canvasW and canvasH, so they need to be set before
     * calling it.
     */
    public void setWidthorHeight(int canvasW, int canvasH){
        // The strokes stay in the bitmap's coordinates until the next redo, so its width stays the
        // reference.
        proportionWidth=mBottomBitmap.getWidth();
        this.canvasW = canvasW;
        this.canvasH = canvasH;
    }

    /**
     * Rebuilds the bitmap for the given orientation and replays shown strokes. Landscape: height =
     * canvasW and width = canvasW² / canvasH, keeping the canvasW:canvasH shape; for 1080 × 1920
     * this gives 607 × 1080, since the int product is divided before the float conversion and the
     * .5 is dropped. proportionNum = 607 / 1080 ≈ 0.562 then shrinks strokes drawn in portrait.
     */
    public void redo(int screen) {
        int bitmapHeight;
        float bitmapWidth;
        if (screen == Configuration.ORIENTATION_LANDSCAPE) {
            IsScreen = true;

            bitmapHeight = canvasW;
            bitmapWidth = bitmapHeight * bitmapHeight / canvasH;
            mBottomBitmap = Bitmap.createBitmap((int) bitmapWidth,
                    bitmapHeight, Bitmap.Config.ARGB_8888);
            mCanvas.setBitmap(mBottomBitmap);
            // OperationUtils dimensions follow the new bitmap, so strokes recorded after the
            // rotation carry its size.
            OperationUtils.getInstance().mCurrentHeight = this.mCanvas.getHeight();
            OperationUtils.getInstance().mCurrentWidth = this.mCanvas.getWidth();
            // Recomputes the horizontal offset for the new bitmap before any stroke is replayed.
            onCanvasBitmapWidth();
            proportionHieght=bitmapHeight;
            // proportionNum must be set before showPointsScreen replays, and proportionWidth
            // overwritten only afterwards, so the ratio compares against the previous width.
            proportionNum=bitmapWidth/proportionWidth;
            LogUtils.i("remoteDrawPointList_---redo"+bitmapWidth+"---"+proportionWidth+initScreen+"---"+proportionNum);
            showPointsScreen();
            proportionWidth=bitmapWidth;
        } else {
            IsScreen=false;
            // Without initScreen the bitmap takes the full canvas size; with it, width = canvasH
            // and height = canvasH² / canvasW. Going back from the 607-wide landscape bitmap to
            // 1080 wide gives proportionNum ≈ 1.779.
            if (!initScreen) {
                bitmapHeight = canvasH;
                bitmapWidth = canvasW;
            } else {
                bitmapWidth = canvasH;
                bitmapHeight = (int) (canvasH * bitmapWidth / canvasW);
            }
            mBottomBitmap = Bitmap.createBitmap((int) bitmapWidth,
                    bitmapHeight, Bitmap.Config.ARGB_8888);
            mCanvas.setBitmap(mBottomBitmap);
            OperationUtils.getInstance().mCurrentHeight = this.mCanvas.getHeight();
            OperationUtils.getInstance().mCurrentWidth = this.mCanvas.getWidth();
            onCanvasBitmapHeight();
            proportionHieght=bitmapHeight;
            proportionNum=bitmapWidth/proportionWidth;
            showPointsScreen();
            proportionWidth=bitmapWidth;
        }
        LogUtils.i("onCreateCanvas--- sss:canvasW:" + bitmapWidth + "--canvasH:" + bitmapHeight + "---mBottomBitmapDrawWidth:" + mBottomBitmapDrawWidth
                + "---mBottomBitmapDrawHeight:" + mBottomBitmapDrawHeight+"----+"+IsScreen);

    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(mContext.getColor(R.color.transparent));
        // The offset is recomputed every frame, so touch mapping follows the current view size;
        // for a view 2000 high and a bitmap 1920 high the portrait offset is 40.
        if (IsScreen){
            mBottomBitmapDrawWidth = (getWidth() - mBottomBitmap.getWidth()) / 2;
            canvas.drawBitmap(mBottomBitmap, mBottomBitmapDrawWidth, 0, mBitmapPaint);
        }else {
            mBottomBitmapDrawHeight = (getHeight() - mBottomBitmap.getHeight()) / 2;
            canvas.drawBitmap(mBottomBitmap, 0, mBottomBitmapDrawHeight, mBitmapPaint);
        }
        // The live preview goes onto the view canvas in raw view coordinates, not into the bitmap;
        // ACTION_UP replaces it with the committed stroke. Free lines use SelfPointList, shapes
        // run from selfPosX/selfPosY to endX/endY, and the eraser (type 7) has no preview.
        if (isMove) {
            switch (OperationUtils.getInstance().mCurrentDrawType) {

                case 0:
                    drawPath(canvas, mPaint, SelfPointList);
                    break;

                case 1:
                    drawRect(canvas, mPaint, selfPosX, selfPosY, endX, endY);
                    break;

                case 2:
                    drawCircle(canvas, mPaint, selfPosX, selfPosY, endX, endY);
                    break;

                case 3:
                    drawTriangle(selfPosX, selfPosY, endX, endY, mPaint, canvas);
                    break;

                case 4:

                    drawLine(canvas, mPaint, selfPosX, selfPosY, endX, endY);
                    break;

                case 5:
                    drawArrowLine(canvas, mPaint, selfPosX, selfPosY, endX, endY, OperationUtils.getInstance().mCurrentPenSize);
                    break;
            }
        }
    }

    /**
     * Always consumes the event; with drawing disabled in OperationUtils, only a DOWN is turned
     * into a click.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d(TAG, "onTouchEvent " + event.getAction() + "x " + event.getX() + "y " + event.getY() + "--：" + mBottomBitmapDrawWidth + "--mBottomBitmapDrawHeight：" + mBottomBitmapDrawHeight+"---IsScreen:"+IsScreen);
        if (OperationUtils.getInstance().ENABLE) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (!isTwoMove) {

                        // Keeps the parent from intercepting the gesture, for example to scroll,
                        // while drawing.
                        getParent().requestDisallowInterceptTouchEvent(true);
                        // Every model from this gesture, partial chunks and final one, carries
                        // this index, and erase and undo use it to find them all. The first stroke
                        // gets 0; if it produced two chunks plus its final model, the next stroke
                        // gets 3.
                        OperationUtils.getInstance().index = SelfMarkStateModels.size();
                        if (IsScreen) {
                            posX = event.getX() - mBottomBitmapDrawWidth;
                            posY = event.getY();
                        } else {
                            posX = event.getX();
                            posY = event.getY() - mBottomBitmapDrawHeight;
                        }
                        selfPosX = event.getX();
                        selfPosY = event.getY();
                        // Each flag checks one axis of the bitmap; the check below uses only the
                        // letterboxed axis.
                        if (posY >= 0 && posY < mBottomBitmap.getHeight()) {
                            drawBoolean = true;
                        } else {
                            drawBoolean = false;
                        }
                        if (posX >= 0 && posX < mBottomBitmap.getWidth()) {
                            DrawScreenBooleanl = true;
                        } else {
                            DrawScreenBooleanl = false;
                        }
                        // A new DrawPoint is started only when the touch lands inside the bitmap;
                        // otherwise mDrawPath stays null.
                        mDrawPath = null;
                        pointList = new ArrayList<>();
                        // Reads as: portrait requires drawBoolean (Y inside the bitmap), landscape
                        // requires DrawScreenBooleanl (X inside).
                        if (IsScreen || drawBoolean) {
                            if (!(IsScreen) || DrawScreenBooleanl) {
                                mDrawPath = new DrawPoint();
                                mDrawPath.setScreen(IsScreen);
                                if (OperationUtils.getInstance().mCurrentDrawType == 0) {
                                    // Preview points restart only for free lines; shapes preview
                                    // from selfPosX/selfPosY.
                                    SelfPointList = new ArrayList<>();
                                }
                            }
                        }
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    if (!isTwoMove) {
                        isMove = true;
                        // every 100 moves the free line drawn so far is committed and sent
                        if (move == 100) {
                            // The check runs before this event's increment, so the move after the
                            // 100th counted one commits the points gathered so far.
                            move=0;
                            if (mDrawPath != null) {
                                if (OperationUtils.getInstance().mCurrentDrawType == 0) {
                                    // The last accepted point is appended so the chunk ends where
                                    // the next one starts. The chunk is drawn into the bitmap and
                                    // sent by sendData under the same index, then a fresh
                                    // DrawPoint and pointList begin while SelfPointList keeps
                                    // growing for the preview.
                                    pointList.add(new Point(posX, posY));
                                    drawPath(mCanvas, mPaint, pointList);
                                    mDrawPath.setPaint(new Paint(mPaint));
                                    mDrawPath.setPoints(pointList);
                                    mDrawPath.setType(0);
                                    sendData();
                                    mDrawPath = new DrawPoint();
                                    mDrawPath.setScreen(IsScreen);
                                    pointList = new ArrayList<>();
                                }
                            }
                        }
                        // x and y are swapped relative to their names: in both orientations y is
                        // the bitmap-relative horizontal and x the vertical coordinate, which is
                        // why the tolerance test compares y with posX and eraseShape receives (y,
                        // x).
                        float x;
                        float y;
                        int widthHeight;
                        if (IsScreen) {
                            y = event.getX() - mBottomBitmapDrawWidth;
                            x = event.getY();
                            widthHeight=mBottomBitmap.getWidth();
                            // Moves outside the letterboxed axis return without counting or
                            // redraw: landscape keeps X within 0..bitmap width, portrait keeps Y
                            // within 0..bitmap height.
                            if (y > widthHeight || y < 0) {
                                return true;
                            }
                            move++;
                        } else {
                            x = event.getY() - mBottomBitmapDrawHeight;
                            y = event.getX();
                            widthHeight=mBottomBitmap.getHeight();
                            if (x >widthHeight|| x < 0) {
                                return true;
                            }
                            move++;
                        }
                        switch (OperationUtils.getInstance().mCurrentDrawType) {
                            case 0:
                                // Example: last point (100, 200), finger at (105, 209): dx 5 is
                                // under 8 but dy 9 exceeds it, so (100, 200) is appended and the
                                // finger becomes the new last point. A dx of exactly 8 passes,
                                // while dy needs more than 8.
                                float dx = Math.abs(y - posX);
                                float dy = Math.abs(x - posY);
                                if (dx >= TOUCH_TOLERANCE || dy > TOUCH_TOLERANCE) {
                                    // The previous position is appended, not the new one, so the
                                    // list trails the finger by one point; the view-coordinate
                                    // copy is kept in step.
                                    pointList.add(new Point(posX, posY));
                                    SelfPointList.add(new Point(selfPosX, selfPosY));
                                    if (IsScreen) {
                                        posX = event.getX() - mBottomBitmapDrawWidth;
                                        posY = event.getY();
                                    } else {
                                        posX = event.getX();
                                        posY = event.getY() - mBottomBitmapDrawHeight;
                                    }
                                    selfPosY = event.getY();
                                    selfPosX = event.getX();

                                }
                                break;

                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                // Shapes only track the finger here; their start stays the DOWN
                                // position.
                                endX = event.getX();
                                endY = event.getY();
                                break;
                            case 7:
                                // The eraser tests the finger against local strokes on every
                                // accepted move.
                                eraseShape(y, x);
                                break;
                        }

                        postInvalidate();
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    // Reset first, so the next gesture can draw even when this one started outside
                    // the bitmap.
                    isTwoMove = false;
                    if (mDrawPath != null) {
                        move=0;
                        isMove = false;
                        float newX;
                        float newY;
                        // Only the letterboxed axis is clamped: past the far edge it becomes the
                        // edge, below 0 it becomes 1. Example: portrait offset 40, bitmap height
                        // 1920, finger at Y 2000 gives 1960, clamped to 1920.
                        if (IsScreen) {
                            newX = event.getX() - mBottomBitmapDrawWidth;
                            newY = event.getY();
                            if (newX > mBottomBitmap.getWidth()){
                                newX=mBottomBitmap.getWidth();
                            }
                            if (newX <0) {
                                newX = 1;
                            }
                        } else {
                            newY = event.getY() - mBottomBitmapDrawHeight;
                            newX = event.getX();
                            if (newY > mBottomBitmap.getHeight()){
                                newY=mBottomBitmap.getHeight();
                            }
                            if (newY < 0) {
                                newY = 1;
                            }
                        }
                        LogUtils.i("MotionEvent---:"+newX+"--"+newY+"--"+mBottomBitmapDrawWidth+"---"+mBottomBitmapDrawHeight);
                        switch (OperationUtils.getInstance().mCurrentDrawType) {
                            // A tap with no accepted move leaves pointList empty; drawPath draws
                            // nothing, but the empty stroke is still recorded and sent below.
                            case 0:
                                drawPath(mCanvas, mPaint, pointList);
                                mDrawPath.setPaint(new Paint(mPaint));
                                mDrawPath.setPoints(pointList);
                                mDrawPath.setType(0);
                                break;

                            case 1:
                                // Shapes run from the DOWN point to the release point, both in
                                // bitmap coordinates.
                                drawRect(mCanvas, mPaint, posX, posY, newX, newY);
                                mDrawPath.setPaint(new Paint(mPaint));
                                mDrawPath.setBeginPoint(new Point(posX, posY));
                                mDrawPath.setFinishPoint(new Point(newX, newY));
                                mDrawPath.setType(1);

                                break;

                            case 2:
                                drawCircle(mCanvas, mPaint, posX, posY, newX, newY);
                                mDrawPath.setPaint(new Paint(mPaint));
                                mDrawPath.setBeginPoint(new Point(posX, posY));
                                mDrawPath.setFinishPoint(new Point(newX, newY));
                                mDrawPath.setType(2);

                                break;

                            case 3:
                                drawTriangle(posX, posY, newX, newY, mPaint, mCanvas);
                                mDrawPath.setPaint(new Paint(mPaint));
                                mDrawPath.setBeginPoint(new Point(posX, posY));
                                mDrawPath.setFinishPoint(new Point(newX, newY));
                                mDrawPath.setType(3);

                                break;

                            case 4:

                                drawLine(mCanvas, mPaint, posX, posY, newX, newY);
                                mDrawPath.setPaint(new Paint(mPaint));
                                mDrawPath.setBeginPoint(new Point(posX, posY));
                                mDrawPath.setFinishPoint(new Point(newX, newY));
                                mDrawPath.setType(4);

                                break;

                            case 5:
                                drawArrowLine(mCanvas, mPaint, posX, posY, newX, newY, OperationUtils.getInstance().mCurrentPenSize);
                                mDrawPath.setPaint(new Paint(mPaint));
                                mDrawPath.setBeginPoint(new Point(posX, posY));
                                mDrawPath.setFinishPoint(new Point(newX, newY));
                                mDrawPath.setType(5);

                                break;

                        }
                        // The eraser records nothing on release. Every other tool becomes a
                        // MarkStateModel stamped with the OperationUtils state and this view's
                        // canvas size, pushed onto both the stroke list and the undo stack, and
                        // sent as command 1 with MarkProtocolUtil's encoding of the stroke.
                        if (OperationUtils.getInstance().mCurrentDrawType != 7) {
                            if (selfMap == null) {
                                selfMap = new HashMap<>();
                            }
                            MarkStateModel markStateModel = new MarkStateModel();
                            markStateModel.setIndex(OperationUtils.getInstance().index);
                            LogUtils.i("markStateModel.getIndex()===33333" + markStateModel.getIndex());
                            markStateModel.setDrawPoint(mDrawPath);
                            markStateModel.setColor(OperationUtils.getInstance().mCurrentColor);
                            markStateModel.setRoomId(OperationUtils.getInstance().mCurrentRoomId);
                            markStateModel.setSize(OperationUtils.getInstance().mCurrentPenSize);
                            markStateModel.setWidth(OperationUtils.getInstance().mCurrentWidth);
                            markStateModel.setHeight(OperationUtils.getInstance().mCurrentHeight);
                            markStateModel.setType(OperationUtils.getInstance().mCurrentDrawType);
                            markStateModel.setUserId(OperationUtils.getInstance().mCurrentUserId);
                            markStateModel.setmCanvasWidth(canvasW);
                            markStateModel.setmCanvasHeight(canvasH);
                            SelfMarkStateModels.add(markStateModel);
                            clearDraw.add(markStateModel);
                            // Putting the same list again also restores the local entry after
                            // clearImage set selfMap to null.
                            selfMap.put("" + OperationUtils.getInstance().mCurrentUserId, SelfMarkStateModels);
                            LogUtils.i("mDrawPath---" + mDrawPath.getBeginPoint());
                            byte[] content = MarkProtocolUtil.getInstance().encode(OperationUtils.getInstance(), mDrawPath);
                            TRTCMeeting.sharedInstance(getContext()).sendCustomCmdMsg(
                                    1, content, true, true);
                            postInvalidate();
                        }
                    }
                    break;
                // Lifting one of several fingers stops drawing for the rest of the gesture.
                case MotionEvent.ACTION_POINTER_UP:
                    isTwoMove = true;
                    break;
            }
        } else {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                performClick();
            }
        }
        return true;
    }

    /**
     * Records a partial free-line chunk the way ACTION_UP records a stroke, but marked shown and
     * "more" and never pushed onto clearDraw; undo reaches it only through the index it shares
     * with the final model.
     */
    private void sendData() {
        if (selfMap == null) {
            selfMap = new HashMap<>();
        }
        MarkStateModel markStateModel = new MarkStateModel();
        markStateModel.setIndex(OperationUtils.getInstance().index);
        LogUtils.i("markStateModel.getIndex()===22222" + markStateModel.getIndex());
        markStateModel.setDrawPoint(mDrawPath);
        markStateModel.setColor(OperationUtils.getInstance().mCurrentColor);
        markStateModel.setRoomId(OperationUtils.getInstance().mCurrentRoomId);
        markStateModel.setSize(OperationUtils.getInstance().mCurrentPenSize);
        markStateModel.setWidth(OperationUtils.getInstance().mCurrentWidth);
        markStateModel.setHeight(OperationUtils.getInstance().mCurrentHeight);
        markStateModel.setType(OperationUtils.getInstance().mCurrentDrawType);
        markStateModel.setUserId(OperationUtils.getInstance().mCurrentUserId);
        markStateModel.setShow(true);
        markStateModel.setMore(true);
        markStateModel.setmCanvasWidth(canvasW);
        markStateModel.setmCanvasHeight(canvasH);

        SelfMarkStateModels.add(markStateModel);
        selfMap.put("" + OperationUtils.getInstance().mCurrentUserId, SelfMarkStateModels);
        byte[] content = MarkProtocolUtil.getInstance().encode(OperationUtils.getInstance(), mDrawPath);
        TRTCMeeting.sharedInstance(getContext()).sendCustomCmdMsg(
                1, content, true, true);
    }

    @Override
    public boolean performClick() {
        LogUtils.a(TAG, "DrawPenView click");
        return super.performClick();
    }

    /**
     * Hides each shown local stroke the eraser point touches (x horizontal, y vertical, bitmap
     * coordinates). For a stroke drawn in the other orientation, the point is divided by
     * proportionNum first: with 0.562, (300, 500) becomes about (534, 890).
     */
    private void eraseShape(float x, float y) {
        if (SelfMarkStateModels != null && SelfMarkStateModels.size() > 0) {
            for (int i = 0; i < SelfMarkStateModels.size(); i++) {
                MarkStateModel markStateModel = SelfMarkStateModels.get(i);
                DrawPoint drawPoint = markStateModel.getDrawPoint();
                float x1, y1;
                boolean isScreen;
                // True when the stroke and the view share an orientation.
                if ((drawPoint.isScreen() && IsScreen) || (!drawPoint.isScreen() && !IsScreen)) {
                    isScreen = true;
                }else {
                    isScreen = false;
                }
                if (drawPoint != null && drawPoint.getType() == 0) {
                    for (Point point : drawPoint.getPoints()) {
                        if (isScreen) {
                            x1 = Math.abs(x - point.getX());
                            y1 = Math.abs(y - point.getY());
                        } else {
                            x1 = Math.abs(x / onScreenWidthProportion() - point.getX());
                            y1 = Math.abs(y / onScreenWidthProportion() - point.getY());
                        }

                        // A free line is hit when any of its points lies within 15 pixels on both
                        // axes. Later points of a stroke already hidden still set its type but
                        // skip the block below, because isShow is then false.
                        if (x1 < 15 && y1 < 15) {
                            LogUtils.i("eraseShape---进来了");
                                // The model's type doubles as the command code in cleanHead
                                // headers sent with command 5: 4 here, 3 in undo and 2 in
                                // clearRemoteImage.
                                markStateModel.setType(4);
                            if (markStateModel.isShow()) {
                                LogUtils.i("eraseShape---markStateModel——");
                                // The bitmap is blanked and then rebuilt by showPointsScreen once
                                // the model is hidden, because one stroke's pixels cannot be
                                // removed alone.
                                updateCanvas();
                                MarkStateModel markStateModel2 = new MarkStateModel();
                                markStateModel2.setShow(false);
                                markStateModel2.setIndex(markStateModel.getIndex());
                                markStateModel2.setType(4);
                                // Hidden marker with the same index; undo reads it as an erase and
                                // shows the stroke again.
                                clearDraw.add(markStateModel2);
                                markStateModel.setShow(false);
                                // Hides each of this user's models that share the index, which
                                // covers every chunk of a chunked free line.
                                for (int j = 0; j < selfMap.get("" + markStateModel.getUserId()).size(); j++) {
                                    if (selfMap.get("" + markStateModel.getUserId()).get(j).getIndex() == markStateModel.getIndex()) {
                                        selfMap.get("" + markStateModel.getUserId()).get(j).setShow(false);
                                    }
                                }
                                byte[] clean = MarkProtocolUtil.getInstance().cleanHead(markStateModel);
                                TRTCMeeting.sharedInstance(getContext()).sendCustomCmdMsg(
                                        5, clean, true, true);
                                showPointsScreen();
                            }
                        }
                    }
                } else {
                    if (isScreen) {
                        x1 = x;
                        y1 = y;
                    } else {
                        x1 = x / onScreenWidthProportion();
                        y1 = y / onScreenWidthProportion();
                    }
                    // Other types are tested only against the segment between their begin and
                    // finish points, with a threshold of 10 on MathUtil.pointToLine's result.
                    double pointToLine = MathUtil.pointToLine(drawPoint.getBeginPoint().getX(), drawPoint.getBeginPoint().getY(),
                            drawPoint.getFinishPoint().getX(), drawPoint.getFinishPoint().getY(),
                            x1, y1);
                    if (pointToLine < 10) {
                        markStateModel.setType(4);
                        if (markStateModel.isShow()) {
                            updateCanvas();
                            LogUtils.a("onRecvCustomCmdMsg --- s" + markStateModel.getIndex());
                            MarkStateModel markStateModel1 = new MarkStateModel();
                            markStateModel1.setShow(false);
                            markStateModel1.setType(4);
                            markStateModel1.setIndex(markStateModel.getIndex());
                            clearDraw.add(markStateModel1);
                            markStateModel.setShow(false);
                            // Index i is valid here because the local user's map entry is the same
                            // list as SelfMarkStateModels.
                            selfMap.get("" + markStateModel.getUserId()).get(i).setShow(false);
                            byte[] clean = MarkProtocolUtil.getInstance().cleanHead(markStateModel);
                            LogUtils.a("onRecvCustomCmdMsg " + ConvertUtils.bytes2HexString(clean) + markStateModel.toString());
                            TRTCMeeting.sharedInstance(getContext()).sendCustomCmdMsg(
                                    5, clean, true, true);
                            showPointsScreen();
                        }
                    }
                }
            }
        }

    }

    /**
     * Same as init, but a redraw is posted in both branches.
     */
    public void setPaint(Paint mPaint) {
        if (mPaint == null) {
            initPaint();
            postInvalidate();
        } else {
            this.mPaint = mPaint;
            postInvalidate();
        }
    }

    /**
     * Blanks the bitmap and forgets every stroke, local and remote, plus the undo stack.
     * showPointsScreen returns at once because selfMap is now null, so the redraw is posted here.
     */
    public void clearImage() {
        Log.d(TAG, "clearImage: ");
        updateCanvas();
        if (null != selfMap) {
            selfMap.clear();
            selfMap = null;
        }
        if (null != SelfMarkStateModels) {
            SelfMarkStateModels.clear();
        }
        if (null != clearDraw) {
            clearDraw.clear();
        }
        showPointsScreen();
        postInvalidate();
    }

    /**
     * Clears locally, then tells peers with command 5 and a header of type 2 carrying room, user
     * and canvas size.
     */
    public void clearRemoteImage() {
        Log.d(TAG, "clearImage: ");
        clearImage();
        MarkStateModel markStateModel = new MarkStateModel();
        markStateModel.setRoomId(OperationUtils.getInstance().mCurrentRoomId);
        markStateModel.setWidth(OperationUtils.getInstance().mCurrentWidth);
        markStateModel.setHeight(OperationUtils.getInstance().mCurrentHeight);
        markStateModel.setType(2);
        markStateModel.setUserId(OperationUtils.getInstance().mCurrentUserId);
        byte[] clean = MarkProtocolUtil.getInstance().cleanHead(markStateModel);
        LogUtils.i("clearRemoteImage--:" + ConvertUtils.bytes2HexString(clean));
        TRTCMeeting.sharedInstance(getContext()).sendCustomCmdMsg(
                5, clean, true, true);
        postInvalidate();
    }

    /**
     * Type 7 makes ACTION_MOVE erase and ACTION_UP record nothing; setDrawType restores the
     * drawing color.
     */
    public void changeEraser() {
        mPaint.setColor(mContext.getColor(R.color.transparent));
        OperationUtils.getInstance().mCurrentDrawType = 7;
        postInvalidate();
    }

    /**
     * Handles a peer's erase: hides that user's models with the given index, then rebuilds the
     * bitmap. Returns without any redraw when the user has no list.
     */
    public void changeRemoteEraser(MarkStateModel markStateModel) {
        LogUtils.a("onRecvCustomCmdMsg " + markStateModel.toString());
        if (selfMap == null) {
            return;
        }
        List<MarkStateModel> list = selfMap.get("" + markStateModel.getUserId());
        if (list == null) {
            return;
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getIndex() == markStateModel.getIndex()) {
                    selfMap.get("" + markStateModel.getUserId()).get(i).setShow(false);
                }
            }
        }
        updateCanvas();
        showPointsScreen();

        postInvalidate();
    }

    /**
     * Handles a peer's undo: a hidden match is shown again, which undoes an erase; a shown match
     * is removed together with every model sharing its index, which undoes a stroke. The bitmap is
     * blanked first and rebuilt at the end.
     */
    public void remoteUndo(MarkStateModel markStateModel) {
        if (selfMap != null && selfMap.size() > 0) {
            List<MarkStateModel> list = selfMap.get("" + markStateModel.getUserId());
            if (list != null) {
                updateCanvas();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getIndex() == markStateModel.getIndex()) {
                        if (!list.get(i).isShow()) {
                            selfMap.get("" + markStateModel.getUserId()).get(i).setShow(true);
                        } else {
                            Iterator<MarkStateModel> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                MarkStateModel next = iterator.next();
                                if (markStateModel.getIndex() == next.getIndex()) {
                                    iterator.remove();
                                }
                            }
                            selfMap.put("" + markStateModel.getUserId(), list);
                        }
                    }
                }
                showPointsScreen();
            }
        }
    }

    /**
     * Pops the newest clearDraw entry. A hidden marker means the last action was an erase, so
     * matching models are shown again; otherwise every model with the stroke's index is removed.
     * Peers get command 5 with a header built from the newest SelfMarkStateModels entry with the
     * undone stroke's index, retyped to 3.
     */
    public synchronized void undo() {
        if (clearDraw != null && clearDraw.size() > 0) {
            updateCanvas();
            OperationUtils.getInstance().markType = 3;
            byte[] bytes = null;
            MarkStateModel markStateModel = clearDraw.get(clearDraw.size() - 1);
            MarkStateModel markStateModel1 = SelfMarkStateModels.get(SelfMarkStateModels.size() - 1);
            for (MarkStateModel model : SelfMarkStateModels) {
                if (markStateModel != null && model.getIndex() == markStateModel.getIndex()) {
                    markStateModel1 = model;
                }
            }
            markStateModel1.setType(3);
            if (markStateModel != null) {
                if (!markStateModel.isShow()) {
                    for (int i = 0; i < SelfMarkStateModels.size(); i++) {
                        MarkStateModel markStateModel2 = SelfMarkStateModels.get(i);
                        if (markStateModel.getIndex() == markStateModel2.getIndex()) {
                            // The local user's map entry is the same list as SelfMarkStateModels,
                            // so index i addresses the same model.
                            selfMap.get("" + markStateModel2.getUserId()).get(i).setShow(true);
                        }
                    }
                    bytes = MarkProtocolUtil.getInstance().cleanHead(markStateModel1);
                    clearDraw.remove(clearDraw.size() - 1);
                } else {
                    Iterator<MarkStateModel> iterator = SelfMarkStateModels.iterator();
                    while (iterator.hasNext()) {
                        MarkStateModel next = iterator.next();
                        if (markStateModel.getIndex() == next.getIndex()) {
                            iterator.remove();
                        }
                    }
                    selfMap.put("" + markStateModel.getUserId(), SelfMarkStateModels);
                    bytes = MarkProtocolUtil.getInstance().cleanHead(markStateModel1);
                    clearDraw.remove(clearDraw.size() - 1);
                }
            }
            showPointsScreen();
            TRTCMeeting.sharedInstance(getContext()).sendCustomCmdMsg(
                    5, bytes, true, true);
        }

    }

    /**
     * Replaces the bitmap with a blank one of the same size and points mCanvas at it; callers
     * follow with showPointsScreen to replay the strokes still shown.
     */
    public void updateCanvas() {
        mBottomBitmap =
                Bitmap.createBitmap(mCanvas.getWidth(),
                        mCanvas.getHeight(), Bitmap.Config.ARGB_8888);
        mCanvas.setBitmap(mBottomBitmap);
    }

    /**
     * Recomputes the horizontal letterbox offset from the current view width and bitmap width.
     */
    public void onCanvasBitmapWidth() {
        mBottomBitmapDrawWidth = (getWidth() - mBottomBitmap.getWidth()) / 2;
        mCanvas.drawBitmap(mBottomBitmap, mBottomBitmapDrawWidth, 0, mBitmapPaint);
    }

    public void onCanvasBitmapHeight() {
        mBottomBitmapDrawHeight = (this.getHeight() - mBottomBitmap.getHeight()) / 2;
        mCanvas.drawBitmap(mBottomBitmap, 0, mBottomBitmapDrawHeight, mBitmapPaint);
    }

    /**
     * Whether the last ACTION_DOWN fell within the bitmap height.
     */
    boolean drawBoolean;
    /**
     * Whether the last ACTION_DOWN fell within the bitmap width.
     */
    boolean DrawScreenBooleanl;

    /**
     * Replays each shown model of each user onto mCanvas without clearing it, so callers blank it
     * first; the order across users follows HashMap iteration. Models whose DrawPoint reports
     * isDraw false are skipped.
     */
    public void showPointsScreen() {
        List<MarkStateModel> list = new ArrayList<>();
        if (selfMap == null) {
            return;
        }
        for (Map.Entry<String, List<MarkStateModel>> string : selfMap.entrySet()) {
            for (MarkStateModel markStateModel : string.getValue()) {
                if (markStateModel.isShow()) {
                    list.add(markStateModel);
                }
            }

        }
        for (MarkStateModel markStateModel : list) {
            DrawPoint temp = markStateModel.getDrawPoint();
            if (!temp.isDraw()) {
                continue;
            }

            // Rescales only when a resolution is known and the model's stamped height/width ratio
            // differs from it. The factor is the current canvas size over the canvas size stamped
            // on the model: stamped 1080 wide with canvasW now 540 gives 0.5. Otherwise both
            // factors are 1. The fields are set before the draw calls below, which read them.
            if (OperationUtils.getInstance().mResolutionWidth>0) {
                float resolutionProportion =(float) markStateModel.getHeight() / markStateModel.getWidth() ;
                if (resolutionProportion != OperationUtils.getInstance().mResolutionHeight / OperationUtils.getInstance().mResolutionWidth
                        && OperationUtils.getInstance().mResolutionHeight != 0 && OperationUtils.getInstance().mResolutionWidth != 0) {
                    resolutionProportionHeight = (float) canvasH / (float) markStateModel.getmCanvasHeight();
                    resolutionProportionWidth = (float) canvasW / (float) markStateModel.getmCanvasWidth();
                } else {
                    resolutionProportionHeight = 1;
                    resolutionProportionWidth = 1;
                }
            }else {
                resolutionProportionHeight=1;
                resolutionProportionWidth=1;
            }
            LogUtils.i("resolutionProportionWidth---" + resolutionProportionWidth+"---"+OperationUtils.getInstance().mResolutionHeight+
                    "----"+OperationUtils.getInstance().mResolutionWidth+"---"+markStateModel.getHeight()+"---"+markStateModel.getWidth());
            float beginX = 0;
            float beginY = 0;
            float finishX = 0;
            float finishY = 0;
            if (temp.getBeginPoint() != null && temp.getFinishPoint() != null) {
                beginX = temp.getBeginPoint().getX() * resolutionProportionWidth;
                beginY = temp.getBeginPoint().getY() * resolutionProportionHeight;
                finishX = temp.getFinishPoint().getX() * resolutionProportionWidth;
                finishY = temp.getFinishPoint().getY() * resolutionProportionHeight;
                // drawn in the other orientation: scale once more
                if (!((temp.isScreen() && IsScreen) || (!temp.isScreen() && !IsScreen))) {
                    beginX = beginX * onScreenWidthProportion();
                    beginY = beginY * onScreenWidthProportion();
                    finishX = finishX * onScreenWidthProportion();
                    finishY = finishY * onScreenWidthProportion();
                }
            }
            LogUtils.i("remoteDrawPointList_---" + proportionWidth + "--:---:" + IsScreen + "---:" + temp.isScreen() + "---temp.getBeginPoint():" + onScreenWidthProportion());
            // Free lines in the current orientation get only resolution scaling; those from the
            // other orientation also get proportionNum. Shape coordinates were already scaled
            // above.
            switch (temp.getType()) {
                case 0:
                    if (((temp.isScreen() && IsScreen) || (!temp.isScreen() && !IsScreen))) {
                        drawResolutionPath(mCanvas, temp.getPaint(), temp.getPoints());
                    }else {
                        drawPathScreen(mCanvas, temp.getPaint(), temp.getPoints());
                    }
                    break;

                case 1:
                    drawRect(mCanvas, temp.getPaint(), beginX, beginY, finishX, finishY);
                    break;

                case 2:
                    drawCircle(mCanvas, temp.getPaint(), beginX, beginY, finishX, finishY);
                    break;

                case 3:
                    drawTriangle(beginX, beginY, finishX, finishY, temp.getPaint(), mCanvas);
                    break;

                case 4:
                    drawLine(mCanvas, temp.getPaint(), beginX, beginY, finishX, finishY);
                    break;

                case 5:
                    drawArrowLine(mCanvas, temp.getPaint(), beginX, beginY, finishX, finishY, markStateModel.getSize());
                    break;

                default:
                    break;
            }
        }
        postInvalidate();
    }

    /**
     * Stores a peer's stroke under its user id and draws it onto the bitmap at its raw
     * coordinates. The model is stamped with this view's canvas size, which later replays compare
     * against.
     */
    public void showPointsFromRemote(MarkStateModel markStateModel) {
        int width = mCanvas.getWidth();
        int height = mCanvas.getHeight();
        DrawPoint temp = markStateModel.getDrawPoint();
        if (selfMap == null) {
            selfMap = new HashMap<>();
        }
        markStateModel.setmCanvasWidth(canvasW);
        markStateModel.setmCanvasHeight(canvasH);
        List<MarkStateModel> markStateModels = selfMap.get("" + markStateModel.getUserId());
        if (markStateModels == null) {
            markStateModels = new ArrayList<>();
        }
        markStateModels.add(markStateModel);
        selfMap.put("" + markStateModel.getUserId(), markStateModels);
        switch (temp.getType()) {
            case 0:
                drawPath(mCanvas, temp.getPaint(), temp.getPoints());
                break;

            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                float beginX = 0;
                float beginY = 0;
                float finishX = 0;
                float finishY = 0;
                beginX = temp.getBeginPoint().getX();
                beginY = temp.getBeginPoint().getY();
                finishX = temp.getFinishPoint().getX();
                finishY = temp.getFinishPoint().getY();

                switch (temp.getType()) {

                    case 4:

                        drawLine(mCanvas, temp.getPaint(), beginX, beginY, finishX, finishY);
                        break;

                    case 1:
                        drawRect(mCanvas, temp.getPaint(), beginX, beginY, finishX, finishY);
                        break;

                    case 2:
                        drawCircle(mCanvas, temp.getPaint(), beginX, beginY, finishX, finishY);

                        break;
                    case 5:
                        drawArrowLine(mCanvas, temp.getPaint(), beginX, beginY, finishX, finishY, markStateModel.getSize());
                        break;
                    case 3:
                        drawTriangle(beginX, beginY, finishX, finishY, temp.getPaint(), mCanvas);
                        break;
                    default:
                        break;
                }
                break;

        }

        postInvalidate();
    }

    private float onScreenWidthProportion() {
        return proportionNum;
    }

    private float undoProportion() {
        float widthProportion = (float) OperationUtils.getInstance().mCurrentWidth / (float) canvasW;
        return widthProportion;
    }

    private float onScreenHeightProportion() {
        return (float) OperationUtils.getInstance().mCurrentHeight / proportionHieght;
    }

    /**
     * Same smoothing as drawPath, with each coordinate multiplied by proportionNum and the
     * resolution factor; scaling after taking midpoints gives the same curve as scaling the points
     * first.
     */
    private void drawPathScreen(Canvas canvas, Paint paint, List<Point> mPoints) {
        if (mPoints.size() == 0) return;
        Log.d(TAG, "drawPath:  sss " + onScreenWidthProportion()+"---:"+OperationUtils.getInstance().mCurrentHeight+"---"+canvasH);
        Path path = new Path();
        path.moveTo(mPoints.get(0).getX() * onScreenWidthProportion() * resolutionProportionWidth,
                mPoints.get(0).getY() * onScreenWidthProportion() * resolutionProportionHeight);
        for (int i = 0; i < mPoints.size() - 1; i++) {
            float fromX = mPoints.get(i).getX() * onScreenWidthProportion()*resolutionProportionWidth;
            float fromY = mPoints.get(i).getY() * onScreenWidthProportion()*resolutionProportionHeight;
            float toX = (mPoints.get(i + 1).getX() + mPoints.get(i).getX()) / 2 * onScreenWidthProportion()*resolutionProportionWidth;
            float toY = (mPoints.get(i + 1).getY() + mPoints.get(i).getY()) / 2 *onScreenWidthProportion()* resolutionProportionHeight;
            path.quadTo(fromX, fromY, toX, toY);
        }
        path.lineTo(mPoints.get(mPoints.size() - 1).getX()*onScreenWidthProportion()*resolutionProportionWidth,
                mPoints.get(mPoints.size() - 1).getY()*onScreenWidthProportion() *resolutionProportionHeight);
        canvas.drawPath(path, paint);
    }

    /**
     * Smooths the points with quadratic curves: each point is a control point and the midpoint to
     * the next point is the end, then a straight line reaches the last point. For (0,0), (10,0),
     * (10,10): moveTo(0,0), quadTo(0,0,5,0), quadTo(10,0,10,5), lineTo(10,10). An empty list draws
     * nothing.
     */
    private void drawPath(Canvas canvas, Paint paint, List<Point> mPoints) {
        if (mPoints.size() == 0) return;
        int proportion = getHeight() / canvas.getHeight();
        Log.d(TAG, "drawPath: ");
        Path path = new Path();
        path.moveTo(mPoints.get(0).getX(),
                mPoints.get(0).getY());
        for (int i = 0; i < mPoints.size() - 1; i++) {
            float fromX = mPoints.get(i).getX();
            float fromY = mPoints.get(i).getY();
            float toX = (mPoints.get(i + 1).getX() + mPoints.get(i).getX()) / 2;
            float toY = (mPoints.get(i + 1).getY() + mPoints.get(i).getY()) / 2;
            path.quadTo(fromX, fromY, toX, toY);
        }
        path.lineTo(mPoints.get(mPoints.size() - 1).getX(),
                mPoints.get(mPoints.size() - 1).getY());
        canvas.drawPath(path, paint);
    }
    /**
     * drawPath with X multiplied by resolutionProportionWidth and Y by resolutionProportionHeight,
     * as showPointsScreen last set them.
     */
    private void drawResolutionPath(Canvas canvas, Paint paint, List<Point> mPoints) {
        if (mPoints.size() == 0) return;
        int proportion = getHeight() / canvas.getHeight();
        Log.d(TAG, "drawPath: ");
        Path path = new Path();
        path.moveTo(mPoints.get(0).getX()*resolutionProportionWidth,
                mPoints.get(0).getY()*resolutionProportionHeight);
        for (int i = 0; i < mPoints.size() - 1; i++) {
            float fromX = mPoints.get(i).getX()*resolutionProportionWidth;
            float fromY = mPoints.get(i).getY()*resolutionProportionHeight;
            float toX = (mPoints.get(i + 1).getX() + mPoints.get(i).getX()) / 2*resolutionProportionWidth;
            float toY = (mPoints.get(i + 1).getY() + mPoints.get(i).getY()) / 2 *resolutionProportionHeight;
            path.quadTo(fromX, fromY, toX, toY);
        }
        path.lineTo(mPoints.get(mPoints.size() - 1).getX()*resolutionProportionWidth,
                mPoints.get(mPoints.size() - 1).getY()*resolutionProportionHeight);
        canvas.drawPath(path, paint);
    }

    /**
     * @param canvas
     * @param paint
     * @param fromX  X坐标起点
     * @param fromY  Y坐标起点
     * @param toX    X坐标终点
     * @param toY    Y坐标终点
     */
    private void drawRect(Canvas canvas, Paint paint, float fromX, float fromY, float toX, float toY) {
        canvas.drawRect(fromX, fromY, toX, toY, paint);
    }

    /**
     * Draws the ellipse inscribed in the box spanned by the two points, so an angled drag gives an
     * oval; dx, dy and radius go to the log.
     */
    private void drawCircle(Canvas canvas, Paint paint, float fromX, float fromY,
                            float toX, float toY) {
        float dx = Math.abs(toX - fromX);
        float dy = Math.abs(toY - fromY);
        float radius = (float) Math.sqrt(Math.pow(dx, 2.0) + Math.pow(dy, 2.0));
        LogUtils.a(TAG, "dx " + dx + "dy " + dy + "radius " + radius);
        canvas.drawOval(fromX, fromY, toX, toY, paint);
    }

    /**
     * @param canvas 画布
     * @param paint  画笔
     * @param fromX  X坐标起点
     * @param fromY  Y坐标起点
     * @param toX    X坐标终点
     * @param toY    Y坐标终点
     */
    private void drawLine(Canvas canvas, Paint paint, float fromX, float fromY, float toX, float toY) {
        canvas.drawLine(fromX, fromY, toX, toY, paint);
    }

    /**
     * Head length h and half-width a follow the pen size constant (12/12, 24/18, 36/36, 48/48,
     * otherwise 60/60). The head base lies h back from the tip along the line, with its corners a
     * to each side on the perpendicular. Example (0,0) to (100,0) at NORMAL: base (76,0), corners
     * (76,−18) and (76,18), and the shaft ends at (88,0) inside the filled head.
     */
    private void drawArrowLine(Canvas canvas, Paint paint, float x1, float y1,
                               float x2, float y2, int size) {
        float h = 48;
        float a = 60;
        if (WhiteBoardVariable.PenSize.LIGHT == size) {
            h = 12;
            a = 12;
        } else if (WhiteBoardVariable.PenSize.NORMAL == size) {
            h = 24;
            a = 18;
        } else if (WhiteBoardVariable.PenSize.REGULAR == size) {
            h = 36;
            a = 36;
        } else if (WhiteBoardVariable.PenSize.BOLD == size) {
            h = 48;
            a = 48;
        } else {
            h = 60;
            a = 60;
        }
        LogUtils.i( "drawArrowLine---:" + OperationUtils.getInstance().mCurrentPenSize+"---H:"+h+"---w:"+a);
        float c, b, r, r1;

// 箭头点 (x2,y2)
        c = x2 - x1;
        b = y2 - y1;
        // When start equals end, r is 0 and the head coordinates are not finite.
        r = (float) Math.sqrt(c * c + b * b);                          //两点间距离
        r1 = h / r;                                                  //缩放比率，可以根据需要控制箭头长度
        float baseX = x2 - r1 * c;
        float baseY = y2 - r1 * b;
        float B, A;
        A = a / r;                                          //此点到箭头端点的距离，可以根据需要控制箭头宽度
        B = A * b;
        A = A * c;
        float x5 = baseX + B, y5 = baseY - A;
        float x6 = baseX - B, y6 = baseY + A;
        Path path = new Path();

        path.moveTo(x2, y2);
        path.lineTo(x5, y5);
        path.lineTo(x6, y6);
        path.close();

        // FILL fills the head; STROKE is restored afterwards because the same paint, which can be
        // mPaint, is reused for later strokes.
        paint.setStyle(Paint.Style.FILL);

        canvas.drawLine(x1, y1, (baseX + x2) / 2, (baseY + y2) / 2, paint);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
    }

    private void drawTriangle(float x1, float y1, float x2, float y2, Paint paint, Canvas canvas) {
        Paint temp = paint;
        canvas.drawLine(x1, y1, x2, y2, temp);
        float x3;
        x3 = Math.abs(x2 - (Math.abs(y2 - y1)));

        float y3;
        y3 = x3;
        canvas.drawLine(x2, y2, x3, y2, temp);
        canvas.drawLine(y3, y2, x1, y1, temp);
    }

    /**
     * Drawing on the returned canvas marks the bitmap but adds no model, so the next rebuild by
     * updateCanvas and showPointsScreen drops it.
     */
    public Canvas getCanvas() {
        return mCanvas;
    }
}
