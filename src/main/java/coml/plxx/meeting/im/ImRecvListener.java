/*
 * Receiver interface for call signaling, registered and removed through ImMeesageMg addDelegate
 * and removeDelegate.
 */
package coml.plxx.meeting.im;

import coml.plxx.meeting.im.model.ImUserModel;

public interface ImRecvListener {

    void onInvited(ImUserModel imUserModel);

    void reject(String inviterId);

    void onLineBusy(String userid);

    void TextMsg(ImUserModel imUserModel);

    void onTimeOut(String userid);

}
