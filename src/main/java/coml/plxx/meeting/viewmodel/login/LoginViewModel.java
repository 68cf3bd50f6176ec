/*
 * Runs password login and automatic login through the repository and reports each outcome on a
 * Boolean live-data holder. Each request runs on the io scheduler and delivers on the main thread,
 * so the callbacks can set live data and show toasts directly. On a 200 reply, both flows store
 * the returned user and the logged-in flag before signalling true. Password login also stores the
 * phone number and sysId. Both subscriptions go into one CompositeDisposable that onDestroy
 * clears, so replies arriving after teardown reach no callback.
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
import coml.plxx.meeting.utils.FacilityUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * 描述 登录Model
 */
public class LoginViewModel extends BaseViewModel<BaseRepository> {
    /**
     * Only ever set to true, after a 200 reply in login; a rejected or failed login reaches the
     * user only through toasts.
     */
    private UnPeekLiveData<Boolean> isLoginSuccess = new UnPeekLiveData<>(); //登录结果监听
    /**
     * Unlike isLoginSuccess, this always ends with a value: true for a 200 reply, false for any
     * other code or an error.
     */
    private UnPeekLiveData<Boolean> aoutLogin = new UnPeekLiveData<>();      //自动登录结果监听
    /**
     * Holds the subscriptions of login and autoLogin; clear() disposes them but, unlike dispose(),
     * leaves the container usable for later requests.
     */
    private final CompositeDisposable loginDisposables = new CompositeDisposable();

    /**
     * Form values; login takes its phone and password as arguments and does not read these fields.
     */
    public final ObservableField<String> phone = new ObservableField<>();      //用户手机号
    public final ObservableField<String> password = new ObservableField<>();    //用户密码
    public final ObservableField<String> protocolTxt = new ObservableField<>();    //用户协议

    public LoginViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    public UnPeekLiveData<Boolean> getIsLoginSuccess() {
        return isLoginSuccess;
    }

    public UnPeekLiveData<Boolean> getAoutLogin() {
        return aoutLogin;
    }


    /**
     * 登录接口
     */
    public void login(final String phoneNumber, String password) {
        // unsubscribeOn moves upstream disposal to the io thread, so clearing from onDestroy on
        // the main thread does not run the request's teardown there. safeSubscribe routes an
        // exception thrown inside onNext to onError, which then shows the failure toast.
        model.login(phoneNumber, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .safeSubscribe(new Observer<BaseResponseBody<UserBody>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        loginDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBody<UserBody> stringBaseResponseBody) {
                        // The toast runs before the code check, so when toMsg yields a message it
                        // is shown for a 200 reply as well as for a rejection.
                        String s = stringBaseResponseBody.toMsg(stringBaseResponseBody.getCode());
                        if (s != null) {
                            //设置了 msg 的话,直接弹出其内容
                            ToastUtils.showShort(s);
                        }
                        if ("200".equals(stringBaseResponseBody.getCode())) {
                            // Storage comes before setValue, which notifies active observers at
                            // once, so an observer reacting to true already finds the user, phone,
                            // sysId and login flag saved.
                            model.AddUser(stringBaseResponseBody.getData());
                            model.savePhone(phoneNumber);
                            model.saveSysId(stringBaseResponseBody.getData().getSysId());
                            model.saveLoginState(true);
                            //验证用户名,密码是否成功
                            isLoginSuccess.setValue(true);

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtils.showShort("登录失败");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 自动登录接口
     */
    public void autoLogin(String phone) {
        // Only the user and login flag are stored here; the phone is passed in by the caller and
        // sysId is not saved again.
        model.autoLogin(phone, FacilityUtil.getInfo())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Observer<BaseResponseBody<UserBody>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        loginDisposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponseBody<UserBody> stringBaseResponseBody) {
                        if ("200".equals(stringBaseResponseBody.getCode())) {
                            model.AddUser(stringBaseResponseBody.getData());
                            model.saveLoginState(true);
                            aoutLogin.setValue(true);
                        } else {
                            aoutLogin.setValue(false);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        aoutLogin.setValue(false);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Disposing pending requests before the base teardown keeps their callbacks from toasting
        // or setting live data afterwards.
        loginDisposables.clear();
        super.onDestroy();
    }

}
