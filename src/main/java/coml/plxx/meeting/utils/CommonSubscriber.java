/*
 * An RxJava Observer base that ignores the Disposable, leaving onNext, onError and onComplete to
 * subclasses.
 */
package coml.plxx.meeting.utils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class CommonSubscriber<T> implements Observer<T> {
    /**
     * 订阅后直接调用
     * @param d 切断开关的对象
     */
    @Override
    public void onSubscribe(Disposable d) {

    }
}
