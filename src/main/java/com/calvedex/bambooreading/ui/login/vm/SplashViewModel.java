/*
 * Decides where the app goes after a one-second splash. SplashCountDown starts in the constructor.
 * On finish, a first launch goes to WelcomeActivity and any other launch runs autoLogin. autoLogin
 * opens RegisterActivity unless a user name, password and token are stored and the agreement is
 * accepted. Otherwise it logs in with the stored password re-encrypted. A successful login
 * refreshes the saved token and user id and navigates by the child-info flag, while a non-200
 * status or request error returns to RegisterActivity.
 */
package com.calvedex.bambooreading.ui.login.vm;

import android.app.Application;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvedex.bambooreading.data.source.http.Result.LoginResult;
import com.calvedex.bambooreading.ui.collectinfo.AddChildFragment;
import com.calvedex.bambooreading.ui.login.RegisterActivity;
import com.calvedex.bambooreading.ui.login.WelcomeActivity;
import com.calvedex.bambooreading.ui.main.MainActivity;
import com.calvedex.bambooreading.utils.AesUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

import io.reactivex.functions.Consumer;
import unnamed.RepositoryProxy;
import unnamed.RxUtils;
import unnamed.ToastUtils;

public class SplashViewModel extends BaseViewModel<RepositoryProxy> {


    public SplashViewModel(@NonNull Application application, RepositoryProxy repository) {
        super(application, repository);
        // Field initializers run before the constructor body, so splashTimer is already built here
        // even though it is declared further down.
        splashTimer.start();
    }


    /**
     * Ticks do nothing; only onFinish decides the next screen.
     */
    class SplashCountDown extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SplashCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {


        }

        @Override
        public void onFinish() {
            // A true first-launch flag bypasses autoLogin entirely and shows WelcomeActivity.
            if (model.getFirstLaunchState()){
                startActivity(WelcomeActivity.class);
                finish();
            }else {
                autoLogin();
            }

        }
    }


    /**
     * Total and interval are both 1000 ms, so onFinish fires after about one second; onCleared
     * cancels it if the ViewModel goes first.
     */
    private SplashCountDown splashTimer = new SplashCountDown(1000, 1000);

    @Override
    protected void onCleared() {
        super.onCleared();
        splashTimer.cancel();
    }

    public void autoLogin() {

        // All four conditions must hold to attempt login; any single empty value or an unaccepted
        // agreement sends the user to RegisterActivity.
        if (TextUtils.isEmpty(model.getUserName()) || TextUtils.isEmpty(model.getPassword()) || TextUtils.isEmpty(model.getToken()) || !model.getAgreementState()) {
            startActivity(RegisterActivity.class);
            finish();
        } else {
            login();
        }

    }


    //登录个人
    private void login() {

        //加密密码
        String password = "";
        try {
            password = AesUtils.Encrypt(model.getPassword(), "YOUR_AES_KEY_16B");
        } catch (Exception e) {
            e.printStackTrace();
        }

        addSubscription(
                model.login(model.getUserName(), password, "")
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                            @Override
                            public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                            }
                        }).subscribe(new Consumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult result) throws Exception {
                        dismissDialog();
                        // On success only the token and user id are refreshed; the stored user
                        // name and password stay as they were.
                        if (200 == result.getStatus()) {
                            //解密token，保存分隔符前的部分
                            String decrypt = AesUtils.Decrypt(result.getData().get(0).getToken(), "YOUR_AES_KEY_16B");

                            // "[||]" matches a single '|', so a decrypted "t|9" saves "t".
                            model.saveToken(decrypt.split("[||]")[0]);
                            model.saveUserId(result.getData().get(0).getUser_id());
                            // "1" opens MainActivity and finishes all activities; "2" opens
                            // AddChildFragment; with any other value no navigation happens.
                            if ("1".equals(result.getData().get(0).getIs_add_childinfo())) {
                                startActivity(MainActivity.class);
                                AppManager.getAppManager().finishAllActivity();

                            } else if ("2".equals(result.getData().get(0).getIs_add_childinfo())) {

                                startContainerActivity(AddChildFragment.class.getCanonicalName());
                            }
                        } else {
                            // A non-200 status shows the server message and returns to
                            // RegisterActivity, and the error handler below does the same for a
                            // failed request.
                            ToastUtils.showShort(result.getMessage());
                            startActivity(RegisterActivity.class);
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                        startActivity(RegisterActivity.class);
                        finish();
                    }
                })
        );
    }
}
