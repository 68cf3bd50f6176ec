/*
 * Shows address book entries with a checkbox each and keeps a multi-selection of at most eight
 * rows. The selection lives in multiSelected as adapter layout positions, not entities, so it
 * describes the list as it is currently laid out. convert restores each row's check from that set
 * and reports the new count to the registered onSelectNumberListener after every toggle. Callers
 * read the chosen positions through getMultiSelected.
 */
package coml.plxx.meeting.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import coml.plxx.meeting.R;
import coml.plxx.meeting.databinding.FragmentAddressBookCallItemBinding;
import coml.plxx.meeting.model.bean.record.AddressBookInfo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AddressBookCallAdapter extends BaseMultiItemQuickAdapter<AddressBookInfo, BaseDataBindingHolder> {
    /**
     * Layout positions of checked rows. Its size stays at eight or below because the listener
     * refuses checks once eight are held.
     */
    private final Set<Integer> multiSelected = new HashSet<>();
    onSelectNumberListener numberListener;
    public AddressBookCallAdapter(List<AddressBookInfo> data) {
        super(data);
        addItemType(0, R.layout.fragment_address_book_call_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder baseDataBindingHolder, AddressBookInfo entity) {

        FragmentAddressBookCallItemBinding binding =(FragmentAddressBookCallItemBinding) baseDataBindingHolder.getDataBinding();
        binding.setEntity(entity);
        // The checked state is restored from the selection before the listener is attached.
        binding.checkbox.setOnCheckedChangeListener(null);
        binding.checkbox.setChecked(multiSelected.contains(baseDataBindingHolder.getLayoutPosition()));
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Example: with eight positions held, checking a ninth row lands in the else branch,
            // which removes nothing, reports 8 and unticks the box again. Unticking a row removes
            // its position and reports the smaller count.
            if(isChecked&&multiSelected.size()!=8){
                multiSelected.add(baseDataBindingHolder.getLayoutPosition());
                if(numberListener!=null){
                    numberListener.onNumber(multiSelected.size());
                }
            }else{
                multiSelected.remove(baseDataBindingHolder.getLayoutPosition());
                if(numberListener!=null){
                    numberListener.onNumber(multiSelected.size());
                }
                binding.checkbox.setChecked(false);
            }
        });

        // Same letter-avatar rule as the plain address book rows: the first character of the user
        // name when there is no head image, hidden otherwise.
        if((entity.getHead()==null||entity.getHead().equals(""))&&entity.getUserName()!=null&&!entity.getUserName().isEmpty()){
            binding.avatarTv.setText(entity.getUserName().substring(0,1)+"");
            binding.avatarTv.setVisibility(View.VISIBLE);
        }else{
            binding.avatarTv.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("app:img")
    public static void setImg(ImageView image,String imgUrl) {
        // Null or empty URLs load nothing. Other URLs show the launcher icon until the image
        // arrives.
        if(imgUrl!=null&&!imgUrl.equals("")){
            Glide.with(image.getContext())
                    .load(imgUrl)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(image);
        }
    }


    public Set<Integer> getMultiSelected() {
        // Returns the live set, not a copy, so changes made by the caller also change which rows
        // convert draws as checked.
        return multiSelected;
    }
    /**
     * Optional; when no listener is set, the count still changes but nothing is reported.
     */
    public void setonSelectNumberListener(onSelectNumberListener numberListener) {
        this.numberListener=numberListener;
    }
    public interface onSelectNumberListener {
        void onNumber(int number);
    }
}
