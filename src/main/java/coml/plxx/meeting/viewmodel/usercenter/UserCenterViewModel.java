/*
 * Backs the user center screen. initUserInfo copies the stored user into fields; the other methods
 * call the repository on the io scheduler and handle replies on the main thread. Feedback and name
 * changes report success through isSend. A successful name change or avatar upload updates the
 * stored user and passes it back to the repository through AddUser, so later getUser calls see the
 * change. The version query publishes its data unchecked, and failed version queries or uploads
 * are dropped without a signal.
 */
package coml.plxx.meeting.viewmodel.usercenter;

import android.app.Application;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.github.guanpy.wblib.utils.AppContextUtil;
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import coml.plxx.meeting.R;
import coml.plxx.meeting.base.BaseViewModel;
import coml.plxx.meeting.model.BaseRepository;
import coml.plxx.meeting.model.bean.BaseResponseBody;
import coml.plxx.meeting.model.bean.user.UserBody;
import coml.plxx.meeting.model.bean.user.VersionInfo;
import coml.plxx.meeting.utils.LogUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserCenterViewModel extends BaseViewModel<BaseRepository> {

    public UserCenterViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    /**
     * The user name is LiveData so that a rename in updateUserNamePhone reaches observers
     * directly.
     */
    public final UnPeekLiveData<String> userName = new UnPeekLiveData<>();
    /**
     * Despite its name, initUserInfo fills this field with the user's sys id, not a phone id.
     */
    public final ObservableField<String> phoneId = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();

    public UnPeekLiveData<String> getAvatarImg() {
        return avatarImg;
    }

    public final UnPeekLiveData<Boolean> isSend = new UnPeekLiveData<>();
    /**
     * Receives whatever data the version query returns, which can be null, because the response
     * code is never checked.
     */
    private MutableLiveData<VersionInfo> versionInfoMutableLiveData = new MutableLiveData<>();

    private UnPeekLiveData<UserBody> userMutableLiveData = new UnPeekLiveData<>();

    public UnPeekLiveData<Boolean> getIsSend() {
        return isSend;
    }

    public MutableLiveData<VersionInfo> getVersionInfoMutableLiveData() {
        return versionInfoMutableLiveData;
    }


    public final UnPeekLiveData<String> avatarImg = new UnPeekLiveData<>();
    public final ObservableField<String> feedbackstr = new ObservableField<>();

    public ProtectedUnPeekLiveData<UserBody> getUserMutableLiveData() {
        return userMutableLiveData;
    }

    public UnPeekLiveData<String> getUserName() {
        return userName;
    }


    /**
     * A null or empty url leaves the ImageView untouched, so it keeps whatever it showed before.
     * Otherwise Glide loads the url with a colour placeholder, using the application context
     * rather than the view's.
     */
    public static void setImageUrl(ImageView imageView, String url) {
        if (url != null && url.length() > 0) {
            Glide.with(AppContextUtil.getContext()).load(url).placeholder(R.color.meeting_btn_bg_color).into(imageView);
        }

    }

    /**
     * Expects the repository to hold a user, because nothing here checks for null. This must run
     * before uploadResult, which reads the phone field filled here.
     */
    public void initUserInfo() {
        UserBody userBody = model.getUser();
        userName.setValue(userBody.getUserName());
        phoneId.set(userBody.getSysId());
        phone.set(userBody.getPhone());
        avatarImg.setValue(userBody.getHead());
        LogUtils.i("avatarImg:" + avatarImg.getValue());
    }

    /**
     * Sends the stored user's name and phone along with the content; the constant 2 is passed
     * through unchanged.
     */
    public void addFeedback(String content) {
        UserBody userBody = model.getUser();
        model.addFeedback(userBody.getUserName(), 2, userBody.getPhone(), content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).safeSubscribe(new Observer<BaseResponseBody<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponseBody<String> stringBaseResponseBody) {
                //加一个成功与否的反馈
                isSend.postValue(("200".equals(stringBaseResponseBody.getCode())));
                // The server's message is toasted whatever the code, so the user sees the reason
                // on failure too.
                ToastUtils.showShort(stringBaseResponseBody.getMsg());

            }

            @Override
            public void onError(Throwable e) {
                // A stream error counts as a failed send, so observers of isSend always get an
                // answer.
                isSend.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Only successful replies reach observers. A failed query posts nothing, so
     * versionInfoMutableLiveData keeps its previous value.
     */
    public void queryVersionPhone() {
        model.queryVersionPhone()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).safeSubscribe(new Observer<BaseResponseBody<VersionInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponseBody<VersionInfo> stringBaseResponseBody) {
                versionInfoMutableLiveData.postValue(stringBaseResponseBody.getData());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });


    }

    /**
     * 修改用户名
     */
    public void updateUserNamePhone(String name) {
        UserBody userBody = model.getUser();
        // The stored user's phone, not a field, identifies whose name is changed.
        model.updateUserNamePhone(userBody.getPhone(), name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).safeSubscribe(new Observer<BaseResponseBody<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponseBody<String> stringBaseResponseBody) {
                //加一个成功与否的反馈
                isSend.postValue(("200".equals(stringBaseResponseBody.getCode())));
                // The shown name and the stored user are updated and saved only on a "200" code.
                if ("200".equals(stringBaseResponseBody.getCode())) {
                    UserCenterViewModel.this.userName.setValue(name);
                    UserBody userBody = UserCenterViewModel.this.model.getUser();
                    userBody.setUserName(name);
                    UserCenterViewModel.this.model.AddUser(userBody);
                    ToastUtils.showShort("修改成功");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failure is reported through the same isSend flag that addFeedback uses, so an
                // observer cannot tell which request it belongs to.
                isSend.postValue(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds a multipart form with two parts. The "phone" part comes from the phone field, which
     * initUserInfo must fill first. The "file" part is the image read from the given path, sent as
     * image/jpg under the file's own name.
     */
    public void uploadResult(String fileName) {
        File file = new File(fileName);
        MediaType mediaType = MediaType.Companion.parse("image/jpg");
        RequestBody resultAction = RequestBody.create(mediaType, file);


        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("phone", phone.get())
                .addFormDataPart("file", file.getName(), resultAction)
                .build();

        model.uploadResult(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io()).safeSubscribe(new Observer<BaseResponseBody<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponseBody<String> stringBaseResponseBody) {
                if ("200".equals(stringBaseResponseBody.getCode())) {
                    UserBody userBody = model.getUser();
                    // On success the stored head and avatarImg are set to the local file path, not
                    // to a server url. The picture is then loaded from the device until the
                    // profile is next refreshed.
                    userBody.setHead(fileName);
                    UserCenterViewModel.this.avatarImg.setValue(fileName);
                    model.AddUser(userBody);
                }
            }

            // A failed upload is dropped quietly: the avatar and the stored user stay as they
            // were.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the held result so it is not delivered to observers after the ViewModel is
        // destroyed. avatarImg stays: the shared view model outlives the screen, and a stopped me
        // tab still has the new picture to show.
        isSend.clear();
    }
}
