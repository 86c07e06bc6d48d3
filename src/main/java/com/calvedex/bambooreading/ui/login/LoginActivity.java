/*
 * Drives the main login screen. initData fits the toolbar, starts the background animations, asks
 * the view model to try an automatic login, and turns part of the agreement text into a link that
 * opens AgreementWebFragment. initViewObservable wires three view-model events: password
 * visibility switches the input's masking, and the QQ and WeChat events each start a Umeng
 * authorization. The result of that authorization returns through authListener to
 * viewModel.thirdLogin. onActivityResult must forward to Umeng for that flow to finish, and
 * onDestroy ends the animators and releases Umeng.
 */
package com.calvedex.bambooreading.ui.login;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.data.source.http.RetrofitClient;
import com.calvedex.bambooreading.ui.login.vm.LoginViewModel;
import com.calvedex.bambooreading.ui.usercenter.AgreementWebFragment;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.ActivityLoginBinding;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * authListener sets this just before each thirdLogin call: 1 for QQ, 2 for WeChat. It starts
     * at 0 and keeps its last value if any other platform completes.
     */
    private int thirdLoginType;

    /**
     * These are held as fields so that onDestroy can end the animators started in anim.
     */
    private ObjectAnimator animator, animator2, animator3, animator4;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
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
        // This runs after the animations start and before the agreement text is built. What it
        // actually does is decided in LoginViewModel.
        viewModel.autoLogin();

        String string = getResources().getString(R.string.agreement_login);
        SpannableStringBuilder ssb = new SpannableStringBuilder(string);

        // When tapped, this span opens AgreementWebFragment inside the container activity, passing
        // the page title and URL in a bundle.
        ClickableSpan cs4 = new ClickableSpan() {
            @Override public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "隐私政策");
                // The URL is built on RetrofitClient.baseUrl, so the page follows whichever server
                // the HTTP client points at.
                bundle.putString("url", RetrofitClient.baseUrl + "admin/Common/show/id/2.html");
                startContainerActivity(AgreementWebFragment.class.getCanonicalName(), bundle);
            }
        };
        // The range 9 to 19 covers the characters at indexes 9 through 18 of agreement_login, so
        // the string must hold at least 19 characters or setSpan throws IndexOutOfBoundsException.
        // If the wording changes, these offsets must move with it.
        ssb.setSpan(cs4, 9, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This colours the same ten characters so that the clickable part stands out from the rest
        // of the sentence.
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_white)),
            9, 19, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.secondTextView.setText(ssb);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpan.
        binding.secondTextView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.passwordVisible.observe(this, new Observer<Boolean>() {
            @Override public void onChanged(@Nullable Boolean visible) {
                // A value of true shows plain text through HideReturnsTransformationMethod, and
                // false masks the text again with PasswordTransformationMethod.
                binding.clearEditText.setTransformationMethod(visible
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                // Changing the transformation method moves the cursor back to the start, so this
                // puts it at the end of the text again.
                binding.clearEditText.setSelection(binding.clearEditText.length());
                // The icon's selected state is kept in step with whether the password is visible.
                binding.imageView.setSelected(visible);
            }
        });
        viewModel.uiEvents.qqEvent.observe(this, new Observer() {
            @Override public void onChanged(@Nullable Object o) {
                UMShareConfig config = new UMShareConfig();
                // This asks Umeng to authorize before fetching user info, so getPlatformInfo goes
                // through the platform's authorization step.
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(LoginActivity.this).setShareConfig(config);
                // The user data arrives later, asynchronously, in authListener.onComplete.
                UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ,
                    authListener);
            }
        });

        // This is the same flow as the QQ event, with WEIXIN as the platform.
        viewModel.uiEvents.wechatEvent.observe(this, new Observer() {
            @Override public void onChanged(@Nullable Object o) {
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);
                UMShareAPI.get(LoginActivity.this).setShareConfig(config);
                UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN,
                    authListener);
            }
        });
    }

    @Override public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this,
            AppViewModelFactory.getInstance(getApplication())).get(LoginViewModel.class);
    }

    private void anim() {
        //动画
        animator = ObjectAnimator.ofFloat(binding.secondImageView, "translationX", 30f, -30f);
        animator.setDuration(6000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();

        animator2 = ObjectAnimator.ofFloat(binding.thirdImageView, "translationX", 30f, -30f);
        animator2.setDuration(6000);
        animator2.setRepeatCount(ValueAnimator.INFINITE);
        animator2.setRepeatMode(ValueAnimator.REVERSE);
        animator2.start();

        animator3 = ObjectAnimator.ofFloat(binding.fourthImageView, "translationX", 30f, -30f);
        animator3.setDuration(6000);
        animator3.setRepeatCount(ValueAnimator.INFINITE);
        animator3.setRepeatMode(ValueAnimator.REVERSE);
        animator3.start();

        animator4 = ObjectAnimator.ofFloat(binding.fifthImageView, "rotation", 0f, 30f);
        animator4.setDuration(6000);
        animator4.setRepeatCount(ValueAnimator.INFINITE);
        animator4.setRepeatMode(ValueAnimator.REVERSE);
        animator4.start();
    }

    /**
     * One listener is shared by the QQ and WeChat requests. Only onComplete acts, so an error or a
     * cancel leaves the screen as it was and makes no login attempt.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            // platform.toString() gives the enum name. For example, SHARE_MEDIA.QQ yields "QQ",
            // which sets type 1. The data map from Umeng is passed on unchanged.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These calls stop the infinite repeats that anim started.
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
        // The platform's login screen returns its result here, and Umeng only calls authListener
        // back once it has received that result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

}
