/*
 * Holds the state for the meeting-creation screen in data-binding fields and LiveData. The camera
 * and microphone flags start as false, and other fields hold the current user's ids and name and
 * the host and room ids. updateMeeting sends a meeting change and only logs failures. The two
 * query methods pass the repository's observables to the caller without subscribing. The join and
 * create outcomes are handed out through getters typed as ProtectedUnPeekLiveData.
 */
package coml.plxx.meeting.viewmodel.meet;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;

import coml.plxx.meeting.base.BaseViewModel;
import coml.plxx.meeting.model.BaseRepository;
import coml.plxx.meeting.model.bean.BaseResponseBody;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.model.bean.user.UserBody;
import coml.plxx.meeting.model.bean.user.WinUser;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

public class CreateMeetingViewModel extends BaseViewModel<BaseRepository> {
    public CreateMeetingViewModel(@NonNull Application application, BaseRepository model) {
        super(application, model);
    }

    public ObservableField<Boolean> isCameraClose = new ObservableField<>(false);
    public ObservableField<Boolean> isMicClose = new ObservableField<>(false);

    public ObservableField<UserBody> user = new ObservableField<>();
    public ObservableInt phoneId = new ObservableInt();
    public ObservableField<String> sysId = new ObservableField<>();
    public ObservableField<String> username = new ObservableField<>();
    /**
     * hostId and roomId are MutableLiveData rather than binding fields, so a caller reads them by
     * observing with a lifecycle owner.
     */
    public MutableLiveData<String> hostId = new MutableLiveData<>();
    public MutableLiveData<String> roomId = new MutableLiveData<>();
    private final UnPeekLiveData<Boolean> isJoinSuccess=new UnPeekLiveData<>();

    private final UnPeekLiveData<Boolean> isCreateSuccess=new UnPeekLiveData<>();



    private final ObservableField<ArrayList<MeetingInfoModel>> meetings=new ObservableField<>();


    /**
     * This is fire-and-forget: the response body is ignored, and no scheduler is chosen here. The
     * request therefore runs on whatever thread the repository observable uses.
     */
    public void updateMeeting(String roomId, int meetingState, String exitTime, String sysId) {
        model.updateMeeting(roomId,meetingState,exitTime,sysId).subscribe(new Observer<BaseResponseBody<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponseBody<String> stringBaseResponseBody) {

            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged, under the "Alex" tag, and the caller gets no signal
                // back.
                LogUtils.a("Alex", e);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Both this method and queryWinBySysId return the repository call without subscribing. Nothing
     * is sent until the caller subscribes and chooses the threads.
     */
    public Observable<BaseResponseBody<UserBody>> queryPhoneBySysId(String sysId) {
        return model.queryPhoneBySysId(sysId);
    }

    public Observable<BaseResponseBody<WinUser>> queryWinBySysId(String sysId) {
        return model.queryWinBySysId(sysId);
    }


    public ProtectedUnPeekLiveData<Boolean> getIsJoinSuccess() {
        return isJoinSuccess;
    }
    public  ProtectedUnPeekLiveData<Boolean> getIsCreateSuccess() {
        return isCreateSuccess;
    }

    public ObservableField<ArrayList<MeetingInfoModel>> getMeetings() {
        return meetings;
    }
}
