/*
 * Displays a titled web page whose title and address arrive as fragment arguments under "title"
 * and "url". initParam stores them, and initData then writes the title into the toolbar text and
 * loads the address into the WebView.
 */
package com.calvedex.bambooreading.ui.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AgreementWebBinding;

/**
 * 协议Web
 */
public class AgreementWebFragment extends BaseFragment<AgreementWebBinding, BaseViewModel> {

    /**
     * These defaults hold only when no arguments bundle is given; with a bundle, both fields take
     * whatever the bundle holds for their keys.
     */
    private String title = "协议";
    private String webUrl = "";

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarDarkFont(true)
                .init();
        binding.titleText.setText(title);
        binding.webView.loadUrl(webUrl);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            webUrl = bundle.getString("url");
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_web_agreement;
    }

    @Override
    public int initVariableId() {
        return 3;
    }
}
