/*
 * Shows a dialog whose content view is the data-binding layout the subclass names, inflated in the
 * constructor.
 */
package coml.plxx.meeting.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog基类: inflates the binding of getLayoutResId() as the dialog's content.
 */
public abstract class BaseDialog<V extends ViewDataBinding> extends Dialog {

    protected V binding;

    public BaseDialog(Activity context) {
        super(context);
        // getLayoutResId() runs inside the base constructor, before the subclass's own fields are
        // set, so it must not depend on them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutResId(), null, false);
        setContentView(binding.getRoot());
    }

    protected abstract int getLayoutResId();

    public BaseDialog gravity(int gravity) {
        getWindow().setGravity(gravity);
        return this;
    }
}
