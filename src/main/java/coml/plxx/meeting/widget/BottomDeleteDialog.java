/*
 * Shows a full-width bottom sheet holding one delete button and hands each tap on it to the
 * OnDeleteListener set by the caller. Its window is made non-modal, so touches outside the sheet
 * reach the windows behind it.
 */
package coml.plxx.meeting.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import coml.plxx.meeting.R;

public class BottomDeleteDialog extends BottomSheetDialog {
    private Button button;
    private OnDeleteListener onDeleteListener;

    public BottomDeleteDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With FLAG_NOT_TOUCH_MODAL, touches outside the sheet go to the windows behind it instead
        // of being consumed by the dialog.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        //设置窗口 FLAG_WATCH_OUTSIDE_TOUCH ，窗口外的触摸事件能传递给当前窗口，相反则反之。
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(R.layout.bottom_sheet_dialog);
        button = findViewById(R.id.btn_delete);
        button.setOnClickListener(v -> {
            // The click only calls the listener and does not dismiss the sheet. The field is read
            // here without a check, so setOnDeleteListener must be called before the first tap.
            onDeleteListener.delete();
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("BottomDeleteDialog", "Dialog onTouchEvent: ");
        return super.onTouchEvent(event);
    }


    public interface OnDeleteListener {
        void delete();
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

}
