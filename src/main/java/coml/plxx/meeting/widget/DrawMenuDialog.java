/*
 * Builds a bubble-shaped pop-up menu for choosing a pen type, colour and size, and forwards each
 * choice to an onMenuChooseListener. The layout's click handlers call the Clickproxy given to the
 * binding, which passes the int value straight to the listener. The listener must therefore be set
 * before any menu item is tapped.
 */
package coml.plxx.meeting.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.xujiaji.happybubble.BubbleDialog;
import com.xujiaji.happybubble.BubbleLayout;

import coml.plxx.meeting.R;
import coml.plxx.meeting.databinding.ChooseMenuLayoutBinding;

public class DrawMenuDialog extends BubbleDialog {

    private final ChooseMenuLayoutBinding binding;
    private onMenuChooseListener onMenuChooseListener;
    private BubbleLayout bubbleLayout;

    public DrawMenuDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.choose_menu_layout, null, false);
        binding.setClickproxy(new Clickproxy());
        setBubbleContentView(binding.getRoot());

        bubbleLayout = new BubbleLayout(context);
        bubbleLayout.setBubbleColor(ColorUtils.getColor(R.color.meeting_main_menu_color));
        bubbleLayout.setShadowRadius(0);
        setBubbleLayout(bubbleLayout);
    }

    public void showGraph(boolean show) {
        binding.groupGraph.setVisibility(show ? View.VISIBLE : View.GONE);
        // Measuring with unspecified bounds after the visibility change gives the bubble's new
        // natural height. GONE drops the graph group from that height, and VISIBLE adds it back.
        // The result is read only by the log line below.
        bubbleLayout.measure(View.MeasureSpec.UNSPECIFIED,View.MeasureSpec.UNSPECIFIED);
        LogUtils.a("DrawMenuDialog", "showGraph is " + show + " height is " + bubbleLayout.getMeasuredHeight());
    }

    /**
     * As an inner class it reads the dialog's listener at click time, so a listener set after
     * construction still takes effect.
     */
    public class Clickproxy {
        public void setPenType(int type) {
            onMenuChooseListener.setType(type);
        }

        public void setPenColor(int color) {
            onMenuChooseListener.setColor(color);
        }

        public void setPenSize(int size) {
            onMenuChooseListener.setSize(size);
        }
    }

    public void setOnMenuChooseListener(DrawMenuDialog.onMenuChooseListener onMenuChooseListener) {
        this.onMenuChooseListener = onMenuChooseListener;
    }

    public interface onMenuChooseListener {
        void setType(int type);

        void setColor(int color);

        void setSize(int size);
    }


}
