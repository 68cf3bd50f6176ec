// Stand-in for com.xujiaji.happybubble.BubbleDialog of the HappyBubble library (not served by any
// registry): a dialog without a title or window frame that shows its content view inside its
// BubbleLayout (or bare, until a layout is set). The layout holds the content as soon as both are
// set, so it can be measured before the dialog is shown. With a clicked view set, show() places the
// bubble just below that view; without one it is centred.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class BubbleDialog extends Dialog {
    private View contentView;
    private BubbleLayout bubbleLayout;
    private View clickedView;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(true);
    }

    public BubbleDialog setBubbleContentView(View view) {
        contentView = view;
        attach();
        return this;
    }

    public BubbleDialog setBubbleLayout(BubbleLayout layout) {
        bubbleLayout = layout;
        attach();
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    @Override
    public void show() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (clickedView != null) {
            int[] location = new int[2];
            clickedView.getLocationOnScreen(location);
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = location[0];
            params.y = location[1] + clickedView.getHeight();
        } else {
            params.gravity = Gravity.CENTER;
            params.x = 0;
            params.y = 0;
        }
        getWindow().setAttributes(params);
        super.show();
    }

    private void attach() {
        if (contentView != null && contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        if (bubbleLayout != null) {
            bubbleLayout.removeAllViews();
            if (contentView != null) bubbleLayout.addView(contentView);
            setContentView(bubbleLayout);
        } else if (contentView != null) {
            setContentView(contentView);
        }
    }
}
