// Stand-in for com.tencent.imsdk.v2.V2TIMMessageManager of the Tencent IM SDK (Android-only native
// code and a cloud server, not to be had here): the message manager of one device, from
// V2TIMManager.getMessageManager().
package com.tencent.imsdk.v2;

public class V2TIMMessageManager {

    private final V2TIMManager device;

    V2TIMMessageManager(V2TIMManager device) {
        this.device = device;
    }

    public V2TIMMessage createTextMessage(String text) {
        return V2TIMMessage.text(text);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return V2TIMMessage.custom(data);
    }

    /**
     * Sends a C2C message through {@link ImRelay}; priority, onlineUserOnly and the push info are
     * ignored. Group messages are not relayed: a non-null groupID answers ERR_INVALID_PARAMETERS.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        if (groupID != null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS,
                    "group messages are not relayed by the stand-in");
            return null;
        }
        return device.send(message, receiver, callback);
    }
}
