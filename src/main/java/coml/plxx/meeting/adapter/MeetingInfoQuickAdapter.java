/*
 * Lists upcoming meetings as date header rows (type 0) and meeting rows (type 1), binding each
 * through its own data binding layout. The static binding hooks compare the meeting's start and
 * end times, given as yyyy-MM-dd HH:mm:ss strings, with the current time. They set the in-progress
 * image, the status icon and the time range text, and hide rows by meeting state. Taps on the
 * re-join button and the item body arrive through the base adapter's child click listener.
 */
package coml.plxx.meeting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import coml.plxx.meeting.R;
import coml.plxx.meeting.databinding.FragmentMeetItemBinding;
import coml.plxx.meeting.databinding.MeetingItemDateViewBinding;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MeetingInfoQuickAdapter extends BaseMultiItemQuickAdapter<MeetingInfoModel,BaseDataBindingHolder> {
    private static final String TAG = "MeetingInfoQuickAdapter";


    public MeetingInfoQuickAdapter(List<MeetingInfoModel> data) {
        super(data);
        addItemType(0, R.layout.meeting_item_date_view);
        addItemType(1, R.layout.fragment_meet_item);
        // Registers both the re-join button and the whole item view for child click callbacks.
        addChildClickViewIds(R.id.re_jion,R.id.item_cons);
    }

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder viewHolder, int viewType) {
        // Only delegates to the base class.
        super.onItemViewHolderCreated(viewHolder, viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Only delegates to the base class, which takes the type from the item.
        return super.getDefItemViewType(position);
    }




    @Override
    protected void convert(BaseDataBindingHolder baseDataBindingHolder, MeetingInfoModel meetingInfoModel) {
        // Picks the binding from the item's own type. Layouts 0 and 1 registered above must match
        // these binding classes.
        switch (meetingInfoModel.getItemType()){
            case 0:
                MeetingItemDateViewBinding meetingItemDateViewBinding =(MeetingItemDateViewBinding) baseDataBindingHolder.getDataBinding();
                meetingItemDateViewBinding.setMeetingInfo(meetingInfoModel);
                meetingItemDateViewBinding.executePendingBindings();

                break;
            case 1:
                FragmentMeetItemBinding binding =(FragmentMeetItemBinding) baseDataBindingHolder.getDataBinding();
                binding.setMeeting(meetingInfoModel);
                binding.executePendingBindings();
                break;
        }
    }


    @BindingAdapter({"app:isExpired", "app:endTime"})
    public static void setExpiredState(ImageView imageView, String startTime,String endTime){
        // Enabled only while the meeting is running: the start has already passed and the end is
        // still ahead. Both strings must parse with the pattern.
        Date startDate = TimeUtils.string2Date(startTime, "yyyy-MM-dd HH:mm:ss");
        boolean before = startDate.before(TimeUtils.getNowDate());
        Date endDate = TimeUtils.string2Date(endTime, "yyyy-MM-dd HH:mm:ss");
        boolean after = endDate.after(TimeUtils.getNowDate());
        imageView.setEnabled(before&&after);
    }
    @BindingAdapter({"app:setInterval", "app:endTime"})
    public static void setInterval(TextView textView,String startTime,String endTime){
        // Each time is shown as MM月dd日 HH:mm, and the two fill the date string resource.
        textView.setText(StringUtils.getString(R.string.date,TimeUtils.date2String(TimeUtils.string2Date(startTime,"yyyy-MM-dd HH:mm:ss"), "MM月dd日 HH:mm"),TimeUtils.date2String(TimeUtils.string2Date(endTime,"yyyy-MM-dd HH:mm:ss"), "MM月dd日 HH:mm")));
    }

    @BindingAdapter("app:addTodaySuffix")
    public static void addTodaySuffix(TextView textView,String time){
        // Header dates in yyyy年MM月dd日 form get " 今天" (today) appended when they fall on the
        // current day.
        textView.setText(TimeUtils.isToday(time,new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA))?time+" 今天":time);
    }

    @BindingAdapter("app:setMeetingState")
    public static void setMeetingStateIcon(ImageView imageView,String startTime){
        Date startDate = TimeUtils.string2Date(startTime, "yyyy-MM-dd HH:mm:ss");
        // A start that has already passed shows the ongoing icon; a later start shows the
        // not-started icon.
        boolean before = startDate.before(TimeUtils.getNowDate());
        Glide.with(imageView).load(before? R.mipmap.home_icon_ongoing: R.mipmap.home_icon_notstarted).into(imageView);
    }

    @BindingAdapter("app:setMeetingItemVisible")
    public static void setMeetingItemVisible(View view,Integer meetingState){
        // Hidden only for state 2. The state must be non-null, because the comparison unboxes it.
        view.setVisibility(meetingState!=2? View.VISIBLE: View.GONE);
    }

    @Override
    public void remove(MeetingInfoModel data) {
        // Only delegates to the base class.
        super.remove(data);
    }
}
