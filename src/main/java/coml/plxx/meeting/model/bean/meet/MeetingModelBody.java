/*
 * Holds one meeting entry read from JSON by Jackson. Jackson fills the private fields through
 * their annotated names, since the class has no setters, and the getters only read, so an instance
 * stays exactly as parsed.
 */
package coml.plxx.meeting.model.bean.meet;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Desc: 会议列表body
 */
public class MeetingModelBody {
    @JsonProperty("meetingId")
    private String meetingId;
    @JsonProperty("roomId")
    private String roomId;
    @JsonProperty("roomPassword")
    private String roomPassword;
    @JsonProperty("meetingName")
    private String meetingName;
    /**
     * Times arrive and stay as raw strings; nothing here parses them or applies timeZone.
     */
    @JsonProperty("startTime")
    private String  startTime;
    @JsonProperty("exitTime")
    private String exitTime;
    @JsonProperty("userName")
    private String userName;
    /**
     * This is a primitive int, so a missing or null key leaves 0 rather than null, and a missing
     * value cannot be told apart from a sent 0.
     */
    @JsonProperty("waitingRoomType")
    private int waitingRoomType ;
    @JsonProperty("timeZone")
    private String timeZone;
    @JsonProperty("createTime")
    private String createTime;
    /**
     * The same primitive rule as waitingRoomType applies: an absent meetingState reads as 0.
     */
    @JsonProperty("meetingState")
    private int meetingState;

    public String getMeetingId() {
        return meetingId;
    }


    public String getRoomId() {
        return roomId;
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

    public String getExitTime() {
        return exitTime;
    }

    public String getUserName() {
        return userName;
    }

    public int getWaitingRoomType() {
        return waitingRoomType;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getMeetingState() {
        return meetingState;
    }
}
