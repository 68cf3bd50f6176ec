package coml.plxx.meeting.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.tencent.trtc.TXCloudVideoView;

/**
 * The video view of one member. It outlives the tiles that show it: a tile names the container it
 * should sit in with {@link #setWaitBindGroup(ViewGroup)} (and empties that container right after),
 * and the view moves itself there once the tile is laid out. A container that a later tile hands to
 * another member's view is left to that view.
 */
public class MeetingVideoView extends TXCloudVideoView {

    private ViewGroup mWaitBindGroup;

    public MeetingVideoView(Context context) {
        super(context);
    }

    public MeetingVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The container this view should sit in; it moves there on the container's next frame. */
    public void setWaitBindGroup(ViewGroup group) {
        if (mWaitBindGroup != null && mWaitBindGroup != group && mWaitBindGroup.getTag() == this) {
            mWaitBindGroup.setTag(null);
        }
        mWaitBindGroup = group;
        if (group != null) {
            group.setTag(this);
            group.post(this::refreshParent);
        }
    }

    /** Moves this view into its container, unless the container has since been given to another view. */
    public void refreshParent() {
        ViewGroup group = mWaitBindGroup;
        if (group == null || group.getTag() != this) {
            return;
        }
        ViewParent parent = getParent();
        if (parent == group) {
            return;
        }
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        group.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Takes this view out of whatever holds it. */
    public void detach() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        if (mWaitBindGroup != null && mWaitBindGroup.getTag() == this) {
            mWaitBindGroup.setTag(null);
        }
        mWaitBindGroup = null;
    }
}
