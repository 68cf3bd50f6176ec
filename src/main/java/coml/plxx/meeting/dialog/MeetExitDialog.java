/*
 * Builds a centred, data-bound dialog for leaving a meeting. Its layout calls the click proxy,
 * which sends exit and restore to the supplied listener and handles cancel by dismissing.
 */
package coml.plxx.meeting.dialog;

import android.app.Activity;
import android.view.Gravity;

import coml.plxx.meeting.R;
import coml.plxx.meeting.base.BaseDialog;
import coml.plxx.meeting.databinding.DialogMeetingExitBinding;
import coml.plxx.meeting.listener.OnMeetExitListener;

public class MeetExitDialog extends BaseDialog<DialogMeetingExitBinding> {
    Activity mContext;
    OnMeetExitListener onMeetExitListener; // 退出监听

    public MeetExitDialog(Activity context, OnMeetExitListener onMeetExitListener) {
        super(context);
        this.mContext = context;
        this.onMeetExitListener = onMeetExitListener;
        // The layout's click bindings call into this proxy, so it is set as soon as the base class
        // has created the binding.
        binding.setClickproxy(new Clickproxy());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_meeting_exit;
    }

    /**
     * The argument is ignored, so callers always get a centred dialog.
     */
    @Override
    public BaseDialog gravity(int gravity) {
        return super.gravity(Gravity.CENTER);// 显示居中
    }

    public class Clickproxy {
        public void exit() { // 退出会议
            onMeetExitListener.exit();
        }

        public void restore() {
            onMeetExitListener.restore();
        }

        public void cancel() {// 取消操作
            dismiss();
        }
    }
}
