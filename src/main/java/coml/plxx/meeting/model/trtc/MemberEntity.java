/*
 * Holds one member's identity, room state and tile views, and carries the data part through a
 * Parcel so that a list of members can travel in an Intent. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them, so any field added, removed or moved must
 * change in both places at once. The meeting screen keeps these objects in its member list,
 * changes their flags from room events and attaches a video view and, on the annotated tile, a pen
 * view.
 */
package coml.plxx.meeting.model.trtc;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import coml.plxx.meeting.widget.DrawPenView;
import coml.plxx.meeting.widget.MeetingVideoView;

/**
 * One member of the meeting room as the screens show it: who (userId = sysId, name, avatar), their
 * state in the room (host, still being called, audio and video), and on the meeting screen the views
 * of their tile (video view, annotation overlay). The views are not parcelled: an entity received
 * through an Intent gets new ones from the meeting screen.
 */
public class MemberEntity implements MultiItemEntity, Parcelable {

    /**
     * The only item type: getItemType returns it for every entity, so the list adapter has a
     * single row kind.
     */
    public static final int TYPE_MEMBER = 0;

    private String userId;
    private String userName;
    private String userAvatar;
    /**
     * Boxed so that "unknown" can be null; the Parcel code writes a presence byte before it.
     */
    private Long phoneId;
    private boolean isHost;
    /** Invited and not yet in the room. */
    private boolean isCall;
    private boolean isMuteAudio;
    private boolean isMuteVideo;
    private boolean isVideoAvailable;
    private boolean isAudioAvailable;
    private boolean isShowAudioEvaluation;
    private boolean isShowUserArea;
    /**
     * The meeting screen stores here a level from 0 to 5 that it derives from the engine's 0-100
     * volume, and compares it before redrawing.
     */
    private int audioVolume;
    /**
     * The engine's network quality value for this member, copied from TRTCQuality.quality by the
     * meeting screen.
     */
    private int quality;

    /**
     * transient keeps these out of Java serialization; writeToParcel never writes them, so an
     * unparcelled entity starts with both null.
     */
    private transient MeetingVideoView meetingVideoView;
    private transient DrawPenView drawPenView;

    /**
     * All flags false, numbers 0 and phoneId null; callers fill in the rest.
     */
    public MemberEntity() {
    }

    /**
     * Reads in the same order writeToParcel writes; a field read out of order shifts every later
     * read and yields wrong values.
     */
    protected MemberEntity(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        userAvatar = in.readString();
        // A 0 byte means null; any other byte is followed by the long. Example: phoneId 42 is
        // written as 1 then 42, and reading sees 1 and reads 42.
        phoneId = in.readByte() == 0 ? null : in.readLong();
        // Each boolean takes one byte; any nonzero byte reads back as true.
        isHost = in.readByte() != 0;
        isCall = in.readByte() != 0;
        isMuteAudio = in.readByte() != 0;
        isMuteVideo = in.readByte() != 0;
        isVideoAvailable = in.readByte() != 0;
        isAudioAvailable = in.readByte() != 0;
        isShowAudioEvaluation = in.readByte() != 0;
        isShowUserArea = in.readByte() != 0;
        audioVolume = in.readInt();
        quality = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userAvatar);
        // Must match the presence byte the Parcel constructor checks.
        if (phoneId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(phoneId);
        }
        dest.writeByte((byte) (isHost ? 1 : 0));
        dest.writeByte((byte) (isCall ? 1 : 0));
        dest.writeByte((byte) (isMuteAudio ? 1 : 0));
        dest.writeByte((byte) (isMuteVideo ? 1 : 0));
        dest.writeByte((byte) (isVideoAvailable ? 1 : 0));
        dest.writeByte((byte) (isAudioAvailable ? 1 : 0));
        dest.writeByte((byte) (isShowAudioEvaluation ? 1 : 0));
        dest.writeByte((byte) (isShowUserArea ? 1 : 0));
        dest.writeInt(audioVolume);
        dest.writeInt(quality);
    }

    @Override
    public int describeContents() {
        // 0: the Parcel holds no file descriptors.
        return 0;
    }

    /**
     * The Parcelable contract looks up this public static field by the name CREATOR; the meeting
     * screen's getParcelableArrayListExtra rebuilds invitees through it.
     */
    public static final Creator<MemberEntity> CREATOR = new Creator<MemberEntity>() {
        @Override
        public MemberEntity createFromParcel(Parcel in) {
            return new MemberEntity(in);
        }

        @Override
        public MemberEntity[] newArray(int size) {
            return new MemberEntity[size];
        }
    };

    /** One row type in the member list (UserListAdapter). */
    @Override
    public int getItemType() {
        return TYPE_MEMBER;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public Long getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(Long phoneId) {
        this.phoneId = phoneId;
    }

    public boolean isHost() {
        return isHost;
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    public boolean isCall() {
        return isCall;
    }

    public void setCall(boolean call) {
        isCall = call;
    }

    public void setMuteAudio(boolean muteAudio) {
        isMuteAudio = muteAudio;
    }

    public void setMuteVideo(boolean muteVideo) {
        isMuteVideo = muteVideo;
    }

    public boolean isVideoAvailable() {
        return isVideoAvailable;
    }

    public void setVideoAvailable(boolean videoAvailable) {
        isVideoAvailable = videoAvailable;
    }

    public boolean isAudioAvailable() {
        return isAudioAvailable;
    }

    public void setAudioAvailable(boolean audioAvailable) {
        isAudioAvailable = audioAvailable;
    }

    public boolean isShowAudioEvaluation() {
        return isShowAudioEvaluation;
    }

    public void setShowAudioEvaluation(boolean showAudioEvaluation) {
        isShowAudioEvaluation = showAudioEvaluation;
    }

    public boolean isShowUserArea() {
        return isShowUserArea;
    }

    public void setShowUserArea(boolean showUserArea) {
        isShowUserArea = showUserArea;
    }

    public int getAudioVolume() {
        return audioVolume;
    }

    public void setAudioVolume(int audioVolume) {
        this.audioVolume = audioVolume;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    /**
     * Null until the meeting screen sets one, which is the case for every entity that came through
     * a Parcel.
     */
    public MeetingVideoView getMeetingVideoView() {
        return meetingVideoView;
    }

    public void setMeetingVideoView(MeetingVideoView meetingVideoView) {
        this.meetingVideoView = meetingVideoView;
    }

    public DrawPenView getDrawPenView() {
        return drawPenView;
    }

    public void setDrawPenView(DrawPenView drawPenView) {
        this.drawPenView = drawPenView;
    }

    @Override
    public String toString() {
        return "MemberEntity{userId='" + userId + "', userName='" + userName + "', host=" + isHost
                + ", call=" + isCall + ", audio=" + isAudioAvailable + ", video=" + isVideoAvailable + '}';
    }
}
