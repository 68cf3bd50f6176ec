/*
 * Lists past meetings as date header rows (type 0) and meeting rows (type 1), with an optional
 * checkbox selection. The selection is a set of layout positions shared by convert, the checkbox
 * listener, the ALL_SELECTED payload path and setAllSelected. selectMode decides how convert draws
 * the checkboxes. setSelectMode, setAllSelected and clearSelected change the mode, and some also
 * change the set, then refresh the whole list. The static binding hooks format meeting times and
 * mark today's header.
 */
package coml.plxx.meeting.adapter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import coml.plxx.meeting.R;
import coml.plxx.meeting.databinding.FragmentMeetingHistoryBinding;
import coml.plxx.meeting.databinding.ItemHistoryDateViewBinding;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;

import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class MeetingHistoryAdapter extends BaseMultiItemQuickAdapter<MeetingInfoModel,BaseDataBindingHolder> {


    /**
     * Holds positions of both rows and headers. It is not rebuilt when items move, so its
     * positions refer to the list as it was bound.
     */
    private final Set<Integer> multiSelected=new HashSet<>();
    private OnItemMultiSelectListener onItemMultiSelectListener;
    /**
     * Null until a mode is set; convert then draws rows as in CLICK mode, with no checkboxes and
     * the re-join button shown by meeting state.
     */
    private SelectMode selectMode;
    /**
     * The same list handed to the base adapter, kept so that all items can be scanned when
     * deciding header selection.
     */
    private List<MeetingInfoModel> data;

    public MeetingHistoryAdapter(List<MeetingInfoModel> data) {
        super(data);
        this.data=data;
        addItemType(0, R.layout.item_history_date_view);
        addItemType(1, R.layout.fragment_meeting_history);
        // Clicks on the re-join button are delivered through the base adapter's child click
        // listener.
        addChildClickViewIds(R.id.re_jion);
    }

    @Override
    public void onBindViewHolder(BaseDataBindingHolder holder, int position, List<Object> payloads) {
        // The base class binds the row first. The payload handling below only adjusts the check
        // state afterwards.
        super.onBindViewHolder(holder, position, payloads);
        if(payloads.size()==0){
            return;
        }
        // ALL_SELECTED ticks this meeting row and records its position unless the meeting's state
        // is 1. Headers and other payloads are left as the base bind drew them.
        if(payloads.get(0).equals(Operation.ALL_SELECTED)){
            if(holder.getItemViewType()==1){
                FragmentMeetingHistoryBinding dataBinding = (FragmentMeetingHistoryBinding) holder.getDataBinding();
                if (getData() != null && getData().size() > 0) {
                    for (int i=0;i<getData().size();i++) {
                        if (getData().get(position).getMeetingState() != 1) {
                            dataBinding.checkbox.setChecked(true);
                            multiSelected.add(position);

                        }
                    }
                }
            }

        }

    }

    @Override
    protected void convert(BaseDataBindingHolder baseDataBindingHolder, MeetingInfoModel meetingInfoModel) {

        LogUtils.aTag("Holden",multiSelected);

        // The view type chosen by the base adapter picks the binding class, so item types must
        // match the layouts registered in the constructor.
        switch (baseDataBindingHolder.getItemViewType()){
            case 0:
                //上面显示时间头部
                ItemHistoryDateViewBinding itemHistoryDateViewBinding =(ItemHistoryDateViewBinding) baseDataBindingHolder.getDataBinding();

                // In multi-select mode, a header's position is added only when no meeting row's
                // join time, formatted as yyyy年MM月dd日, equals the header's join time string. Otherwise
                // it is removed.
                if(selectMode==SelectMode.MULTI_SELECT) {
                    if (!data.stream().anyMatch(new Predicate<MeetingInfoModel>() {
                        @Override
                        public boolean test(MeetingInfoModel model) {
                            if (model.getItemType() == 1) {
                                // The row's join time must be in yyyy-MM-dd HH:mm:ss form, so that
                                // reformatting yields the same yyyy年MM月dd日 text a header holds. A
                                // row joined at 09:30 on some day matches that day's header.
                                String date2String = TimeUtils.date2String(TimeUtils.string2Date(model.getJoinMeetingTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日");
                                return date2String.equals(meetingInfoModel.getJoinMeetingTime());
                            }
                            return false;
                        }
                    })) {
                        multiSelected.add(baseDataBindingHolder.getLayoutPosition());
                    }else {
                        multiSelected.remove(baseDataBindingHolder.getLayoutPosition());
                    }
                }
                itemHistoryDateViewBinding.setMeetingInfo(meetingInfoModel);
                itemHistoryDateViewBinding.executePendingBindings();
                break;
            case 1:
                FragmentMeetingHistoryBinding binding =(FragmentMeetingHistoryBinding) baseDataBindingHolder.getDataBinding();
                binding.setHistoryMeetingInfo(meetingInfoModel);

                if (selectMode ==SelectMode.MULTI_SELECT) {
                    //多选模式根据集合判断是否选择
                    if (meetingInfoModel.getMeetingState() != 1) {
                        binding.checkbox.setVisibility(View.VISIBLE);
                        binding.checkbox.setChecked(multiSelected.contains(baseDataBindingHolder.getLayoutPosition()));
                    }else{
                        binding.checkbox.setVisibility(View.GONE);
                    }
                } else if(selectMode==SelectMode.AllSELECT){
                    if (meetingInfoModel.getMeetingState() != 1) {
                        binding.checkbox.setVisibility(View.VISIBLE);
                        binding.checkbox.setChecked(true);
                    }
                }else{
                    binding.checkbox.setVisibility(View.GONE);
                    // Outside the select modes, the re-join button shows only for meetings in
                    // state 1.
                    binding.reJion.setVisibility(meetingInfoModel.getMeetingState() == 1 ? View.VISIBLE : View.GONE);
                }

                // Attached after the checked state is drawn. Each user toggle adds or removes the
                // holder's current layout position.
                binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if(isChecked){
                        multiSelected.add(baseDataBindingHolder.getLayoutPosition());
                    }else{
                        multiSelected.remove(baseDataBindingHolder.getLayoutPosition());
                    }
                });

                binding.executePendingBindings();

                break;
        }

    }
    //添加全选
    public void setAllSelected(){
        // Visits every item, headers included, skips null items and adds each index whose state is
        // not 1. AllSELECT then makes convert tick those rows.
        for(int i=0;i<data.size();i++){
            MeetingInfoModel listModel =getData().get(i);
            if(listModel!=null&&listModel.getMeetingState()!=1){
                multiSelected.add(i);
            }
        }
        selectMode = SelectMode.AllSELECT;
        notifyDataSetChanged();
    }

    private void findDateWithSelectMeetings(){
        if(multiSelected.isEmpty()){
            return;
        }
        Log.d("TAG", "findDateWithSelectMeetingsMap: "+getData().toString());
        List<MeetingInfoModel> collect = getData().stream().filter(new Predicate<MeetingInfoModel>() {
            @Override
            public boolean test(MeetingInfoModel meetingInfoModel) {
                for(Integer i:multiSelected){
                    if (getData().get(i).equals(meetingInfoModel)){
                        return false;
                    }
                }
                return true;

            }
        }).collect(Collectors.toList());
        Log.d("TAG", "findDateWithSelectMeetingsMap: "+collect.toString());

        Map<Integer, List<MeetingInfoModel>> listMap = collect.stream().collect(Collectors.groupingBy(new Function<MeetingInfoModel, Integer>() {
            @Override
            public Integer apply(MeetingInfoModel meetingInfoModel) {
                return meetingInfoModel.getItemType();
            }
        }));

        for(MeetingInfoModel listModels :listMap.get(0)){
            if(listMap.get(1)==null||!listMap.get(1).stream().anyMatch(new Predicate<MeetingInfoModel>() {
            @Override
            public boolean test(MeetingInfoModel meetingInfoModel) {
                    String skipDate = TimeUtils.date2String(TimeUtils.string2Date(meetingInfoModel.getJoinMeetingTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy年MM月dd日");
                    Log.d("TAG", "findDateWithSelectMeetings compare date : "+skipDate+","+listModels.getJoinMeetingTime());
                return skipDate.equals(listModels.getJoinMeetingTime());
                }
            })) {
                Log.d("TAG", "findDateWithSelectMeetings: "+getData().indexOf(listModels));
                multiSelected.add(getData().indexOf(listModels));
            }
        }
    }


    public void setSelectMode(SelectMode selectMode) {
        // Full refresh, so every row redraws its checkbox for the new mode.
        this.selectMode = selectMode;
        notifyDataSetChanged();
    }
    public void clearSelected(){
        // Leaves multi-select mode active with an empty set, so no row is ticked after the
        // refresh.
        multiSelected.clear();
        selectMode = SelectMode.MULTI_SELECT;
        notifyDataSetChanged();
    }

    public void setOnItemMultiSelectListener(OnItemMultiSelectListener onItemMultiSelectListener) {
        this.onItemMultiSelectListener = onItemMultiSelectListener;
    }

    @BindingAdapter({"app:setMeetingTime", "app:endTime"})
    public static void setMeetingTime(TextView textView,String startTime,String endTime){
        // Both times must be in yyyy-MM-dd HH:mm:ss form. Each is cut to HH:mm, a null one becomes
        // empty text, and the two fill the meeting_time string resource.
        textView.setText(StringUtils.getString(R.string.meeting_time,startTime!=null?TimeUtils.date2String(TimeUtils.string2Date(startTime,"yyyy-MM-dd HH:mm:ss"), "HH:mm"):"",endTime!=null?TimeUtils.date2String(TimeUtils.string2Date(endTime,"yyyy-MM-dd HH:mm:ss"), "HH:mm"):""));

    }

    @BindingAdapter("app:addTodaySuffix")
    public static void addTodaySuffix(TextView textView,String time){
        // Expects a header date in yyyy年MM月dd日 form and appends " 今天" (today) when that date is
        // the current day.
        textView.setText(TimeUtils.isToday(time,new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA))?time+" 今天":time);
    }


    public Set<Integer> getMultiSelected() {
        // The live set, not a copy.
        return multiSelected;
    }

    public interface OnItemMultiSelectListener {
        /**
         * @param isSelect Select(true)/UnSelect(false)
         * @param position item position
         */
        void onSelected(Operation operation,int position, boolean isSelect);


    }

    /**
     * Operation values tag payloads and listener events. In this adapter only ALL_SELECTED is
     * acted on.
     */
    public enum Operation{
        ORDINARY,
        ALL_SELECTED,
        REVERSE_SELECTED,
        ALL_CANCEL,
        SET_MAX_COUNT
    }
    public enum SelectMode {
        /**
         * Modes read by convert. CLICK and SINGLE_SELECT are drawn the same as a null mode, with
         * checkboxes hidden.
         */
        CLICK,SINGLE_SELECT, MULTI_SELECT,AllSELECT
    }


}
