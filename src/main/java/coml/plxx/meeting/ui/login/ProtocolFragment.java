/*
 * Shows either the user agreement or the privacy policy as a bundled HTML page in a WebView. The
 * page is chosen from the "title" argument set by the login and register screens, which is also
 * shown in the title view. The view model is a LoginViewModel scoped to the host activity and
 * bound as variable vms; the toolbar back button asks it to finish.
 */
package coml.plxx.meeting.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.FragmentProtocolBinding;
import coml.plxx.meeting.viewmodel.login.LoginViewModel;

public class ProtocolFragment extends BaseFragment<FragmentProtocolBinding, LoginViewModel> {
    @Override
    public LoginViewModel initViewModel() {
        AppViewModelFactory instance = AppViewModelFactory.getInstance(this.getActivity().getApplication());
        // Uses requireActivity() as the owner, so this instance is shared with other fragments of
        // the same activity, unlike the fragment-scoped models of the other login screens.
        LoginViewModel firstVM = new ViewModelProvider(requireActivity(), instance).get(LoginViewModel.class);
        return firstVM;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_protocol;
    }

    @Override
    public int initVariableId() {
        return BR.vms;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener(v -> {
            mViewModel.finish();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Arguments and the "title" key must both be present, or the call to contains below
        // throws.
        String title = getArguments().getString("title");
        binding.titleTv.setText(title);
        // Example: "用户服务协议" contains "用户" and loads Useragreement.html; "隐私政策" does not, so any
        // other title loads Privacypolicy.html.
        if (title.contains("用户")) {
            binding.webView.loadUrl("file:///android_asset/js/Useragreement.html");
        }else {
            binding.webView.loadUrl("file:///android_asset/js/Privacypolicy.html");
        }
    }

    public class Clickproxy {
        public void submit() {

        }
    }
}
