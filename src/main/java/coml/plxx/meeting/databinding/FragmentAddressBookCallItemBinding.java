package coml.plxx.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;
import coml.plxx.meeting.model.bean.record.AddressBookInfo;
import coml.plxx.meeting.ui.record.AddressBookFragment;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A data binding interface to the layout variant '' of the layout file 'res/layout/fragment_address_book_call_item.xml'.
 */
public abstract class FragmentAddressBookCallItemBinding extends ViewDataBinding {
    /**
     * Written only by the subclass setters. Both fields may be null.
     */
    @Bindable
    protected AddressBookFragment.Clickproxy mClickproxy;
    @Bindable
    protected AddressBookInfo mEntity;
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final TextView avatarTv;
    /**
     * headBar, avatarTv and checkbox carry no data expression. They are exposed only as references
     * for code outside the layout.
     */
    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    public final ConstraintLayout headBar;
    @NonNull
    public final AppCompatTextView meetingId;
    @NonNull
    public final AppCompatTextView username;

    /**
     * The order of the view arguments must match the order in which the subclass constructor
     * passes its slots.
     */
    protected FragmentAddressBookCallItemBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull CircleImageView avatar, @NonNull TextView avatarTv, @NonNull AppCompatCheckBox checkbox, @NonNull ConstraintLayout headBar, @NonNull AppCompatTextView meetingId, @NonNull AppCompatTextView username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.avatarTv = avatarTv;
        this.checkbox = checkbox;
        this.headBar = headBar;
        this.meetingId = meetingId;
        this.username = username;
    }
    /**
     * Get component entity: AddressBookInfo
     * @return the current value
     */
    public AddressBookInfo getEntity() {
        return mEntity;
    }

    /**
     * Get component clickproxy: AddressBookFragment.Clickproxy
     * @return the current value
     */
    public AddressBookFragment.Clickproxy getClickproxy() {
        return mClickproxy;
    }
    /**
     * Set component entity: AddressBookInfo value
     * @param entity The new value, may be null
     */
    public abstract void setEntity(@Nullable AddressBookInfo entity);

    /**
     * Set component clickproxy: AddressBookFragment.Clickproxy value
     * @param clickproxy The new value, may be null
     */
    public abstract void setClickproxy(@Nullable AddressBookFragment.Clickproxy clickproxy);

    @NonNull
    public static FragmentAddressBookCallItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object which should be cast to androidx.databinding.DataBindingComponent in a case when custom component is used.
     */
    @NonNull
    @Deprecated
    public static FragmentAddressBookCallItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable java.lang.Object component)
    {
        // The cast holds because fragment_address_book_call_item is bound by the Impl subclass.
        return (FragmentAddressBookCallItemBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_address_book_call_item, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAddressBookCallItemBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root, for example in a
        // list view holder.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object which should be cast to androidx.databinding.DataBindingComponent in a case when custom component is used.
     */
    @NonNull
    @Deprecated
    public static FragmentAddressBookCallItemBinding inflate(LayoutInflater inflater,
        @Nullable java.lang.Object component)
    {
        // A null parent with attachToRoot false means the root's layout params are not resolved
        // against a container.
        return (FragmentAddressBookCallItemBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_address_book_call_item, null, false, component);
    }

    @NonNull
    public static FragmentAddressBookCallItemBinding bind(View view) {
        // Wraps the two-argument bind with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object which should be cast to androidx.databinding.DataBindingComponent in a case when custom component is used.
     */
    @Nullable
    @Deprecated
    public static FragmentAddressBookCallItemBinding bind(View view, @Nullable java.lang.Object component)
    {
        // Annotated nullable, unlike the one-argument overload that delegates here.
        return (FragmentAddressBookCallItemBinding)bind(component, view, R.layout.fragment_address_book_call_item);
    }
}
