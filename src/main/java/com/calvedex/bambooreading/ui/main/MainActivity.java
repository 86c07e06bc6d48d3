/*
 * Hosts the three bottom-tab screens. initData first builds the fragment list and shows index 0,
 * then builds the tab bar, whose selection callback passes the tab index to
 * commitAllowingStateLoss. Screens are hidden and shown rather than replaced, so each one is added
 * to the fragment manager once, under its index as tag, and keeps its state while other tabs are
 * in front. The back key exits the app only when pressed twice within 2000 ms.
 */
package com.calvedex.bambooreading.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.main.fragment.ClassFragment;
import com.calvedex.bambooreading.ui.main.fragment.ReadFragment;
import com.calvedex.bambooreading.ui.main.fragment.UserFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

import unnamed.ToastUtils;
import unnamed.MainActivityBinding;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Main screen with three bottom tabs. Each tab shows one fragment from mFragments, and a tab's index
 * is both its list position and its fragment tag.
 */
public class MainActivity extends BaseActivity<MainActivityBinding, BaseViewModel> {
    /**
     * The order must match the tab order in initBottomTab, since the selected tab index is used
     * directly as the list position.
     */
    private List<Fragment> mFragments;
    /**
     * Time in ms of the previous back press that showed the toast; it stays 0 until the first
     * press.
     */
    private long time=0;
    /**
     * fragment切换，避免重复创建，以及重叠
     */
    private void commitAllowingStateLoss(int index) {
        // Hiding is committed as its own transaction before the show or add below, so after both
        // run only the selected fragment is visible.
        hideAllFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Tags are the index as a string ("0" to "2"). A fragment found by tag was already added,
        // so it is only shown. Otherwise the list instance is added once under that tag.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(index + "");
        // If the manager already holds a fragment under this tag, for example one it restored,
        // that fragment is shown and the list entry is not used.
        if (null != fragment) {
            ft.show(fragment);
        } else {
            ft.add(R.id.frameLayout, mFragments.get(index), index + "");
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有fragment
     */
    private void hideAllFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Looks up tags "0" up to size-1, and skips any tag whose fragment has not been added yet.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (null != fragment) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();

    }

    private void initBottomTab() {
        //Material Design 风格
        binding.bottomTabBar.material()
                .addItem(R.mipmap.read_icon, R.mipmap.read_selected, "阅读馆", getResources().getColor(R.color.colorTheme))
                .addItem(R.mipmap.user_icon, R.mipmap.user_selected, "成长", getResources().getColor(R.color.colorTheme))
                .addItem(R.mipmap.class_icon, R.mipmap.class_selected, "课堂", getResources().getColor(R.color.colorTheme))
                .setDefaultColor(ContextCompat.getColor(this, R.color.colorBlack9))
                .build()
                .addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // old is not needed here, because commitAllowingStateLoss hides every tagged
                // fragment anyway.
                commitAllowingStateLoss(index);
            }

            // Reselecting the current tab does nothing, so its screen is not reloaded.
            @Override
            public void onRepeat(int index) {
            }
        });
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new ReadFragment());
        mFragments.add(new UserFragment());
        mFragments.add(new ClassFragment());
        // Adds the first fragment before the tab bar is built, so the screen is not empty before
        // any tab is selected.
        commitAllowingStateLoss(0);
    }

    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        normalItemView.setTextDefaultColor(Color.GRAY);
        normalItemView.setTextCheckedColor(0xFF009688);
        return normalItemView;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main_layout;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        initFragment();
        initBottomTab();
    }

    // 2秒内连续按两次返回键退出应用
    @Override
    public void onBackPressed() {
        // Example: a first press at t stores t. A press at t+1500 gives 1500 < 2000 and exits. A
        // press at t+3000 instead shows the toast again and restarts the window from t+3000.
        if (time <= 0){
            ToastUtils.showShort("再按一次退出");
            time=System.currentTimeMillis();
        }else {
            long currentTimeMillis=System.currentTimeMillis();
            if (currentTimeMillis-time<2000){
                AppManager.getAppManager().AppExit();
            }else{
                ToastUtils.showShort("再按一次退出");
                time=currentTimeMillis;
            }
        }
    }

}
