/*
 * Splash screen activity that gives the base class its layout, the binding variable id and its
 * SplashViewModel. The ViewModel is built through the application-wide AppViewModelFactory rather
 * than the default provider. initData only defers to the base class.
 */
package com.calvedex.bambooreading.ui.login;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.ui.login.vm.SplashViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivitySplashBinding;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public SplashViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SplashViewModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash_layout;
    }

    @Override
    public int initVariableId() {
        //绑定变量的id
        return 3;
    }

}
