// Stand-in for com.tencent.imsdk.v2.V2TIMOfflinePushInfo of the Tencent IM SDK (Android-only native
// code and a cloud server, not to be had here): a message's offline push settings (kept, never
// pushed).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {

    private String title;
    private String desc;
    private String iOSSound;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIOSSound(String sound) {
        this.iOSSound = sound;
    }
}
