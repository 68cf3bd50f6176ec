// Stand-in for com.github.guanpy.wblib.bean.Point of the whiteboard library (not served by any
// registry): one x/y position of a stroke, in pixels.
package com.github.guanpy.wblib.bean;

public class Point {
    private float x;
    private float y;

    public Point() {
    }

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
