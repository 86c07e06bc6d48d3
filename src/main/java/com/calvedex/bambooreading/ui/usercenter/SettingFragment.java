/*
 * Settings screen that asks for confirmation before logging out. Each time the view model posts
 * logoutEvent, a confirm popup opens, and only its confirm button calls viewModel.logout. The view
 * model comes from the shared AppViewModelFactory and is scoped to this fragment.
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
import com.calvedex.bambooreading.ui.usercenter.vm.SettingFragmentVM;
import com.lxj.xpopup.XPopup;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.ConfirmListener;
import unnamed.FragmentSettingBinding;

public class SettingFragment extends BaseFragment<FragmentSettingBinding, SettingFragmentVM> {

    @Override
    public void initData() {
        super.initData();
        // titleBar(binding.toolbar) lets ImmersionBar keep the toolbar clear of the status bar,
        // and dark font keeps status icons readable on a light background.
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(true).init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.logoutEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The popup asks whether to leave the current account. Arguments are title,
                // message, cancel text, confirm text, confirm listener, no cancel listener, and
                // false so the cancel button stays visible.
                new XPopup.Builder(getContext())
                        .asConfirm("提示", "您确定要退出当前账号？",
                                "取消", "确定",
                                new ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        viewModel.logout();
                                    }
                                }, null, false)
                        .bindLayout(R.layout.dialog_base_layout).show();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_seeting;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public SettingFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Passing this fragment scopes the view model to it, so the same instance is returned
        // after a configuration change.
        return ViewModelProviders.of(this, factory).get(SettingFragmentVM.class);
    }
}
