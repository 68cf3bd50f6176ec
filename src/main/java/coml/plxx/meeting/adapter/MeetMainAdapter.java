/*
 * Pages the meeting members. Each outer item is one page holding a list of MemberEntity, and each
 * page has its own inner RecyclerView driven by a MemberItemAdapter. A full bind builds a fresh
 * inner adapter for that page's list. Partial binds carry a MeetPayloads whose string key and
 * position are passed on to the inner adapter, so single tiles refresh without rebuilding the
 * page. The public string constants are those payload keys.
 */
package coml.plxx.meeting.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import coml.plxx.meeting.R;
import coml.plxx.meeting.adapter.bean.MeetPayloads;
import coml.plxx.meeting.model.trtc.MemberEntity;
import coml.plxx.meeting.widget.MeetingPageLayoutScreenManager;

import java.util.List;

/**
 * 会议界面显示和操作逻辑
 */
public class MeetMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String MuteAudio = "isMuteAudio";

    /**
     * One entry per page, held by reference, so callers change pages by editing this list and then
     * notifying the adapter.
     */
    private List<List<MemberEntity>> lists;

    private static final int TYPE_SELF = 0;
    private static final int TYPE_OTHER = 1;
    public static final String VOLUME ="volume";
    public static final String VOLUME_SHOW ="volume_show";
    public static final String USER_SHOW ="USER_SHOW";
    public static final String MARK ="MARK";
    public static final String QUALITY ="quality";
    public static final String VIDEO_CHANGE ="video_change";
    public static final String HOST ="HOST";
    public static final String NOTIFY ="NOTIFY";
    public static final String INSERTED ="Inserted";
    public static final String DELETE ="delete";

    public MeetMainAdapter(List<List<MemberEntity>> recommended) {
        lists = recommended;

    }


    /**
     * 创建每一页的子view
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meeting, parent, false);
        return new MeetViewHolder(view);
    }

    /**
     * 进来绑定数据
     *
     * @param holder 页面 view holder
     * @param position 页面位置
     *
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //根据位置获取数据
        List<MemberEntity> list = lists.get(position);
        ((MeetViewHolder) holder).bind(list, position);
    }

    /**
     * 带 payload 的局部更新
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        //如果为空执行正常展示
        if (payloads == null || payloads.size() == 0) {
            onBindViewHolder(holder, position);
        } else {
                // Only the first payload is read, and every payload sent here must be a
                // MeetPayloads, since the cast fails for anything else. NOTIFY redraws the one
                // inner tile at s.position. INSERTED and DELETE do nothing. Any other key (volume,
                // quality, host and so on) redraws from s.position to the page end, with that key
                // as the payload.
                MeetPayloads s = (MeetPayloads) payloads.get(0);
            if (s!= null) {
               if (s.payloads.equals(NOTIFY)) {
                   ((MeetViewHolder) holder).notify(s.position);
               } else if (s.payloads.equals(INSERTED)||s.payloads.equals(DELETE)) {
                   //插入和删除在这里不处理
               } else {
                   ((MeetViewHolder) holder).notifyData(s.position,s.payloads);
               }
            }

        }
    }

    @Override
    public int getItemCount() {
        // Counts pages, not members.
        return lists.size();
    }


    public class MeetViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;
        /**
         * Replaced on every full bind, so it always belongs to the page last bound into this
         * holder.
         */
        MemberItemAdapter memberItemAdapters;
        public MeetViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        public void Inserted(int pos) {
        recyclerView.getAdapter().notifyItemInserted(pos);
        }

        public void notifyData(int s, String u) {
            // The range runs from s to the end of this page's inner adapter.
            RecyclerView.Adapter<?> inner = recyclerView.getAdapter();
            // Example: on a page of four tiles with s = 1, tiles 1, 2 and 3 get the change (count
            // 4 - 1 = 3).
            inner.notifyItemRangeChanged(s, inner.getItemCount() - s, u);
        }

        public void notify(int position) {
            recyclerView.getAdapter().notifyItemChanged(position);
        }

        public void initView(@NonNull View itemView) {
         recyclerView=itemView.findViewById(R.id.video_view_list);
         // A page lays out its (at most four) tiles 2 x 2; one, two or three tiles share the page
         // (see MeetingPageLayoutScreenManager). Vertical, so that side swipes turn the outer pages.
         recyclerView.setLayoutManager(new MeetingPageLayoutScreenManager(2, 2, MeetingPageLayoutScreenManager.VERTICAL));
        }

        /**
         * 绑定数据
         * @param user data
         * @param position adapter
         */
        public void bind(List<MemberEntity> user, int position) {
            // Because each full bind creates a new adapter, a recycled holder drops the previous
            // page's tiles entirely.
            memberItemAdapters=new MemberItemAdapter(user);
            recyclerView.setAdapter(memberItemAdapters);
        }

    }


    //每页四个成员，返回所在页
    public int getPositionAdapter(int position) {
        // Integer division already rounds down, so floor changes nothing: member index 5 gives
        // page 1, and index 3 gives page 0.
        return (int) Math.floor(position / 4);
    }
}
