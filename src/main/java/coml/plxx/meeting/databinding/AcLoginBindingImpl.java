/*
 * Concrete login binding that keeps the two edit fields, the login button and six clickable views
 * in step with a LoginViewModel and a LoginAc.ClickProxy. mDirtyFlags is a bit mask shared by the
 * setters, the field-change callbacks and executeBindings: 0x1 means the password field changed,
 * 0x2 the phone field changed, 0x4 the view model was replaced, 0x8 the click proxy was replaced,
 * and 0x10 asks for a full rebind. Changes set bits and request a rebind. executeBindings takes
 * and clears the mask under the lock, then updates only the views those bits reach. Text edits
 * flow back through two inverse listeners into the view model, and clicks go through
 * _internalCallbackOnClick to the click proxy.
 */
package coml.plxx.meeting.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import coml.plxx.meeting.R;

public class AcLoginBindingImpl extends AcLoginBinding implements coml.plxx.meeting.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds gives binding-array slots 9 to 14 to views
        // found by id alone, which have no expressions; slots 0 to 8 are the tagged views that the
        // constructor later untags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login, 9);
        sViewsWithIds.put(R.id.more, 10);
        sViewsWithIds.put(R.id.loading, 11);
        sViewsWithIds.put(R.id.checkbox, 12);
        sViewsWithIds.put(R.id.text1, 13);
        sViewsWithIds.put(R.id.text2, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the password box: it reads the box's current text and stores it in the
        // view model's password field. The local called clickproxy actually holds mVm, and if it
        // or its password field is null, the edit is dropped. Setting the field fires
        // onFieldChange case 0, which marks 0x1 and leads executeBindings to write the same text
        // back.
        @Override
        public void onChange() {
            // Inverse of clickproxy.password.get()
            //         is clickproxy.password.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // clickproxy != null
            boolean clickproxyJavaLangObjectNull = false;
            // clickproxy.password
            androidx.databinding.ObservableField<java.lang.String> clickproxyPassword = null;
            // clickproxy.password != null
            boolean clickproxyPasswordJavaLangObjectNull = false;
            // clickproxy
            coml.plxx.meeting.viewmodel.login.LoginViewModel clickproxy = mVm;



            clickproxyJavaLangObjectNull = (clickproxy) != (null);
            if (clickproxyJavaLangObjectNull) {


                clickproxyPassword = clickproxy.password;

                clickproxyPasswordJavaLangObjectNull = (clickproxyPassword) != (null);
                if (clickproxyPasswordJavaLangObjectNull) {




                    clickproxyPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for the username box, writing its text into the view model's phone field;
     * it is skipped when mVm or phone is null.
     */
    private androidx.databinding.InverseBindingListener usernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of clickproxy.phone.get()
            //         is clickproxy.phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            // localize variables for thread safety
            // clickproxy.phone != null
            boolean clickproxyPhoneJavaLangObjectNull = false;
            // clickproxy != null
            boolean clickproxyJavaLangObjectNull = false;
            // clickproxy
            coml.plxx.meeting.viewmodel.login.LoginViewModel clickproxy = mVm;
            // clickproxy.phone
            androidx.databinding.ObservableField<java.lang.String> clickproxyPhone = null;



            clickproxyJavaLangObjectNull = (clickproxy) != (null);
            if (clickproxyJavaLangObjectNull) {




                clickproxyPhone = clickproxy.phone;

                clickproxyPhoneJavaLangObjectNull = (clickproxyPhone) != (null);
                if (clickproxyPhoneJavaLangObjectNull) {




                    clickproxyPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10. The field is
     * guarded by synchronized(this) wherever it is later read or changed.
     */
    private long mDirtyFlags = -1L;

    public AcLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array from the inflated hierarchy, placing tagged views by
        // their tag index and the views listed in sViewsWithIds by their mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AcLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields, matching local field ids 0 (password) and 1
        // (phone) used in onFieldChange and updateRegistration. Slot 6 has no public field and is
        // kept as mboundView6.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (coml.plxx.meeting.widget.PowerfulEditText) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (coml.plxx.meeting.widget.PowerfulEditText) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.login.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.password.setTag(null);
        this.privacyPolicy.setTag(null);
        this.regTv.setTag(null);
        this.smsVerification.setTag(null);
        this.userAgreement.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 5);
        mCallback6 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 3);
        mCallback4 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 1);
        mCallback9 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 6);
        mCallback7 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 4);
        mCallback5 = new coml.plxx.meeting.generated.callback.OnClickListener(this, 2);
        // Marks a full rebind so that the first executeBindings installs the listeners and text
        // watchers and sets every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is in every mask executeBindings tests, so
                // the other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 15 and 3 are the ones setVm and setClickproxy report through notifyPropertyChanged; any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setVm((coml.plxx.meeting.viewmodel.login.LoginViewModel) variable);
        }
        else if (3 == variableId) {
            setClickproxy((coml.plxx.meeting.ui.login.LoginAc.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable coml.plxx.meeting.viewmodel.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of masks 0x17, 0x16 and 0x15, so a new view model re-registers both
            // fields and refreshes both texts and the button state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setClickproxy(@Nullable coml.plxx.meeting.ui.login.LoginAc.ClickProxy Clickproxy) {
        this.mClickproxy = Clickproxy;
        synchronized(this) {
            // 0x8 appears in no mask in executeBindings, so a new click proxy updates no view; the
            // proxy is read only when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the password field and 1 is the phone field, matching
        // updateRegistration(0, ...) and updateRegistration(1, ...) in executeBindings. Returning
        // true means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its whole value is set; other ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.databinding.ObservableField<java.lang.String> VmPhone, int fieldId) {
        // Same rule as for the password field, but marking 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the mask inside the lock means changes arriving during this pass set fresh
            // bits, which the next rebind picks up instead of losing them.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickproxy
        coml.plxx.meeting.viewmodel.login.LoginViewModel clickproxy = mVm;
        // !TextUtils.isEmpty(clickproxyPhoneGet)
        boolean clickproxyPhoneGetJavaLangObjectNull = false;
        // clickproxy.phone
        androidx.databinding.ObservableField<java.lang.String> clickproxyPhone = null;
        // clickproxy.password
        androidx.databinding.ObservableField<java.lang.String> clickproxyPassword = null;
        coml.plxx.meeting.ui.login.LoginAc.ClickProxy clickproxy1 = mClickproxy;
        // !TextUtils.isEmpty(clickproxyPasswordGet)
        boolean clickproxyPasswordGetJavaLangObjectNull = false;
        // !TextUtils.isEmpty(clickproxyPasswordGet) ? (true) : (false)
        boolean clickproxyPasswordGetJavaLangObjectNullClickproxyPhoneGetJavaLangObjectNull = false;
        // clickproxy.password.get()
        java.lang.String clickproxyPasswordGet = null;
        // clickproxy.phone.get()
        java.lang.String clickproxyPhoneGet = null;
        // login_enabled
        boolean loginEnabled = false;
        java.lang.String clickproxyPhoneGet1 = null;



        // Mask 0x17 covers a password change, a phone change, a new view model and a full rebind;
        // the local clickproxy holds mVm. The password field is registered as local field 0 even
        // when null. Its emptiness then picks a branch: non-empty sets local bit 0x40, empty sets
        // 0x20.
        if ((dirtyFlags & 0x17L) != 0) {
                    if (clickproxy != null) {
                        // read clickproxy.password
                        clickproxyPassword = clickproxy.password;
                }
            updateRegistration(0, clickproxyPassword);


                    if (clickproxyPassword != null) {
                        // read clickproxy.password.get()
                        clickproxyPasswordGet = clickproxyPassword.get();
                    }
                    // read !TextUtils.isEmpty(clickproxyPasswordGet)
                    clickproxyPasswordGetJavaLangObjectNull = !TextUtils.isEmpty(clickproxyPasswordGet);
            if ((dirtyFlags & 0x17L) != 0) {
                if (clickproxyPasswordGetJavaLangObjectNull) {
                        // read !TextUtils.isEmpty(clickproxyPasswordGet) ? (true) : (false)
                        clickproxyPasswordGetJavaLangObjectNullClickproxyPhoneGetJavaLangObjectNull = true;
                    // 0x40 never sits in mDirtyFlags; it lives only in this local copy, to tell
                    // the next step to check the phone field.
                    dirtyFlags |= 0x40L;
                }
                else {
                        // read !TextUtils.isEmpty(clickproxyPasswordGet) ? (true) : (false)
                        clickproxyPasswordGetJavaLangObjectNullClickproxyPhoneGetJavaLangObjectNull = false;
                    dirtyFlags |= 0x20L;
                }
            }
        }



        // Mask 0x16 (phone change, new view model, full rebind) reads the phone text used for the
        // username box and registers the phone field as local field 1.
        if ((dirtyFlags & 0x16L) != 0) {
                    if (clickproxy != null) {
                        // read clickproxy.phone
                        clickproxyPhone = clickproxy.phone;
                }
            updateRegistration(1, clickproxyPhone);


                    if (clickproxyPhone != null) {
                        // read clickproxy.phone.get()
                        clickproxyPhoneGet = clickproxyPhone.get();
                    }
        }
        // The phone field is read again for the enabled check only when the password is non-empty,
        // so with an empty password clickproxyPhoneGetJavaLangObjectNull stays false. Example:
        // password "abc" with phone "" gives false here and the button stays disabled, while "abc"
        // with "123" enables it.
        if ((dirtyFlags & 0x40L) != 0) {
                    if (clickproxy != null) {
                        // read clickproxy.phone
                        clickproxyPhone = clickproxy.phone;
                }
            updateRegistration(1, clickproxyPhone);


                    if (clickproxyPhone != null) {
                        // read clickproxy.phone.get()
                        clickproxyPhoneGet1 = clickproxyPhone.get();
                    }
                    // read !TextUtils.isEmpty(clickproxyPhoneGet)
                    clickproxyPhoneGetJavaLangObjectNull = !TextUtils.isEmpty(clickproxyPhoneGet1);
        }

        // loginEnabled is true only when both password and phone are non-empty.
        if ((dirtyFlags & 0x17L) != 0) {

                // read (!TextUtils.isEmpty(clickproxyPasswordGet) ? (true) : (false)) && (!TextUtils.isEmpty(clickproxyPhoneGet) ? (true) : (false))
                loginEnabled = clickproxyPasswordGetJavaLangObjectNullClickproxyPhoneGetJavaLangObjectNull && clickproxyPhoneGetJavaLangObjectNull;
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.login.setEnabled(loginEnabled);
        }
        // Listeners and text watchers are attached only on a full rebind, not on field or variable
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.login.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback7);
            // The inverse listener passed as the last argument is what pushes typed password text
            // back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            this.privacyPolicy.setOnClickListener(mCallback9);
            this.regTv.setOnClickListener(mCallback6);
            this.smsVerification.setOnClickListener(mCallback4);
            this.userAgreement.setOnClickListener(mCallback8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
        }
        // Mask 0x15 (password change, new view model, full rebind) writes the password text, so a
        // phone-only change leaves this box alone; with no view model, null is passed to setText.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, clickproxyPasswordGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Uses clickproxyPhoneGet from the 0x16 block, not clickproxyPhoneGet1, which exists
            // only for the enabled check.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, clickproxyPhoneGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickproxy
        coml.plxx.meeting.ui.login.LoginAc.ClickProxy clickproxy = mClickproxy;
        // clickproxy != null
        boolean clickproxyJavaLangObjectNull = false;



        // Each listener was created with a source id: 1 is smsVerification and runs
        // loginWithVerifyCode, 2 is login and runs login, 3 is regTv and runs register, 4 is
        // mboundView6 and runs forget, 5 is userAgreement and runs UserProtocol, and 6 is
        // privacyPolicy and runs Privacy. Every case reads mClickproxy at click time and does
        // nothing while it is null; unknown ids match no case.
        switch(sourceId) {
            case 1: {
                // inline clickproxy != null ? clickproxy.loginWithVerifyCode() : null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.loginWithVerifyCode();
                }
                break;
            }
            case 2: {
                // inline clickproxy != null ? clickproxy.login() : null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.login();
                }
                break;
            }
            case 3: {
                // inline clickproxy != null ? clickproxy.register() : null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.register();
                }
                break;
            }
            case 4: {
                // inline clickproxy != null ? clickproxy.forget() : null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.forget();
                }
                break;
            }
            case 5: {
                // inline clickproxy != null ? clickproxy.UserProtocol() : null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.UserProtocol();
                }
                break;
            }
            case 6: {
                // inline clickproxy != null ? clickproxy.Privacy() : null
                clickproxyJavaLangObjectNull = (clickproxy) != (null);
                if (clickproxyJavaLangObjectNull) {




                    clickproxy.Privacy();
                }
                break;
            }
        }
    }
}
