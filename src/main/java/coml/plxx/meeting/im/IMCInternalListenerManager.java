/*
 * Fans each ImRecvListener callback out to every registered delegate, in the order they were
 * added. Delegates are held through weak references, so registering a delegate does not stop it
 * from being garbage-collected. Dispatch skips references that have been cleared, but cleared
 * entries are removed from the list only during removeDelegate.
 */
package coml.plxx.meeting.im;

import coml.plxx.meeting.im.model.ImUserModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 消息状态代理
 */
public class IMCInternalListenerManager implements ImRecvListener {
    //  弱引用代替强引用
    private List<WeakReference<ImRecvListener>> mWeakReferenceList;

    public IMCInternalListenerManager() {
        mWeakReferenceList = new ArrayList<>();
    }

    /**
     * No duplicate check is made, so a listener added twice is called twice per event.
     */
    public void addDelegate(ImRecvListener imRecvListener) {
        WeakReference<ImRecvListener> reference = new WeakReference<>(imRecvListener);
        mWeakReferenceList.add(reference);
    }

    /**
     * Removes every entry pointing at the given listener, not just the first one. During the same
     * pass it also drops entries whose referent has already been collected.
     */
    public void removeDelegate(ImRecvListener imRecvListener) {
        Iterator<WeakReference<ImRecvListener>> iterator = mWeakReferenceList.iterator();

        // 遍历弱引用的监听
        while (iterator.hasNext()) {
            WeakReference next = iterator.next();
            if (next.get() == null) {
                iterator.remove();
                continue;
            }
            // 遍历 删除对应的监听
            if (next.get() == imRecvListener) {
                iterator.remove();
            }
        }
    }

    /**
     * 迭代弱引用 调用
     */
    @Override
    public void TextMsg(ImUserModel userModel) {
        // get() can return null once the listener has been collected, so each reference is checked
        // before it is called. The other callbacks below follow the same pattern.
        for (WeakReference<ImRecvListener> reference : mWeakReferenceList) {
            ImRecvListener imRecvListener = reference.get();
            if (imRecvListener != null)
                imRecvListener.TextMsg(userModel);
        }

    }

    @Override
    public void reject(String userId) {
        for (WeakReference<ImRecvListener> reference : mWeakReferenceList) {
            ImRecvListener imRecvListener = reference.get();
            if (imRecvListener != null)
                imRecvListener.reject(userId);
        }
    }

    @Override
    public void onLineBusy(String userId) {
        for (WeakReference<ImRecvListener> reference : mWeakReferenceList) {
            ImRecvListener imRecvListener = reference.get();
            if (imRecvListener != null)
                imRecvListener.onLineBusy(userId);
        }
    }

    @Override
    public void onInvited(ImUserModel imUser) {
        for (WeakReference<ImRecvListener> reference : mWeakReferenceList) {
            ImRecvListener imRecvListener = reference.get();
            if (imRecvListener != null)
                imRecvListener.onInvited(imUser);
        }
    }

    @Override
    public void onTimeOut(String userId) {
        for (WeakReference<ImRecvListener> reference : mWeakReferenceList) {
            ImRecvListener imRecvListener = reference.get();
            if (imRecvListener != null)
                imRecvListener.onTimeOut(userId);
        }
    }
}
