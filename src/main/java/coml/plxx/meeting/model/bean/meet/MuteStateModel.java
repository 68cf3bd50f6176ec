package coml.plxx.meeting.model.bean.meet;

/**
 * A host command to one member of a room (MarkProtocolUtil frames it as custom command 7).
 */
public class MuteStateModel {
    public int userId;
    public int roomId;
    public int hostId;
    public int type;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "MuteStateModel{userId=" + userId + ", roomId=" + roomId + ", hostId=" + hostId + ", type=" + type + '}';
    }
}
