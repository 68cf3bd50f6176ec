/*
 * Shows an incoming meeting call: it plays a looping ring tone, displays the caller passed in the
 * start intent, and closes itself after 60 seconds if nobody answers. Accepting asks the view
 * model to join the caller's room; the join result observed in initViewObservable either opens
 * MeetingMainActivity with the invited members or shows a failure toast, and both paths finish
 * this screen. Hanging up or pressing back rejects the call through the shared ImMeesageMg
 * instance. The ring tone player and countdown timer start from initParam and are released in
 * onDestroy.
 */
package coml.plxx.meeting.ui.call;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseActivity;
import coml.plxx.meeting.constant.LocalDataConst;
import coml.plxx.meeting.databinding.CallingAcBinding;
import coml.plxx.meeting.im.ImMeesageMg;
import coml.plxx.meeting.im.model.ImUserModel;
import coml.plxx.meeting.listener.onIMTimeOutListener;
import coml.plxx.meeting.model.trtc.MemberEntity;
import coml.plxx.meeting.ui.meet.MeetingMainActivity;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CallAc extends BaseActivity<CallingAcBinding, MeetingFgViewModel> implements onIMTimeOutListener {
    public static final String PARAM_USER_Model = "user_model";
    /**
     * Read from the start intent in initData; CallData, onBackPressed and the click handlers read
     * it directly, so the activity expects to be launched with this extra, as startBeingCall does.
     */
    ImUserModel mCalluser;
    CountDownTimer mCountDownTimerUtils;
    public ImMeesageMg imMeesageMg;
    MediaPlayer mediaPlayer;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.calling_ac;
    }

    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initParam() {
        super.initParam();
        BarUtils.setStatusBarColor(this, getColor(R.color.call_bg), true);
        startmusic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Stores true under the line-busy key each time this screen comes to the foreground.
        mViewModel.getModel().savaBool(LocalDataConst.Key.SIGNALING_EXTRA_KEY_LINE_BUSY, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fired after agreen() asks to join; either branch finishes this screen so the ring tone
        // and timer are released in onDestroy.
        mViewModel.getIsJoinSuccess().observe(this, aBoolean -> {
            if (aBoolean) {
                Intent intent = new Intent(CallAc.this, MeetingMainActivity.class);
                // The cast holds because CallData always builds an ArrayList.
                ArrayList<MemberEntity> al = (ArrayList<MemberEntity>) CallData();
                intent.putParcelableArrayListExtra("memberEntities", al);
                startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort("加入会议失败");
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        binding.setClicproxy(new Clickproxy());
        mViewModel.initUserInfo();
        mCalluser = (ImUserModel) getIntent().getSerializableExtra(PARAM_USER_Model);
        if (mCalluser != null) {
            binding.setModel(mCalluser);
            // With no avatar but a non-empty name, the first character stands in for the picture,
            // so a name starting with "W" shows "W".
            if ((mCalluser.getUserAvatar() == null||
                    mCalluser.getUserAvatar().equals("")) && mCalluser.getUserName() != null
                    && !mCalluser.getUserName().isEmpty()) {
                binding.avatarTv.setVisibility(View.VISIBLE);
                binding.avatarTv.setText("" + mCalluser.getUserName().substring(0, 1));
            }
        }
        imMeesageMg = ImMeesageMg.sharedInstance(this);
        // This activity becomes the timeout listener, but onTimeOut does nothing, so the 60-second
        // timer is what closes an unanswered call.
        imMeesageMg.setCallTimeOut(this);
    }

    @Override
    public void onTimeOut() {

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this be called from a non-Activity context such as a service or
     * application context.
     */
    public static void startBeingCall(Context context, ImUserModel model) {
        Intent addIntent = new Intent(context, CallAc.class);
        addIntent.putExtra(PARAM_USER_Model, model);
        addIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(addIntent);
    }

    private void startmusic() {
        try {
            mediaPlayer = new MediaPlayer();
            //读取Raw目录下的音频文件
            getAssets();
            // A raw resource lives inside the APK, so the player needs the descriptor together
            // with its start offset and length.
            AssetFileDescriptor afd = getResources().openRawResourceFd(R.raw.calling);
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // MediaPlayer keeps its own reference to the descriptor once setDataSource returns, so
            // the asset descriptor can be closed here.
            afd.close();
            // Preparation runs in the background; playback begins only when onPrepared fires.
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            //监听播放是否完成
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Restarting on completion keeps the ring tone looping until stopPlayer is
                    // called.
                    mediaPlayer.start();//播放完成自动重新开始播放
                }
            });
            // Sits inside the try, so an IOException while loading the tone also leaves the
            // auto-close timer unstarted.
            initTime(60);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops only an active player, then always releases it and clears the field so a second call
     * does nothing.
     */
    private void stopPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    /**
     * Turns the call's invite list into meeting members, excluding the local user; the list is
     * empty when there are no invites.
     */
    public List<MemberEntity> CallData() {
        List<ImUserModel.invite> invites = mCalluser.getInvites();
        List<MemberEntity> mData = new ArrayList<>();
        if (invites != null && invites.size() > 0) {
            for (ImUserModel.invite invite : invites) {
                // The invite whose id equals the local sysId is the local user, who is not listed
                // as a remote member.
                if(!invite.getUserId().equals(mViewModel.sysId.get())) {
                    MemberEntity entity = new MemberEntity();
                    entity.setUserAvatar(invite.getAvatarURL());
                    entity.setUserName(invite.getUserName());
                    entity.setUserId(invite.getUserId());
                    // Each member starts as a called, non-host participant with audio and video
                    // unmuted but not yet available.
                    entity.setShowUserArea(true);
                    entity.setHost(false);
                    entity.setCall(true);
                    entity.setMuteAudio(false);
                    entity.setMuteVideo(false);
                    entity.setVideoAvailable(false);
                    entity.setAudioAvailable(false);
                    entity.setShowAudioEvaluation(true);
                    mData.add(entity);
                }
            }
        }
        return mData;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The call is rejected even though super has already started finishing the activity.
        imMeesageMg.reject(mCalluser.userId);
    }

    public class Clickproxy {
        public void hungUp() {
            // Rejects through the IM layer and also tells the view model to hang up this room for
            // the local user before closing.
            imMeesageMg.reject(mCalluser.userId);
            mViewModel.callHangup(mCalluser.getRoomid(), mViewModel.sysId.get());
            finish();
        }

        public void agreen() {
            // The outcome arrives asynchronously through getIsJoinSuccess, observed in
            // initViewObservable.
            mViewModel.joinMeeting(mCalluser.roomid, null, mViewModel.sysId.get(), null);
        }
    }

    public void initTime(int second) {
        // initTime(60) gives 60 000 ms in steps of 1000 ms; onTick does nothing, so only the final
        // expiry matters.
        mCountDownTimerUtils = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Cancelling and clearing the field here stops onDestroy from cancelling the timer
                // again.
                if (mCountDownTimerUtils != null) {
                    mCountDownTimerUtils.cancel();
                    mCountDownTimerUtils = null;
                }
                finish();
            }
        };
        mCountDownTimerUtils.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the tone and cancelling the timer here keeps the tone from outliving the screen
        // and a late onFinish from calling finish on a destroyed activity.
        stopPlayer();
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
    }
}
