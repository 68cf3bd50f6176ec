/*
 * Follows the same order as BaseFragment: parameters are read in onCreate and the layout is
 * inflated in onCreateView. The view model is bound, and observers and data are set up, in
 * onViewCreated. Window set-up is left to initView(), which runs whenever the fragment starts.
 */
package coml.plxx.meeting.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * DialogFragment基类, with the hooks of BaseFragment and initView() to set up the dialog window.
 */
public abstract class BaseDialogFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment implements IBaseView {

    protected V binding;
    protected VM mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = initViewModel();
        binding.setVariable(initVariableId(), mViewModel);
        // The view's lifecycle owner stops layout LiveData updates when this view is destroyed,
        // even if the fragment itself lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initViewObservable();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart() has shown the dialog, and again on every restart, so settings
        // made there must be safe to repeat.
        initView();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    protected void initView() {
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    public boolean isScreenOriatationPortrait() {
        // Any orientation other than portrait, including an undefined one, returns false.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
