/*
 * Drives a meeting's member grid: the item at position 0 binds through SelfViewHolder and every
 * later item through OtherViewHolder, both inflated from the same item layout. A full bind
 * registers the holder's video container with the member's MeetingVideoView, empties it, and
 * switches between a video layout (user_area) and a no-video layout (user_area2), setting host and
 * microphone icons for whichever is shown. Partial updates arrive as one of the string payload
 * constants below. The payload-aware onBindViewHolder reads only the first payload and calls the
 * matching holder setter with values freshly read from the shared member list. Taps reach the
 * adapter's ListCallback with the position taken from getLayoutPosition() at tap time.
 */
package coml.plxx.meeting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import coml.plxx.meeting.R;
import coml.plxx.meeting.model.trtc.MemberEntity;
import coml.plxx.meeting.utils.LogUtils;
import coml.plxx.meeting.widget.DrawPenView;
import coml.plxx.meeting.widget.MeetingVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MemberItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = MemberItemAdapter.class.getSimpleName();

    private Context context;

    /**
     * Payload keys for partial updates, matched with equals against payloads.get(0); VOLUME_SHOW
     * toggles the volume bar from the member's isShowAudioEvaluation flag.
     */
    public static final String VOLUME_SHOW = "volume_show";

    /**
     * Redraws the microphone level icon from the member's getAudioVolume().
     */
    public static final String VOLUME = "volume";

    /**
     * Toggles only user_area from isShowUserArea; other holders skip members whose id ends with
     * "_sub".
     */
    public static final String USER_SHOW = "USER_SHOW";

    /**
     * Attaches the member's DrawPenView, or clears the drawing container when it is null.
     */
    public static final String MARK = "MARK";

    /**
     * Handled exactly like HOST: only the host badges are refreshed, and the video and no-video
     * layouts switch only on a full bind.
     */
    public static final String VIDEO_CHANGE = "video_change";

    /**
     * Swaps both microphone icons between the on and off images from isAudioAvailable.
     */
    public static final String MuteAudio = "isMuteAudio";

    public static final String HOST = "HOST";

    /**
     * Reaches only OtherViewHolder.setQuality; the self holder ignores it.
     */
    public static final String QUALITY = "quality";


    /**
     * Holder for position 0. It keeps the bound MemberEntity so callers can read it back through
     * getMemberEntity, and it has two microphone icons: setVolume draws on mMic1 while the member
     * has video and on mMic2 otherwise, while setMic and bind set both.
     */
    public static class SelfViewHolder extends RecyclerView.ViewHolder {
        // 头像文字
        private TextView avatar_tv;
        // 用户角色
        private AppCompatImageView mHost;
        // 图标
        private AppCompatImageView mHostIcon;
        /**
         * Host for the member's video surface; bind registers it with the member's
         * MeetingVideoView and then empties it.
         */
        private FrameLayout mVideoContainer;
        private MemberEntity mMemberEntity;
        private TextView mUser;

        private ImageView mMic1;

        private ImageView mMic2;

        /**
         * Holds at most one DrawPenView after setPainting, because it is emptied before each add.
         */
        private RelativeLayout mPainting;

        private TextView mUserNameTv;

        private ProgressBar mVolumePb;

        /**
         * user_area is shown while the member has video and user_area2 while it has none; bind
         * keeps exactly one of the two visible.
         */
        private ConstraintLayout mUserLayout;

        private ConstraintLayout mUserLayout2;

        private CircleImageView mUserHeadImg;


        public void removePainting() {
            mPainting.removeAllViews();
        }

        /**
         * With host true only one badge is turned on: mHostIcon when audio is available, mHost
         * when it is not, and the other badge keeps whatever visibility it had. With host false
         * both are hidden, mHost as INVISIBLE so it keeps its space and mHostIcon as GONE.
         */
        public void setHost(boolean host, MemberEntity memberEntity) {
            if (host) {
                if (memberEntity.isAudioAvailable()) {
                    mHostIcon.setVisibility(View.VISIBLE);
                } else {
                    mHost.setVisibility(View.VISIBLE);
                }
            } else {
                mHost.setVisibility(View.INVISIBLE);
                mHostIcon.setVisibility(View.GONE);
            }
        }

        /**
         * Null ends the drawing and empties the container; a non-null view replaces whatever
         * drawing was there.
         */
        public void setPainting(DrawPenView drawPenView) {

            if (drawPenView != null) {
                mPainting.removeAllViews();

                mPainting.addView(drawPenView);
            } else {
                //销毁移除绘制界面
                removePainting();
            }
        }

        /**
         * Both icons are set so the right image is shown whichever layout is visible; true means
         * audio on.
         */
        public void setMic(boolean b) {
            if (b) {
                mMic1.setImageResource(R.mipmap.icon_micphone);
                mMic2.setImageResource(R.mipmap.icon_micphone);
            } else {
                mMic1.setImageResource(R.mipmap.icon_micphone_off);
                mMic2.setImageResource(R.mipmap.icon_micphone_off);
            }
        }


        Context mContext;

        public SelfViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            mContext = context;
            initView(itemView);
        }

        public MemberEntity getMemberEntity() {
            return mMemberEntity;
        }

        /**
         * Looks up each child once per holder so bind and the setters reuse the same references
         * when the holder is recycled.
         */
        private void initView(@NonNull View itemView) {
            mUserNameTv = itemView.findViewById(R.id.tv_user_name);
            mUserHeadImg = itemView.findViewById(R.id.img_user_head);
            avatar_tv = itemView.findViewById(R.id.avatar_tv);
            mVideoContainer = itemView.findViewById(R.id.fl_container);
            mMic1 = itemView.findViewById(R.id.img_microphone);
            mMic2 = itemView.findViewById(R.id.img_micr);
            mVolumePb = itemView.findViewById(R.id.pb_volume);
            mUserLayout = itemView.findViewById(R.id.user_area);
            mUserLayout2 = itemView.findViewById(R.id.user_area2);
            mUser = itemView.findViewById(R.id.tv_user);
            mPainting = itemView.findViewById(R.id.drawViewContainer);
            mHost = itemView.findViewById(R.id.host_icon);
            mHostIcon = itemView.findViewById(R.id.img_user_icon);
        }

        /**
         * Full refresh for one member: names, avatar, video or no-video layout, host badges,
         * microphone icons and click handling. The member must carry a MeetingVideoView, since it
         * is used here without a null check, and getUserName() must not be null when there is no
         * avatar.
         */
        public void bind(@NonNull final MemberEntity model, final ListCallback listener) {

            mMemberEntity = model;

            mUserNameTv.setText(model.getUserName());
            mUser.setText(model.getUserName());

            // A null or empty avatar URL falls back to a letter avatar: a name "Anna" shows "A",
            // and an empty name shows nothing.
            if (!TextUtils.isEmpty(model.getUserAvatar()) && !model.getUserAvatar().equals("")) {
                Glide.with(mUserHeadImg).load(model.getUserAvatar()).into(mUserHeadImg);
                avatar_tv.setVisibility(View.GONE);
            } else {
                avatar_tv.setVisibility(View.VISIBLE);
                avatar_tv.setText(model.getUserName().isEmpty() ? "" : model.getUserName().substring(0,1));
            }


            // The container is registered with the member's video view first and emptied next, so
            // a video view left from another member previously bound to this recycled holder is
            // dropped.
            mMemberEntity.getMeetingVideoView().setWaitBindGroup(mVideoContainer);

            LogUtils.i("mMemberEntity height--:" + mMemberEntity.getMeetingVideoView());

            mVideoContainer.removeAllViews();

            LogUtils.i("mMemberEntity height--:" + model.isVideoAvailable());

            // Video on shows the container and user_area, hides user_area2, and uses mHostIcon as
            // the host badge; video off is the reverse, with mHost as the badge. Only the badge of
            // the shown layout is touched here.
            if (model.isVideoAvailable()) {
                mVideoContainer.setVisibility(View.VISIBLE);
                mUserLayout.setVisibility(View.VISIBLE);
                mUserLayout2.setVisibility(View.GONE);
                if (model.isHost()) {
                    mHostIcon.setVisibility(View.VISIBLE);
                } else {
                    mHostIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                mVideoContainer.setVisibility(View.GONE);
                mUserLayout.setVisibility(View.GONE);
                mUserLayout2.setVisibility(View.VISIBLE);
                if (model.isHost()) {
                    mHost.setVisibility(View.VISIBLE);
                } else {
                    mHost.setVisibility(View.INVISIBLE);
                }
            }

            if (model.isAudioAvailable()) {
                mMic1.setImageResource(R.mipmap.icon_micphone);
                mMic2.setImageResource(R.mipmap.icon_micphone);
            } else {
                mMic1.setImageResource(R.mipmap.icon_micphone_off);
                mMic2.setImageResource(R.mipmap.icon_micphone_off);
            }


            // Runs after the branch above, so for a host both badges can end up visible: for a
            // host with video on and audio off, the branch shows mHostIcon and setHost then shows
            // mHost. For a non-host it hides both.
            setHost(model.isHost(), model);

            showVolume(model.isShowAudioEvaluation());

            // A new listener is set on each bind and captures the listener passed in, so a null
            // listener makes clicks do nothing. The position is read when the click happens, so it
            // stays correct after items move.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(getLayoutPosition());
                    }
                }
            });
        }

        public void removeVideoView() {
            mVideoContainer.removeAllViews();
        }

        /**
         * Draws the level on the icon of the layout in use, mMic1 with video and mMic2 without;
         * updateVolume maps the level to an image.
         */
        public void setVolume(int audioVolume, MemberEntity entity) {

            if (entity.isVideoAvailable()) {
                updateVolume(audioVolume, mMic1);
            } else {
                updateVolume(audioVolume, mMic2);
            }


        }

        public void showVolume(boolean bool) {


        }

        /**
         * Changes only user_area; user_area2 keeps its visibility.
         */
        public void showUser(boolean bool) {


            if (bool) {
                mUserLayout.setVisibility(View.VISIBLE);
            } else {
                mUserLayout.setVisibility(View.GONE);
            }
        }

        public FrameLayout getVideoContainer() {
            return mVideoContainer;
        }

        public MeetingVideoView getViewVideo() {
            return mViewVideo;
        }

        private MeetingVideoView mViewVideo;
    }

    /**
     * Holder for each position after 0. It is an inner class because its gesture detector reads
     * the adapter's mListCallback, and taps go through that detector so single and double taps are
     * reported separately, unlike the self holder's plain click listener.
     */
    public class OtherViewHolder extends RecyclerView.ViewHolder {
        private MemberEntity mMemberEntity;

        private FrameLayout mVideoContainer;

        private TextView avatar_tv;

        private TextView mUser;


        private AppCompatImageView mHost;
        private AppCompatImageView mHostIcon;

        private RelativeLayout mPainting;

        private ProgressBar mVolumePb;

        private TextView mUserNameTv;

        private CircleImageView mUserHeadImg;

        private ConstraintLayout mUserLayout;

        private ConstraintLayout mUserLayout2;

        private ImageView mMic1;

        private ImageView mMic2;


        /**
         * Unlike the self holder, a host gets both badges shown whatever the audio state, and a
         * non-host gets both hidden.
         */
        public void setHost(boolean host) {
            if (host) {
                mHost.setVisibility(View.VISIBLE);
                mHostIcon.setVisibility(View.VISIBLE);
            } else {
                mHost.setVisibility(View.INVISIBLE);
                mHostIcon.setVisibility(View.GONE);
            }
        }

        /**
         * Same rule as the self holder: both icons are set, and true means audio on.
         */
        public void setMic(boolean b) {
            if (b) {
                mMic1.setImageResource(R.mipmap.icon_micphone);
                mMic2.setImageResource(R.mipmap.icon_micphone);
            } else {
                mMic1.setImageResource(R.mipmap.icon_micphone_off);
                mMic2.setImageResource(R.mipmap.icon_micphone_off);
            }
        }

        /**
         * Null clears the drawing container; otherwise the given view replaces the current
         * drawing.
         */
        public void setPainting(DrawPenView drawPenView) {
            if (drawPenView != null) {
                mPainting.removeAllViews();
                mPainting.addView(drawPenView);
            } else {
                //销毁移除绘制界面
                removePainting();
            }

        }

        public void setQuality(int quality) {


        }

        public void removePainting() {
            mPainting.removeAllViews();
        }

        /**
         * onDown returns true so the detector keeps receiving the rest of the gesture. A single
         * tap is reported only once no second tap follows, so a double tap fires onItemDoubleClick
         * without an onItemClick before it. The callback and position are read at tap time, and a
         * null callback makes taps do nothing.
         */
        private final GestureDetector mSimpleOnGestureListener =
                new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        return true;
                    }

                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        if (mListCallback != null) {
                            mListCallback.onItemClick(getLayoutPosition());
                        }
                        return true;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        if (mListCallback != null) {
                            mListCallback.onItemDoubleClick(getLayoutPosition());
                        }
                        return true;
                    }
                });

        public OtherViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(@NonNull final View itemView) {
            mUserNameTv = itemView.findViewById(R.id.tv_user_name);
            mVideoContainer = itemView.findViewById(R.id.fl_container);
            mUserHeadImg = itemView.findViewById(R.id.img_user_head);
            avatar_tv = itemView.findViewById(R.id.avatar_tv);
            mVolumePb = itemView.findViewById(R.id.pb_volume);
            mUserLayout = itemView.findViewById(R.id.user_area);
            mUserLayout2 = itemView.findViewById(R.id.user_area2);
            mUser = itemView.findViewById(R.id.tv_user);
            mHost = itemView.findViewById(R.id.host_icon);
            mPainting = itemView.findViewById(R.id.drawViewContainer);
            mHostIcon = itemView.findViewById(R.id.img_user_icon);
            mMic1 = itemView.findViewById(R.id.img_microphone);
            mMic2 = itemView.findViewById(R.id.img_micr);
        }

        private boolean isPlaying = false;

        /**
         * Same layout switching as the self holder, with these differences: a missing
         * MeetingVideoView is allowed, host badges come only from the video branch because setHost
         * is not called, touches go to the gesture detector, and the volume bar is reset.
         */
        public void bind(@NonNull final MemberEntity model, final ListCallback listener) {

            mMemberEntity = model;

            MeetingVideoView meetingVideoView = model.getMeetingVideoView();

            // A member may have no video view; the container is still emptied below in either
            // case.
            if (meetingVideoView != null) {
                meetingVideoView.setWaitBindGroup(mVideoContainer);
            }

            mVideoContainer.removeAllViews();

            // With no avatar, the first character of the user name is shown, if it has one.
            if (!TextUtils.isEmpty(model.getUserAvatar()) && !model.getUserAvatar().equals("")) {
                Glide.with(mUserHeadImg).load(model.getUserAvatar()).into(mUserHeadImg);
                avatar_tv.setVisibility(View.GONE);
            } else {
                avatar_tv.setVisibility(View.VISIBLE);
                avatar_tv.setText(model.getUserName().isEmpty() ? "" : model.getUserName().substring(0, 1));
            }


            LogUtils.i("mMemberEntity height--11:" + model.isVideoAvailable());


            // Same switch as the self holder: the badge set is the one belonging to the layout
            // that becomes visible.
            if (model.isVideoAvailable()) {
                mVideoContainer.setVisibility(View.VISIBLE);
                mUserLayout.setVisibility(View.VISIBLE);
                mUserLayout2.setVisibility(View.GONE);
                if (model.isHost()) {
                    mHostIcon.setVisibility(View.VISIBLE);
                } else {
                    mHostIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                mVideoContainer.setVisibility(View.GONE);
                mUserLayout.setVisibility(View.GONE);
                mUserLayout2.setVisibility(View.VISIBLE);
                if (model.isHost()) {
                    mHost.setVisibility(View.VISIBLE);
                } else {
                    mHost.setVisibility(View.INVISIBLE);
                }
            }

            if (model.isAudioAvailable()) {
                mMic1.setImageResource(R.mipmap.icon_micphone);
                mMic2.setImageResource(R.mipmap.icon_micphone);
            } else {
                mMic1.setImageResource(R.mipmap.icon_micphone_off);
                mMic2.setImageResource(R.mipmap.icon_micphone_off);
            }

            //用户名或帐号
            mUserNameTv.setText(model.getUserName());
            mUser.setText(model.getUserName());

            // Returning the detector's result claims the touch stream, because onDown returns
            // true, so the detector also receives the lift and any second tap.
            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return mSimpleOnGestureListener.onTouchEvent(event);
                }
            });
            // Reset so a recycled holder does not show the previous member's level.
            mVolumePb.setProgress(0);
        }

        /**
         * Draws on mMic1 while the member has video and on mMic2 otherwise.
         */
        public void setVolume(int volume, MemberEntity entity) {

            if (entity.isVideoAvailable()) {
                updateVolume(volume, mMic1);
            } else {
                updateVolume(volume, mMic2);
            }


        }

        /**
         * GONE removes the bar from layout rather than just hiding it.
         */
        public void showVolume(boolean bool) {

            mVolumePb.setVisibility(bool ? View.VISIBLE : View.GONE);

        }

        /**
         * Changes only user_area; user_area2 keeps its visibility.
         */
        public void showUser(boolean bool) {


            if (bool) {
                mUserLayout.setVisibility(View.VISIBLE);
            } else {
                mUserLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The caller's list reference is stored as given, and position 0 is treated as the self item.
     * Partial updates read the entity at bind time, so it must be changed before the item is
     * notified.
     */
    private List<MemberEntity> list;
    private static final int TYPE_SELF = 0;
    private static final int TYPE_OTHER = 1;
    /**
     * Passed to each bind and read by the gesture detector when a tap happens; null means taps are
     * ignored.
     */
    private ListCallback mListCallback;

    public MemberItemAdapter(List<MemberEntity> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position: 0 gives TYPE_SELF and any other position gives
        // TYPE_OTHER, so whichever member is at index 0 is bound as self.
        return position == 0 ? TYPE_SELF : TYPE_OTHER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Both types inflate the same layout; they differ only in the holder class that drives it.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_meeting_member, parent, false);
        if (viewType == TYPE_SELF) {
            return new SelfViewHolder(view, context);
        }
        return new OtherViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Log.d(TAG, "onBindViewHolder: " + position);

        // Both branches fetch the entity at the same position; the holder's class alone picks
        // which bind runs.
        if (holder instanceof OtherViewHolder) {
            MemberEntity entity = list.get(position);
            ((OtherViewHolder) holder).bind(entity, mListCallback);
        } else if (holder instanceof SelfViewHolder) {
            MemberEntity entity = list.get(position);
            ((SelfViewHolder) holder).bind(entity, mListCallback);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Otherwise only the first payload is examined,
        // so any later payloads in the list are ignored, and a key matching none of the constants
        // leaves the holder unchanged.
        if (payloads == null || payloads.size() == 0) {
            onBindViewHolder(holder, position);
        } else {
            if (QUALITY.equals(payloads.get(0))) {
                if (holder instanceof OtherViewHolder) {
                    MemberEntity entity = list.get(position);
                    ((OtherViewHolder) holder).setQuality(entity.getQuality());
                }
            } else if (VOLUME.equals(payloads.get(0))) {

                if (holder instanceof OtherViewHolder) {

                    MemberEntity entity = list.get(position);
                    ((OtherViewHolder) holder).setVolume(entity.getAudioVolume(), entity);

                } else if (holder instanceof SelfViewHolder) {
                    MemberEntity entity = list.get(position);

                    ((SelfViewHolder) holder).setVolume(entity.getAudioVolume(), entity);

                }

            } else if (VOLUME_SHOW.equals(payloads.get(0))) {
                if (holder instanceof OtherViewHolder) {
                    MemberEntity entity = list.get(position);
                    ((OtherViewHolder) holder).showVolume(entity.isShowAudioEvaluation());
                } else if (holder instanceof SelfViewHolder) {
                    MemberEntity entity = list.get(position);
                    ((SelfViewHolder) holder).showVolume(entity.isShowAudioEvaluation());
                }

            } else if (USER_SHOW.equals(payloads.get(0))) {
                if (holder instanceof SelfViewHolder) {
                    MemberEntity entity = list.get(position);
                    ((SelfViewHolder) holder).showUser(entity.isShowUserArea());
                } else if (holder instanceof OtherViewHolder) {
                    MemberEntity entity = list.get(position);

                    // Members whose id ends with "_sub" keep their user area as it is: "u1_sub" is
                    // skipped and "u1" is toggled.
                    if (!entity.getUserId().endsWith("_sub")) {
                        ((OtherViewHolder) holder).showUser(entity.isShowUserArea());
                    }
                }
            } else if (MARK.equals(payloads.get(0))) {
                if (holder instanceof SelfViewHolder) {
                    MemberEntity entity = list.get(position);
                    ((SelfViewHolder) holder).setPainting(entity.getDrawPenView());
                } else if (holder instanceof OtherViewHolder) {
                    MemberEntity entity = list.get(position);
                    ((OtherViewHolder) holder).setPainting(entity.getDrawPenView());
                }

            } else if (HOST.equals(payloads.get(0))) {
                if (holder instanceof SelfViewHolder) {
                    MemberEntity entity = list.get(position);

                    ((SelfViewHolder) holder).setHost(entity.isHost(), entity);
                } else if (holder instanceof OtherViewHolder) {
                    MemberEntity entity = list.get(position);
                    ((OtherViewHolder) holder).setHost(entity.isHost());
                }

            } else if (VIDEO_CHANGE.equals(payloads.get(0))) {
                // Only the host badges are refreshed for a video change, using the entity's
                // current audio state in the self holder.
                if (holder instanceof SelfViewHolder) {
                    MemberEntity entity = list.get(position);
                    ((SelfViewHolder) holder).setHost(entity.isHost(), entity);


                } else if (holder instanceof OtherViewHolder) {
                    MemberEntity entity = list.get(position);

                    ((OtherViewHolder) holder).setHost(entity.isHost());
                }


            } else if (MuteAudio.equals(payloads.get(0))) {   //麦克风操作
                // Microphone icons are swapped from isAudioAvailable for both holder types.
                if (holder instanceof SelfViewHolder) {
                    MemberEntity entity = list.get(position);

                    ((SelfViewHolder) holder).setMic(entity.isAudioAvailable());
                } else if (holder instanceof OtherViewHolder) {
                    MemberEntity entity = list.get(position);
                    ((OtherViewHolder) holder).setMic(entity.isAudioAvailable());
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Maps levels 0 to 5 to icons, with 0 and 1 sharing the lowest image. Any other value, such as
     * 6 or -1, matches no case and leaves the icon as it was, so volumes are expected already
     * scaled into 0 to 5.
     */
    public static void updateVolume(int audioVolume, ImageView iv_volume) {
        switch (audioVolume) {
            case 0:
                iv_volume.setImageResource(R.mipmap.icon_micphone_one);
                break;
            case 1:
                iv_volume.setImageResource(R.mipmap.icon_micphone_one);
                break;
            case 2:
                iv_volume.setImageResource(R.mipmap.icon_micphone_two);
                break;
            case 3:
                iv_volume.setImageResource(R.mipmap.icon_micphone_three);
                break;
            case 4:
                iv_volume.setImageResource(R.mipmap.icon_micphone_four);
                break;
            case 5:
                iv_volume.setImageResource(R.mipmap.icon_micphone_five);
                break;
        }

    }

    /**
     * Positions passed here are layout positions read at the moment of the tap.
     */
    public interface ListCallback {
        void onItemClick(int position);
    void onItemDoubleClick(int position);}
}
