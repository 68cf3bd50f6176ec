/*
 * Abstract facade for the meeting IM layer, with one lazily created shared instance.
 * sharedInstance builds an ImMeesageImpl under a lock on ImMeesageImpl.class and returns the same
 * object to every later caller. After the first call the context argument has no effect. Callers
 * must call init on that instance before incoming messages reach any listener.
 */
package coml.plxx.meeting.im;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import coml.plxx.meeting.im.model.ImUserModel;
import coml.plxx.meeting.listener.onIMTimeOutListener;
import coml.plxx.meeting.listener.onMeetingRoomListener;
import coml.plxx.meeting.listener.onWaitingRoomListener;

import java.util.List;

public abstract class ImMeesageMg {
    Context mContext;


    /**
     * Holds the single instance and the context it was first created with.
     */
    static ImMeesageImpl imMeesage;

    public ImMeesageMg(Context context) {
        this.mContext = context;
    }




    /**
     * Creation and the null check share one lock, so concurrent first calls still build only one
     * instance.
     */
    public static ImMeesageMg sharedInstance(Context context) {

        synchronized (ImMeesageImpl.class) {
            if (imMeesage == null) {
                imMeesage = new ImMeesageImpl(context);
            }
            return imMeesage;
        }

    }

    /**
     * Registers for incoming SDK messages; until then no listener or delegate is called.
     */
    public abstract void init();

    public abstract void sendMessage(ImUserModel imUserModel);



    public abstract void call(ImUserModel imUserModel, String userid);

    public abstract void GroupCall(ImUserModel imUserModel, String userid);

    public abstract void reject(String inviterId);

    public abstract void onLineBusy(String userid);

    public abstract void CreateGroup(V2TIMGroupInfo groupInfo, List<V2TIMCreateGroupMemberInfo> memberInfoList, V2TIMValueCallback<String> callback);

    public abstract void addDelegate(ImRecvListener imRecvListener);

    public abstract void removeDelegate(ImRecvListener imRecvListener);

    public abstract void destroy();

    public abstract void setWaitingListener(onWaitingRoomListener waitingListener);

    public abstract void setMeetingRoomListener(onMeetingRoomListener ronMeetingRoomListener);

    /**
     * The listener stored here is called by the implementation when a 1002 timeout action arrives,
     * and it must be set before one does.
     */
    public abstract void setCallTimeOut(onIMTimeOutListener iMTimeOutListener);


    public abstract onWaitingRoomListener getWaitingListener();

    public abstract onMeetingRoomListener getMeetingRoomListenerr();

    public abstract onIMTimeOutListener getTimeOutListener();

}
