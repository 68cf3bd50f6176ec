/*
 * Inflates the fragment's layout with data binding. Once the view exists, it creates the view
 * model, binds it to the layout variable, and links it to this fragment's lifecycle and finish
 * event before running the subclass hooks. It also offers shortcuts for starting activities,
 * including screens hosted by ContainerActivity, and for showing or hiding the soft keyboard.
 */
package coml.plxx.meeting.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import coml.plxx.meeting.ui.dialog.MeetPasswordDialog;

/**
 * Fragment基类: the view model's observers are registered before initData() asks for data.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements IBaseView {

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
        // The container is passed with attachToRoot false so the layout gets its layout params;
        // the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = initViewModel();
        binding.setVariable(initVariableId(), mViewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The view model follows the fragment's lifecycle, not the view's, so its ON_DESTROY
        // callback runs only when the fragment itself is destroyed.
        getLifecycle().addObserver(mViewModel);
        // The finish event closes the whole host activity, not just this fragment; observing with
        // the view owner drops the observer when the view is destroyed.
        mViewModel.getFinishEvent().observe(getViewLifecycleOwner(), event -> requireActivity().finish());
        initViewObservable();
        initData();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public abstract VM initViewModel();

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(getContext(), clz));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(getContext(), canonicalName, bundle));
    }

    /**
     * Asks for a meeting password; the dialog publishes it through MeetingFgViewModel.meetPassword.
     */
    public void showPasswordDialog() {
        new MeetPasswordDialog().show(getChildFragmentManager(), MeetPasswordDialog.class.getSimpleName());
    }

    public void showSoftInputMethod(View view) {
        // Focus is requested first because the input method shows the keyboard only for a focused
        // view.
        view.requestFocus();
        inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideSoftInputMethod(View view) {
        // The view must be attached, since its window token identifies the window whose keyboard
        // is hidden.
        inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
