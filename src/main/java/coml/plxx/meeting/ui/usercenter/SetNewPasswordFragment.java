/*
 * Second step of a password change, where the user types a new password twice. enter sends it with
 * the phone in phonePassward to the view model's updatePasswordPhone only when both fields match.
 * The update flag observed here shows a success toast, then closes the screen for a logged-in user
 * or opens the login screen otherwise. onDestroy clears the phone and password fields on the view
 * model.
 */
package coml.plxx.meeting.ui.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.FragmentSetNewPasswordUsercenterBinding;
import coml.plxx.meeting.ui.login.LoginAc;
import coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel;

/**
 * 设置新密码
 */
public class SetNewPasswordFragment extends BaseFragment<FragmentSetNewPasswordUsercenterBinding, PhoneFactoryViewModel> {

    @Override
    public PhoneFactoryViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(PhoneFactoryViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener(v -> mViewModel.finish());
        mViewModel.initUserInfo();
        mViewModel.getIsUpdatePassword().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showShort("修改成功");
                    if (mViewModel.getModel().getLoginState()) {
                        mViewModel.finish();
                    } else {
                        // In the logged-out case this screen is not finished; the login activity
                        // opens on top of it.
                        startActivity(LoginAc.class);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing after the fragment is destroyed keeps the typed passwords and phone from
        // staying in the view model once the screen is gone.
        mViewModel.confirmPassword.set(null);
        mViewModel.newPassWord.set(null);
        mViewModel.phonePassward.set(null);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_set_new_password_usercenter;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    public class Clickproxy {
        public void enter() {
            String newPassword = binding.newpassword.getText().toString();//新密码
            String password_sure = binding.confirmPassword.getText().toString();//确认密码
            // Two empty fields are equal and pass this check, so an empty password still reaches
            // the view model.
            if (newPassword != null && newPassword.equals(password_sure)) {
                // The confirm text is sent; after the equality check it is the same as the new
                // password.
                mViewModel.updatePasswordPhone(mViewModel.phonePassward.get(), password_sure);
            } else {
                ToastUtils.showShort("密码不一致");
            }
        }

        public void hide() {
            hideSoftInputMethod(binding.newpassword);
            hideSoftInputMethod(binding.confirmPassword);
        }
    }

}
