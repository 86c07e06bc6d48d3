/*
 * Sets up the user tab. ImmersionBar fits linearLayout below the status bar and a data-binding
 * adapter is set. Then the view model is asked to load its data; it is scoped to this fragment and
 * created through the factory from AppViewModelFactory.getInstance.
 */
package com.calvedex.bambooreading.ui.main.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.ui.main.vm.UserFragmentViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.FragmentUserBinding;

public class UserFragment extends BaseFragment<FragmentUserBinding, UserFragmentViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .titleBar(binding.linearLayout)
                .init();
        // The adapter is set before the load is started.
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        viewModel.requestNetWork();
    }

    @Override
    public UserFragmentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        UserFragmentViewModel userFragmentViewModel = ViewModelProviders.of(this, factory).get(UserFragmentViewModel.class);
        return userFragmentViewModel;
    }

}
