/*
 * Declares the binding for fragment_code_sent. It holds the layout's seven views as public final
 * fields and the click proxy and phone view model as bindable variables, and it offers static
 * factories that inflate the layout or bind an existing view. The concrete subclass supplies the
 * setters, which set dirty bits and schedule a rebind, while the getters here return the stored
 * value or null. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;

public abstract class FragmentCodeSentBinding extends ViewDataBinding {

    /**
     * Located by id only; the subclass never writes to it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView AuthCode;
    /**
     * The subclass binds this view two-way to the view model's forgetcode text.
     */
    @NonNull
    public final com.al.open.SplitEditTextView authCodeInputView;
    /**
     * A click on this view is routed to the click proxy's onBack.
     */
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout frameLayout3;
    /**
     * Shows the view model's phone formatted through a string resource.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView phone;
    /**
     * A click on this view is routed to the click proxy's sendCode.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView resend;
    /**
     * Located by id only; no expression drives it.
     */
    @NonNull
    public final TextView tvCodeSent;

    @Bindable
    protected coml.plxx.meeting.ui.login.CodeSentFragment.Clickproxy mClickproxy;
    @Bindable
    protected coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel mVm;

    /**
     * The subclass passes the views in exactly this parameter order, each cast from its slot in
     * the bindings array.
     */
    protected FragmentCodeSentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView AuthCode
        , com.al.open.SplitEditTextView authCodeInputView
        , android.widget.ImageView back
        , androidx.constraintlayout.widget.ConstraintLayout frameLayout3
        , androidx.appcompat.widget.AppCompatTextView phone
        , androidx.appcompat.widget.AppCompatTextView resend
        , TextView tvCodeSent
        ) {
        // _localFieldCount sizes the base class's table of watched observable fields, two in the
        // subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.AuthCode = AuthCode;
        this.authCodeInputView = authCodeInputView;
        this.back = back;
        this.frameLayout3 = frameLayout3;
        this.phone = phone;
        this.resend = resend;
        this.tvCodeSent = tvCodeSent;
    }
    /**
     * Abstract because the subclass must set a dirty bit and request a rebind whenever this
     * changes.
     */
    public abstract void setClickproxy(@Nullable coml.plxx.meeting.ui.login.CodeSentFragment.Clickproxy Clickproxy);
    @Nullable
    public coml.plxx.meeting.ui.login.CodeSentFragment.Clickproxy getClickproxy() {
        return mClickproxy;
    }
    public abstract void setVm(@Nullable coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel Vm);
    @Nullable
    public coml.plxx.meeting.viewmodel.login.PhoneFactoryViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentCodeSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCodeSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_code_sent and returns the binding tied to the new view; root attaches
        // it only when attachToRoot is true, and otherwise just supplies layout parameters.
        return ViewDataBinding.<FragmentCodeSentBinding>inflateInternal(inflater, R.layout.fragment_code_sent, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCodeSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCodeSentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the view is detached and has no parent layout parameters.
        return ViewDataBinding.<FragmentCodeSentBinding>inflateInternal(inflater, R.layout.fragment_code_sent, null, false, component);
    }
    @NonNull
    public static FragmentCodeSentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCodeSentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from fragment_code_sent.
        return (FragmentCodeSentBinding)bind(component, view, R.layout.fragment_code_sent);
    }
}
