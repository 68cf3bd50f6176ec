/*
 * Performs password login by passing phone and password to
 * RemoteMeetingServiceFactory.loginByPassword together with FacilityUtil.getInfo(), and returns
 * that Observable unchanged.
 */
package coml.plxx.meeting.model.source;

import coml.plxx.meeting.model.api.RemoteMeetingServiceFactory;
import coml.plxx.meeting.model.bean.BaseResponseBody;
import coml.plxx.meeting.model.bean.user.UserBody;
import coml.plxx.meeting.utils.FacilityUtil;

import io.reactivex.rxjava3.core.Observable;

public class LoginDataSource {
    public Observable<BaseResponseBody<UserBody>> login(String phone, String password) {

        return RemoteMeetingServiceFactory.loginByPassword(phone, password, FacilityUtil.getInfo());
    }
}
