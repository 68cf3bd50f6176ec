/*
 * Nickname editor. initData fills the field from the view model's current user name,
 * Clickproxy.complete sends the edited text to updateUserNamePhone, and cancel closes without
 * sending. The screen closes whenever the view model's send flag emits, whatever its value.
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
import coml.plxx.meeting.databinding.FragmentUpdateNameBinding;
import coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel;

/**
 * 设置自己的名字
 */
public class FgUpdateName extends BaseFragment<FragmentUpdateNameBinding, UserCenterViewModel> {

    @Override
    public UserCenterViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(UserCenterViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());
        mViewModel.getIsSend().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Finishes on any emitted value, true or false, so a failed update also closes the
                // screen.
                mViewModel.finish();
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        // Reads the LiveData's current value once, so a later change to userName does not update
        // the field.
        binding.nickname.setText(mViewModel.userName.getValue());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_update_name;
    }


    @Override
    public int initVariableId() {
        return BR.vm;
    }

    public class Clickproxy {
        public void complete() {
            // The text is sent as typed, with no empty or length check here.
            mViewModel.updateUserNamePhone(binding.nickname.getText().toString());
        }

        public void cancel() {
            mViewModel.finish();
        }
    }
}
