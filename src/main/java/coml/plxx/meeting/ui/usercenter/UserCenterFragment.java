/*
 * Profile screen showing the user's avatar and name, two meeting toggles and links to other
 * screens. initData loads user info and restores the camera and mic switches from saved booleans.
 * When no avatar URL exists, it shows the first letter of the name instead, and the avatar
 * LiveData observer later swaps in the image. Clickproxy handles layout taps: camera and mic write
 * the switches back under the same keys, and the navigation entries open fragments in a container
 * activity by class name. logout shows a reusable confirm dialog that clears login state and signs
 * out of IM.
 */
package coml.plxx.meeting.ui.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.civitasv.ioslike.dialog.DialogBottom;
import com.civitasv.ioslike.model.DialogTextStyle;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.FragmentUsercenterBinding;
import coml.plxx.meeting.im.IMManager;
import coml.plxx.meeting.ui.login.LoginAc;
import coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel;

/**
 * 我的界面
 */
public class UserCenterFragment extends BaseFragment<FragmentUsercenterBinding, UserCenterViewModel> {

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());
        mViewModel.getAvatarImg().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // Empty or null URLs are ignored, so the letter placeholder set in initData stays
                // visible.
                if (s != null && !s.equals("")) {
                    UserCenterViewModel.setImageUrl(binding.avatar, s);
                    binding.avatarTv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public UserCenterViewModel initViewModel() {
        AppViewModelFactory instance = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, instance).get(UserCenterViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.initUserInfo();
        binding.cameraCloseSwitch.setChecked(mViewModel.getModel().getBool("cameraCloseSwitch"));
        binding.micCloseSwitch.setChecked(mViewModel.getModel().getBool("micCloseSwitch"));
        // Example: with no avatar and the user name Alice, the placeholder shows A; with an empty
        // name the placeholder is visible but its text is not set.
        if (mViewModel.avatarImg.getValue()==null || mViewModel.avatarImg.getValue().isEmpty()) {
            binding.avatarTv.setVisibility(View.VISIBLE);
            if (mViewModel.userName.getValue() != null && mViewModel.userName.getValue().length()>0) {
                binding.avatarTv.setText("" + mViewModel.userName.getValue().substring(0, 1));
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Built on the first logout tap and reused afterwards; dismissed in onDestroy so the dialog is
     * not left showing after the fragment is gone.
     */
    private DialogBottom mDialogBottom;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDialogBottom != null) {
            mDialogBottom.dismiss();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_usercenter;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    public class Clickproxy {
        public void logout() {
            if (mDialogBottom == null) {
                mDialogBottom = new DialogBottom(requireContext())
                        .setTitle("是否退出登录")
                        .setCancel("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }, true)
                        .addBottomItem("确认退出", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clears the saved login state so the next start-up goes to the
                                // login screen instead of auto-login.
                                mViewModel.getModel().saveLoginState(false);
                                IMManager.sharedInstance().out();
                                // Finishing the host activity means back from the login screen
                                // does not return here.
                                getActivity().finish();
                                startActivity(LoginAc.class);
                            }
                        }, new DialogTextStyle.Builder(requireContext()).color(R.color.dialog_cancel_text_color).build())
                        .setCancelStyle(new DialogTextStyle.Builder(requireContext()).color(R.color.tab_text_color_pre).build())
                        .setCanceledOnTouchOutside(true);
            }
            mDialogBottom.show();
        }

        public void modify() {
            startContainerActivity(ModifyPasswordFragment.class.getCanonicalName());
        }

        public void feedback() {
            startContainerActivity(FeedbackFragment.class.getCanonicalName());
        }

        public void about() {
            startContainerActivity(AboutFragment.class.getCanonicalName());
        }

        public void person() {
            startContainerActivity(UserInfoFragment.class.getCanonicalName());
        }

        public void camera() {
           // The key must match the one read in initData, or the switch will not be restored on
           // the next visit.
           mViewModel.getModel()
                   .savaBool("cameraCloseSwitch",binding.cameraCloseSwitch.isChecked());
        }
        public void mic() {
            mViewModel.getModel()
                    .savaBool("micCloseSwitch",binding.micCloseSwitch.isChecked());
        }
    }
}
