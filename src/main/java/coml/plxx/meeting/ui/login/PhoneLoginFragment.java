/*
 * Runs the phone-number and verification-code login screen. The view model is fetched through
 * AppViewModelFactory and scoped to this fragment, and the layout is bound to it as variable vm.
 * initViewObservable installs Clickproxy as the layout's click handler and observes two results
 * from the view model: login success and code sending. The click handlers read the phone and code
 * fields from the view model, start requests on it, or open the register and agreement screens in
 * a container activity.
 */
package coml.plxx.meeting.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;

import coml.plxx.meeting.MainActivity;
import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.FragmentPhoneCodeLoginBinding;
import coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel;

public class PhoneLoginFragment extends BaseFragment<FragmentPhoneCodeLoginBinding, PhoneFactoryViewModel> {
    @Override
    public PhoneFactoryViewModel initViewModel() {
        AppViewModelFactory instance = AppViewModelFactory.getInstance(this.getActivity().getApplication());
        // Passing this as the owner ties the view model to this fragment, so it is not shared with
        // other fragments of the same activity.
        PhoneFactoryViewModel phoneFactoryViewModel = new ViewModelProvider(this, instance).get(PhoneFactoryViewModel.class);
        return phoneFactoryViewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_phone_code_login;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The layout's click bindings call into this object, so it must be set before the user can
        // tap anything.
        binding.setClickproxy(new Clickproxy());

        //监听登录成功
        mViewModel.getIsLoginSuccess().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // The Boolean is unboxed here, so the view model must post a non-null value; a
                // false value does nothing.
                if (isSuccess) {
                    // The loading view is hidden and the button re-enabled before MainActivity
                    // starts; the view model is then asked to finish this screen.
                    binding.loading.setVisibility(View.GONE);
                    binding.login.setEnabled(true);
                    startActivity(MainActivity.class);
                    mViewModel.finish();
                }
            }
        });

        // Each send result shows one long toast: the success text for true, the failure text for
        // false.
        mViewModel.getIsSend().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ToastUtils.showLong(aBoolean ? "发送成功" : "发送失败");
            }
        });

    }

    public void onObservable() {
    }


    /**
     * Inner class, so each handler reads binding and mViewModel of the enclosing fragment
     * directly.
     */
    public class Clickproxy {
        public void login() {
            // Login runs only when the agreement checkbox is ticked; otherwise only a short toast
            // asking to read the agreement appears.
            if (binding.checkbox.isChecked()) {
                mViewModel.loginByCode(mViewModel.phone.get(),mViewModel.code.get());
            }else {
                ToastUtils.showShort(getString(R.string.please_read_agreement));
            }
        }

        public void register() {
            mViewModel.finish();
            startContainerActivity(RegisterFragment.class.getCanonicalName());
        }
        public void back() {
            mViewModel.finish();
        }

        public void obtainCode() {
            // The countdown starts before the request and regardless of its outcome; the result
            // arrives later through the getIsSend observer.
            binding.cvRegisterCountdown.start();
            mViewModel.sendCodeBeforeLogin(mViewModel.phone.get());
        }

        public void UserProtocol() {
            Bundle bundle = new Bundle();
            // ProtocolFragment picks its page from this title, so the text must keep the substring
            // it checks for.
            bundle.putString("title","用户服务协议");
            startContainerActivity(ProtocolFragment.class.getCanonicalName(),bundle);
        }

        public void Privacy() {
            Bundle bundle = new Bundle();
            bundle.putString("title","隐私政策");
            startContainerActivity(ProtocolFragment.class.getCanonicalName(),bundle);
        }
    }
}
