/*
 * Shows address book entries in a list with a single item type bound through data binding. convert
 * hands each AddressBookInfo to the row binding and then decides whether the row shows a
 * one-letter text avatar. setImg is the binding hook that loads the head image URL with Glide.
 */
package coml.plxx.meeting.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import coml.plxx.meeting.R;
import coml.plxx.meeting.databinding.FragmentAddressBookItemBinding;
import coml.plxx.meeting.model.bean.record.AddressBookInfo;

import java.util.List;

public class AddressBookAdapter extends BaseMultiItemQuickAdapter<AddressBookInfo, BaseDataBindingHolder> {
    public AddressBookAdapter(List<AddressBookInfo> data) {
        super(data);
        addItemType(0, R.layout.fragment_address_book_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder baseDataBindingHolder, AddressBookInfo entity) {

        FragmentAddressBookItemBinding binding =(FragmentAddressBookItemBinding) baseDataBindingHolder.getDataBinding();
        binding.setEntity(entity);
        // Runs the pending bindings now, so the row's values are applied before the avatar
        // visibility below is set.
        binding.executePendingBindings();
        // The letter avatar appears only when there is no head image (null or empty) and the user
        // name is non-empty; for example, a name starting with "W" shows "W". Otherwise the text
        // view is hidden, so a recycled row never keeps an earlier row's letter.
        if((entity.getHead()==null||entity.getHead().equals(""))&&entity.getUserName()!=null&&!entity.getUserName().isEmpty()){
            binding.avatarTv.setText(entity.getUserName().substring(0,1)+"");
            binding.avatarTv.setVisibility(View.VISIBLE);
        }else{
            binding.avatarTv.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("app:img")
    public static void setImg(ImageView image, String imgUrl) {
        // A null or empty URL skips loading and leaves the ImageView as it is. Any other URL shows
        // the launcher icon until Glide finishes.
        if(imgUrl!=null&&!imgUrl.equals("")){
            Glide.with(image.getContext())
                    .load(imgUrl)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(image);
        }
    }
}
