// Stand-in for the TRTC media SDK's video view (com.tencent.rtmp.ui.TXCloudVideoView in the SDK; kept
// in this package with the rest of the stand-in): a device's picture, which can't be had here.
package com.tencent.trtc;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * There is no camera and no media server here, so while the engine renders a user into this view it
 * shows a plain placeholder: a dark panel naming the user whose picture would be there.
 */
public class TXCloudVideoView extends FrameLayout {

    private TextView mPlaceholder;
    private String mRenderUserId;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Called by the engine: the picture of userId (local camera when local) now goes here. */
    void showPicture(String userId, boolean local) {
        mRenderUserId = userId;
        if (mPlaceholder == null) {
            mPlaceholder = new TextView(getContext());
            mPlaceholder.setGravity(Gravity.CENTER);
            mPlaceholder.setTextColor(Color.WHITE);
            mPlaceholder.setBackgroundColor(Color.rgb(0x3A, 0x3D, 0x45));
        }
        mPlaceholder.setText((local ? "camera · " : "video · ") + userId);
        if (mPlaceholder.getParent() == null) {
            addView(mPlaceholder, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Called by the engine: nothing is rendered here any more. */
    void clearPicture() {
        mRenderUserId = null;
        if (mPlaceholder != null && mPlaceholder.getParent() == this) {
            removeView(mPlaceholder);
        }
    }

    /** Not in the SDK: whose picture this view shows, or null (lets a test see what a person would). */
    public String getRenderUserId() {
        return mRenderUserId;
    }
}
