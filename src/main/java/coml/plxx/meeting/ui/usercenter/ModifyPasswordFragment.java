/*
 * First step of a password change: verify the phone with an SMS code. getCode starts the on-screen
 * countdown and requests a code for the phone in phonePassward, and next submits that phone with
 * the typed code. When the view model's verification flag turns true, the screen opens
 * SetNewPasswordFragment in a container activity and finishes itself.
 */
package coml.plxx.meeting.ui.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.FragmentModifyPasswordBinding;
import coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel;

public class ModifyPasswordFragment extends BaseFragment<FragmentModifyPasswordBinding, PhoneFactoryViewModel> {

    @Override
    public PhoneFactoryViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(PhoneFactoryViewModel.class);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();

        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener(v -> mViewModel.finish());

        binding.setClickproxy(new Clickproxy());

        mViewModel.getIsVerification().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
               // A false result leaves the user on this step to correct the code.
               if (aBoolean){
                   startContainerActivity(SetNewPasswordFragment.class.getCanonicalName());
                   mViewModel.finish();
               }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_modify_password;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    public class Clickproxy {
        public void next() {
            mViewModel.VerificationCode(mViewModel.phonePassward.get(), mViewModel.code.get());
        }

        public void getCode() {
            // The countdown starts before the request is made, whether or not sending the code
            // succeeds.
            binding.cvRegisterCountdown.start();
            mViewModel.sendCodeBeforeLogin(mViewModel.phonePassward.get());
        }
    }
}
