package coml.plxx.meeting.model.bean.meet;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A time zone of res/xml/timezones.xml: its id and the text shown for it.
 */
public class TimeZoneModel implements MultiItemEntity {
    private String id;
    private String timeStr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
