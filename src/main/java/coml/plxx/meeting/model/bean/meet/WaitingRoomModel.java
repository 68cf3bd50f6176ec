/*
 * Mutable holder for one waiting-room attendee shown in a multi-item list; getItemType returns 0
 * for every instance, so all rows share one view type.
 */
package coml.plxx.meeting.model.bean.meet;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Desc: 等待室会议头像适配器实体
 */
public class WaitingRoomModel implements MultiItemEntity {
    public String meetingId;
    public String userSysId;
    public String userName;
    public String userHead;
    public String waitingRoomId;

    public WaitingRoomModel() {
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
