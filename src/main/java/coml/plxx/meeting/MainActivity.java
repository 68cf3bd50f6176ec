/*
 * Main screen with three tabs in a bottom navigation bar, switched by hiding and showing fragments
 * in one container. On start it clears tabs restored into that container, adds fresh ones and
 * shows the first. It then wires the navigation bar, starts ImService and registers itself to hear
 * login-state changes. When the account is logged in elsewhere, it clears the saved login,
 * finishes and opens the login screen. ImService is stopped again when the activity is destroyed.
 */
package coml.plxx.meeting;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseActivity;
import coml.plxx.meeting.constant.LocalDataConst;
import coml.plxx.meeting.databinding.ActivityMainBinding;
import coml.plxx.meeting.im.IMManager;
import coml.plxx.meeting.im.LoginStateListener;
import coml.plxx.meeting.model.bean.user.UserBody;
import coml.plxx.meeting.model.trtc.TRTCMeeting;
import coml.plxx.meeting.service.ImService;
import coml.plxx.meeting.ui.login.LoginAc;
import coml.plxx.meeting.ui.meet.MeetingFragment;
import coml.plxx.meeting.ui.record.AddressBookFragment;
import coml.plxx.meeting.ui.usercenter.UserCenterFragment;
import coml.plxx.meeting.viewmodel.login.LoginViewModel;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, LoginViewModel> implements LoginStateListener {

    /**
     * List order gives each tab's position: 0 is meetings, 1 the address book, 2 the user center;
     * initNav relies on these indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Position of the tab now shown. It starts at 0, so the first setFragmentPosition(0) hides and
     * then shows the same fragment.
     */
    private int lastIndex = 0;
    private static final String TAG = MainActivity.class.getSimpleName();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public LoginViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Scoped to this activity, so the same view model is returned after a configuration
        // change.
        return new ViewModelProvider(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        LogUtils.i("initParam---:");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initData() {
        super.initData();
        // Tabs restored after a recreation are dropped, since new ones are added below.
        FragmentTransaction cleanup = getSupportFragmentManager().beginTransaction();
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored.getId() == R.id.ll_frameLayout) {
                cleanup.remove(restored);
            }
        }
        // commitNow removes the old tabs at once, before the new ones are added, so two copies
        // never share the container.
        cleanup.commitNow();
        fragments.add(new MeetingFragment());
        fragments.add(new AddressBookFragment());
        fragments.add(new UserCenterFragment());
        // Needs the list filled first, because it reads fragments by index.
        setFragmentPosition(0);
        initNav();
        ImService.start(this);
        // Makes outLogin on this activity the callback for a forced logout.
        IMManager.sharedInstance().setOnLoginSateListener(this);
        getToken();
    }

    private void getToken() {
        new Thread() {
            @Override
            public void run() {
            }
        }.start();
    }

    private void sendRegTokenToServer(String token) {
        Log.i(TAG, "sending token to server. token:" + token);
    }


    private void setFragmentPosition(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment currentFragment = fragments.get(position);
        // Read before lastIndex moves on. If position equals lastIndex, the same fragment is
        // hidden and then shown, so it stays visible.
        Fragment lastFragment = fragments.get(lastIndex);
        lastIndex = position;
        transaction.hide(lastFragment);
        if (!currentFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(currentFragment).commit();
            // A tab is added only the first time it is chosen; after that it is just shown again,
            // keeping its view and state.
            transaction.add(R.id.ll_frameLayout, currentFragment);
        }
        transaction.show(currentFragment);
        // Lets the switch go through even after the activity state is saved, where commit would
        // throw.
        transaction.commitAllowingStateLoss();
    }

    private void initNav() {
        binding.navView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.navigation_address_book:
                        setFragmentPosition(1);
                        break;
                    case R.id.navigation_meeting:
                        setFragmentPosition(0);
                        break;
                    case R.id.navigation_user_center:
                        setFragmentPosition(2);
                        break;
                }
                // Returning true marks the tapped item as selected; an id not matched above still
                // returns true but changes no tab.
                return true;
            }
        });
    }

    private void initMeetingData(UserBody userBody) {
        TRTCMeeting.sharedInstance(this).login(1400513185, userBody.getSysId(), userBody.getUserSig(), null);
    }

    @Override
    public void outLogin() {
        ToastUtils.showShort("您的账号在其他设备登录");
        // Login state is set to false before leaving, so the app no longer counts the user as
        // logged in.
        mViewModel.getModel().saveLoginState(false);
        mViewModel.finish();
        startActivity(LoginAc.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On each resume the line-busy flag is set back to false.
        mViewModel.getModel().savaBool(LocalDataConst.Key.SIGNALING_EXTRA_KEY_LINE_BUSY, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with ImService.start in initData.
        ImService.stop(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
