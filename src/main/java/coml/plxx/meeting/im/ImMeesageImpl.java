/*
 * Connects the Tencent IM SDK's simple message listener to the app's call, waiting-room and
 * meeting-room callbacks, and sends call signaling as Gson-serialized ImUserModel payloads.
 * Incoming C2C text goes to ImMsgJson, which routes msgType "1001" to the waiting-room listener
 * and "1003" to the meeting-room listener. Incoming C2C custom data that carries a msgType key
 * becomes an ImUserModel for onImHandleManage, which passes 1002 invite and hangup actions to the
 * internal listener manager and timeout actions to the timeout listener. init must run before any
 * of this is received, and destroy unregisters it. Outgoing signaling goes through sendC2CMsg.
 */
package coml.plxx.meeting.im;

import android.content.Context;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import coml.plxx.meeting.constant.LocalDataConst;
import coml.plxx.meeting.data.local.LocalDataSourceImpl;
import coml.plxx.meeting.im.model.ImUserModel;
import coml.plxx.meeting.im.model.MeetingModel;
import coml.plxx.meeting.im.model.WaitingModel;
import coml.plxx.meeting.listener.onIMTimeOutListener;
import coml.plxx.meeting.listener.onMeetingRoomListener;
import coml.plxx.meeting.listener.onWaitingRoomListener;
import coml.plxx.meeting.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ImMeesageImpl extends ImMeesageMg {

    Context mContext;
    onIMTimeOutListener onIMTimeOutListener;
    onWaitingRoomListener waitingRoomListener;
    onMeetingRoomListener onMeetingRoomListener;
    /**
     * Created in the constructor; addDelegate and removeDelegate feed it receivers, and
     * onImHandleManage feeds it invite, reject and busy events.
     */
    IMCInternalListenerManager imcInternalListenerManager ;
    List<String> imUserModels=new ArrayList<>();

    /**
     * The same instance is added by init and removed by destroy, so both calls refer to one
     * listener; only the two C2C callbacks do any work.
     */
    V2TIMSimpleMsgListener v2TIMSimpleMsgListener=new V2TIMSimpleMsgListener(){
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            super.onRecvC2CTextMessage(msgID, sender, text);
            // Text is treated as JSON signaling; text that is not valid JSON, or has no msgType,
            // ends in the JSONException catch in ImMsgJson and is dropped.
            ImMsgJson(text);
        }

        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            super.onRecvC2CCustomMessage(msgID, sender, customData);

            // Decodes with the platform default charset, matching the getBytes call used when
            // sending from this class.
            String recvData = new String(customData);
            // Custom data that is not a JSON object, or has no msgType key, is ignored without
            // logging.
            if (!isCallingData(recvData)) {
                return;
            }

            try {
                LogUtils.i("onRecvC2CCustomMessage  2222:"+recvData);
                ImUserModel imUserModel = new Gson().fromJson(recvData, ImUserModel.class);
                // Replaces any userId in the payload with the IM sender's ID, so a busy or reject
                // reply from onImHandleManage goes back to whoever sent the invite.
                imUserModel .setUserId(sender.getUserID());
                onImHandleManage(imUserModel);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text);
        }

        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);

        }
    };


    public ImMeesageImpl(Context context) {
        super(context);
        mContext = context;
        imcInternalListenerManager = new IMCInternalListenerManager();
    }

    @Override
    public void setWaitingListener(onWaitingRoomListener waitingListener) {
        waitingRoomListener=waitingListener;
    }

    @Override
    public void setMeetingRoomListener(onMeetingRoomListener ronMeetingRoomListener) {
        onMeetingRoomListener = ronMeetingRoomListener;
    }

    @Override
    public onMeetingRoomListener getMeetingRoomListenerr() {

        return onMeetingRoomListener;
    }

    @Override
    public void setCallTimeOut(onIMTimeOutListener onTimeoutListener) {
        this.onIMTimeOutListener=onTimeoutListener;
    }

    @Override
    public onIMTimeOutListener getTimeOutListener() {
        return onIMTimeOutListener;
    }

    @Override
    public onWaitingRoomListener getWaitingListener() {
        return waitingRoomListener;
    }

    /**
     * Reads msgType as a string first and only then maps the full JSON onto the matching model, so
     * other msgType values fall through silently. For example, {"msgType":"1001","code":"203"}
     * becomes a WaitingModel with code 203 and reaches onWaitingAgren; codes outside 202 to 205 do
     * nothing.
     */
    public void ImMsgJson(String jsonData){
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            LogUtils.i("ImMsgJson--:" + jsonData);

            String msgType = jsonObject.getString("msgType");
            if (msgType.equals("1001")) {
                WaitingModel waitingModel = new Gson().fromJson(jsonData, WaitingModel.class);
                int code = Integer.parseInt(waitingModel.code);
                // The null check follows parsing, so with no waiting listener set the message is
                // parsed and then discarded.
                if (waitingRoomListener == null) {
                    return;
                }
                switch (code) {
                    case 205://退出
                        waitingRoomListener.onWaitingQuit(waitingModel);
                        break;
                    case 204://踢出自己
                        waitingRoomListener.onWaitingOut(waitingModel);
                        break;
                    case 203://主持人同意进入等候室
                        waitingRoomListener.onWaitingAgren(waitingModel);
                        break;
                    case 202://更新等候室人数
                        waitingRoomListener.onWaitingUpdate(waitingModel);
                        break;
                }

            }else if (msgType.equals("1003")){
                MeetingModel meetingModel = new Gson().fromJson(jsonData, MeetingModel.class);
                // Only code 301 is forwarded; every other meeting code is parsed and dropped.
                int code = Integer.parseInt(meetingModel.code);
                if (onMeetingRoomListener == null) {
                    return;
                }
                //主持人成功
                if (code == 301) {
                    onMeetingRoomListener.onSetHost(meetingModel);

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns true only when the text parses as a JSON object that has the msgType key; the key's
     * value is not checked here, and any parse error gives false.
     */
    private boolean isCallingData(String recvData) {
        try {
            JSONObject jsonObject = new JSONObject(recvData);
            return jsonObject.has(LocalImConst.Key.MSG_TYPE);
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Handles only msgType 1002. For an invite it checks the stored line-busy flag first. For a
     * hangup, state "0" (as built by LocalImConst.callReject) means reject, and any other state,
     * such as the "2" from callLineBusy, means busy. A timeout action requires setCallTimeOut to
     * have been called.
     */
    public void onImHandleManage( ImUserModel imUserModel){

        if (Integer.parseInt(imUserModel.msgType) == 1002) {
                if (imUserModel.action.equals(LocalImConst.Key.ACTION_INVITE)) {
                    // Example: with the flag true, an invite from user "u1" calls
                    // onLineBusy("u1"), which sends a hangup with state "2" back to u1, and the
                    // delegates never see the invite.
                    boolean isBusy = LocalDataSourceImpl.getInstance().getBool(LocalDataConst.Key.SIGNALING_EXTRA_KEY_LINE_BUSY);
                    if (isBusy) {
                        onLineBusy(imUserModel.getUserId());
                    } else {
                        imcInternalListenerManager.onInvited(imUserModel);
                    }
                } else if (imUserModel.getAction().equals(LocalImConst.Key.ACTION_HANGUP)) {
                    if (imUserModel.getState().equals("0")) {
                        imcInternalListenerManager.reject(imUserModel.getUserId());
                    } else {
                        imcInternalListenerManager.onLineBusy(imUserModel.getUserId());
                    }
                }else if (imUserModel.getAction().equals(LocalImConst.Key.ACTION_TIMEOUT)){
                    onIMTimeOutListener.onTimeOut();
                }
            }

    }
    @Override
    public void init() {
        V2TIMManager.getInstance().addSimpleMsgListener(v2TIMSimpleMsgListener);
    }





    @Override
    public void sendMessage(ImUserModel imUserModel) {
        sendModel(imUserModel,null);
    }

    /**
     * Stamps the current wall-clock time in milliseconds as serverTime on the caller's model
     * before sending it, so the receiver gets the send moment.
     */
    @Override
    public void call(ImUserModel imUserModel, String userid) {
        imUserModel.setServerTime(System.currentTimeMillis());
        LogUtils.i("setServerTime---:"+System.currentTimeMillis());
        sendC2CMsg(userid, imUserModel,null);
    }

    /**
     * The userid argument is passed as the group ID, with no single receiver.
     */
    @Override
    public void GroupCall(ImUserModel signalingInfo, String userid) {
        sendC2CMsg(null, signalingInfo,userid);
    }

    /**
     * The payload has msgType "1002", so it takes the offline-push branch of sendC2CMsg; the
     * inviter's onImHandleManage maps its state "0" to reject.
     */
    @Override
    public void reject(String inviterId) {
        sendC2CMsg(inviterId, LocalImConst.callReject(),null);
    }
    /**
     * State "2" lands in the receiver's non-"0" hangup branch, which reports the line as busy.
     */
    @Override
    public void onLineBusy(String userid) {
        sendC2CMsg(userid, LocalImConst.callLineBusy(),null);
    }

    /**
     * Passes the arguments straight to the SDK group manager; the outcome is reported only through
     * the caller's callback.
     */
    @Override
    public void CreateGroup(V2TIMGroupInfo groupInfo, List<V2TIMCreateGroupMemberInfo> memberInfoList, V2TIMValueCallback<String> callback) {
        V2TIMManager.getGroupManager().createGroup(groupInfo,memberInfoList,callback);

    }
    @Override
    public void addDelegate(ImRecvListener imRecvListener) {
        imcInternalListenerManager.addDelegate(imRecvListener);
    }

    @Override
    public void removeDelegate(ImRecvListener imRecvListener) {
        imcInternalListenerManager.removeDelegate(imRecvListener);

    }

    /**
     * Only unregisters the SDK listener; the stored room and timeout listeners and delegates stay
     * in place.
     */
    @Override
    public void destroy() {
        V2TIMManager.getInstance().removeSimpleMsgListener(v2TIMSimpleMsgListener);
    }


    /**
     * The model must have a non-null msgType. "1002" call signaling becomes a custom message with
     * offline push info and is sent to the receiver or the group, whichever is given, with
     * online-only delivery off. Any other type is sent as a plain C2C custom message to userid
     * only, and GroupId is not used.
     */
    public void sendC2CMsg(String userid,ImUserModel imUserModel,String GroupId){
        String data = new Gson().toJson(imUserModel);
        if (imUserModel.getMsgType().equals("1002")){

            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(data.getBytes());
            //离线推送
            V2TIMOfflinePushInfo offlinePushInfo = new V2TIMOfflinePushInfo();
            offlinePushInfo.setTitle("");
            offlinePushInfo.setDesc("您有一个新的视频通话");
            offlinePushInfo.setIOSSound("calling.mp3");

            // The priority passed is 0 and the online-only flag is false, so a recipient who is
            // offline can still be reached through the push described above.
            V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, userid,GroupId,0,
                    false, offlinePushInfo, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            LogUtils.i("imUserModel  sendC2CMsg:"+imUserModel.toString()+"---"+v2TIMMessage.getMsgID());

                        }

                        // Send failures are swallowed here and are not reported to callers.
                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onProgress(int i) {

                        }
                    });

        }else {
            // This path attaches no offline push info, so unlike 1002 signaling it triggers no
            // push notification.
            V2TIMManager.getInstance().sendC2CCustomMessage(data.getBytes(), userid, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    LogUtils.i("imUserModel:"+imUserModel.toString()+"---"+userid);
                }
                @Override
                public void onError(int i, String s) {


                }
            });
        }

    }

    /**
     * Serializes the model into a text message and sends it only when GroupId is non-null; in that
     * case the ternaries below resolve to no receiver and the given group.
     */
    public void sendModel(ImUserModel imUserModel,String GroupId) {

        String data = new Gson().toJson(imUserModel);

        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(data);

        if (GroupId != null) {
            V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, GroupId!=null?null:imUserModel.userId, GroupId!=null?GroupId:null, 0, false,
                    null, new V2TIMSendCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                        }
                        @Override
                        public void onError(int i, String s) {

                        }
                        @Override
                        public void onProgress(int i) {

                        }
                    });
        }
    }




    /**
     * Sends a text message to whichever of useid or GroupId is given. On a receiving instance of
     * this class, C2C text arrives at ImMsgJson, not at onImHandleManage.
     */
    public void sendCall(String useid, ImUserModel imUserModel1,String GroupId) {



        String data = new Gson().toJson(imUserModel1);
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(data);
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage,useid, GroupId, 0, false,
                null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                    }
                    @Override
                    public void onError(int i, String s) {

                    }
                    @Override
                    public void onProgress(int i) {

                    }
                });
    }


}
