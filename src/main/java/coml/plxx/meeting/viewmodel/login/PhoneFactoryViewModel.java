/*
 * Backs the code-login, registration, verification-code, profile and password screens. Each public
 * action makes one repository request on the io scheduler, handles the reply on the main thread,
 * and publishes the outcome to a Boolean live-data holder that the view observes. Every handler
 * except modifyAvatar's treats the string code "200" as success. On success, code login and
 * register store the returned user, phone number, sysId and logged-in flag before signalling true.
 * sendCodeBeforeLogin and getCode report on the same isSend holder.
 */
package coml.plxx.meeting.viewmodel.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import coml.plxx.meeting.base.BaseViewModel;
import coml.plxx.meeting.model.BaseRepository;
import coml.plxx.meeting.model.bean.BaseResponseBody;
import coml.plxx.meeting.model.bean.user.UserBody;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.MultipartBody;

/**
 * 描述 验证码登录Model
 */
public class PhoneFactoryViewModel extends BaseViewModel<BaseRepository> {
    /**
     * Set true only when loginByCode succeeds and false only by its onError; onDestroy does not
     * clear it.
     */
    private UnPeekLiveData<Boolean> isLoginSuccess = new UnPeekLiveData<>();             //登录状态值
    /**
     * Form values for the views; apart from phone, which initUserInfo fills, and code, which
     * onDestroy resets, no method here reads or writes them, and every request takes its inputs as
     * arguments instead.
     */
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> phonePassward = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    public final ObservableField<String> regphone = new ObservableField<>();
    public final ObservableField<String> regcode = new ObservableField<>();
    public final ObservableField<String> forgetcode = new ObservableField<>();
    public final ObservableField<String> regpassword = new ObservableField<>();

    public final ObservableField<String> nickname = new ObservableField<>();


    /**
     * sendCodeBeforeLogin and getCode both post here, so an observer cannot tell from the value
     * which of the two requests produced it.
     */
    private final UnPeekLiveData<Boolean> isSend = new UnPeekLiveData<>();     //是否发送验证码
    /**
     * Each of these holders is fed by one method: isUpdatePassword by updatePasswordPhone,
     * isVerification by VerificationCode, isUpdateNameSuccess by updateUser and isRegisterSuccess
     * by register.
     */
    private final UnPeekLiveData<Boolean> isUpdatePassword = new UnPeekLiveData<>();     //修改密码返回结果
    private final UnPeekLiveData<Boolean> isVerification = new UnPeekLiveData<>();     //验证码校验结果
    private final UnPeekLiveData<Boolean> isUpdateNameSuccess = new UnPeekLiveData<>();     //修改用户信息接口返回值
    private final UnPeekLiveData<Boolean> isRegisterSuccess = new UnPeekLiveData<>();        //注册结果回调

    public final ObservableField<String> defaultIcon = new ObservableField<>();

    public final ObservableField<String> newPassWord = new ObservableField<>();
    public final ObservableField<String> confirmPassword = new ObservableField<>();
    public ObservableField<String> tele = new ObservableField<>();

    public ObservableField<String> getTele() {
        return tele;
    }


    public UnPeekLiveData<Boolean> getIsLoginSuccess() {
        return isLoginSuccess;
    }

    public PhoneFactoryViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    /**
     * 是否发送成功
     */
    public UnPeekLiveData<Boolean> getIsSend() {
        return isSend;
    }

    public UnPeekLiveData<Boolean> getIsVerification() {
        return isVerification;
    }

    public UnPeekLiveData<Boolean> getIsUpdatePassword() {
        return isUpdatePassword;
    }

    public void loginByCode(final String phoneNumber, String phoneCode) {
        // Success needs both code 200 and non-null data. Code 200 with null data emits nothing and
        // shows no toast. Other codes show the server message, and onError emits false.
        model.loginByCode(phoneNumber, phoneCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .safeSubscribe(new Observer<BaseResponseBody<UserBody>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBody<UserBody> stringBaseResponseBody) {
                        if ("200".equals(stringBaseResponseBody.getCode())) {
                            if (stringBaseResponseBody.getData() != null) {
                                // Storage precedes setValue, which notifies active observers at
                                // once, so an observer reacting to true finds the user, phone,
                                // sysId and login flag already saved.
                                model.AddUser(stringBaseResponseBody.getData());
                                model.savePhone(phoneNumber);
                                model.saveSysId(stringBaseResponseBody.getData().getSysId());
                                model.saveLoginState(true);
                                ///验证用户名,密码是否成功
                                isLoginSuccess.setValue(true);
                            }

                        } else {
                            ToastUtils.showShort(stringBaseResponseBody.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        isLoginSuccess.setValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 初始化用户信息
     */
    public void initUserInfo() {
        // Forgot password reaches here before anyone has logged in, when no user is stored.
        UserBody user = model.getUser();
        if (user != null) {
            // Only phone is filled; every other form field keeps whatever value it already has.
            phone.set(user.getPhone());
        }
    }

    /**
     * 登录前发送验证码
     */
    public void sendCodeBeforeLogin(String phone) {
        // A 200 reply posts true and a failed request posts false. Any other code posts nothing,
        // so for a rejected request the view gets only the toast and no false.
        model.sendCodeBeforeLogin(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .safeSubscribe(new Observer<BaseResponseBody<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBody<String> stringBaseResponseBody) {
                        // The message toast precedes the code check, so it also appears for a
                        // successful reply when toMsg yields text.
                        String s = stringBaseResponseBody.toMsg(stringBaseResponseBody.getCode());
                        if (s != null) {
                            //设置了 msg 的话,直接弹出其内容
                            ToastUtils.showShort(s);
                        }
                        if ("200".equals(stringBaseResponseBody.getCode())) {
                            // postValue queues the value for the main thread even though this
                            // callback already runs there, so observers see it only after onNext
                            // returns.
                            isSend.postValue(true);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        isSend.postValue(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public UnPeekLiveData<Boolean> getIsRegisterSuccess() {
        return isRegisterSuccess;
    }

    /**
     * 注册接口
     */
    public void register(final String phoneNumber, String password) {
        // Stores the same data as a successful code login, including the logged-in flag, so a
        // registered user counts as logged in without a separate login call; the result goes to
        // isRegisterSuccess.
        model.register(phoneNumber, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .safeSubscribe(new Observer<coml.plxx.meeting.model.bean.BaseResponseBody<coml.plxx.meeting.model.bean.user.UserBody>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull coml.plxx.meeting.model.bean.BaseResponseBody<coml.plxx.meeting.model.bean.user.UserBody> stringBaseResponseBody) {

                        if ("200".equals(stringBaseResponseBody.getCode())) {
                            model.AddUser(stringBaseResponseBody.getData());
                            model.savePhone(phoneNumber);
                            model.saveSysId(stringBaseResponseBody.getData().getSysId());
                            model.saveLoginState(true);
                            //验证用户名,密码是否成功
                            isRegisterSuccess.setValue(true);
                        } else {
                            ToastUtils.showShort(stringBaseResponseBody.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only a failed request posts false; a non-200 reply toasts the server
                        // message and leaves the holder untouched.
                        isRegisterSuccess.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getCode(String phone) {
        // Unlike sendCodeBeforeLogin, a non-200 reply here both toasts the server message and
        // posts false, so every outcome ends with a value on isSend.
        model.getCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .safeSubscribe(new Observer<BaseResponseBody<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBody<String> stringBaseResponseBody) {
                        if ("200".equals(stringBaseResponseBody.getCode())) {
                            isSend.postValue(true);
                        } else {
                            ToastUtils.showShort(stringBaseResponseBody.getMsg());
                            isSend.postValue(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        isSend.postValue(false);

                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    public UnPeekLiveData<Boolean> getIsUpdateNameSuccess() {
        return isUpdateNameSuccess;
    }

    /**
     * @param userName 用户昵称
     * @param password 密码
     * @param phone    手机号
     */
    public void updateUser(String userName, String password, String phone) {
        // Arguments go in the order name, password, then phone. No toast is shown on any path; the
        // result is the only signal.
        model.updateUser(userName, password, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .safeSubscribe(new Observer<BaseResponseBody<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBody<String> stringBaseResponseBody) {
                        // One boolean computed from the code covers both outcomes: "200" gives
                        // true, and "500" or any other code gives false.
                        isUpdateNameSuccess.postValue("200".equals(stringBaseResponseBody.getCode()));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        isUpdateNameSuccess.postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /***
     * 上传头像
     */
    public void modifyAvatar(MultipartBody multipartBody) {
        model.modifyAvatar(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .safeSubscribe(new Observer<BaseResponseBody<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponseBody<String> stringBaseResponseBody) {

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
     * 更新密码接口
     *
     * @param password 密码
     * @param phone    手机号
     */
    public void updatePasswordPhone(String phone, String password) {
        // Arguments go in the order phone, then password. The result is true only for code 200,
        // and onError posts false.
        model.updatePasswordPhone(phone, password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .safeSubscribe(new Observer<BaseResponseBody<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBody<String> stringBaseResponseBody) {
                        isUpdatePassword.postValue("200".equals(stringBaseResponseBody.getCode()));
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        isUpdatePassword.postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void VerificationCode(String phone, String password) {
        // The second argument, named password, is passed on unchanged to the repository's
        // VerificationCode. A failed request posts false without any toast.
        model.VerificationCode(phone, password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .safeSubscribe(new Observer<BaseResponseBody<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBody<String> stringBaseResponseBody) {
                        // True only for code 200; the server message is toasted for every reply,
                        // whatever its code.
                        isVerification.postValue("200".equals(stringBaseResponseBody.getCode()));
                        if (stringBaseResponseBody.getCode().equals("500")) {
                            ToastUtils.showShort(stringBaseResponseBody.getMsg());
                        } else {
                            ToastUtils.showShort(stringBaseResponseBody.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        isVerification.postValue(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void onDestroy() {
        // Base teardown runs first. Then code is emptied and the register, verification, password
        // and send holders are cleared, while isLoginSuccess and isUpdateNameSuccess keep their
        // values.
        super.onDestroy();
        code.set(null);
        isRegisterSuccess.clear();
        isVerification.clear();
        isUpdatePassword.clear();
        isSend.clear();
    }


}
