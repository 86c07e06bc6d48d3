/*
 * Shows the about-app screen and, whenever the view model's dismissTrigger fires, opens this app's
 * listing in an installed app store. The status bar is made immersive with dark icons. The view
 * model comes from the shared AppViewModelFactory. The store link is built from the running
 * package name, so it points at whichever package is installed.
 */
package com.calvedex.bambooreading.ui.usercenter;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.ui.usercenter.vm.AboutAppFragmentVM;
import com.calvedex.bambooreading.utils.AppUtils;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.AboutAppFragmentBinding;

/**
 * 关于应用Fragment
 */
public class AboutAppFragment extends BaseFragment<AboutAppFragmentBinding, AboutAppFragmentVM> {

    @Override
    public void initData() {
        super.initData();
        // The toolbar is passed as the title bar so ImmersionBar pads it below the status bar, and
        // the dark font setting switches the status bar icons to dark.
        ImmersionBar.with(this).
                titleBar(binding.toolbar).
                statusBarDarkFont(true).
                init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dismissTrigger.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                try {
                    Uri uri = Uri.parse("market://details?id=" + AppUtils.getPackageName(getActivity()));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK starts the store activity in its own task rather than on top of
                    // this app's back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {  // 防止手机里没有安装应用市场
                    Toast.makeText(getActivity(), "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();   // 弹出提示
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_about_app_layout;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public AboutAppFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AboutAppFragmentVM.class);
    }
}
