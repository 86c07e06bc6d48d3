// Stand-in for part of MVVMHabit, which no registry here serves (see the class comment).
package me.goldze.mvvmhabit.base;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle2.components.support.RxFragment;

import unnamed.AppContextHolder;

/**
 * Stand-in for MVVMHabit's BaseFragment (the library is not served). onCreateView inflates the
 * data-bound layout of initContentView; onViewCreated gets the view model (initViewModel, else a
 * plain BaseViewModel), binds it as variable initVariableId, and runs initParam, initData,
 * initViewObservable and the view model's registerRxBus. It carries out the view model's UI
 * requests through its activity.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment {

    protected V binding;
    protected VM viewModel;
    private UiHost uiHost;

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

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

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unset, or left by an earlier Application instance (one per test).
        if (AppContextHolder.getContext() != getActivity().getApplicationContext()) {
            AppContextHolder.init(getActivity());
        }
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) ViewModelProviders.of(this).get(BaseViewModel.class);
        }
        binding.setVariable(initVariableId(), viewModel);
        uiHost = new UiHost(getActivity());
        uiHost.observe(getViewLifecycleOwner(), viewModel);
        initParam();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        uiHost.dismissDialog();
        viewModel.removeRxBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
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
        startActivity(UiHost.intent(getActivity(), clz, bundle));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /**
     * Opens ContainerActivity with the named fragment; the bundle becomes its arguments.
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(getActivity(), canonicalName, bundle));
    }
}
