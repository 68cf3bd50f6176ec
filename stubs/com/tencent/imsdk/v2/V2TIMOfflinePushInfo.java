package com.tencent.imsdk.v2;

/** Stand-in: offline push settings of a message (kept, never pushed). */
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
