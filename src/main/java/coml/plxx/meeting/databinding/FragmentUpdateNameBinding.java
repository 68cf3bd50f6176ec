package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.ui.usercenter.FgUpdateName;
import coml.plxx.meeting.viewmodel.usercenter.UserCenterViewModel;

/**
 * Base binding for fragment_update_name. It exposes the cancel and complete text views, the
 * frameLayout9 container, the nickname editor and the toolbar, plus a click proxy and a
 * UserCenterViewModel.
 */
public abstract class FragmentUpdateNameBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView cancelTxt;
    @NonNull
    public final android.widget.TextView completeTxt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frameLayout9;
    @NonNull
    public final coml.plxx.meeting.widget.PowerfulEditText nickname;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Holds the last proxy passed to setClickproxy, or null before any call.
     */
    @Bindable
    protected FgUpdateName.Clickproxy mClickproxy;
    /**
     * Holds the last view model passed to setVm, or null before any call.
     */
    @Bindable
    protected UserCenterViewModel mVm;

    protected FragmentUpdateNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cancelTxt
        , android.widget.TextView completeTxt
        , androidx.constraintlayout.widget.ConstraintLayout frameLayout9
        , coml.plxx.meeting.widget.PowerfulEditText nickname
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTxt = cancelTxt;
        this.completeTxt = completeTxt;
        this.frameLayout9 = frameLayout9;
        this.nickname = nickname;
        this.toolbar = toolbar;
    }
    /**
     * The subclass stores the proxy. Clicks should read it when they happen.
     */
    public abstract void setClickproxy(@Nullable FgUpdateName.Clickproxy clickproxy);

    @Nullable
    public FgUpdateName.Clickproxy getClickproxy() {
        return mClickproxy;
    }
    /**
     * The subclass stores the view model and schedules a rebind. Views update on the next pass,
     * not at once.
     */
    public abstract void setVm(@Nullable UserCenterViewModel vm);

    @Nullable
    public UserCenterViewModel getVm() {
        return mVm;
    }

    /** Inflates, and returns a new View hierarchy rooted to the View root. */
    @NonNull

    public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates, and returns a new View hierarchy rooted to the View root.
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @Deprecated
    @NonNull
    public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<FragmentUpdateNameBinding>inflateInternal(inflater, coml.plxx.meeting.R.layout.fragment_update_name, root, attachToRoot, bindingComponent);
    }
    /** Inflates, and returns a new View hierarchy rooted to the View root. */
    @NonNull

    public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates, and returns a new View hierarchy rooted to the View root.
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @Deprecated
    @NonNull
    public static FragmentUpdateNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so layout parameters from the root element may not apply until the
        // view is added somewhere.
        return ViewDataBinding.<FragmentUpdateNameBinding>inflateInternal(inflater, coml.plxx.meeting.R.layout.fragment_update_name, null, false, bindingComponent);
    }
    /** Binds an existing View to this layout's binding. */
    public static FragmentUpdateNameBinding bind(@NonNull View view) {

        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing View to this layout's binding.
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @Deprecated
    public static FragmentUpdateNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_update_name layout.
        return (FragmentUpdateNameBinding)bind(bindingComponent, view, coml.plxx.meeting.R.layout.fragment_update_name);
    }


}
