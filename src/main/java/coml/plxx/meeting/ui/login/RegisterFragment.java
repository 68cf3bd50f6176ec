/*
 * Registers a new account from a phone number and verification code. It uses its own
 * fragment-scoped PhoneFactoryViewModel bound as variable vm, reading the regphone and code
 * fields. ClickProxy handlers request a code, submit the registration once the agreement box is
 * ticked, or open the agreement pages. The registration result is observed: success opens
 * SetNameAndPasswordFragment in a container activity and finishes this screen, while failure shows
 * a toast.
 */
package coml.plxx.meeting.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.FragmentRegisterBinding;
import coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel;

public class RegisterFragment extends BaseFragment<FragmentRegisterBinding, PhoneFactoryViewModel> {

    @Override
    public PhoneFactoryViewModel initViewModel() {
        AppViewModelFactory instance = AppViewModelFactory.getInstance(this.getActivity().getApplication());
        PhoneFactoryViewModel phoneFactoryViewModel = new ViewModelProvider(this, instance).get(PhoneFactoryViewModel.class);
        return phoneFactoryViewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_register;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new ClickProxy());
        // Observed with the view lifecycle, so updates stop when the view is destroyed.
        mViewModel.getIsRegisterSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The value is unboxed, so it must be non-null; true navigates on, false only
                // shows the failure toast.
                if (aBoolean) {
                    // The next screen is started before finish is requested, so the name and
                    // password step opens as this one closes.
                    startContainerActivity(SetNameAndPasswordFragment.class.getCanonicalName());
                    mViewModel.finish();
                }else {
                    ToastUtils.showShort("注册失败");
                }
            }
        });
    }


    public class ClickProxy {
        public void back() {
            mViewModel.finish();
        }

        public void register() {
            if (binding.checkbox.isChecked()) {
                // The phone number is stored in the model before the register request, so it is
                // kept even if registration then fails.
                mViewModel.getModel().savePhone(mViewModel.regphone.get());
                mViewModel.register(mViewModel.regphone.get(),mViewModel.code.get());
            }else {
                ToastUtils.showShort(getString(R.string.please_read_agreement));
            }
        }
        public void getCode( ) {
            // As on the login screen, the countdown starts at once; the result of getCode is not
            // observed here.
            binding.cvRegisterCountdown.start();
            mViewModel.getCode(mViewModel.regphone.get());
        }
        /**
         * Same effect as back: both only ask the view model to finish.
         */
        public void backToLogin(){
            mViewModel.finish();
        }
        public void UserProtocol() {
            Bundle bundle = new Bundle();
            // Same titles as the login screen, so ProtocolFragment shows the same two pages.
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
