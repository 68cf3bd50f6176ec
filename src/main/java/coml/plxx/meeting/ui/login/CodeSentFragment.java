/*
 * Second step of the password reset: a 60-second countdown on the resend button starts as soon as
 * the observers are set up. next checks the entered code against the phone through the view model,
 * and a true result opens SetNewPasswordFragment and finishes this page. A false result re-enables
 * resend. sendCode restarts the countdown and requests a fresh code, and onDestroy cancels the
 * timer and clears the entered code.
 */
package coml.plxx.meeting.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.FragmentCodeSentBinding;
import coml.plxx.meeting.ui.usercenter.SetNewPasswordFragment;
import coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel;

/**
 * 忘记密码
 */

public class CodeSentFragment extends BaseFragment<FragmentCodeSentBinding, PhoneFactoryViewModel> {


    /**
     * Replaced on every restart and cancelled in onDestroy so its callbacks do not touch the
     * binding afterwards.
     */
    TimeCount timeCount;
    //默认验证码发送间隔时间
    public int mCurrentSecond = 60;


    @Override
    public PhoneFactoryViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(PhoneFactoryViewModel.class);
    }

    public static CodeSentFragment newInstance() {
        return new CodeSentFragment();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());
        // A false result re-enables resend even if the countdown is still running.
        mViewModel.getIsVerification().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    startContainerActivity(SetNewPasswordFragment.class.getCanonicalName());
                    mViewModel.finish();
                } else {
                    binding.resend.setEnabled(true);
                }
            }
        });
        stratCode();

    }

    public void stratCode() {
        binding.resend.setEnabled(false);
        // 60 * 1000 = 60000 ms in total, with a tick every 1000 ms.
        timeCount = new TimeCount(mCurrentSecond * 1000, 1000);//构造CountDownTimer对象
        timeCount.start();//开始计时
    }


    public class Clickproxy {

        public void next() {
            // Copies phone into phonePassward before the verification request is sent.
            mViewModel.phonePassward.set(mViewModel.phone.get());
            mViewModel.VerificationCode(mViewModel.phone.get(), mViewModel.forgetcode.get());
        }

        public void sendCode() {
            binding.resend.setEnabled(false);
            // The old timer is cancelled first, because otherwise two timers would both decrement
            // mCurrentSecond and write the button text.
            if (timeCount != null) {
                timeCount.cancel();
            }
            // onTick counts down from this field rather than from millisUntilFinished, so it must
            // be reset before each restart.
            mCurrentSecond = 60;
            stratCode();
            // Requests the new code for tele, while next verifies against phone.
            mViewModel.getCode(mViewModel.tele.get());
        }

        public void onBack() {
            mViewModel.finish();
        }
    }

    /**
     * 按钮倒计时发送
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            binding.resend.setText(getString(R.string.resend_code));
            binding.resend.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示

            // Each tick subtracts one, so starting from 60 the first tick already shows 59s.
            mCurrentSecond -= 1;
            binding.resend.
                    setText(String.format(getResources().getString(R.string.countdown_text), mCurrentSecond + "s"));

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the entered code before the timer is cancelled and dropped.
        mViewModel.forgetcode.set(null);
        if (timeCount != null) {
            timeCount.cancel();
            timeCount = null;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_code_sent;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
