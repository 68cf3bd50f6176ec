package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for fragment_time_zone_item. It exposes the divider, the root headBar and the time
 * text view, and declares no variables.
 */
public abstract class FragmentTimeZoneItemBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headBar;
    @NonNull
    public final android.widget.TextView timeTv;

    protected FragmentTimeZoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , androidx.constraintlayout.widget.ConstraintLayout headBar
        , android.widget.TextView timeTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        // headBar is the root view of the item layout, found at index 0 of the bindings.
        this.headBar = headBar;
        this.timeTv = timeTv;
    }
    @NonNull
    public static FragmentTimeZoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @Deprecated
    @NonNull
    public static FragmentTimeZoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // For rows, pass the RecyclerView as root with attachToRoot false, so it supplies layout
        // parameters and the view is not attached.
        return ViewDataBinding.<FragmentTimeZoneItemBinding>inflateInternal(inflater, coml.plxx.meeting.R.layout.fragment_time_zone_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTimeZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @Deprecated
    @NonNull
    public static FragmentTimeZoneItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, layout parameters from the root element may not apply.
        return ViewDataBinding.<FragmentTimeZoneItemBinding>inflateInternal(inflater, coml.plxx.meeting.R.layout.fragment_time_zone_item, null, false, component);
    }
    @NonNull
    public static FragmentTimeZoneItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @Deprecated
    @NonNull
    public static FragmentTimeZoneItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_time_zone_item layout.
        return (FragmentTimeZoneItemBinding)bind(component, view, coml.plxx.meeting.R.layout.fragment_time_zone_item);
    }
}
