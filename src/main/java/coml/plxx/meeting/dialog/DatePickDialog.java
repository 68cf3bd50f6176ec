/*
 * Shows a full-width dialog pinned to the bottom of the screen with date and time wheels. It keeps
 * the latest picked date and time as two display strings and passes their concatenation to the
 * registered callback when OK is tapped. createView seeds both strings from the current clock, and
 * the two wheel change listeners overwrite them as the user scrolls.
 */
package coml.plxx.meeting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.plyl.wheellibrary.widget.DatePicker;
import com.plyl.wheellibrary.widget.TimePicker;

import coml.plxx.meeting.R;

import java.util.Calendar;
import java.util.Locale;

public class DatePickDialog extends Dialog {
    View view;
    private Calendar calendar;
    private int selectHour;
    private int selectMinute;
    private int selectDay;
    /**
     * Holds the time part as hour:minute with the minute padded to two digits and the hour
     * unpadded, so 9:05 becomes "9:05".
     */
    private String selectTime;
    private String selectDate;
    private OnTimeSelectListener listener;

    public DatePickDialog(Context context) {
        super(context, R.style.CustomDatePickerDialog);
        createView();
    }

    private void createView() {
        view = getLayoutInflater().inflate(R.layout.dialog_select_time, null);
        setContentView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. Month and day are not padded and one space
        // follows, so 5 March gives year + "年3月5日 ".
        selectDate = calendar.get(Calendar.YEAR) + "年" +
                (calendar.get(Calendar.MONTH) + 1) + "月" +
                calendar.get(Calendar.DAY_OF_MONTH) + "日 ";

        selectDay = calendar.get(Calendar.DAY_OF_MONTH);
        selectMinute = calendar.get(Calendar.MINUTE);
        selectHour = calendar.get(Calendar.HOUR_OF_DAY);
        selectTime = selectHour + ":" + (selectMinute < 10 ? "0" + selectMinute : selectMinute);

        DatePicker dp_test = view.findViewById(R.id.dp_test);
        TimePicker tp_test = (TimePicker) view.findViewById(R.id.tp_test);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        dp_test.setOnChangeListener(dpOnChangeListener);
        tp_test.setOnChangeListener(tpOnChangeListener);


        // setOnTimeSelectListener must be called before OK is tapped, or this line throws
        // NullPointerException. OK does not dismiss the dialog; only cancel does.
        tv_ok.setOnClickListener(v -> {
            listener.onTimeSelect(selectDate + selectTime);
        });
        tv_cancel.setOnClickListener(v -> dismiss());
    }


    /**
     * Field initializers run right after super() and before the constructor body, so this and
     * tpOnChangeListener are already set when createView attaches them.
     */
    DatePicker.OnChangeListener dpOnChangeListener = new DatePicker.OnChangeListener() {
        @Override
        public void onChange(int year, int month, int dayOfMonth, int dayOfWeek) {
            selectDay = dayOfMonth;
            // After a wheel change, month and day are zero-padded and two spaces follow, so month
            // 3 and day 5 give year + "年03月05日  ".
            selectDate = year + "年" +
                    String.format(Locale.CHINA, "%02d", month) + "月" +
                    String.format(Locale.CHINA, "%02d", dayOfMonth) + "日  ";

        }
    };
    TimePicker.OnChangeListener tpOnChangeListener = new TimePicker.OnChangeListener() {
        @Override
        public void onChange(int hourOfDay, int minuteOfHour) {
            selectTime = hourOfDay + ":" +(minuteOfHour<10?"0"+minuteOfHour:minuteOfHour);

            selectHour = hourOfDay;
            selectMinute = minuteOfHour;
        }
    };

    /**
     * Replaces any earlier callback; only one listener is held at a time.
     */
    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(String time);

    }
}
