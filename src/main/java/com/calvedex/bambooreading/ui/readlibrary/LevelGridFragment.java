/*
 * Shows a list of ReadLevelEntity items. It copies the "id" and "title_img" arguments into the
 * view model, starts the view model's load, and opens LevelReadFragment in a container activity
 * when the view model reports a tapped level. getArguments is used without a null check, so the
 * fragment must be created with an arguments bundle. The layout setup pads the list above the
 * navigation bar and makes that bar transparent.
 */
package com.calvedex.bambooreading.ui.readlibrary;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.entity.ReadLevelEntity;
import com.calvedex.bambooreading.ui.readlibrary.vm.LevelGridFragmentViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import unnamed.LevelGridFragmentBinding;

public class LevelGridFragment extends BaseFragment<LevelGridFragmentBinding, LevelGridFragmentViewModel> {
    public String id;

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_level_grid_layout;
    }

    @Override
    public LevelGridFragmentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(LevelGridFragmentViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        viewModel.levelId = bundle.getString("id");
        viewModel.levelTitle = bundle.getString("title_img");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.levelEvent.observe(this, new Observer<ReadLevelEntity>() {
            @Override
            public void onChanged(@Nullable ReadLevelEntity levelEntity) {
                // The new arguments use the same keys this fragment reads, plus tag "theme_park",
                // which LevelReadFragment checks to hide its own level list.
                Bundle bundle = new Bundle();
                bundle.putString("id", levelEntity.getId());
                bundle.putString("tag", "theme_park");
                bundle.putString("title_img", levelEntity.getTitle_img());
                startContainerActivity(LevelReadFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    @Override
    public void initData() {

        // On devices with an on-screen navigation bar, the bar's height becomes the list's bottom
        // margin, so the last rows are not drawn under the transparent bar set up below. The cast
        // requires the list's layout params to be LinearLayout params.
        if (ImmersionBar.hasNavigationBar(this)) {
            int navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
            LinearLayout.LayoutParams linearParams =(LinearLayout.LayoutParams) binding.recyclerView.getLayoutParams();
            linearParams.setMargins(0,0,0, navigationBarHeight);
            binding.recyclerView.setLayoutParams(linearParams);

        }
        // titleBar tells ImmersionBar to pad the toolbar for the status bar, and the navigation
        // bar is made transparent with light icons.
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .transparentNavigationBar()
                .navigationBarDarkIcon(false)
                .init();

        viewModel.requestNetwork();
        binding.setAdapter(new BindingRecyclerViewAdapter<ReadLevelEntity>());
    }
}
