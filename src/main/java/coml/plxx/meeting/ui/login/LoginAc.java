/*
 * Login screen: password login runs only when the agreement checkbox is ticked. When
 * isLoginSuccess turns true it hides the loading view, re-enables the button, opens MainActivity
 * and finishes. The other click handlers open container pages for code login, registration,
 * password reset and the two protocol pages.
 */
package coml.plxx.meeting.ui.login;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;

import coml.plxx.meeting.MainActivity;
import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseActivity;
import coml.plxx.meeting.databinding.AcLoginBinding;
import coml.plxx.meeting.viewmodel.login.LoginViewModel;

/**
 * 登录
 */

public class LoginAc extends BaseActivity<AcLoginBinding, LoginViewModel> {


    @Override
    public LoginViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Sets the click proxy inside initViewModel, so binding must already exist when this is
        // called.
        binding.setClickproxy(new ClickProxy());
        return new ViewModelProvider(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        onObservable();
    }

    public void onObservable() {
        // Only true is handled; a false result leaves the loading view and button as they are.
        mViewModel.getIsLoginSuccess().observe(LoginAc.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean b) {
                // login success
                if (b) {
                    binding.loading.setVisibility(View.GONE);
                    binding.login.setEnabled(true);
                    startActivity(MainActivity.class);
                    mViewModel.finish();
                }
            }
        });
    }

    public class ClickProxy {
        public void login() {
            // Without the agreement checkbox ticked, no login request is made and only a toast is
            // shown.
            if (binding.checkbox.isChecked()) {
                mViewModel.login(mViewModel.phone.get(),mViewModel.password.get());
            } else {
                ToastUtils.showShort(getString(R.string.please_read_agreement));
            }
        }

        public void loginWithVerifyCode() {
            startContainerActivity(PhoneLoginFragment.class.getCanonicalName());
        }

        public void register() {
            startContainerActivity(RegisterFragment.class.getCanonicalName());
        }

        public void forget() {
            startContainerActivity(ForgetPasswordFragment.class.getCanonicalName());
        }

        public void UserProtocol() {
            // Both protocol handlers open the same ProtocolFragment and differ only in the title
            // passed under the key "title".
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户服务协议");
            startContainerActivity(ProtocolFragment.class.getCanonicalName(), bundle);
        }

        public void Privacy() {
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            startContainerActivity(ProtocolFragment.class.getCanonicalName(), bundle);
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_login;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
