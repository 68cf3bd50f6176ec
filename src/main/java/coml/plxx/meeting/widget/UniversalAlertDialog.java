/*
 * A two-button dialog built from record_main_layout. The left button cancels the dialog. The right
 * button first notifies the optional custom listener, then the left-or-right listener with code 2,
 * then dismisses. The close image dismisses without notifying anyone. Values passed to the
 * four-argument constructor are only stored and are applied in onCreate. setTitle, leftBnt and
 * isContent act on views looked up in onCreate, so they must be called after the dialog has been
 * created.
 */
package coml.plxx.meeting.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;

import coml.plxx.meeting.R;

/**
 * 通用的自定义对话框
 */

public class UniversalAlertDialog extends AlertDialog {

    Button cancel;
    Button stop;
    AppCompatImageView close;
    TextView title;
    TextView content;
    /**
     * A null right text or title leaves the text from the layout in place.
     */
    String rightStr = null;
    String titleStr = null;
    /**
     * Defaults to true, so the single-argument constructor shows the content view.
     */
    boolean isContent = true;
    OnLeftOrRightClickListener leftOrRightClickListener;

    public UniversalAlertDialog(Context context) {
        super(context);
    }

    /**
     * @param rightStr  右边按钮文字
     * @param isContent 是否显示内容
     */
    public UniversalAlertDialog(Context context, String rightStr, boolean isContent, String title) {
        super(context);
        this.rightStr = rightStr;
        this.isContent = isContent;
        this.titleStr = title;
    }

    public interface OnLeftOrRightClickListener {
        /**
         * Only the right button calls this in this class, and it always passes 2.
         */
        void onClick(int type);
    }

    public interface OnCustomClickListener {
        //监听Right按钮的点击事件
        void CustomClick();
    }

    private UniversalAlertDialog.OnCustomClickListener onCustomClickListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.record_main_layout);
        title = findViewById(R.id.title);
        content = findViewById(R.id.content);
        cancel = findViewById(R.id.btn_cancel);
        stop = findViewById(R.id.btn_stop);
        close = findViewById(R.id.img_close);

        // The left button calls no listener here, only the dialog's own cancel path.
        cancel.setOnClickListener(v -> cancel());
        // The custom listener runs before the left-or-right listener, and the dialog dismisses
        // only after both have returned.
        stop.setOnClickListener(v -> {
            if (onCustomClickListener != null) {
                onCustomClickListener.CustomClick();
            }
            if (leftOrRightClickListener != null) {
                leftOrRightClickListener.onClick(2);
            }
            dismiss();
        });

        if (null != rightStr) stop.setText(rightStr);
        if (null != titleStr) title.setText(titleStr);
        content.setVisibility(isContent ? View.VISIBLE : View.GONE);
        close.setOnClickListener(v -> dismiss());
    }

    public void leftBnt(String text) {
        cancel.setText(text);
    }

    public void setTitle(String s) {
        title.setText(s);
    }

    /**
     * Hides with GONE, so the content takes no space and the layout closes up around it.
     */
    public void isContent(boolean isShow) {
        content.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setOnCustomClickListener(OnCustomClickListener onCustomClickListener) {
        this.onCustomClickListener = onCustomClickListener;
    }

    public void setOnLeftOrRightClickListener(OnLeftOrRightClickListener LeftOrRightClickListener) {
        this.leftOrRightClickListener = LeftOrRightClickListener;
    }

}
