/*
 * Shows one booked meeting and lets the user delete it. The meeting arrives as a Parcelable
 * argument and is bound to the layout. The title bar's right button opens a bottom sheet, its
 * delete item opens a confirm dialog, and confirming asks the activity-scoped view model to delete
 * the meeting by id. When the view model reports the delete result, the fragment closes itself.
 * Both dialogs are built on first use and kept in fields for reuse.
 */
package coml.plxx.meeting.ui.meet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.civitasv.ioslike.dialog.DialogBottom;
import com.civitasv.ioslike.model.DialogTextStyle;
import com.hjq.bar.OnTitleBarListener;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.AppointmentManagementFragmentBinding;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;
import coml.plxx.meeting.widget.UniversalAlertDialog;

public class AppointmentManagementFragment extends BaseFragment<AppointmentManagementFragmentBinding, MeetingFgViewModel> {

    /**
     * Bottom sheet holding the delete option; created lazily in showDialog and dismissed in
     * onDestroy.
     */
    private DialogBottom dialogBottom;

    /**
     * Meeting being managed; read from the arguments in initData, and later supplies the id sent
     * for deletion.
     */
    private MeetingInfoModel meetingInfoModel;

    @Override
    public MeetingFgViewModel initViewModel() {
        // Fragments in the same host activity therefore share one MeetingFgViewModel and its
        // LiveData results.
        AppViewModelFactory appViewModelFactory = AppViewModelFactory.getInstance(getActivity().getApplication());
        //使用ViewModelProviders获取当前Activity作用域的ViewModel
        MeetingFgViewModel meetingFgViewModel = new ViewModelProvider(requireActivity(), appViewModelFactory).get(MeetingFgViewModel.class);
        return meetingFgViewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.appointment_management_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.titleBar.setLeftIcon(R.mipmap.app_btn_back);
        initView();
        mViewModel.initUserInfo();
        // Any posted value, true or false, closes the screen; the observer is tied to the view
        // lifecycle, so it detaches when the view is destroyed.
        mViewModel.getIsDeleteSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                mViewModel.finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        meetingInfoModel = new MeetingInfoModel();
        // The caller must put the meeting under the key "AppointentManage"; this value replaces
        // the instance created on the line above.
        meetingInfoModel = getArguments().getParcelable("AppointentManage");
        binding.setModels(meetingInfoModel);
    }

    /**
     * Left button closes the screen, right button opens the delete bottom sheet, and title taps
     * are ignored.
     */
    public void initView() {
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                mViewModel.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                showDialog();
            }
        });
    }

    private void showDialog() {
        // Built only on the first tap, so later taps reshow the same sheet; tapping its title does
        // nothing, and tapping outside cancels it.
        if (dialogBottom == null){
            dialogBottom = new DialogBottom(requireContext())
                    .setTitle("删除预约后将不能恢复", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }, new DialogTextStyle.Builder(requireContext())
                            .color(R.color.tab_text_color_nor)
                            .textSize(16)
                            .build())
                    .addBottomItem("删除预约", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The confirm dialog is shown before the sheet is dismissed, so the
                            // user moves straight from the sheet to the confirmation.
                            ShowAlertDialog();
                            dialogBottom.dismiss();
                        }
                    }, new DialogTextStyle.Builder(requireContext())
                            .color(R.color.dialog_cancel_text_color)
                            .build())
                    .setCancel("取消")
                    .setCancelStyle(new DialogTextStyle.Builder(requireContext())
                            .color(R.color.tab_text_color_pre)
                            .build())
                    .setCanceledOnTouchOutside(true);
        }
        dialogBottom.show();
    }

    /**
     * Confirm dialog, created on first use and reused afterwards.
     */
    UniversalAlertDialog universalAlertDialog = null;

    private void ShowAlertDialog() {
        if (universalAlertDialog == null) {
            universalAlertDialog = new UniversalAlertDialog(getActivity(), getString(R.string.delete), false, "是否删除预约");
            universalAlertDialog.setOnLeftOrRightClickListener(new UniversalAlertDialog.OnLeftOrRightClickListener() {
                @Override
                public void onClick(int state) {
                    // 1: cancel, 2: confirm
                    switch (state) {
                        // Cancel only closes the dialog; the meeting is kept.
                        case 1: {
                            universalAlertDialog.dismiss();
                            break;
                        }
                        case 2: {
                            // The numeric meeting id is sent as its decimal string; the outcome
                            // comes back through getIsDeleteSuccess, whose observer finishes the
                            // screen.
                            mViewModel.deleteMeetings(String.valueOf(meetingInfoModel.getMeetingId()));
                            dialogBottom.dismiss();
                            break;
                        }
                    }
                }
            });
        }
        universalAlertDialog.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the sheet here keeps its window from outliving the fragment.
        if (dialogBottom != null) {
            dialogBottom.dismiss();
        }
    }
}
