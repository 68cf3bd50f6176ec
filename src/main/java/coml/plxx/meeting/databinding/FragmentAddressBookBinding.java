package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import coml.plxx.meeting.R;
import coml.plxx.meeting.adapter.AddressBookAdapter;
import coml.plxx.meeting.ui.record.AddressBookFragment;
import coml.plxx.meeting.viewmodel.record.AddressBookViewModel;

/**
 * A data binding interface to the layout variant '' of the layout file 'res/layout/fragment_address_book.xml'.
 */
public abstract class FragmentAddressBookBinding extends ViewDataBinding {
    /**
     * These fields are written only by the subclass setters. Each getter returns the last value
     * set, which may be null.
     */
    @Bindable
    protected AddressBookAdapter mAdapter;
    @Bindable
    protected AddressBookFragment.Clickproxy mClickproxy;
    @Bindable
    protected AddressBookViewModel mVm;
    /**
     * View references are assigned once in the constructor and are never reassigned.
     */
    @NonNull
    public final ImageView addBookImg;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView moreCallImg;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
     * 0.
     */
    protected FragmentAddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView addBookImg, @NonNull RecyclerView list, @NonNull ImageView moreCallImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBookImg = addBookImg;
        this.list = list;
        this.moreCallImg = moreCallImg;
    }
    /**
     * Get component adapter: AddressBookAdapter
     * @return the current value
     */
    public AddressBookAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Get component clickproxy: AddressBookFragment.Clickproxy
     * @return the current value
     */
    public AddressBookFragment.Clickproxy getClickproxy() {
        return mClickproxy;
    }

    /**
     * Get component vm: AddressBookViewModel
     * @return the current value
     */
    public AddressBookViewModel getVm() {
        return mVm;
    }
    /**
     * Set component adapter: AddressBookAdapter value
     * @param adapter The new value, may be null
     */
    public abstract void setAdapter(@Nullable AddressBookAdapter adapter);

    /**
     * Set component clickproxy: AddressBookFragment.Clickproxy value
     * @param clickproxy The new value, may be null
     */
    public abstract void setClickproxy(@Nullable AddressBookFragment.Clickproxy clickproxy);

    /**
     * Set component vm: AddressBookViewModel value
     * @param vm The new value, may be null
     */
    public abstract void setVm(@Nullable AddressBookViewModel vm);

    @NonNull
    public static FragmentAddressBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, which may be null if none
        // was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object which should be cast to androidx.databinding.DataBindingComponent in a case when custom component is used.
     */
    @NonNull
    @Deprecated
    public static FragmentAddressBookBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable java.lang.Object component)
    {
        // The cast holds because fragment_address_book is bound by this class.
        return (FragmentAddressBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_book,
            root, attachToRoot, component);
    }
    /**
     * With no parent, the root's layout params are not resolved against a container, and the view
     * is not attached.
     */
    @NonNull
    public static FragmentAddressBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object which should be cast to androidx.databinding.DataBindingComponent in a case when custom component is used.
     */
    @NonNull
    @Deprecated
    public static FragmentAddressBookBinding inflate(LayoutInflater inflater,
        @Nullable java.lang.Object component)
    {
        // A null parent with attachToRoot false means the caller must add the returned root to a
        // container itself.
        return (FragmentAddressBookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_book,
            null, false, component);
    }

    @NonNull
    public static FragmentAddressBookBinding bind(View view) {
        // Wraps the two-argument bind with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object which should be cast to androidx.databinding.DataBindingComponent in a case when custom component is used.
     */
    @Nullable
    @Deprecated
    public static FragmentAddressBookBinding bind(View view, @Nullable java.lang.Object component)
    {
        // Annotated nullable, unlike the one-argument overload that delegates here.
        return (FragmentAddressBookBinding)bind(component, view, R.layout.fragment_address_book);
    }
}
