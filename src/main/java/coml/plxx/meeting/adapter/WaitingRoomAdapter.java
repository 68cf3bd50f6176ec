/*
 * Binds waiting-room entries to a data-bound list row, showing a one-letter avatar when an entry
 * has no head image. Every item is registered under view type 0 with one layout. Taps on the allow
 * and reject buttons are routed to the adapter's child-click listener. The static src binding
 * adapter loads image URLs into ImageViews through Glide.
 */
package coml.plxx.meeting.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import coml.plxx.meeting.R;
import coml.plxx.meeting.databinding.ItemWritingRoomBinding;
import coml.plxx.meeting.model.bean.meet.WaitingRoomModel;

import java.util.List;

public class WaitingRoomAdapter extends BaseMultiItemQuickAdapter<WaitingRoomModel, BaseDataBindingHolder> {
    public WaitingRoomAdapter(List<WaitingRoomModel> data){
        super(data);
        addItemType(0, R.layout.item_writing_room);
        addChildClickViewIds(R.id.action_allow,R.id.action_reject);
    }

    @Override
    protected void convert(BaseDataBindingHolder baseDataBindingHolder, WaitingRoomModel entity) {

        final ItemWritingRoomBinding binding = (ItemWritingRoomBinding)baseDataBindingHolder.getDataBinding();
        binding.setEntity(entity);
        // No avatar image: show the first letter of the user name instead
        if (entity.userHead == null || entity.userHead.equals("") && entity.userHead != null) {
            // An empty userName leaves the letter view without text.
            binding.avatarTv.setText(entity.userName.isEmpty() ? "" : entity.userName.substring(0, 1));
            binding.avatarTv.setVisibility(View.VISIBLE);
        } else {
            binding.avatarTv.setVisibility(View.GONE);
        }


    }
    @BindingAdapter("src")
    public static void setSrc(ImageView view, String src) {

            // Null or empty sources skip the load and leave whatever the view already shows; the
            // launcher icon is shown while a load is pending.
            if (src != null && !src.equals("")) Glide.with(view.getContext()).load(src).placeholder(R.mipmap.ic_launcher).into(view);

    }
}
