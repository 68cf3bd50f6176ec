/*
 * Shows a meeting's details dialog and lets the user copy the room id or the password to the
 * clipboard, closing the dialog after either copy. The window's shape depends on orientation. The
 * isScreen flag is set in initView and again on each configuration change, and initDialog reads it
 * to lay the window out as a right-hand side panel or a bottom sheet. In initViewObservable, the
 * room id is split into groups of three characters and set on the meeting model before that model
 * is bound to the layout. When the dialog is dismissed, the event is passed on to the host
 * activity if that activity listens for it.
 */
package coml.plxx.meeting.ui.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseDialogFragment;
import coml.plxx.meeting.databinding.DialogMeetingDetailsBinding;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;

public class MeetDetailsDialog extends BaseDialogFragment<DialogMeetingDetailsBinding, MeetingFgViewModel> {
    /**
     * Landscape flag shared by initView, onConfigurationChanged and initDialog; it must be set
     * before initDialog runs, because initDialog only reads it.
     */
    boolean isScreen = false;

    @Override
    public MeetingFgViewModel initViewModel() {
        // Needs the fragment to be attached, since getActivity() supplies the application for the
        // factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }

    @Override
    protected void initView() {
        // isScreen means landscape (see onConfigurationChanged)
        isScreen = !isScreenOriatationPortrait();
        initDialog();
    }

    public void initDialog() {
        // getDialog() returns a dialog only after one has been created, so this method relies on
        // being called from initView or later.
        Dialog mDialog = getDialog();
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.BaseDialog_AnimationStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A fully transparent background lets the layout draw its own shape instead of the default
        // dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        if (isScreen) {
            // Landscape gives a side panel half the app screen wide and full height; for example,
            // a 2400x1080 screen gives a 1200x1080 window on the right.
            layoutParams.width = ScreenUtils.getAppScreenWidth() / 2;
            layoutParams.height =  ScreenUtils.getAppScreenHeight();
            layoutParams.gravity = Gravity.RIGHT;
        } else {
            // Portrait gives a full-width sheet at the bottom, sized to its content.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
        }
        // The edited params take effect only when they are written back here.
        window.setAttributes(layoutParams);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            isScreen = true;
        } else {
            isScreen = false;
        }
        // Reapplies size and gravity so that an open dialog switches between side panel and bottom
        // sheet on rotation.
        initDialog();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());

        // The formatted id replaces the room id on this model object, while copyId still copies
        // the raw mViewModel.roomId.
        MeetingInfoModel model = mViewModel.jionMeeting.get();
        StringBuilder builder = new StringBuilder();
        String roomId = mViewModel.roomId.get();
        // A non-empty id needs at least nine characters or substring throws, and characters after
        // the ninth are dropped; for example, 123456789 becomes "123 456 789 " with a trailing
        // space. A null or empty id gives an empty string.
        if(roomId!=null && roomId.length()>0){
            builder.append(roomId.substring(0,3));
            builder.append(" ");
            builder.append(roomId.substring(3,6));
            builder.append(" ");
            builder.append(roomId.substring(6,9));
            builder.append(" ");
        }
        model.setRoomId(builder.toString());
        binding.setModel(model);
    }

    @Override
    public void onDismiss(@NonNull final DialogInterface dialog) {
        super.onDismiss(dialog);
        final FragmentActivity activity = getActivity();
        // Lets the host activity react to the dialog closing without a separate listener; other
        // activities get no callback.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }

    /**
     * Needs an attached activity for the clipboard service; it puts str on the clipboard as plain
     * text with no label, then confirms with a short toast.
     */
    public void copyStr(String str) {
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, str);//预将需要复制的内容存入ClipData
        cmb.setPrimaryClip(clipData); //ClipData存入剪切板
        ToastUtils.showShort(getString(R.string.copy_successfully));
    }

    /**
     * Handlers that the layout calls through the clickproxy binding variable; each one copies one
     * value and then closes the dialog.
     */
    public class Clickproxy {
        /**
         * 复制会议ID
         */
        public void copyId() {
            copyStr(mViewModel.roomId.get());
            MeetDetailsDialog.this.dismiss();
        }

        /**
         * 复制会议密码
         */
        public void copyPassword() {
            // Takes the password from the meeting model rather than from a field of the view
            // model.
            copyStr(mViewModel.jionMeeting.get().getRoomPassword());
            MeetDetailsDialog.this.dismiss();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the layout id is returned; the inflater, container and saved state are not used.
        return R.layout.dialog_meeting_details;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
