/*
 * Asks for a meeting password in a centered, full-width dialog. Confirming writes the typed text
 * to the view model's meetPassword, clears the field and closes the dialog. Cancelling closes it
 * without writing anything. Setting up the observers binds these click handlers and calls
 * initUserInfo on the view model.
 */
package coml.plxx.meeting.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseDialogFragment;
import coml.plxx.meeting.databinding.DialogMeetPasswordBinding;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;

public class MeetPasswordDialog extends BaseDialogFragment<DialogMeetPasswordBinding, MeetingFgViewModel> {

    @Override
    public MeetingFgViewModel initViewModel() {
        // Needs the fragment to be attached, since getActivity() supplies the application for the
        // factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The factory hands every owner the same view model, so the screen that opened this dialog
        // observes the meetPassword set here.
        return new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }

    @Override
    protected void initView() {
        // Same window setup as the details dialog, but the layout stays centered and full width in
        // every orientation.
        Dialog mDialog = getDialog();
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        window.setWindowAnimations(R.style.BaseDialog_AnimationStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // A transparent background leaves the visible shape to the layout.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    public void initData() {
        // Only delegates to the base class; nothing extra is loaded here.
        super.initData();
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new ClickProXy());
        mViewModel.initUserInfo();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.dialog_meet_password;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    /**
     * Handlers that the layout calls through the clickproxy binding variable.
     */
    public class ClickProXy {
        public void cancel() {
            // Closes without touching meetPassword, so any typed text is not passed on.
            MeetPasswordDialog.this.dismiss();
        }

        public void determine() {
            // The text is read into the view model before the field is cleared; swapping these two
            // steps would publish an empty string. An empty field is still published as an empty
            // password.
            mViewModel.meetPassword.setValue(binding.editPassword.getText().toString());
            binding.editPassword.setText("");
            MeetPasswordDialog.this.dismiss();
        }
    }
}
