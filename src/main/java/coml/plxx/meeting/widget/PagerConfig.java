package coml.plxx.meeting.widget;

/**
 * Settings of the page snapping of the meeting grid (PagerSnapHelper): the fling speed, in pixels per
 * second, above which a fling turns the page.
 */
public class PagerConfig {

    private static int sFlingThreshold = 1000;

    private PagerConfig() {
    }

    public static int getFlingThreshold() {
        return sFlingThreshold;
    }

    public static void setFlingThreshold(int flingThreshold) {
        sFlingThreshold = flingThreshold;
    }
}
