/*
 * Lists time zones with a single item type: each TimeZoneModel is bound to a data-binding holder,
 * and only its time string is written to the item's timeTv.
 */
package coml.plxx.meeting.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import coml.plxx.meeting.R;
import coml.plxx.meeting.databinding.FragmentTimeZoneItemBinding;
import coml.plxx.meeting.model.bean.meet.TimeZoneModel;
import coml.plxx.meeting.utils.LogUtils;

import java.util.List;

public class SelectTimeZoneAdapter extends BaseMultiItemQuickAdapter<TimeZoneModel, BaseDataBindingHolder> {

    @Override
    protected void onItemViewHolderCreated(BaseDataBindingHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }

    public SelectTimeZoneAdapter(List<TimeZoneModel> data) {
        super(data);
        // Type 0 is the only layout registered, so this adapter has no layout for models of any
        // other type.
        addItemType(0, R.layout.fragment_time_zone_item);
    }



    @Override
    protected void convert(BaseDataBindingHolder baseDataBindingHolder, TimeZoneModel model) {

        LogUtils.i("TimeZoneModel---"+model.getTimeStr());

        ((FragmentTimeZoneItemBinding) baseDataBindingHolder.getDataBinding()).timeTv.setText(model.getTimeStr());
    }
}
