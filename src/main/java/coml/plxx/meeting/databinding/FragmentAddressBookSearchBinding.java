/*
 * Declares the binding for fragment_address_book_search. It exposes the search edit text and
 * toolbar as public final views, the click proxy and view model as bindable variables, and static
 * factories that inflate the layout or bind an existing view. Each getter returns the last value
 * given to the subclass's setter, or null until then. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;

public abstract class FragmentAddressBookSearchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchUser;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected coml.plxx.meeting.ui.record.AddressBookSearchFragment.Clickproxy mClickproxy;
    @Bindable
    protected coml.plxx.meeting.viewmodel.record.AddressBookViewModel mVm;

    protected FragmentAddressBookSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText searchUser
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        // _localFieldCount sizes the base class's table of watched observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchUser = searchUser;
        this.toolbar = toolbar;
    }
    /**
     * Abstract so the subclass can set its dirty bits and request a rebind on each change.
     */
    public abstract void setClickproxy(@Nullable coml.plxx.meeting.ui.record.AddressBookSearchFragment.Clickproxy Clickproxy);
    @Nullable
    public coml.plxx.meeting.ui.record.AddressBookSearchFragment.Clickproxy getClickproxy() {
        return mClickproxy;
    }
    public abstract void setVm(@Nullable coml.plxx.meeting.viewmodel.record.AddressBookViewModel Vm);
    @Nullable
    public coml.plxx.meeting.viewmodel.record.AddressBookViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentAddressBookSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddressBookSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding tied to the new view; when
        // attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<FragmentAddressBookSearchBinding>inflateInternal(inflater, R.layout.fragment_address_book_search, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddressBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddressBookSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is created detached and without parent layout parameters.
        return ViewDataBinding.<FragmentAddressBookSearchBinding>inflateInternal(inflater, R.layout.fragment_address_book_search, null, false, component);
    }
    @NonNull
    public static FragmentAddressBookSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddressBookSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from fragment_address_book_search.
        return (FragmentAddressBookSearchBinding)bind(component, view, R.layout.fragment_address_book_search);
    }
}
