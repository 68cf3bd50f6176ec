// Stand-in for com.tencent.imsdk.v2.V2TIMMessage of the Tencent IM SDK (Android-only native code
// and a cloud server, not to be had here): a text or custom message.
package com.tencent.imsdk.v2;

public class V2TIMMessage {

    final String msgID = ImRelay.newMsgID("msg");
    final String text;
    final byte[] customData;
    String sender;
    String userID;

    private V2TIMMessage(String text, byte[] customData) {
        this.text = text;
        this.customData = customData;
    }

    static V2TIMMessage text(String text) {
        return text == null ? null : new V2TIMMessage(text, null);
    }

    static V2TIMMessage custom(byte[] data) {
        return data == null ? null : new V2TIMMessage(null, data.clone());
    }

    public String getMsgID() {
        return msgID;
    }
}
