/*
 * Builds the outgoing hangup payloads for call signaling and holds the JSON key and action strings
 * shared by the sending and receiving code.
 */
package coml.plxx.meeting.im;

import coml.plxx.meeting.data.local.LocalDataSourceImpl;
import coml.plxx.meeting.im.model.ImUserModel;

public  class LocalImConst {

    /**
     * Uses state "0", which a receiver's onImHandleManage treats as reject. The userId is the
     * local user's sysId, but receivers overwrite it with the IM sender ID.
     */
    public static ImUserModel callReject(){
        ImUserModel imUserModel=new ImUserModel();
        imUserModel.state = "0";
        imUserModel.msgType = "1002";
        imUserModel.action = LocalImConst.Key.ACTION_HANGUP;
        imUserModel.userId = LocalDataSourceImpl.getInstance().getUser().getSysId();
        return imUserModel;
    }

    /**
     * Same as callReject except state "2", which the receiving side reports as line busy.
     */
    public static ImUserModel callLineBusy(){
        ImUserModel imUserModel=new ImUserModel();
        imUserModel.state = "2";
        imUserModel.msgType = "1002";
        imUserModel.action = LocalImConst.Key.ACTION_HANGUP;
        imUserModel.userId = LocalDataSourceImpl.getInstance().getUser().getSysId();
        return imUserModel;
    }



    public static final class Key {
        /**
         * isCallingData checks for this key to decide whether custom data is signaling.
         */
        public static final String MSG_TYPE = "msgType";
        public static final String ACTION_ACCEPT = "accept";
        public static final String ACTION_INVITE = "invite";
        public static final String ACTION_HANGUP = "hangup";
        public static final String ACTION_TIMEOUT = "timeout";
        public static final int STATE_NOT_JOIN = 0;

        public static final int STATE_BEING = 1;
        public static final int STATE_JOINED = 1;
    }

}
