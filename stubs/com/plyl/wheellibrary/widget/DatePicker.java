// Stand-in for com.plyl.wheellibrary.widget.DatePicker of the plyl wheel library (not served by any
// registry): year, month and day wheels starting at today. Each step reports the date to the
// OnChangeListener as (year, month 1-12, day of month, day of week as Calendar.DAY_OF_WEEK).
package com.plyl.wheellibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.Calendar;

public class DatePicker extends LinearLayout {
    private final WheelColumn year;
    private final WheelColumn month;
    private final WheelColumn day;
    private OnChangeListener listener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        int y = now.get(Calendar.YEAR);
        year = new WheelColumn(context, "year", y - 100, y + 100, y, this::changed);
        month = new WheelColumn(context, "month", 1, 12, now.get(Calendar.MONTH) + 1, this::changed);
        day = new WheelColumn(context, "day", 1, now.getActualMaximum(Calendar.DAY_OF_MONTH),
                now.get(Calendar.DAY_OF_MONTH), this::changed);
        LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(year, lp);
        addView(month, new LayoutParams(lp));
        addView(day, new LayoutParams(lp));
    }

    private void changed() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, 1);
        day.setRange(1, c.getActualMaximum(Calendar.DAY_OF_MONTH));
        c.set(Calendar.DAY_OF_MONTH, day.getValue());
        if (listener != null) {
            listener.onChange(year.getValue(), month.getValue(), day.getValue(), c.get(Calendar.DAY_OF_WEEK));
        }
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.listener = listener;
    }

    public interface OnChangeListener {
        void onChange(int year, int month, int dayOfMonth, int dayOfWeek);
    }
}
