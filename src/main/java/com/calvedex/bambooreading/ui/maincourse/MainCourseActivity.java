/*
 * Screen for a child's main course. It takes the child and stage ids from the launching intent and
 * stores them on a MainCourseViewModel obtained through AppViewModelFactory. It then fits the
 * immersive status bar around the toolbar, gives the layout an empty BindingRecyclerViewAdapter
 * and asks the view model to load its data.
 */
package com.calvedex.bambooreading.ui.maincourse;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.ui.maincourse.vm.MainCourseViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.ActivityMainCourseBinding;

public class MainCourseActivity extends BaseActivity<ActivityMainCourseBinding, MainCourseViewModel> {


  @Override
  public void initParam() {
    super.initParam();
    Bundle bundle = getIntent().getExtras();
    // The "stage_id" extra is stored as gradeId. Without extras, both fields keep the values the
    // view model already held.
    if (bundle != null) {
      viewModel.childrenId = bundle.getString("children_id");
      viewModel.gradeId = bundle.getString("stage_id");

    }
  }

  @Override
  public void initData() {
    super.initData();
    ImmersionBar.with(this).titleBar(binding.toolbar).init();
    binding.setAdapter(new BindingRecyclerViewAdapter<>());

    viewModel.requestNetwork();
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_main_course_layout;
  }

  @Override
  public int initVariableId() {
    // Binding variable id under which the view model is set on the layout; the other screens and
    // item bindings here use the same id 3.
    return 3;
  }

  @Override
  public MainCourseViewModel initViewModel() {
    AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
    return ViewModelProviders.of(this, factory).get(MainCourseViewModel.class);
  }

}
