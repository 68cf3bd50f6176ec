// Stand-in for com.civitasv.ioslike.model.DialogTextStyle of the ios-like dialog library (not
// served by any registry): text colour (from a colour resource) and size (sp) for one row of a
// DialogBottom. Unset values leave the row's defaults.
package com.civitasv.ioslike.model;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class DialogTextStyle {
    private final Integer color;
    private final Float textSize;

    private DialogTextStyle(Integer color, Float textSize) {
        this.color = color;
        this.textSize = textSize;
    }

    /** Applies the colour and size that were set to the given row. */
    public void applyTo(TextView view) {
        if (color != null) view.setTextColor(color);
        if (textSize != null) view.setTextSize(textSize);
    }

    public static class Builder {
        private final Context context;
        private Integer color;
        private Float textSize;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int colorRes) {
            color = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder textSize(float sp) {
            textSize = sp;
            return this;
        }

        public DialogTextStyle build() {
            return new DialogTextStyle(color, textSize);
        }
    }
}
