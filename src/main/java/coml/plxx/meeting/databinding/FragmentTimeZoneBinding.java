package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import coml.plxx.meeting.adapter.SelectTimeZoneAdapter;

/**
 * Base binding for fragment_time_zone. It exposes the list and toolbar views and one variable, the
 * adapter for the list.
 */
public abstract class FragmentTimeZoneBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Holds the last adapter passed to setAdapter, or null before any call.
     */
    @Bindable
    protected SelectTimeZoneAdapter mAdapter;

    protected FragmentTimeZoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.toolbar = toolbar;
    }
    /**
     * The subclass stores the adapter and schedules a rebind, so the list's adapter changes on the
     * next pass, not at once.
     */
    public abstract void setAdapter(@Nullable SelectTimeZoneAdapter adapter);

    @Nullable
    public SelectTimeZoneAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The overload that takes an Object is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @Deprecated
    @NonNull
    public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<FragmentTimeZoneBinding>inflateInternal(inflater, coml.plxx.meeting.R.layout.fragment_time_zone, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @Deprecated
    @NonNull
    public static FragmentTimeZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so layout parameters from the root element may not apply until the
        // view is added somewhere.
        return ViewDataBinding.<FragmentTimeZoneBinding>inflateInternal(inflater, coml.plxx.meeting.R.layout.fragment_time_zone, null, false, component);
    }
    @NonNull
    public static FragmentTimeZoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @Deprecated
    @NonNull
    public static FragmentTimeZoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_time_zone layout.
        return (FragmentTimeZoneBinding)bind(component, view, coml.plxx.meeting.R.layout.fragment_time_zone);
    }
}
