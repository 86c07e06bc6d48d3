/*
 * Screen listing a course's units as tabbed pages. The unit and child ids from the launching
 * intent are copied onto a UnitViewModel, and initData starts its network request. Each
 * unitsLoadedEvent emission rebuilds a TitledFragmentPagerAdapter from the view model's fragments
 * and labels and links the tab layout to the pager.
 */
package com.calvedex.bambooreading.ui.maincourse;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.ui.maincourse.vm.UnitViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityUnitLayoutBinding;
import unnamed.TitledFragmentPagerAdapter;

public class UnitActivity extends BaseActivity<ActivityUnitLayoutBinding, UnitViewModel> {


  @Override
  public void initData() {
    ImmersionBar.with(this).titleBar(binding.toolbar).init();

    viewModel.requeseNetwork();
  }

  @Override
  public void initParam() {
    super.initParam();
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      viewModel.childrenId = bundle.getString("children_id");
      // The "unit_id" extra is stored as courseId.
      viewModel.courseId = bundle.getString("unit_id");

    }
  }

  @Override
  public void initViewObservable() {
    viewModel.unitsLoadedEvent.observe(this, new Observer() {
      @Override
      public void onChanged(@Nullable Object o) {

        // The view model must already have filled fragments and labels when it emits. A fresh
        // adapter replaces the previous one on every emission.
        TitledFragmentPagerAdapter mAdpater = new TitledFragmentPagerAdapter(getSupportFragmentManager(), viewModel.fragments, viewModel.labels);
        binding.viewPager.setAdapter(mAdpater);
        // This runs after setAdapter so the tab strip is linked to the pager's new adapter.
        binding.tabLayout.setViewPager(binding.viewPager);
      }
    });
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_unit_layout;
  }

  @Override
  public int initVariableId() {
    return 3;
  }

  @Override
  public UnitViewModel initViewModel() {
    AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
    return ViewModelProviders.of(this, factory).get(UnitViewModel.class);
  }

}
