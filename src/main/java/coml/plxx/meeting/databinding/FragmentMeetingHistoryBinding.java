/*
 * Declares the fragment_meeting_history views that callers reach directly, plus one bindable
 * value: a MeetingInfoModel for a single past meeting. The static inflate and bind methods create
 * the concrete binding for that layout, either from a new inflation or from an existing view tree.
 * The abstract setter is filled in by the subclass, which stores into mHistoryMeetingInfo and
 * schedules a rebind, and getHistoryMeetingInfo only reads that field back.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.model.bean.meet.MeetingInfoModel;

public abstract class FragmentMeetingHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    public final TextView duringTime;
    @NonNull
    public final TextView hisMeetingName;
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView reJion;
    /**
     * Stays null until the subclass setter stores a model.
     */
    @Bindable
    protected MeetingInfoModel mHistoryMeetingInfo;

    /**
     * The subclass passes these six views in this order, each cast from its mapped bindings array.
     */
    protected FragmentMeetingHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatCheckBox checkbox, TextView duringTime,
        TextView hisMeetingName, ConstraintLayout linearLayout, ImageView more,
        TextView reJion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.duringTime = duringTime;
        this.hisMeetingName = hisMeetingName;
        this.linearLayout = linearLayout;
        this.more = more;
        this.reJion = reJion;
    }

    public abstract void setHistoryMeetingInfo(@Nullable MeetingInfoModel historyMeetingInfo);

    @Nullable
    public MeetingInfoModel getHistoryMeetingInfo() {
        return mHistoryMeetingInfo;
    }

    @NonNull
    public static FragmentMeetingHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_meeting_history under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentMeetingHistoryBinding>inflateInternal(inflater, coml.plxx.meeting.R.layout.fragment_meeting_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeetingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentMeetingHistoryBinding>inflateInternal(inflater, coml.plxx.meeting.R.layout.fragment_meeting_history, null, false, component);
    }

    public static FragmentMeetingHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view tree that already holds fragment_meeting_history, rather
        // than inflating it again.
        return (FragmentMeetingHistoryBinding) bind(component, view, coml.plxx.meeting.R.layout.fragment_meeting_history);
    }
}
