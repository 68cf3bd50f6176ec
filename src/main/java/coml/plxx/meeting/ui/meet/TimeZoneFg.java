/*
 * Shows a list of time zones read from the timezones XML resource. When one is tapped, it stores
 * that zone in the view model's TimeZoneId and closes the screen. initData starts the parsing, and
 * each timezone element becomes a TimeZoneModel collected in modelList. That list then backs the
 * adapter.
 */
package coml.plxx.meeting.ui.meet;

import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import coml.plxx.meeting.BR;
import coml.plxx.meeting.R;
import coml.plxx.meeting.adapter.SelectTimeZoneAdapter;
import coml.plxx.meeting.app.AppViewModelFactory;
import coml.plxx.meeting.base.BaseFragment;
import coml.plxx.meeting.databinding.FragmentTimeZoneBinding;
import coml.plxx.meeting.model.bean.meet.TimeZoneModel;
import coml.plxx.meeting.viewmodel.meet.MeetingFgViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TimeZoneFg extends BaseFragment<FragmentTimeZoneBinding, MeetingFgViewModel> {

    /**
     * Filled by initView in document order and handed to the adapter as its data.
     */
    List<TimeZoneModel> modelList = new ArrayList<>();

    @Override
    public MeetingFgViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment under the default key.
        return new ViewModelProvider(this, factory).get(MeetingFgViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.toolbar.setNavigationIcon(R.mipmap.app_btn_back);
        binding.toolbar.setNavigationOnClickListener((c)->{
            mViewModel.finish();
        });
    }

    @Override
    public void initData() {
        super.initData();
        initView();
    }
    /**
     * Steps through the pull parser event by event until END_DOCUMENT and builds a model for each
     * timezone start tag. Once the walk ends, it sets the adapter and its click handler.
     */
    private void initView(){
        XmlResourceParser xml = getResources().getXml(R.xml.timezones);
        try {
            int eleType = xml.getEventType();
            //遍历到文档结束
            while (eleType != XmlPullParser.END_DOCUMENT) {
                if (eleType == XmlPullParser.START_TAG && xml.getName().equals("timezone")) {
                    //取出标签中的属性值
                    TimeZoneModel model = new TimeZoneModel();
                    // Attributes are read by position, not by name: index 1 is the display text
                    // and index 0 the zone id, so each element's attribute order must stay id
                    // first.
                    model.setTimeStr(xml.getAttributeValue(1));
                    model.setId(xml.getAttributeValue(0));
                    modelList.add(model);
                }
                eleType = xml.next();
            }
        } catch (XmlPullParserException e) {
            // On a parse or read error the stack trace is printed and the walk stops, but the
            // zones already collected are still shown.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the parser is released whether parsing finished or failed.
            xml.close();
        }
        binding.setAdapter(new SelectTimeZoneAdapter(modelList));

        binding.getAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped model, read from the adapter's data at that position, then
                // closes this screen.
                mViewModel.TimeZoneId.setValue((TimeZoneModel) adapter.getData().get(position));
                mViewModel.finish();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_time_zone;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }
}
