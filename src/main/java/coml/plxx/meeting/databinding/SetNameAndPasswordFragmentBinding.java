/*
 * Declares the binding for the set_name_and_password_fragment layout: final references to a back
 * image, a login button, two PowerfulEditText fields and a title TextView, plus bindable
 * Clickproxy and PhoneFactoryViewModel variables whose setters a subclass supplies. The static
 * inflate and bind overloads all end in inflateInternal or the layout-keyed bind, and use the
 * default component when none is given.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.ui.login.SetNameAndPasswordFragment;
import coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel;
import coml.plxx.meeting.widget.PowerfulEditText;

public abstract class SetNameAndPasswordFragmentBinding extends ViewDataBinding {

    public final ImageView back;

    public final Button login;

    public final PowerfulEditText nickname;

    public final PowerfulEditText password;

    public final TextView tvSetNameAndPassword;

    /**
     * Read back by the getters below; null until the concrete setter stores a value.
     */
    @Bindable
    protected SetNameAndPasswordFragment.Clickproxy mClickproxy;
    @Bindable
    protected PhoneFactoryViewModel mVm;

    /**
     * Views arrive already resolved from the layout, and _localFieldCount tells ViewDataBinding
     * how many observable fields to track.
     */
    protected SetNameAndPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
         ImageView back, Button login, PowerfulEditText nickname, PowerfulEditText password,
         TextView tvSetNameAndPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.login = login;
        this.nickname = nickname;
        this.password = password;
        this.tvSetNameAndPassword = tvSetNameAndPassword;
    }
    public abstract void setClickproxy( SetNameAndPasswordFragment.Clickproxy clickproxy);
    public SetNameAndPasswordFragment.Clickproxy getClickproxy() {
        return mClickproxy;
    }

    public abstract void setVm( PhoneFactoryViewModel vm);
    public PhoneFactoryViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SetNameAndPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SetNameAndPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<SetNameAndPasswordFragmentBinding>inflateInternal(inflater, R.layout.set_name_and_password_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static SetNameAndPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SetNameAndPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.<SetNameAndPasswordFragmentBinding>inflateInternal(inflater, R.layout.set_name_and_password_fragment, null, false, component);
    }
    @NonNull
    public static SetNameAndPasswordFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SetNameAndPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a set_name_and_password_fragment layout, since the layout
        // id is what selects the binding class to cast to.
        return (SetNameAndPasswordFragmentBinding)bind(component, view, R.layout.set_name_and_password_fragment);
    }
}
