/*
 * Filters a meeting list in two passes. Entries of item type 0 carry a day-only start time and are
 * kept if that day is today or later; all other entries are kept only if their exit time is still
 * ahead. Each remaining type-0 entry is then dropped if no type-1 entry starts on its day. If
 * either group is empty after filtering, the method returns null instead of a list.
 */
package coml.plxx.meeting.utils;

import com.blankj.utilcode.util.TimeUtils;

import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class ListUitls {

    public static List<MeetingInfoModel> clearInvalidDate(List<MeetingInfoModel> data) {
        List<MeetingInfoModel> collect = data.stream().filter((item) -> {
            if (item.getItemType() == 0) {
                // isToday is needed because the parsed day is at midnight, so date.after(now)
                // alone would reject today.
                boolean today = TimeUtils.isToday(item.getStartTime(), new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA));
                Date date = TimeUtils.string2Date(item.getStartTime(), "yyyy年MM月dd日");
                boolean after = date.after(TimeUtils.getNowDate());
                return today || after;
            } else {
                Date date = TimeUtils.string2Date(item.getExitTime(), "yyyy-MM-dd HH:mm:ss");
                return date.after(TimeUtils.getNowDate());
            }
        }).collect(Collectors.toList());

        Map<Integer, List<MeetingInfoModel>> groupData = collect.stream().collect(Collectors.groupingBy(MeetingInfoModel::getItemType));
        // Returns null, not an empty list, when no type-0 or no type-1 entries survive the filter.
        if (groupData.get(0) == null || groupData.get(1) == null) {
            return null;
        } else {
            for (MeetingInfoModel item : Objects.requireNonNull(groupData.get(0))) {
                // Each type-1 start time is reformatted to the day-only pattern so it can be
                // compared as a string with the type-0 start time.
                boolean anyMatch = Objects.requireNonNull(groupData.get(1)).stream().anyMatch((LineItem) -> TimeUtils.date2String(TimeUtils.string2Date(LineItem.getStartTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日").equals(item.getStartTime()));
                if (!anyMatch) {
                    // Removal is from collect while iterating the separate grouped list, so the
                    // loop is not disturbed; remove(Object) matches by equals.
                    collect.remove(item);
                }
            }
            return collect;
        }
    }

}
