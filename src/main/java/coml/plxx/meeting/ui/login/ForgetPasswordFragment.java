/*
 * First step of the password reset: it opens the keyboard on the phone field and, for an
 * 11-character number, asks the view model to send a code. When isSend turns true it opens
 * CodeSentFragment and finishes this page.
 */
package coml.plxx.meeting.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.FragmentForgetPasswordBinding;
import coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel;

/**
 * 忘记密码
 */

public class ForgetPasswordFragment extends BaseFragment<FragmentForgetPasswordBinding, PhoneFactoryViewModel> {


    @Override
    public PhoneFactoryViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(PhoneFactoryViewModel.class);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());
        //弹出
        showSoftInputMethod(binding.phone);
        // Only a true value is handled; false leaves the user on this page.
        mViewModel.getIsSend().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    startContainerActivity(CodeSentFragment.class.getCanonicalName());
                    mViewModel.finish();
                }
            }
        });

    }

    public class Clickproxy {

        public void next() {
            // tele must be non-null and exactly 11 characters, otherwise a toast asks for the
            // number. phone is then filled from the edit text itself, not from tele.
            if (mViewModel.tele.get() != null && mViewModel.tele.get().length()==11) {
                mViewModel.phone.set(binding.phone.getText().toString());
                mViewModel.sendCodeBeforeLogin(mViewModel.tele.get());
            }else {
                ToastUtils.showShort(getString(R.string.enter_phone_number));
            }
        }

        public void back() {
            mViewModel.finish();
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_forget_password;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
