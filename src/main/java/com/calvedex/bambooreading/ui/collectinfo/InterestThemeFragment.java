/*
 * Shows the interest-theme step for a child entity passed through the fragment arguments.
 * initParam gives the view model the "tag" string and the entity. initData then binds an empty
 * BindingRecyclerViewAdapter and asks the view model to make its network request, so the list
 * content depends on what the view model loads.
 */
package com.calvedex.bambooreading.ui.collectinfo;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.ui.collectinfo.vm.InterestThemeViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.FragmentInterestThemeBinding;

/**
 * 兴趣主题
 */

public class InterestThemeFragment extends BaseFragment<FragmentInterestThemeBinding, InterestThemeViewModel> {
    private BabyEntity entity;
    /**
     * Stays null when there are no arguments or the bundle has no "tag" key; it is passed to the
     * view model as it is.
     */
    private String tag;

    @Override
    public void initData() {
        // The adapter is set before requestNetWork, so the binding already holds an adapter when
        // the request starts.
        binding.setAdapter(new BindingRecyclerViewAdapter<>());
        viewModel.requestNetWork();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            entity = bundle.getParcelable("entity");
            tag = bundle.getString("tag");
        } else {
            entity = new BabyEntity();
        }
        // The tag is set before the entity; with no arguments the tag stays null and a new
        // BabyEntity is used.
        viewModel.setTag(tag);
        viewModel.setEntity(entity);
    }

    @Override
    public InterestThemeViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment and built through the application-wide factory.
        return ViewModelProviders.of(this, factory).get(InterestThemeViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_interest_theme_layout;
    }

    @Override
    public int initVariableId() {
        // Same binding variable id as the other fragments in this package.
        return 3;
    }
}
