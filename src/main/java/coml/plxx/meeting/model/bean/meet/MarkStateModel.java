package coml.plxx.meeting.model.bean.meet;

import com.github.guanpy.wblib.bean.DrawPoint;
import com.github.guanpy.wblib.bean.Point;

/**
 * One annotation operation (MarkProtocolUtil frames it as custom command 1 or 5): who drew it in
 * which room, on a canvas of which size, with which tool, colour and size, its operation index, and
 * its points. A new stroke is shown; erasing and undo hide it.
 */
public class MarkStateModel {
    private int userId;
    private int roomId;
    private int width;
    private int height;
    /** Draw type for a stroke (0 free line ... 5 arrow); board-control type for cmd 5 (2 clear, 3 undo, 4 erase). */
    private int type;
    private int color;
    private int size;
    private int index;
    private int mCanvasWidth;
    private int mCanvasHeight;
    private boolean show = true;
    /** A part of a free line still being drawn (more parts follow). */
    private boolean more;
    private DrawPoint drawPoint;
    private Point point;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getmCanvasWidth() {
        return mCanvasWidth;
    }

    public void setmCanvasWidth(int mCanvasWidth) {
        this.mCanvasWidth = mCanvasWidth;
    }

    public int getmCanvasHeight() {
        return mCanvasHeight;
    }

    public void setmCanvasHeight(int mCanvasHeight) {
        this.mCanvasHeight = mCanvasHeight;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public DrawPoint getDrawPoint() {
        return drawPoint;
    }

    public void setDrawPoint(DrawPoint drawPoint) {
        this.drawPoint = drawPoint;
    }

    /** The single point of a board-control frame (cmd 5). */
    public void setPoint(Point point) {
        this.point = point;
    }

    @Override
    public String toString() {
        return "MarkStateModel{userId=" + userId + ", roomId=" + roomId + ", width=" + width + ", height=" + height
                + ", type=" + type + ", color=" + color + ", size=" + size + ", index=" + index
                + ", show=" + show + ", more=" + more + '}';
    }
}
