/*
 * Shows the forgotten-password screen. It supplies the layout and gets a ForgetPwdViewModel from
 * AppViewModelFactory, and no form handling happens in this class. After the base initialisation,
 * initData fits the toolbar under the status bar with ImmersionBar and starts four endless
 * decorative animations on images from the binding. onDestroy ends those same animators, so it
 * relies on anim having run in initData first.
 */
package com.calvedex.bambooreading.ui.login;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.ui.login.vm.ForgetPwdViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityForgetPwdLayoutBinding;

public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdLayoutBinding, ForgetPwdViewModel> {

    /**
     * These are fields only so that onDestroy can reach and end the animators that anim starts.
     */
    private ObjectAnimator animator, animator2, animator3, animator4;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd_layout;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();
        anim();
    }

    /**
     * Three images sway sideways from +30 to -30 pixels and the fourth rocks from 0 to 30 degrees.
     * Each leg lasts 6000 ms, and REVERSE with INFINITE repeat turns that into a 12-second
     * back-and-forth cycle that never stops on its own.
     */
    private void anim() {
        //动画
        animator = ObjectAnimator.ofFloat(binding.firstImageView, "translationX", 30f, -30f);
        animator.setDuration(6000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();

        animator2 = ObjectAnimator.ofFloat(binding.secondImageView, "translationX", 30f, -30f);
        animator2.setDuration(6000);
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        animator2.setRepeatMode(ValueAnimator.REVERSE);
        animator2.start();

        animator3 = ObjectAnimator.ofFloat(binding.thirdImageView, "translationX", 30f, -30f);
        animator3.setDuration(6000);
        animator3.setRepeatCount(ValueAnimator.INFINITE);
        animator3.setRepeatMode(ValueAnimator.REVERSE);
        animator3.start();

        animator4 = ObjectAnimator.ofFloat(binding.fourthImageView, "rotation", 0f, 30f);
        animator4.setDuration(6000);
        animator4.setRepeatCount(ValueAnimator.INFINITE);
        animator4.setRepeatMode(ValueAnimator.REVERSE);
        animator4.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The animators repeat forever, so ending them here is what stops them once the screen is
        // destroyed.
        animator.end();
        animator2.end();
        animator3.end();
        animator4.end();
    }

    @Override
    public ForgetPwdViewModel initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so the same instance comes
        // back for the same activity. The app-wide factory decides how it is constructed.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ForgetPwdViewModel.class);
    }
}
