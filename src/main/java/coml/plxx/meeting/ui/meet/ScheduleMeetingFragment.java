/*
 * Lets the user schedule a meeting: pick start and end times, choose a time zone, toggle a
 * password and a waiting room, then submit everything to the shared view model. Picked times are
 * kept as text in the start and end fields, in the yyyy年MM月dd日 HH:mm pattern, rounded up to the
 * next half or full hour. A zone arriving through getTimeZoneId() rewrites both fields from the
 * previous display zone into the new one and records it in displayZone. On submit the texts are
 * converted to the service pattern and passed with the zone label, title and toggles to
 * createMeeting, and a true value from getIsSchedulCreateSuccess() closes the screen.
 */
package coml.plxx.meeting.ui.meet;

import android.icu.util.Calendar;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.ScheduleMeetingFragmentBinding;
import coml.plxx.meeting.dialog.DatePickDialog;
import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;
import coml.plxx.meeting.model.bean.meet.TimeZoneModel;
import coml.plxx.meeting.model.bean.user.UserBody;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class ScheduleMeetingFragment extends BaseFragment<ScheduleMeetingFragmentBinding, MeetingFgViewModel> {
    private  MeetingInfoModel meetingInfoModel ; //集合的model

    /**
     * Flipped by checkPassword; while false, submit sends an empty password instead of the typed
     * text.
     */
    boolean isPassword = false ;
    /**
     * Flipped by checkWaitRoom and mirrored into the binding's IsWaitRoom value, which is what
     * submit actually reads.
     */
    boolean isWaitroom = false ;
    // The zone in which the start and end texts are currently shown.
    private TimeZone displayZone = TimeZone.getDefault();
    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to the host activity under the key "meet", so any fragment asking that activity
        // for the same key gets this same instance.
        return new ViewModelProvider(requireActivity(),factory).get("meet",MeetingFgViewModel.class) ;
    }

    @Override
    public void initData() {
        super.initData();
        // Requests user info, and the title is filled when getUserMutableLiveData emits; both
        // toggles start off, matching the isPassword and isWaitroom defaults.
        mViewModel.initUserInfo();
        binding.setIsWaitRoom(false);
        binding.setIspassword(false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener((v)->{ mViewModel.finish();});
        binding.setClickproxy(new Clickproxy());
        //会议预约创建成功，关闭该界面
        mViewModel.getIsSchedulCreateSuccess().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value closes the screen; false leaves the form as it is.
                if (aBoolean){mViewModel.finish(); }
            }
        });

        //监听登录的数据， 回显数据
        mViewModel.getUserMutableLiveData().observe(getViewLifecycleOwner(), new Observer<UserBody>() {
            @Override
            public void onChanged(UserBody userBody) {
                // The title is built from the view model's username field, not from the emitted
                // userBody.
                String message_format = StringUtils.getString(R.string.meeting_title,mViewModel.username.get());
                binding.meetingTitle.setText(message_format);
            }
        });
        mViewModel.getTimeZoneId().observe(getViewLifecycleOwner(), new Observer<TimeZoneModel>() {
            @Override
            public void onChanged(TimeZoneModel model) {
                if (model!=null){
                    LogUtils.i("getTimeZoneId---"+model.getId()+binding.startDate.getText().toString()+"---:"+formDateString(binding.startDate.getText().toString(),model.getId()));
                    // Each field is parsed in the old displayZone, rounded, and shown again in the
                    // newly chosen zone.
                    binding.startDate.setText(formDateString(binding.startDate.getText().toString(),model.getId()));
                    binding.endDate.setText(formDateString(binding.endDate.getText().toString(),model.getId()));
                    // Must come after both setText calls: formDateString parses with displayZone,
                    // so updating it first would read the texts as already being in the new zone
                    // and no conversion would happen.
                    displayZone = TimeZone.getTimeZone(model.getId());
                    binding.meetingTimeZone.setText(model.getTimeStr());
                }
            }
        });


    }

    /**
     * Rounds a picked time up to the next half or full hour in the device zone and returns it in
     * the same pattern. Minute 0 stays; minutes 1 to 29 go to :30; minutes 30 to 59 go to the next
     * hour, so 10:12 becomes 10:30, while 10:30 and 10:45 both become 11:00.
     */
    private String formDateString(String timeStr){
        Calendar calendar = Calendar.getInstance(); //获取当前日历对象
        Date date = TimeUtils.string2Date(timeStr,"yyyy年MM月dd日 HH:mm");//拿到传入的时间并转化成calendar
        calendar.setTime(date);
        int minutest = calendar.get(Calendar.MINUTE);//计算应该的计时
        int time = 0 ;
        if (minutest < 30){//小于30分钟，取半点
            time = minutest == 0 ? 0: 30 -minutest;
        }else {//大于30分钟，取整点
            time =  60 -minutest;
        }
        // Calendar.add carries into the hour and the date, so 23:40 on one day becomes 00:00 on
        // the next.
        calendar.add(Calendar.MINUTE,time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        return dateFormat.format(calendar.getTime());
    }
    /**
     * Parses in the zone the text is shown in, rounds in the device zone, then formats the same
     * instant in the chosen zone. With
     * a device at UTC+8 and a UTC+0 zone, 10:12 rounds to 10:30 and is shown as 02:30.
     */
    private String formDateString(String timeStr,String id){
        Calendar calendar = Calendar.getInstance(); //获取当前日历对象

        TimeZone tz = TimeZone.getTimeZone(id) ;
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        parseFormat.setTimeZone(displayZone);
        Date date = TimeUtils.string2Date(timeStr,parseFormat);//拿到传入的时间并转化成calendar

        calendar.setTime(date);
        int minutest = calendar.get(Calendar.MINUTE);//计算应该的计时
        int time = 0 ;
        if (minutest < 30){//小于30分钟，取半点
            time = minutest == 0 ? 0: 30 -minutest;
        }else {//大于30分钟，取整点
            time =  60 -minutest;
        }
        calendar.add(Calendar.MINUTE,time);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        dateFormat.setTimeZone(tz);
        return dateFormat.format(calendar.getTime());
    }


    /**
     * Rewrites the display text as yyyy-MM-dd HH:mm:ss with the same wall-clock digits, so 10:30
     * becomes 10:30:00; no zone conversion happens here, and the zone is sent separately in
     * submit.
     */
    private String formatParamString(String timeStr){
        //服务用的yyyy-MM-dd HH:mm:ss格式
        return TimeUtils.date2String(TimeUtils.string2Date(timeStr,"yyyy年MM月dd日 HH:mm"),"yyyy-MM-dd HH:mm:ss");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Click handlers bound into the layout as clickproxy; the view calls these methods directly.
     */
    public class Clickproxy{
        //设置开始时间
        public void setBeginTime(){
            DatePickDialog dialog = new DatePickDialog(requireContext());
            dialog.setOnTimeSelectListener(time -> {

                // Rejects a start earlier than now or later than the current end text. The check
                // uses the picked minute, while the value stored is the rounded one.
                boolean isfive =  TimeUtils.string2Date(time,"yyyy年MM月dd日 HH:mm").before(TimeUtils.getNowDate());//会早于当前时间
                boolean isEnd = TimeUtils.string2Date(time,"yyyy年MM月dd日 HH:mm").after(TimeUtils.string2Date(binding.endDate.getText().toString(),"yyyy年MM月dd日 HH:mm"));//开始时间超过了结束时间
                if (!isfive&&!isEnd){
                    LogUtils.i("setBeginTime---"+time);
                    binding.startDate.setText(formDateString(time));//表示selectTime的时间
                }else {
                    ToastUtils.showLong("不能超出结束时间");
                }
                // The dialog is dismissed whether or not the time was accepted.
                dialog.dismiss();
            });
            dialog.show();
        }
        //设置结束时间
        public void setFinishTime(){
            DatePickDialog dialog = new DatePickDialog(requireContext());
            dialog.setOnTimeSelectListener(time -> {
                boolean isfive =  TimeUtils.string2Date(time,"yyyy年MM月dd日 HH:mm").before(TimeUtils.getNowDate());//会早于当前时间
                // Mirrors the start check: rejects an end earlier than now or earlier than the
                // current start text.
                boolean isEnd = TimeUtils.string2Date(time,"yyyy年MM月dd日 HH:mm").before(TimeUtils.string2Date(binding.startDate.getText().toString(),"yyyy年MM月dd日 HH:mm"));//结束时间早于开始时间
                if (!isfive&&!isEnd){
                    binding.endDate.setText(formDateString(time));//表示selectTime的时间
                }else {
                    ToastUtils.showLong("不能低于开始时间");
                }
                dialog.dismiss();
            });
            dialog.show();
        }
        //提交按钮
        public void submit(){
            // Disabled before the request is made, so repeated taps cannot send a second one.
            binding.subBtn.setEnabled(false);
            binding.passwordToggleOpenSwitch.isChecked();
            // The zone is sent as the label shown in meetingTimeZone, the waiting room as "1" or
            // "0", and the typed password only while isPassword is true.
            mViewModel.createMeeting(mViewModel.phoneId.get(),
                    mViewModel.username.get(),
                    binding.meetingTimeZone.getText().toString(),
                    formatParamString(binding.startDate.getText().toString()),
                    formatParamString(binding.endDate.getText().toString()),
                    0,binding.meetingTitle.getText().toString(),
                    binding.getIsWaitRoom() ? "1" : "0",
                    isPassword ? binding.acetPassword.getText().toString() : "");
        }

        public void selectTime(){
            startContainerActivity(TimeZoneFg.class.getCanonicalName());
        }
        //是否开启密码验证
        public void checkPassword(){
            // The assignment flips the field and hands the new value to the binding in one
            // expression, keeping the two in step.
            binding.setIspassword(isPassword = !isPassword);
        }
        //是否开启等候室
        public void checkWaitRoom(){

            binding.setIsWaitRoom(isWaitroom = !isWaitroom);
        }

    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.schedule_meeting_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
