// Stand-in for com.github.guanpy.wblib.utils.OperationUtils of the whiteboard library (not served
// by any registry): the shared state of the annotation pen, as public fields that DrawPenView and
// MarkProtocolUtil read and write. Starts enabled, drawing free lines (type 0) in red at NORMAL size.
package com.github.guanpy.wblib.utils;

public class OperationUtils {
    private static final OperationUtils INSTANCE = new OperationUtils();

    /** Whether touches draw. */
    public boolean ENABLE = true;
    /** Index of the stroke being drawn (one per touch-down). */
    public int index;
    /** 0 free line, 1 rectangle, 2 oval, 3 triangle, 4 line, 5 arrow, 7 eraser. */
    public int mCurrentDrawType;
    public int mCurrentColor = WhiteBoardVariable.Color.RED;
    public int mCurrentPenSize = WhiteBoardVariable.PenSize.NORMAL;
    public int mCurrentEraserSize = 40;
    /** Size of the local drawing canvas. */
    public int mCurrentWidth;
    public int mCurrentHeight;
    /** Resolution of the shared screen the marks refer to (0 = unknown). */
    public int mResolutionWidth;
    public int mResolutionHeight;
    public int mCurrentRoomId;
    public int mCurrentUserId;
    public int markType;

    public static OperationUtils getInstance() {
        return INSTANCE;
    }
}
