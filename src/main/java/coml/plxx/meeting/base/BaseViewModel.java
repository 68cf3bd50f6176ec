package coml.plxx.meeting.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * MVVM ViewModel基类: holds the model and asks the screen that observes it to close.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleObserver {

    protected M model;
    /**
     * Tells the observing screen to close; it does not replay to screens that subscribe later.
     */
    private final UnPeekLiveData<Boolean> finishEvent = new UnPeekLiveData<>();

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public M getModel() {
        return model;
    }

    public UnPeekLiveData<Boolean> getFinishEvent() {
        return finishEvent;
    }

    /**
     * Closes the activity that hosts the screen using this view model. The event is cleared at
     * once, so a screen stopped behind it (sharing this view model) doesn't close when it returns.
     */
    public void finish() {
        finishEvent.setValue(true);
        finishEvent.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (model != null) {
            model.onCleared();
        }
    }
}
