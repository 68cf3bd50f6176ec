/*
 * Draws a filled oval over the drawable's bounds, an optional darker ring just inside its edge,
 * and white text centred in it at half the shorter side. Every setting is taken once from the
 * Builder when buildRound is called, and after that only alpha and the fill's colour filter change
 * the paints. The intrinsic size reported to layouts is the builder's width and height, which stay
 * -1 when they are not set.
 */
package coml.plxx.meeting.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A round badge in one colour with a white letter in its middle, used as the letter avatar made at
 * registration. Built with builder().beginConfig()...endConfig().buildRound(text, color).
 */
public class TextDrawable extends Drawable {

    private final Paint mShapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String mText;
    private final int mWidth;
    private final int mHeight;
    private final int mBorder;

    private TextDrawable(Builder builder) {
        mText = builder.mText;
        mWidth = builder.mWidth;
        mHeight = builder.mHeight;
        mBorder = builder.mBorder;
        mShapePaint.setColor(builder.mColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // The stroke width is the border in px; because a stroke is centred on its path, draw
        // insets the oval by half of it.
        mBorderPaint.setStrokeWidth(mBorder);
        // The border is the fill colour darkened by a tenth.
        mBorderPaint.setColor(Color.rgb((int) (Color.red(builder.mColor) * 0.9f),
                (int) (Color.green(builder.mColor) * 0.9f), (int) (Color.blue(builder.mColor) * 0.9f)));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        RectF oval = new RectF(bounds);
        canvas.drawOval(oval, mShapePaint);
        if (mBorder > 0) {
            // Insetting by half the stroke keeps the whole ring inside the bounds: with a 4 px
            // border the oval shrinks 2 px on each side, so the stroke covers the 4 px nearest the
            // edge.
            oval.inset(mBorder / 2f, mBorder / 2f);
            canvas.drawOval(oval, mBorderPaint);
        }
        // The text size is half the shorter side: 96×80 bounds give 40 px text.
        mTextPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        // ascent is negative and descent positive, so subtracting their average moves the baseline
        // down until the middle of the glyphs sits on the vertical centre.
        float baseline = bounds.exactCenterY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
        canvas.drawText(mText, bounds.exactCenterX(), baseline, mTextPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        mShapePaint.setAlpha(alpha);
        mBorderPaint.setAlpha(alpha);
        mTextPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // Only the fill paint takes the filter; the ring and the letter keep their own colours.
        mShapePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Sizes are in px; beginConfig and endConfig only open and close the size settings.
     */
    public static class Builder {
        private int mWidth = -1;
        private int mHeight = -1;
        private int mBorder;
        private String mText;
        private int mColor;

        public Builder beginConfig() {
            return this;
        }

        public Builder width(int width) {
            mWidth = width;
            return this;
        }

        public Builder height(int height) {
            mHeight = height;
            return this;
        }

        public Builder withBorder(int thickness) {
            mBorder = thickness;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public TextDrawable buildRound(String text, int color) {
            mText = text;
            mColor = color;
            return new TextDrawable(this);
        }
    }
}
