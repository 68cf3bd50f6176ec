package coml.plxx.meeting.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Spacing of the meeting history list: a small gap under every row, so the cards stand apart.
 */
public class MeetingListItemDecoration extends RecyclerView.ItemDecoration {

    private final int mGap = ConvertUtils.dp2px(8);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = mGap;
    }
}
