/*
 * Startup screen that decides where to send the user from the saved login state. initData reads
 * that state. If it is set, the screen asks the view model to auto-login with the stored phone,
 * and the outcome arrives through the getAoutLogin LiveData observed in initViewObservable. If it
 * is not set, the screen goes straight to the login screen. Every route waits one second, then
 * opens the next activity and finishes this one, and every route to the login screen first clears
 * the saved login state.
 */
package coml.plxx.meeting.ui.splash;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import coml.plxx.meeting.MainActivity;
import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseActivity;
import coml.plxx.meeting.databinding.AcSplashBinding;
import coml.plxx.meeting.ui.login.LoginAc;
import coml.plxx.meeting.viewmodel.login.LoginViewModel;

public class SplashAc extends BaseActivity<AcSplashBinding, LoginViewModel> {

    @Override
    public LoginViewModel initViewModel() {
        // The view model comes from the app-wide factory and is scoped to this activity, so
        // ViewModelProvider keeps the same instance across configuration changes.
        AppViewModelFactory instance = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, instance).get(LoginViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getAoutLogin().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {//成功
                    // The one-second delay keeps the splash on screen briefly after the result
                    // arrives before moving on.
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startActivity(MainActivity.class);
                            finish();
                        }
                    },1000);
                }else {//失败
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing the flag makes the next launch skip auto-login and go
                            // directly to the login screen.
                            mViewModel.getModel().saveLoginState(false);
                            startActivity(LoginAc.class);
                            finish();
                        }
                    },1000);
                }
            }
        });
    }

    @Override
    public void initData() {
        if(mViewModel.getModel().getLoginState()){//已经登录
            LogUtils.i("initData--:进来几次");
           mViewModel.autoLogin(mViewModel.getModel().getPhone());
        }else {//没有登录
            Login();
        }
    }

    /**
     * Same route as the failed auto-login branch, used when no login state was saved.
     */
    public void Login() {
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                mViewModel.getModel().saveLoginState(false);
                startActivity(LoginAc.class);
                finish();
            }
        },1000);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.ac_splash;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

}
