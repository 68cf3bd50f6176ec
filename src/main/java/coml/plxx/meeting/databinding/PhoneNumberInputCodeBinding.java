/*
 * Declares the typed handle for the phone_number_input_code layout. It holds its three views and a
 * bindable PhoneFactoryViewModel, whose setter a subclass supplies. The static inflate and bind
 * overloads each resolve to one of two library entry points, inflateInternal or bind, with this
 * layout id. The overloads without a component use DataBindingUtil's default component.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel;
import coml.plxx.meeting.widget.PowerfulEditText;

public abstract class PhoneNumberInputCodeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView countryCode;
    @NonNull
    public final View divider;
    @NonNull
    public final PowerfulEditText phone;
    /**
     * This is protected so that the subclass's setVm can store it and getVm can return it. It is
     * null until setVm is called.
     */
    @Bindable
    protected PhoneFactoryViewModel mVm;
    /**
     * _localFieldCount tells the base class how many observable slots to reserve for this binding.
     */
    protected PhoneNumberInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView countryCode, View divider, PowerfulEditText phone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryCode = countryCode;
        this.divider = divider;
        this.phone = phone;
    }
    public abstract void setVm(@Nullable PhoneFactoryViewModel Vm);
    @Nullable
    public PhoneFactoryViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static PhoneNumberInputCodeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the returned root
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PhoneNumberInputCodeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PhoneNumberInputCodeBinding>inflateInternal(inflater, R.layout.phone_number_input_code, root, attachToRoot, component);
    }
    @NonNull
    public static PhoneNumberInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes no parent and no attach, so the caller must add binding.getRoot() to a view
        // tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PhoneNumberInputCodeBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        return ViewDataBinding.<PhoneNumberInputCodeBinding>inflateInternal(inflater, R.layout.phone_number_input_code, null, false, component);
    }
    /**
     * The view must be the root of a phone_number_input_code layout that was inflated with binding
     * support.
     */
    public static PhoneNumberInputCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhoneNumberInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library returns a binding for this layout id.
        return (PhoneNumberInputCodeBinding)bind(component, view, R.layout.phone_number_input_code);
    }
}
