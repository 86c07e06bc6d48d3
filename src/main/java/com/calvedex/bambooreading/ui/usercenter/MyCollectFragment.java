/*
 * Lists the user's saved items. initData styles the status bar, starts the first request and wires
 * pull-to-refresh. The view model's collectEvent opens the details of a tapped item. A refresh
 * empties the view model's items and requests them again, and a tapped item is passed on only by
 * its id.
 */
package com.calvedex.bambooreading.ui.usercenter;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.entity.CollectEntity;
import com.calvedex.bambooreading.ui.readdetails.ReadDetailsFragment;
import com.calvedex.bambooreading.ui.usercenter.vm.MyCollectFragmentVM;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.MyCollectBinding;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 我的收藏
 */
public class MyCollectFragment extends BaseFragment<MyCollectBinding, MyCollectFragmentVM> {

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarDarkFont(true)
                .init();
        viewModel.requestNetwork();
        // Uses SmartRefreshLayout's classic text-and-arrow header for the pull-down gesture.
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Items are cleared before requesting again, so the list is rebuilt from the new
                // response; finishRefresh runs as soon as requestNetwork returns, not when the
                // response arrives.
                viewModel.items.clear();
                viewModel.requestNetwork();
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.collectEvent.observe(this, new Observer<CollectEntity>() {
            @Override
            public void onChanged(@Nullable CollectEntity collectEntity) {
                // ReadDetailsFragment receives only the item's id under "id" and is hosted by the
                // container activity, which looks the fragment up by its canonical class name.
                Bundle bundle = new Bundle();
                bundle.putString("id", collectEntity.getId());
                startContainerActivity(ReadDetailsFragment.class.getCanonicalName(), bundle);
            }
        });
    }

    @Override
    public MyCollectFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(MyCollectFragmentVM.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_collect_layout;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
