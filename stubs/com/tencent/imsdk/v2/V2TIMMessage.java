package com.tencent.imsdk.v2;

/** Stand-in: a text or custom message. */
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
