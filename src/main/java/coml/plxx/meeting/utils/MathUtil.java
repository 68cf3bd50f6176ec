package coml.plxx.meeting.utils;

/**
 * Plane geometry for the annotation eraser.
 */
public class MathUtil {

    private MathUtil() {
    }

    /**
     * Distance from the point (x0, y0) to the segment from (x1, y1) to (x2, y2): to the nearer end
     * when the foot of the perpendicular falls outside the segment.
     */
    public static double pointToLine(float x1, float y1, float x2, float y2, float x0, float y0) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double lengthSquared = dx * dx + dy * dy;
        if (lengthSquared == 0) {
            return Math.hypot(x0 - x1, y0 - y1);
        }
        double t = ((x0 - x1) * dx + (y0 - y1) * dy) / lengthSquared;
        t = Math.max(0, Math.min(1, t));
        return Math.hypot(x0 - (x1 + t * dx), y0 - (y1 + t * dy));
    }
}
