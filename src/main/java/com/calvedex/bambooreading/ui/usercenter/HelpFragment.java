/*
 * Help screen with tabbed pages. initData styles the status bar and asks the view model to prepare
 * its page fragments and titles. When the view model fires dataLoadedEvent, the observer binds
 * those pages into the ViewPager and the tab strip.
 */
package com.calvedex.bambooreading.ui.usercenter;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.ui.usercenter.vm.HelpFragmntVM;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.HelpFragmentBinding;
import unnamed.TitledFragmentPagerAdapter;

/**
 * 帮助
 */
public class HelpFragment extends BaseFragment<HelpFragmentBinding, HelpFragmntVM> {
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).
                titleBar(binding.toolbar).
                statusBarDarkFont(true).
                init();
        // Loading starts here, and the pager stays empty until dataLoadedEvent fires.
        viewModel.initData();
    }

    @Override
    public void initViewObservable() {
        viewModel.dataLoadedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Every event builds a new adapter from the view model's current fragments and
                // titles. The child fragment manager is used, so the pages are attached to
                // this fragment.
                TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getChildFragmentManager(), viewModel.fragments, viewModel.titles);
                binding.viewPager.setAdapter(adapter);
                // The tab strip is bound only after the pager has its new adapter, so it sees the
                // current pages.
                binding.tabLayout.setViewPager(binding.viewPager);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.help_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public HelpFragmntVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HelpFragmntVM.class);
    }
}
