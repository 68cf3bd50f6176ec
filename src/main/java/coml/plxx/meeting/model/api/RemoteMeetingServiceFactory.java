/*
 * Offers a ready-made, thread-scheduled password login that asks RetrofitServiceManager for a
 * RemoteMeetingService on every call, bypassing HttpDataSourceImpl.
 */
package coml.plxx.meeting.model.api;

import coml.plxx.meeting.model.bean.BaseResponseBody;
import coml.plxx.meeting.model.bean.user.UserBody;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class RemoteMeetingServiceFactory {

  /**
   * 基于Rx的retrofit网络请求
   *
   * @param phoneNumber
   * @param password
   * @param facilityMessage
   * @return
   */
  public static Observable<BaseResponseBody<UserBody>> loginByPassword(String phoneNumber,
      String password, String facilityMessage) {
    // Subscribing starts the request on the io scheduler, delivers the result on the Android main
    // thread, and runs disposal on io as well.
    return RetrofitServiceManager.getInstance()
        .create(RemoteMeetingService.class)
        .loginByPassword(phoneNumber,password,facilityMessage)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .unsubscribeOn(Schedulers.io());
  }
}
