/*
 * A bottom-sheet dialog that lists members in a RecyclerView and has a close arrow that dismisses
 * it. Because the constructor is protected, instances come from the Builder. The Builder collects
 * a layout resource and an adapter, and create() sets the layout, shows the close controls and
 * attaches the adapter. Each show() then stretches the sheet to the app screen height minus 75dp
 * and opens it fully expanded.
 */
package coml.plxx.meeting.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import coml.plxx.meeting.R;
import coml.plxx.meeting.adapter.UserListAdapter;
import coml.plxx.meeting.databinding.MeetingUserListBinding;

/**
 * 成员dialog
 */
public class UserListDialog extends BottomSheetDialog {


    protected UserListDialog(Context context) {
        super(context, R.style.BottomSheetDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void show() {
        super.show();
        // The sheet container is looked up after super.show(), and its height is set again on
        // every show.
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        // For example, an app screen height of 2000px at density 3 gives 2000 − 225 = 1775px,
        // which leaves a 75dp strip above the sheet.
        layoutParams.height = ScreenUtils.getAppScreenHeight() - ConvertUtils.dp2px(75);
        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior<FrameLayout> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // Expanding the sheet skips the collapsed peek height, so the whole stretched sheet is
        // visible at once.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public static class Builder {
        private final Context mContext;
        private int mLayoutRes;
        private UserListAdapter mUserListAdapter;
        MeetingUserListBinding binding;

        public Builder(Context context) {
            mContext = context;
        }

        public UserListDialog.Builder setContentView(int layoutRes) {
            mLayoutRes = layoutRes;
            return this;
        }

        public UserListDialog.Builder setAdapter(UserListAdapter userListAdapter) {
            mUserListAdapter = userListAdapter;
            return this;
        }

        public UserListDialog create() {
            UserListDialog dialog = new UserListDialog(mContext);
            // The layout must be set before the lookups and must contain list_participants,
            // close and close_word. With no setContentView call on the builder, the resource id is 0.
            dialog.setContentView(mLayoutRes);
            RecyclerView listParticipants = dialog.findViewById(R.id.list_participants);
            ImageView imageView = dialog.findViewById(R.id.close);
            // The layout leaves the close arrow and its word hidden for pages that have none.
            imageView.setVisibility(View.VISIBLE);
            dialog.findViewById(R.id.close_word).setVisibility(View.VISIBLE);
            imageView.setOnClickListener(v -> dialog.dismiss());
            // The adapter is the one given to setAdapter; without that call, the list has no
            // adapter and shows no rows.
            listParticipants.setAdapter(mUserListAdapter);
            return dialog;
        }
    }
}
