/*
 * Declares the fragment_meeting views that callers reach directly, plus two bindable values: a
 * MeetingInfoQuickAdapter for the list and a MeetingFragment.Clickproxy for the buttons. The
 * static inflate methods build the concrete binding by inflating that layout, and the bind methods
 * wrap a view tree that is already inflated. Setters are left to the subclass, which stores into
 * mAdapter and mClickproxy and schedules a rebind; the getters only read those fields back.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import coml.plxx.meeting.adapter.MeetingInfoQuickAdapter;
import coml.plxx.meeting.ui.meet.MeetingFragment;

public abstract class FragmentMeetingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView initiateMeeting;
    @NonNull
    public final ImageView joinMeeting;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView scheduleMeeting;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tx;
    /**
     * getAdapter returns this field; only the subclass setter writes it.
     */
    @Bindable
    protected MeetingInfoQuickAdapter mAdapter;
    @Bindable
    protected MeetingFragment.Clickproxy mClickproxy;

    /**
     * _localFieldCount is how many observable fields the subclass tracks, and the view arguments
     * arrive already cast from its mapped bindings array.
     */
    protected FragmentMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView initiateMeeting, ImageView joinMeeting, RecyclerView list,
        ImageView scheduleMeeting, TextView title, TextView tx) {
        super(_bindingComponent, _root, _localFieldCount);
        this.initiateMeeting = initiateMeeting;
        this.joinMeeting = joinMeeting;
        this.list = list;
        this.scheduleMeeting = scheduleMeeting;
        this.title = title;
        this.tx = tx;
    }

    public abstract void setAdapter(@Nullable MeetingInfoQuickAdapter adapter);

    @Nullable
    public MeetingInfoQuickAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setClickproxy(@Nullable MeetingFragment.Clickproxy clickproxy);

    @Nullable
    public MeetingFragment.Clickproxy getClickproxy() {
        return mClickproxy;
    }

    @NonNull
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the process-wide default DataBindingComponent from DataBindingUtil,
        // which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when it is true the inflated layout is added to
        // root.
        return ViewDataBinding.<FragmentMeetingBinding>inflateInternal(inflater, coml.plxx.meeting.R.layout.fragment_meeting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMeetingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root element gets no layout params
        // from a parent.
        return ViewDataBinding.<FragmentMeetingBinding>inflateInternal(inflater, coml.plxx.meeting.R.layout.fragment_meeting, null, false, component);
    }

    public static FragmentMeetingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMeetingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that already holds the fragment_meeting layout instead of inflating a new
        // one.
        return (FragmentMeetingBinding) bind(component, view, coml.plxx.meeting.R.layout.fragment_meeting);
    }
}
