/*
 * Moves one meeting between three consumers. Jackson fills the annotated fields from server JSON,
 * the list adapter reads getItemType to choose a row layout, and Android parcels carry the object
 * between components. The parcel form writes the fields in a fixed order, and the Parcel
 * constructor reads them back in the same order. type travels in the parcel too, so a day header
 * is still a header after the trip.
 */
package coml.plxx.meeting.model.bean.meet;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A meeting as the lists show it: a reserved meeting, a history row, or (type 0) the header of a
 * day that the app adds itself. Times are "yyyy-MM-dd HH:mm:ss"; meetingState 0 scheduled, 1 in
 * progress, 2 ended.
 */
public class MeetingInfoModel implements MultiItemEntity, Parcelable {
    @JsonProperty("meetingId")
    private Integer meetingId;
    @JsonProperty("roomId")
    private String roomId;
    @JsonProperty("roomPassword")
    private String roomPassword;
    @JsonProperty("meetingName")
    private String meetingName;
    @JsonProperty("startTime")
    private String startTime;
    @JsonProperty("exitTime")
    private String exitTime;
    @JsonProperty("timeZone")
    private String timeZone;
    @JsonProperty("userName")
    private String userName;
    @JsonProperty("hostSysId")
    private String hostSysId;
    @JsonProperty("waitingRoomType")
    private Integer waitingRoomType;
    /**
     * The 0 stays only when the JSON has no meetingState key; an explicit null in the JSON
     * replaces it with null.
     */
    @JsonProperty("meetingState")
    private Integer meetingState = 0;
    @JsonProperty("joinMeetingTime")
    private String joinMeetingTime;
    @JsonProperty("exitMeetingTime")
    private String exitMeetingTime;
    /**
     * 0 a day header, 1 a meeting row (what every server row is).
     */
    @JsonIgnore
    private int type = 1;

    /**
     * Jackson builds instances through this no-argument constructor and then sets the annotated
     * fields.
     */
    public MeetingInfoModel() {
    }

    /**
     * The reads must match writeToParcel one for one in order and kind. A field added to one
     * method but not the other shifts every later value.
     */
    protected MeetingInfoModel(Parcel in) {
        // readValue and writeValue keep a null Integer distinct from 0, which readInt and writeInt
        // could not do.
        meetingId = (Integer) in.readValue(Integer.class.getClassLoader());
        roomId = in.readString();
        roomPassword = in.readString();
        meetingName = in.readString();
        startTime = in.readString();
        exitTime = in.readString();
        timeZone = in.readString();
        userName = in.readString();
        hostSysId = in.readString();
        waitingRoomType = (Integer) in.readValue(Integer.class.getClassLoader());
        // The parcel value replaces the field initialiser. For example, an object written with
        // meetingState null comes back with null, not 0.
        meetingState = (Integer) in.readValue(Integer.class.getClassLoader());
        joinMeetingTime = in.readString();
        exitMeetingTime = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(meetingId);
        dest.writeString(roomId);
        dest.writeString(roomPassword);
        dest.writeString(meetingName);
        dest.writeString(startTime);
        dest.writeString(exitTime);
        dest.writeString(timeZone);
        dest.writeString(userName);
        dest.writeString(hostSysId);
        dest.writeValue(waitingRoomType);
        dest.writeValue(meetingState);
        dest.writeString(joinMeetingTime);
        dest.writeString(exitMeetingTime);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        // 0, because the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<MeetingInfoModel> CREATOR = new Creator<MeetingInfoModel>() {
        @Override
        public MeetingInfoModel createFromParcel(Parcel in) {
            return new MeetingInfoModel(in);
        }

        @Override
        public MeetingInfoModel[] newArray(int size) {
            return new MeetingInfoModel[size];
        }
    };

    @JsonIgnore
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * setType(0) turns the object into a day header. Objects parsed from the server keep the
     * default of 1.
     */
    public void setType(int type) {
        this.type = type;
    }

    public Integer getMeetingId() {
        return meetingId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomPassword() {
        return roomPassword;
    }

    public String getMeetingName() {
        return meetingName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getExitTime() {
        return exitTime;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getUserName() {
        return userName;
    }

    public String getHostSysId() {
        return hostSysId;
    }

    public Integer getWaitingRoomType() {
        return waitingRoomType;
    }

    public Integer getMeetingState() {
        return meetingState;
    }

    public String getJoinMeetingTime() {
        return joinMeetingTime;
    }

    public void setJoinMeetingTime(String joinMeetingTime) {
        this.joinMeetingTime = joinMeetingTime;
    }

    public String getExitMeetingTime() {
        return exitMeetingTime;
    }
}
