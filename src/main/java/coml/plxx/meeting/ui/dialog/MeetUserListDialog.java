/*
 * Shows the meeting's members in a dialog whose ViewPager holds either a single member page or,
 * while the waiting room is on, a member page plus a waiting-room page. openWringtRoom builds both
 * fragment/title list pairs and the adapter. The observers in initViewObservable then swap the
 * adapter between the two pairs and keep the tab titles in step with the member and waiting
 * counts. All of these observers use pagerAdapter, so it must exist before any of them fire. The
 * waiting-room and mute-all buttons are shown only when sysId equals hostId, and the window is
 * sized and placed by orientation in initDialog.
 */
package coml.plxx.meeting.ui.dialog;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.tabs.TabLayout;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.adapter.BaseFragmentPagerAdapter;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseDialogFragment;
import coml.plxx.meeting.databinding.DialogUserTabBinding;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.model.bean.meet.MuteStateModel;
import coml.plxx.meeting.model.trtc.MemberEntity;
import coml.plxx.meeting.model.trtc.TRTCMeeting;
import coml.plxx.meeting.ui.meet.MeetUserCountFg;
import coml.plxx.meeting.ui.meet.MeetWaitingRoomFg;
import coml.plxx.meeting.utils.LogUtils;
import coml.plxx.meeting.utils.MarkProtocolUtil;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议 底部 tab分类 显示 当前会议成员
 */

public class MeetUserListDialog extends BaseDialogFragment<DialogUserTabBinding, MeetingFgViewModel> {

    /**
     * mFragments/titlePager are the one-page set used while the waiting room is off;
     * UpdateFragments/UpdatetitlePager below are the two-page set the isWaitingRoom observer
     * switches to.
     */
    private List<Fragment> mFragments;
    private List<Fragment> UpdateFragments;
    private List<String> titlePager;
    private List<String> UpdatetitlePager;

    BaseFragmentPagerAdapter pagerAdapter;

    /**
     * Latest waiting count as a string from the view model, used in the page-1 title; it stays
     * empty until the first value arrives.
     */
    String waitingRoomNumber="";
    boolean isScreen=false;
    boolean isWait=false;
    boolean isAllmute=false;
    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }

    @Override
    protected void initView() {
        // isScreen picks the layout in initDialog. onConfigurationChanged later sets it to true
        // for landscape.
        // isScreen means landscape (see onConfigurationChanged)
        isScreen = !isScreenOriatationPortrait();
        initDialog();
    }

    /**
     * 根据不同的方向样式和不同的Dialog样式进行调整
     */
    public void initDialog() {
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.BaseDialog_AnimationStyle);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A fully transparent window background, so only the inflated layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        if (isScreen) {
            // Landscape uses the right half at full height, e.g. an app width of 2400px gives a
            // 1200px wide panel.
            attributes.width = ScreenUtils.getAppScreenWidth() / 2;
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.RIGHT;
        } else {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // Portrait spans the full width at the bottom and leaves 140dp above it, e.g. 2000px
            // height at density 3 gives 2000-420=1580px.
            attributes.height = ScreenUtils.getAppScreenHeight()-ConvertUtils.dp2px(140);
            attributes.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(attributes);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isScreen = true;
        } else {
            isScreen = false;
        }
        // Reapplies the window size and gravity so the dialog follows the new orientation without
        // being recreated.
        initDialog();
    }
    @Override
    public void initData() {
        super.initData();
        // Builds the page lists and adapter; the observers registered elsewhere rely on
        // pagerAdapter being set here.
        openWringtRoom();
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.setClickproxy(new ClickProXy());
        // On true the tabs appear with both pages; on false they hide, the single-page set returns
        // and the pager goes back to item 0 so it is not left on the removed page.
        mViewModel.getIsWaitingRoom().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean){
                    binding.tabs.setVisibility(View.VISIBLE);
                    pagerAdapter.setPageTitle(UpdateFragments,UpdatetitlePager);

                }else {
                    binding.tabs.setVisibility(View.GONE);
                    pagerAdapter.setPageTitle(mFragments,titlePager);
                    binding.viewpager.setCurrentItem(0);

                }
                binding.waitingRoom.setSelected(aBoolean);
            }
        });
        mViewModel.getmMemberEntityList().observe(getViewLifecycleOwner(), new Observer<List<MemberEntity>>() {
            @Override
            public void onChanged(List<MemberEntity> memberEntities) {
                if (memberEntities!=null){
                    // Null lists are skipped; e.g. 5 members give the title 人员(5)人 on page 0.
                    pagerAdapter.setTitle(0,"人员("+memberEntities.size()+")人");
                }
            }
        });
        mViewModel.getWaitingRoomNumber().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String integer) {

                waitingRoomNumber=integer;

                // Refreshes the page-1 title on every count change, whichever page set is in use.
                pagerAdapter.setTitle(1,"等候室("+waitingRoomNumber+")人");
            }
        });
        // Observed with the fragment rather than the view lifecycle owner. If the current user is
        // not the host, isWaitingRoom is forced to false, which through the observer above hides
        // the tabs.
        mViewModel.getHostMeetingModel().observe(this, new Observer<MeetingInfoModel>() {
            @Override
            public void onChanged(MeetingInfoModel meetingInfoModel) {
                if (!mViewModel.sysId.get().equals(meetingInfoModel.getHostSysId())){
                    mViewModel.isWaitingRoom.setValue(false);
                }
            }
        });

        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The mute-all button is shown to the host only while the member page (position 0)
                // is the one being scrolled from or shown.
                if (position==0 && mViewModel.sysId.get()!=null && mViewModel.sysId.get().equals(mViewModel.hostId.getValue())){
                    binding.muteAll.setVisibility(View.VISIBLE);
                }else {
                    binding.muteAll.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void openWringtRoom()
    {

        // Both sets are built up front. Their titles read mMemberEntityList's size now, so that
        // list must already be non-null, and the waiting title uses waitingRoomNumber as it stands
        // (empty at first).
        mFragments = pagerFragment();
        titlePager = pagerTitleString();
        UpdateFragments = updatepagerFragment();
        UpdatetitlePager = UpdatepagerTitleString();


        // The adapter starts with the one-page set; only the isWaitingRoom observer swaps in the
        // two-page set.
        pagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, titlePager);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tabs.setupWithViewPager(binding.viewpager);
        binding.viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));

        // Host only: shows the two buttons and sets isWaitingRoom to its own current value. This
        // needs a non-null value, and since setValue dispatches even when unchanged, the observers
        // re-apply the matching page set.
        if (mViewModel.sysId.get()!=null && mViewModel.sysId.get().equals(mViewModel.hostId.getValue())){

            binding.waitingRoom.setVisibility(View.VISIBLE);
            binding.muteAll.setVisibility(View.VISIBLE);
            if (mViewModel.isWaitingRoom.getValue()){
                mViewModel.isWaitingRoom.setValue(true);
            }else {
                mViewModel.isWaitingRoom.setValue(false);
            }
        }
    }

    protected List<Fragment> pagerFragment() {
        List<Fragment> list = new ArrayList<>();

        list.add(new MeetUserCountFg());

        return list;
    }

    protected List<String> pagerTitleString() {

        List<String> list = new ArrayList<>();

        list.add("人员("+mViewModel.mMemberEntityList.getValue().size()+")人");

        return list;    }
    /**
     * New fragment instances, distinct from those in mFragments, so each adapter set owns its own
     * pages.
     */
    protected List<Fragment> updatepagerFragment() {
        List<Fragment> list = new ArrayList<>();

        list.add(new MeetUserCountFg());
        list.add(new MeetWaitingRoomFg());

        return list;
    }

    protected List<String> UpdatepagerTitleString() {

        List<String> list = new ArrayList<>();

        list.add("人员("+mViewModel.mMemberEntityList.getValue().size()+")人");
        list.add("等候室("+waitingRoomNumber+")人");

        return list;    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Click handlers bound into the layout as clickproxy.
     */
    public class ClickProXy{

        public void cancel(){
                dismiss();
            }
        public void allMute(){

            // Room id is parsed from the roomId string, so a non-numeric value throws
            // NumberFormatException before anything is sent.
            MuteStateModel modelData = new MuteStateModel();
            modelData.setRoomId(Integer.parseInt(mViewModel.roomId.get()));
            modelData.setType(4);
            //全员禁用
            byte[] data = MarkProtocolUtil.getInstance().encode(modelData);

            LogUtils.i(" allMute  data:"+data);
            TRTCMeeting.sharedInstance(getContext()).sendCustomCmdMsg(7, data,true,true);
        }
        public void writing(){
            // Delegates the waiting-room toggle to the view model using the current room id.
            mViewModel.openOrCloseWaitingRoom(mViewModel.roomId.get());

        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.dialog_user_tab;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
