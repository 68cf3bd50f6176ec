/*
 * Shows the meeting participant list. Each MemberEntity is bound through data binding, with a
 * letter avatar when it has no image, and with the mic and camera icons selected when that stream
 * is off. Clicks on the mic, camera and more icons are reported as child clicks, and the more
 * button is hidden on the first row. A MICORVIDEO payload refreshes only the two icons, while an
 * empty payload list runs a full bind.
 */
package coml.plxx.meeting.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import coml.plxx.meeting.R;
import coml.plxx.meeting.databinding.ItemUserLayoutBinding;
import coml.plxx.meeting.model.trtc.MemberEntity;
import coml.plxx.meeting.utils.LogUtils;

import java.util.List;

public class UserListAdapter extends BaseMultiItemQuickAdapter<MemberEntity, BaseDataBindingHolder> {
    private boolean isHost = false;

    /**
     * Payload key that refreshes only the selected state of the mic and camera icons.
     */
    public static final String MICORVIDEO = "mic";

    public static final String IOSHOST = "ishost";

    public void setHost(boolean host) {
        isHost = host;
    }

    public UserListAdapter(List<MemberEntity> data) {
        super(data);
        addItemType(0, R.layout.item_user_layout);

        // These ids are reported through the base adapter's child click handling rather than as a
        // whole-row click.
        addChildClickViewIds(R.id.aciv_mic, R.id.aciv_camera, R.id.aciv_more);
    }

    @Override
    protected void convert(BaseDataBindingHolder baseDataBindingHolder, MemberEntity memberEntity) {

        ItemUserLayoutBinding dataBinding = (ItemUserLayoutBinding) baseDataBindingHolder.getDataBinding();

        dataBinding.setEntity(memberEntity);


        // Applies the binding right away, so the manual avatar and icon changes below land after
        // the layout's own expressions.
        dataBinding.executePendingBindings();

        // With no avatar URL, the first letter of the user name is shown. A null name leaves the
        // text view untouched, and so does an empty name.
        if (memberEntity.getUserAvatar()==null || memberEntity.getUserAvatar().equals("")) {

            if (memberEntity.getUserName()!=null && !memberEntity.getUserName().isEmpty()){
                dataBinding.avatarTv.setText(""+memberEntity.getUserName().substring(0,1));

                dataBinding.avatarTv.setVisibility(View.VISIBLE);
            }

        } else {
            dataBinding.avatarTv.setVisibility(View.GONE);
        }


        // A "_sub" stream is not a member of its own; it leaves the list after this layout pass.
        if (memberEntity.getUserId().endsWith("_sub")) {
            getRecyclerView().post(() -> remove(memberEntity));
        }
        // Selected means off: an unavailable audio stream selects the mic icon, and an unavailable
        // video stream selects the camera icon.
        dataBinding.acivMic.setSelected(!memberEntity.isAudioAvailable());
        dataBinding.acivCamera.setSelected(!memberEntity.isVideoAvailable());

    }

    @Override
    public void onBindViewHolder(@NonNull BaseDataBindingHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);

        ItemUserLayoutBinding dataBinding = (ItemUserLayoutBinding) holder.getDataBinding();

        LogUtils.i("onBindViewHolder---" + isHost+"---"+position);

        if (payloads != null && payloads.size() != 0) {

            // Only the first payload is examined; the entity is read fresh from getData() at this
            // position.
            if (MICORVIDEO.equals(payloads.get(0))) {

                MemberEntity memberEntity = getData().get(position);

                dataBinding.acivMic.setSelected(!memberEntity.isAudioAvailable());
                dataBinding.acivCamera.setSelected(!memberEntity.isVideoAvailable());

            }


        } else {
            // No payload means a full bind through convert.
            onBindViewHolder(holder, position);
        }

        //第0个item隐藏更多按钮
        if (position == 0) {
            dataBinding.acivMore.setVisibility(View.GONE);
        } else {
            dataBinding.acivMore.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Binding adapter for the headImg attribute. It loads the URL with the launcher icon as
     * placeholder, and a null or empty path skips loading, so the view keeps its current image.
     */
    @BindingAdapter({"headImg"})
    public static void setSrc(ImageView imageView, String svgaPath) {

        if (!(svgaPath == null || svgaPath.equals(""))) {
            Glide.with(imageView.getContext())
                    .load(svgaPath)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(imageView);

        }

    }
}
