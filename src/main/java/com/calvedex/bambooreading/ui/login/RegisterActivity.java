/*
 * Runs the registration screen and also offers QQ and WeChat sign-in through Umeng. initParam
 * reads an optional flag extra. initData fits the toolbar and restarts the animations, then shows
 * an agreement dialog that cannot be dismissed if the repository says the agreement is not yet
 * accepted. It calls viewModel.loadData unless the flag is "fromLoginActivity". The privacyEvent
 * and agreementEvent observers start the QQ and WeChat authorizations, whose results reach
 * viewModel.thirdLogin through authListener. anim runs from both initViewModel and initData, so it
 * ends any earlier animators before creating new ones.
 */
package com.calvedex.bambooreading.ui.login;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.app.Injection;
import com.calvedex.bambooreading.ui.dialog.AgreementDialog;
import com.calvedex.bambooreading.ui.login.vm.RegisteViewModel;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.RegisteBindingBase;

public class RegisterActivity extends BaseActivity<RegisteBindingBase, RegisteViewModel> {

    /**
     * This is only compared with "fromLoginActivity". It stays null when the intent has no extras
     * or no "flag" key.
     */
    private String flag;
    /**
     * authListener sets this before thirdLogin: 1 for QQ, 2 for WeChat. It starts at 0 and keeps
     * its previous value for any other platform.
     */
    private int thirdLoginType;

    private ObjectAnimator animator, animator2, animator3, animator4;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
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

        //是否同意用户协议
        boolean agreeClause = Injection.provideDemoRepository().getAgreementState();
        if (!agreeClause) {
            // Touching outside the dialog and pressing back both leave it open, so the user has to
            // act inside it.
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new AgreementDialog(RegisterActivity.this, new AgreementDialog.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Runtime permission requests exist only from API 23 (M) on, and
                            // nothing is requested below that. The outcome arrives in
                            // onRequestPermissionsResult with request code 123.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                String[] permissions = {
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                        Manifest.permission.READ_PHONE_STATE,
                                        Manifest.permission.READ_EXTERNAL_STORAGE};
                                RegisterActivity.this.requestPermissions(permissions, 123);
                            }
                        }
                    }))
                    .show();
        }

        // For example, a flag of "fromLoginActivity" skips loadData. A missing flag leaves null,
        // which never equals the literal, so loadData runs.
        if (!"fromLoginActivity".equals(flag))
            viewModel.loadData();

    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            flag = arguments.getString("flag");
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //qq登录
        viewModel.uiState.privacyEvent.observe(this, new Observer() {
            @Override public void onChanged(@Nullable Object o) {
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(RegisterActivity.this).setShareConfig(config);
                UMShareAPI.get(RegisterActivity.this).getPlatformInfo(RegisterActivity.this, SHARE_MEDIA.QQ,
                    authListener);
            }
        });
        //wx登录
        viewModel.uiState.agreementEvent.observe(this, new Observer() {
            @Override public void onChanged(@Nullable Object o) {
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(RegisterActivity.this).setShareConfig(config);
                UMShareAPI.get(RegisterActivity.this).getPlatformInfo(RegisterActivity.this, SHARE_MEDIA.WEIXIN,
                    authListener);
            }
        });
    }

    /**
     * Both authorization requests share this listener. Only onComplete acts, so an error or a
     * cancel leaves the screen unchanged.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            // platform.toString() yields the enum name. For example, SHARE_MEDIA.WEIXIN gives
            // "WEIXIN", which sets type 2 before the Umeng data map is passed on.
            if ("QQ".equals(platform.toString())) {
                // 此为QQ登录
                thirdLoginType = 1;
            } else if ("WEIXIN".equals(platform.toString())) {
                // 此为微信登录
                thirdLoginType = 2;
            }
            viewModel.thirdLogin(data, thirdLoginType);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };

    @Override public RegisteViewModel initViewModel() {
        // anim runs here as well as in initData. Its null check ends the first set of animators
        // when the second call replaces them.
        anim();
        return ViewModelProviders.of(this,
            AppViewModelFactory.getInstance(getApplication())).get(RegisteViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These calls stop the infinite repeats of the animators that are currently stored.
        animator.end();
        animator2.end();
        animator3.end();
        animator4.end();
        // Lets Umeng drop whatever it holds for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The platform's login screen returns its result here, and Umeng needs that result before
        // it can call authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        // Results of the code-123 permission request made after the agreement dialog arrive here,
        // and only the base handling runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    private void anim() {
        // On the first call, animator is still null and nothing is ended. On a later call, all
        // four animators are set, because anim assigns them together. Ending them stops the old
        // repeats before the fields are overwritten and the running animators become unreachable.
        if (animator != null) {
            animator.end();
            animator2.end();
            animator3.end();
            animator4.end();
        }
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
}
