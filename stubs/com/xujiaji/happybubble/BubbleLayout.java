// Stand-in for com.xujiaji.happybubble.BubbleLayout of the HappyBubble library (not served by any
// registry): the frame a BubbleDialog shows its content in, painted as a rounded bubble of the
// chosen colour; the shadow radius is kept as extra padding around the content.
package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final GradientDrawable bubble = new GradientDrawable();
    private final int basePadding;
    private int shadowRadius;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        basePadding = Math.round(8 * density);
        shadowRadius = Math.round(3 * density);
        bubble.setCornerRadius(8 * density);
        bubble.setColor(Color.WHITE);
        setBackground(bubble);
        applyPadding();
    }

    public void setBubbleColor(int color) {
        bubble.setColor(color);
        invalidate();
    }

    public void setShadowRadius(int radius) {
        shadowRadius = Math.max(0, radius);
        applyPadding();
    }

    private void applyPadding() {
        int p = basePadding + shadowRadius;
        setPadding(p, p, p, p);
    }
}
