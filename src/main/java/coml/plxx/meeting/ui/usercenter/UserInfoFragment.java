/*
 * Shows the user's profile and lets them change their avatar or name. On load, it asks the view
 * model for the user info and, if there is no avatar image, shows a text placeholder. Tapping the
 * avatar opens a bottom sheet offering the camera or the gallery. Each option checks its
 * permission and either opens the picker at once or requests the permission and opens it on grant.
 * Both pickers report to the shared phoneOnCallBack, which shows the chosen image, hides the
 * placeholder and passes the path to the view model for upload. phoneOnCallBack is assigned in
 * initViewObservable and is null until that runs.
 */
package coml.plxx.meeting.ui.usercenter;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.civitasv.ioslike.dialog.DialogBottom;
import com.civitasv.ioslike.model.DialogTextStyle;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.FragmentUserInfoBinding;
import coml.plxx.meeting.utils.GlideEngine;
import coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel;

import java.util.List;

public class UserInfoFragment extends BaseFragment<FragmentUserInfoBinding, UserCenterViewModel> {

    /**
     * Built on the first avatar tap and reused after that, so its listeners are attached only
     * once; onDestroy dismisses it.
     */
    private DialogBottom mDialogBottom;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_user_info;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public UserCenterViewModel initViewModel() {
        // getActivity() must be non-null here, so the fragment has to be attached when the view
        // model is created.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Passing this as the owner scopes the view model to this fragment rather than sharing the
        // activity's instance.
        UserCenterViewModel viewModel = new ViewModelProvider(this, factory).get(UserCenterViewModel.class);
        return viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The layout calls avatar() and updatename() on this proxy.
        binding.setClickproxy(new Clickproxy());
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener(view -> {
            mViewModel.finish();
        });
        // A single callback instance serves both the camera and the gallery picker.
        phoneOnCallBack = new PhoneOnCallBack();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        super.initData();
        // Runs first so that avatarImg and userName hold values before the placeholder checks
        // below read them.
        mViewModel.initUserInfo();
        // A null or empty avatar URL counts as no avatar and shows the text placeholder.
        if (mViewModel.avatarImg.getValue() == null || mViewModel.avatarImg.getValue().equals("")) {
            binding.avatarTv.setVisibility(View.VISIBLE);
            if (mViewModel.userName.getValue() != null && mViewModel.userName.getValue().length() > 0) {
                // The placeholder shows only the first character of the name, e.g. "abc" shows
                // "a"; an empty or null name leaves it unchanged.
                binding.avatarTv.setText(mViewModel.userName.getValue().substring(0, 1) + "");
            }
        }
    }

    /**
     * 选择图片
     */
    private void selectPhoto() {
        // Gallery picking is limited to one image, with cropping, a circular dimmed overlay and
        // compression enabled, and the result goes to phoneOnCallBack.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .isEnableCrop(true)
                .isDragFrame(true)
                .isCompress(true)
                .circleDimmedLayer(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(phoneOnCallBack);
    }

    public class PhoneOnCallBack implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            // Only the first item is read; the compress path is used because both pickers enable
            // compression, and a null path leaves the avatar untouched.
            String realPath = result.get(0).getCompressPath();
            if (realPath != null) {
                // The image is shown locally before the upload, so the avatar updates whether or
                // not the upload succeeds.
                UserCenterViewModel.setImageUrl(binding.avatar, realPath);
                binding.avatarTv.setVisibility(View.GONE);
                mViewModel.uploadResult(realPath);
            }
        }

        @Override
        public void onCancel() {

        }
    }

    public void intoCamera() {
        // Unlike the gallery, the camera picker is hosted by the activity and has no crop step.
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)
                .forResult(phoneOnCallBack);
    }

    PhoneOnCallBack phoneOnCallBack;

    public class Clickproxy {
        public void avatar() {
            if (mDialogBottom == null) {
                mDialogBottom = new DialogBottom(requireContext())
                        .setTitle("拍摄", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The camera opens directly only when permission is
                                        // already held; otherwise PermissionCamera requests it and
                                        // opens the camera on grant.
                                        if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)) {
                                            intoCamera();
                                        } else {
                                            PermissionCamera();
                                        }
                                        // The sheet is dismissed in either branch, and any
                                        // permission request carries on by itself.
                                        mDialogBottom.dismiss();
                                    }
                                },
                                new DialogTextStyle.Builder(requireContext())
                                        .color(R.color.tab_text_color_pre)
                                        .build())
                        .addBottomItem("从手机相册选择",
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The gallery path checks only READ_EXTERNAL_STORAGE
                                        // before opening the picker.
                                        if (PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                            selectPhoto();
                                        } else {
                                            initPermission();
                                        }
                                        mDialogBottom.dismiss();
                                    }
                                },
                                new DialogTextStyle.Builder(requireContext())
                                        .color(R.color.dialog_cancel_text_color)
                                        .build())
                        .setCancelStyle(new DialogTextStyle.Builder(requireContext())
                                .color(R.color.tab_text_color_pre)
                                .build())
                        .setCancel("取消", true);
            }
            mDialogBottom.show();
        }

        public void updatename() {
            // Opens the name-editing screen inside a container activity, identified by its class's
            // canonical name.
            startContainerActivity(coml.plxx.meeting.ui.usercenter.FgUpdateName.class.getCanonicalName());
        }
    }

    /**
     * Requests the STORAGE permission group and opens the gallery once it is granted; a denial
     * does nothing.
     */
    public void initPermission() {
//        申请读写权限
        PermissionUtils.permission("STORAGE").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                selectPhoto();
            }

            @Override
            public void onDenied() {

            }
        }).request();
    }


    /**
     * Requests the CAMERA permission and opens the camera once it is granted; a denial shows a
     * short toast.
     */
    public void PermissionCamera() {
//        调用相机权限
        PermissionUtils.permission("CAMERA").callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                intoCamera();
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort("无法开启摄像机");
            }
        }).request();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the sheet here keeps its window from outliving the fragment.
        if (mDialogBottom != null) {
            mDialogBottom.dismiss();
        }
    }
}
