/*
 * Feedback form. The layout calls Clickproxy.submit, which checks the text and passes it to the
 * view model's addFeedback. The view model's send flag, observed here, shows a thanks toast and
 * closes the screen when it turns true.
 */
package coml.plxx.meeting.ui.usercenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.FragmentFeedbackBinding;
import coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel;

public class FeedbackFragment extends BaseFragment<FragmentFeedbackBinding, UserCenterViewModel> {
    @Override
    public UserCenterViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(UserCenterViewModel.class);
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener(v -> mViewModel.finish());
        mViewModel.getIsSend().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A false value does nothing and leaves the form open.
                if (aBoolean){
                    ToastUtils.showShort("感谢您的意见");
                    mViewModel.finish();
                }
            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_feedback;
    }
    @Override
    public int initVariableId() {
        return BR.vms;
    }

    public class Clickproxy {
        public void submit() {
            String content = binding.editTextTextMultiLine2.getText().toString();
            // Only a zero-length string is rejected; whitespace-only text such as a single space
            // has length 1 and is sent.
            if (content==null || content.length()==0){
                ToastUtils.showShort("内容不能为空");
            }else {
                mViewModel.addFeedback(content);
            }
        }
    }
}
