package coml.plxx.meeting.utils;

import com.github.guanpy.wblib.utils.WhiteBoardVariable;

/**
 * The app's start-up hook for the annotation pen. init() puts the whiteboard library's shared pen
 * state (a process-wide singleton) back to its defaults, so each app start begins with an enabled
 * red free-line pen of normal size and a stroke count of zero.
 */
public class OperationUtils {

    private static final OperationUtils INSTANCE = new OperationUtils();

    private OperationUtils() {
    }

    public static OperationUtils getInstance() {
        return INSTANCE;
    }

    public void init() {
        com.github.guanpy.wblib.utils.OperationUtils pen = com.github.guanpy.wblib.utils.OperationUtils.getInstance();
        pen.ENABLE = true;
        pen.index = 0;
        pen.mCurrentDrawType = 0;
        pen.mCurrentColor = WhiteBoardVariable.Color.RED;
        pen.mCurrentPenSize = WhiteBoardVariable.PenSize.NORMAL;
    }
}
