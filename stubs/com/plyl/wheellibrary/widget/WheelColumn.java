// Part of the stand-in for the plyl wheel library (com.plyl.wheellibrary, not served by any
// registry): one wheel of DatePicker/TimePicker, a value between min and max shown between an up
// and a down arrow. Tapping an arrow steps the value (wrapping around like a wheel) and reports it.
package com.plyl.wheellibrary.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

class WheelColumn extends LinearLayout {
    private final TextView valueView;
    private final Runnable onStep;
    private int min;
    private int max;
    private int value;

    WheelColumn(Context context, String name, int min, int max, int value, Runnable onStep) {
        super(context);
        this.onStep = onStep;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        TextView up = cell("▲");
        up.setContentDescription(name + " up");
        up.setOnClickListener(v -> step(-1));
        valueView = cell("");
        valueView.setContentDescription(name);
        TextView down = cell("▼");
        down.setContentDescription(name + " down");
        down.setOnClickListener(v -> step(1));
        addView(up);
        addView(valueView);
        addView(down);
        setRange(min, max);
        setValue(value);
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    void setRange(int min, int max) {
        this.min = min;
        this.max = max;
        setValue(value);
    }

    void setValue(int value) {
        this.value = Math.max(min, Math.min(max, value));
        valueView.setText(String.format(Locale.ROOT, "%02d", this.value));
    }

    int getValue() {
        return value;
    }

    private void step(int delta) {
        int next = value + delta;
        if (next > max) next = min;
        if (next < min) next = max;
        setValue(next);
        onStep.run();
    }
}
