// Stand-in for com.github.guanpy.wblib.bean.DrawPoint of the whiteboard library (not served by any
// registry): one drawn shape. Type 0 (free line) uses its point list; the other types (rectangle,
// oval, triangle, line, arrow) use the begin and finish points. isScreen records the orientation it
// was drawn in. isDraw answers whether there is something to paint: a paint plus the points the
// type needs.
package com.github.guanpy.wblib.bean;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class DrawPoint {
    private int type;
    private Paint paint;
    private List<Point> points = new ArrayList<>();
    private Point beginPoint;
    private Point finishPoint;
    private boolean screen;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    public List<Point> getPoints() {
        return points;
    }

    public void setPoints(List<Point> points) {
        this.points = points != null ? points : new ArrayList<>();
    }

    public Point getBeginPoint() {
        return beginPoint;
    }

    public void setBeginPoint(Point beginPoint) {
        this.beginPoint = beginPoint;
    }

    public Point getFinishPoint() {
        return finishPoint;
    }

    public void setFinishPoint(Point finishPoint) {
        this.finishPoint = finishPoint;
    }

    public boolean isScreen() {
        return screen;
    }

    public void setScreen(boolean screen) {
        this.screen = screen;
    }

    public boolean isDraw() {
        if (paint == null) return false;
        return type == 0 ? !points.isEmpty() : beginPoint != null && finishPoint != null;
    }
}
