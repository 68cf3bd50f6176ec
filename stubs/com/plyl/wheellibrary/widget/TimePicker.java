// Stand-in for com.plyl.wheellibrary.widget.TimePicker of the plyl wheel library (not served by any
// registry): hour (0-23) and minute (0-59) wheels starting at the current time. Each step reports
// the time to the OnChangeListener.
package com.plyl.wheellibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.Calendar;

public class TimePicker extends LinearLayout {
    private final WheelColumn hour;
    private final WheelColumn minute;
    private OnChangeListener listener;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        hour = new WheelColumn(context, "hour", 0, 23, now.get(Calendar.HOUR_OF_DAY), this::changed);
        minute = new WheelColumn(context, "minute", 0, 59, now.get(Calendar.MINUTE), this::changed);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(hour, lp);
        addView(minute, new LayoutParams(lp));
    }

    private void changed() {
        if (listener != null) listener.onChange(hour.getValue(), minute.getValue());
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    public interface OnChangeListener {
        void onChange(int hourOfDay, int minuteOfHour);
    }
}
