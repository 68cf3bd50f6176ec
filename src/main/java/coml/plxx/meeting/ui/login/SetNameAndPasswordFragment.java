/*
 * Final registration step: collects a nickname and password and sends them with the stored phone
 * number through updateUser. On start it clears the nickname and password fields, then observes
 * the update result. On success it draws a round letter avatar from the nickname's first
 * character, saves it to a file, stores that file's path under "avatar" through the model and
 * opens LoginAc. On failure it shows a toast.
 */
package coml.plxx.meeting.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.SetNameAndPasswordFragmentBinding;
import coml.plxx.meeting.utils.FileUtil;
import coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel;
import coml.plxx.meeting.widget.TextDrawable;

import java.io.File;
import java.util.Objects;

public class SetNameAndPasswordFragment extends BaseFragment<SetNameAndPasswordFragmentBinding, PhoneFactoryViewModel> {

    @Override
    public PhoneFactoryViewModel initViewModel() {
        AppViewModelFactory instance = AppViewModelFactory.getInstance(this.getActivity().getApplication());
        PhoneFactoryViewModel phoneFactoryViewModel = new ViewModelProvider(this, instance).get(PhoneFactoryViewModel.class);
        return phoneFactoryViewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.set_name_and_password_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new Clickproxy());
        // The view model is shared by every screen, so a new registration starts from an empty form.
        mViewModel.nickname.set(null);
        mViewModel.regpassword.set(null);
        // Observed with the view lifecycle; the Boolean is unboxed, so it must be non-null.
        mViewModel.getIsUpdateNameSuccess().observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                ToastUtils.showLong("注册成功");
                // Builds a 56 by 56 px round drawable with a 1 px border in the default_icon
                // color, then turns it into a bitmap and saves it. Example: nickname "Anna" gives
                // an "A" avatar. requireNonNull throws if the nickname field is null at this
                // point.
                File file = FileUtil.saveBitmapFile(ConvertUtils.drawable2Bitmap(TextDrawable.builder()
                        .beginConfig()
                        .width(56)  // width in px
                        .withBorder(1)
                        .height(56) // height in px
                        .endConfig()
                        .buildRound(String.valueOf(Objects.requireNonNull(mViewModel.nickname.get()).charAt(0)), ColorUtils.getColor(R.color.default_icon))));
                // The path is stored asynchronously, and LoginAc is started without waiting for
                // that write.
                mViewModel.getModel().updateDataAsync("avatar",file.getAbsolutePath());
                startActivity(LoginAc.class);
            }else {
                ToastUtils.showLong("注册失败");
            }
        });
    }

    public class Clickproxy {
        public void enter() {
            // The nickname is checked from the EditText but the password from the view model
            // field. The first empty value shows its toast and returns, so at most one toast
            // appears.
            if (binding.nickname.getText().toString() == null || binding.nickname.getText().toString().length() < 1) {
                ToastUtils.showShort("请输入名称");
                return;
            }
            if (mViewModel.regpassword.get() == null || mViewModel.regpassword.get().length() < 1) {
                ToastUtils.showShort("请输入密码");
                return;
            }
            if (binding.nickname.getText().toString() != null
                    && binding.password.getText().toString() != null) {
                // The values sent come from the view model fields, not the EditTexts, with
                // regphone as the third argument.
                mViewModel.updateUser(mViewModel.nickname.get(),mViewModel.regpassword.get(),mViewModel.regphone.get());
            }
        }
        public void back() {
            mViewModel.finish();
        }
    }
}
