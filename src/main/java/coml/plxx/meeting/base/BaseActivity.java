/*
 * Builds an activity's screen in a fixed order: subclass parameters are read first, then the
 * layout is inflated through data binding, and the view model is created and bound to the layout
 * variable. The view model is then tied to this activity's lifecycle and finish event before the
 * observer and data hooks run. The hooks default to doing nothing, so subclasses override only
 * those they need.
 */
package coml.plxx.meeting.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Activity基类: makes the binding, then the view model, then runs the hooks of IBaseView.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements IBaseView {

    protected V binding;
    protected VM mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        mViewModel = initViewModel();
        binding.setVariable(initVariableId(), mViewModel);
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(mViewModel);
        mViewModel.getFinishEvent().observe(this, event -> finish());
        initViewObservable();
        initData();
    }

    public abstract int initContentView(Bundle savedInstanceState);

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
        startActivity(new Intent(this, clz));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(this, canonicalName, bundle));
    }
}
