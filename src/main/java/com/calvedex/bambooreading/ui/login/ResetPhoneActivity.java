/*
 * Shows the phone-number screen in one of two modes, chosen by whether the intent carries extras.
 * With no extras it is the change-number form, and the new-number input is disabled. With extras
 * it binds a phone number to a third-party account: it copies the account's identifiers into
 * ResetPhoneViewModel, enables the input and hides phoneLayout. initParam writes straight into
 * viewModel and binding, so both must exist by the time it runs. initData fits the toolbar and
 * starts four looping animations on the binding's icons, which onDestroy ends.
 */
package com.calvedex.bambooreading.ui.login;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.ui.login.vm.ResetPhoneViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityResetPhoneBinding;

public class ResetPhoneActivity extends BaseActivity<ActivityResetPhoneBinding, ResetPhoneViewModel> {

    private ObjectAnimator animator, animator2, animator3, animator4;

    @Override public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reset_phone_layout;
    }

    @Override public int initVariableId() {
        return 3;
    }

    @Override
    public void initData() {
        super.initData();
        // ImmersionBar pads the toolbar so it sits below the status bar.
        ImmersionBar.with(this).titleBar(binding.toolbar).init();

        anim();
    }

    @Override
    public ResetPhoneViewModel initViewModel() {
        return ViewModelProviders.of(this,
            AppViewModelFactory.getInstance(getApplication())).get(ResetPhoneViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getIntent().getExtras();
        // A null extras bundle selects change mode. Any bundle at all, even one without these
        // keys, selects bind mode.
        if (arguments == null) {
            // pendingPhone carries the change-number label, and the input stays disabled in this
            // mode.
            viewModel.pendingPhone.set("修改手机号");
            binding.newPasswordInput.setEnabled(false);
        } else {
            viewModel.pendingPhone.set("绑定手机号");
            // A missing string key comes back as null and a missing "oauth" comes back as 0. The
            // view model receives those values for anything the caller left out.
            viewModel.thirdPartyOpenId = arguments.getString("openid");
            viewModel.oauthType = arguments.getInt("oauth");
            viewModel.deviceToken = arguments.getString("device_token");
            viewModel.thirdPartyName = arguments.getString("nickname");
            viewModel.thirdPartyIcon = arguments.getString("head_pic");
            // The input gets a prompt to enter a phone number. GONE removes phoneLayout so that it
            // takes no space.
            binding.newPasswordInput.setHint("请输入手机号");
            binding.newPasswordInput.setEnabled(true);
            binding.phoneLayout.setVisibility(View.GONE);
        }
    }

    /**
     * backIcon, eyeIcon and showPasswordIcon sway from +30 to -30 pixels, and hidePasswordIcon
     * rocks from 0 to 30 degrees. Each leg lasts 6000 ms and reverses forever.
     */
    private void anim() {
        //动画
        animator = ObjectAnimator.ofFloat(binding.backIcon, "translationX", 30f, -30f);
        animator.setDuration(6000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();

        animator2 = ObjectAnimator.ofFloat(binding.eyeIcon, "translationX", 30f, -30f);
        animator2.setDuration(6000);
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        animator2.setRepeatMode(ValueAnimator.REVERSE);
        animator2.start();

        animator3 = ObjectAnimator.ofFloat(binding.showPasswordIcon, "translationX", 30f, -30f);
        animator3.setDuration(6000);
        animator3.setRepeatCount(ValueAnimator.INFINITE);
        animator3.setRepeatMode(ValueAnimator.REVERSE);
        animator3.start();

        animator4 = ObjectAnimator.ofFloat(binding.hidePasswordIcon, "rotation", 0f, 30f);
        animator4.setDuration(6000);
        animator4.setRepeatCount(ValueAnimator.INFINITE);
        animator4.setRepeatMode(ValueAnimator.REVERSE);
        animator4.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ending the animators stops their infinite repeats once the screen is destroyed.
        animator.end();
        animator2.end();
        animator3.end();
        animator4.end();
    }

}
