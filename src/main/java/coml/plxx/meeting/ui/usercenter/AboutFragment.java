/*
 * About screen that reports whether a newer app version exists. initData asks the view model to
 * query the version. The result comes back through the version LiveData observed in
 * initViewObservable, which sets the status text. The toolbar back icon closes the screen through
 * the view model.
 */
package coml.plxx.meeting.ui.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.AppUtils;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.FragmentAboutBinding;
import coml.plxx.meeting.model.bean.user.VersionInfo;
import coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel;

/**
 * 关于我们
 */
public class AboutFragment extends BaseFragment<FragmentAboutBinding, UserCenterViewModel> {


    @Override
    public UserCenterViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(UserCenterViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener(v -> mViewModel.finish());

        // Observed with the view lifecycle, so the callback stops touching binding once the view
        // is destroyed.
        mViewModel.getVersionInfoMutableLiveData().observe(getViewLifecycleOwner(), new Observer<VersionInfo>() {
            @Override
            public void onChanged(VersionInfo versionInfo) {
                // The choice rests on plain string inequality against the installed version name,
                // so any difference counts as an update: server 1.2.0 against installed 1.1.0
                // shows the update text, and so does 1.0.9.
                if (!versionInfo.getVersion().equals(AppUtils.getAppVersionName())) {
                    binding.versionTxt.setText("更新新版本");//有新版本
                } else {
                    binding.versionTxt.setText("无更新");//没有新版本
                }
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.queryVersionPhone();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_about;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
