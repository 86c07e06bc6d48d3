// Stand-in for part of MVVMHabit, which no registry here serves (see the class comment).
package me.goldze.mvvmhabit.base;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import unnamed.AppContextHolder;

/**
 * Stand-in for MVVMHabit's BaseActivity (the library is not served). In onCreate it sets the
 * data-bound layout of initContentView, gets the view model (initViewModel, else a plain
 * BaseViewModel), binds it as variable initVariableId, and then runs initParam, initData,
 * initViewObservable and the view model's registerRxBus. It carries out the view model's UI
 * requests and registers with AppManager while it lives.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity {

    protected V binding;
    protected VM viewModel;
    private UiHost uiHost;

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unset, or left by an earlier Application instance (one per test).
        if (AppContextHolder.getContext() != getApplicationContext()) {
            AppContextHolder.init(this);
        }
        AppManager.getAppManager().addActivity(this);
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) ViewModelProviders.of(this).get(BaseViewModel.class);
        }
        binding.setVariable(initVariableId(), viewModel);
        uiHost = new UiHost(this);
        uiHost.observe(this, viewModel);
        initParam();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
        if (viewModel != null) {
            uiHost.dismissDialog();
            viewModel.removeRxBus();
            viewModel.onDestroy();
        }
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * The bundle's values become the intent's extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        startActivity(UiHost.intent(this, clz, bundle));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /**
     * Opens ContainerActivity with the named fragment; the bundle becomes its arguments.
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(this, canonicalName, bundle));
    }
}
