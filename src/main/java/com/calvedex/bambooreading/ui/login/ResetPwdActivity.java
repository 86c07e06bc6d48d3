/*
 * Shows the reset-password screen for a phone number that has already been verified. initParam
 * copies the caller's phone and code extras into ResetPwdViewModel as userName and oldPassword.
 * initData fits the toolbar under the status bar and starts four looping decorative animations,
 * which onDestroy ends. initParam writes into viewModel, so the view model must exist by the time
 * it runs.
 */
package com.calvedex.bambooreading.ui.login;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.ui.login.vm.ResetPwdViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityResetPwdBinding;

public class ResetPwdActivity extends BaseActivity<ActivityResetPwdBinding, ResetPwdViewModel> {

    /**
     * These are kept as fields only so that onDestroy can end the animators started in anim.
     */
    private ObjectAnimator animator, animator2, animator3, animator4;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_pwd_layout;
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

    @Override
    public ResetPwdViewModel initViewModel() {
        // The shared app factory builds the view model, and ViewModelProviders keeps it scoped to
        // this activity.
        return ViewModelProviders.of(this,
            AppViewModelFactory.getInstance(getApplication())).get(ResetPwdViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getIntent().getExtras();
        // Without extras, both fields keep whatever value the view model already holds. With
        // extras, a missing key gives null.
        if (arguments != null) {
            // The "code" extra is stored as oldPassword, so the value sent here must be whatever
            // the view model's reset call expects in that field.
            viewModel.userName = arguments.getString("phone");
            viewModel.oldPassword = arguments.getString("code");
        }
    }

    /**
     * Three images sway from +30 to -30 pixels and fourthImageView rocks from 0 to 30 degrees.
     * Each 6000 ms leg reverses forever, so one full cycle takes 12 seconds.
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
        // Ending the animators stops the infinite repeats when the activity is destroyed.
        animator.end();
        animator2.end();
        animator3.end();
        animator4.end();
    }

}
