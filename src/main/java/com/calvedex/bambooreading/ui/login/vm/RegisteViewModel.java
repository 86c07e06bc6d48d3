/*
 * Drives the phone-registration screen. Bound fields hold the phone number and two passwords. The
 * SMS command starts a 60-second RegisteCountDown and requests a code. The register command
 * AES-encrypts both passwords, calls the repository and opens LoginActivity on status 200. The
 * shared counting flag is set when a countdown starts and cleared only in onFinish, so taps during
 * a countdown are ignored. loadData skips the screen for a stored user with an accepted agreement.
 * thirdLogin exchanges a third-party auth map for a session, or sends the user to
 * ResetPhoneActivity on status 417.
 */
package com.calvedex.bambooreading.ui.login.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.calvedex.bambooreading.data.source.http.Result.LoginResult;
import com.calvedex.bambooreading.data.source.http.Result.RegisterResult;
import com.calvedex.bambooreading.data.source.http.Result.Result;
import com.calvedex.bambooreading.ui.collectinfo.AddChildFragment;
import com.calvedex.bambooreading.ui.login.LoginActivity;
import com.calvedex.bambooreading.ui.login.ResetPhoneActivity;
import com.calvedex.bambooreading.ui.main.MainActivity;
import com.calvedex.bambooreading.utils.AesUtils;
import com.calvedex.bambooreading.utils.PhoneUtils;

import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RepositoryProxy;
import unnamed.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class RegisteViewModel extends BaseViewModel<RepositoryProxy> {
    // UI Observable
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> smsCode = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> confirmPassword = new ObservableField<>();
    public ObservableField<String> smsButtonText = new ObservableField<>();
    /**
     * Grouped so the layout binds one object: the checkbox state plus the two events fired by
     * agreementEventClick and privacyEventClick.
     */
    public RegisteUiState uiState = new RegisteUiState();
    private static final String TAG = "RegisteViewModel";




    public RegisteViewModel(@NonNull Application application, RepositoryProxy repository) {
        super(application, repository);
        // Initial label of the SMS button; RegisteCountDown overwrites it on every tick and again
        // when the countdown ends.
        smsButtonText.set("获取验证码");
    }


    public class RegisteUiState {
        public ObservableBoolean checked = new ObservableBoolean(false);
        public SingleLiveEvent agreementEvent = new SingleLiveEvent<>();
        public SingleLiveEvent privacyEvent = new SingleLiveEvent<>();
    }


    /**
     * Opens LoginActivity directly; it does not fire uiState.agreementEvent, which
     * agreementEventClick does.
     */
    public BindingCommand agreementClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(LoginActivity.class);
        }
    });

    /**
     * Reads the three bound fields at click time, so whatever is typed when the button is pressed
     * is what gets encrypted and sent.
     */
    public BindingCommand registerClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            register(phone.get(), password.get(), confirmPassword.get());
        }
    });

    /**
     * Only signals the view through the event; what is displayed in response is decided by the
     * observer.
     */
    public BindingCommand agreementEventClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiState.agreementEvent.call();
        }
    });
    public BindingCommand privacyEventClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiState.privacyEvent.call();
        }
    });


    /**
     * Built in the instance initializer below with a 60000 ms total and 1000 ms interval, so the
     * button counts down about 60 seconds.
     */
    RegisteCountDown smsTimer ;

    /**
     * True from the moment a countdown starts until onFinish; it keeps sendSmsClick from
     * restarting the timer or requesting another code meanwhile.
     */
    private boolean counting;

    {
        smsTimer = new RegisteCountDown(60000, 1000);

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling here stops further onTick and onFinish calls from writing to the fields of a
        // cleared ViewModel.
        smsTimer.cancel();
    }
    public BindingCommand sendSmsClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The early return comes before the checked toggle, so a tap during the countdown
            // changes nothing at all.
            if (counting) {
                return;
            }
            //切换选中状态
            uiState.checked.set(!uiState.checked.get());
            // 发送验证码
            Log.e(TAG, "call: "+phone.get() );
            // The toggle above runs before this check, so checked flips even when the number is
            // rejected and no countdown starts.
            if (PhoneUtils.isPhoneNumber(phone.get())) {
                // The flag is set and the timer started before the request goes out, so the
                // countdown runs even if the request later fails.
                counting = true;
                smsTimer.start();
                getSms(phone.get());
            } else {
                ToastUtils.showLong("请输入正确的手机号码");
            }
        }
    });


    /**
     * Writes the remaining whole seconds into smsButtonText on each tick and releases the counting
     * flag when time runs out.
     */
    class RegisteCountDown extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public RegisteCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Integer division truncates: with l = 59400 ms, 59400 / 1000 gives 59, so the label
            // starts with 59.
            String time = l / 1000 + "秒后重发";
            smsButtonText.set(time);
        }

        @Override
        public void onFinish() {
            counting = false;
            // The only place counting is reset, so the SMS button becomes usable again only after
            // the full countdown.
            smsButtonText.set("重新验证");
        }
    }


    /**
     * Shows the server's message as a toast for every response, and the exception message on
     * failure; neither outcome stops the countdown already running.
     */
    @SuppressLint("CheckResult")
    private void getSms(String phone) {
        addSubscription(
                model.getSms(phone).compose(RxUtils.schedulersTransformer())
                        //网络请求加载框
                        .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                            @Override
                            public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                                showDialog();
                            }
                        }).subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(result.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();

                        ToastUtils.showShort(throwable.getMessage());
                    }
                })
        );
    }

    /**
     * Encrypts both passwords before the request; the phone sent is read from the bound phone
     * field, not from the phone parameter.
     */
    @SuppressLint("CheckResult")
    private void register(String phone,String pwd,String confirmPwd) {

        //加密密码
        String password = "";
        String confirm_password ="";
        // Any exception from AesUtils.Encrypt is treated as missing input: a toast asks for the
        // password and no request is made.
        try {
            password = AesUtils.Encrypt(pwd, "YOUR_AES_KEY_16B");
            confirm_password = AesUtils.Encrypt(confirmPwd, "YOUR_AES_KEY_16B");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("请输入密码！");
            return;
        }

        addSubscription(
                model.register(this.phone.get(), password, confirm_password).compose(RxUtils.schedulersTransformer())
                        //网络请求加载框
                        .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                            @Override
                            public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                                showDialog();
                            }
                        }).subscribe(new Consumer<RegisterResult>() {
                    @Override
                    public void accept(RegisterResult result) throws Exception {
                        dismissDialog();
                        // Only status 200 counts as success and moves to LoginActivity while
                        // finishing this screen; any other status shows the server message and
                        // stays.
                        if (200 == result.getStatus()) {

                            startActivity(LoginActivity.class);
                            finish();
                        }else{
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                })
        );
    }

    /**
     * Goes straight to LoginActivity only when both a stored user name exists and the agreement
     * flag is true; otherwise the registration screen remains.
     */
    public void loadData() {
        if (!TextUtils.isEmpty(model.getUserName()) && model.getAgreementState()){
            startActivity(LoginActivity.class);
            finish();
        }
    }


    /**
     * 第三方登录
     */
    public void thirdLogin(Map<String, String> authToken, int oauth) {
        // A null auth map returns without a request or any message to the user.
        if (authToken == null) {
            return;
        }
        // Map.get returns null for absent keys, so a map without these entries passes nulls to
        // resetThirdParty.
        String openid = authToken.get("openid");
        String device_token = authToken.get("access_token");
        addSubscription(
                model.resetThirdParty(openid, oauth, device_token)
                        .compose(RxUtils.schedulersTransformer())
                        //网络请求加载框
                        .doOnSubscribe(new Consumer<io.reactivex.disposables.Disposable>() {
                            @Override
                            public void accept(io.reactivex.disposables.Disposable disposable) throws Exception {
                                showDialog();
                            }
                        }).subscribe(new Consumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getStatus()) {
                            // The third-party identifiers are saved only after a 200 response,
                            // taken again from the auth map rather than from the locals above.
                            model.saveOpenId(authToken.get("openid"));
                            model.saveOauth(oauth);
                            model.saveDeviceTtoken(authToken.get("access_token"));

                            //解密token，保存分隔符前的部分
                            String decrypt = AesUtils.Decrypt(result.getData().get(0).getToken(), "YOUR_AES_KEY_16B");

                            // split takes a regex and "[||]" is a class matching one '|'
                            // character, so a decrypted "abc|xyz" saves "abc", and "abc||xyz" also
                            // yields "abc" as element 0.
                            model.saveToken(decrypt.split("[||]")[0]);
                            model.saveUserId(result.getData().get(0).getUser_id());
                            // "1" opens MainActivity and closes every other activity through
                            // AppManager. "2" opens AddChildFragment in a container activity. Any
                            // other value navigates nowhere.
                            if ("1".equals(result.getData().get(0).getIs_add_childinfo())) {
                                startActivity(MainActivity.class);
                                AppManager.getAppManager().finishAllActivity();
                            } else if ("2".equals(result.getData().get(0).getIs_add_childinfo())) {
                                startContainerActivity(AddChildFragment.class.getCanonicalName());
                            }
                        } else if (result.getStatus() == 417) {
                            Bundle bundle = new Bundle();
                            bundle.putString("openid", authToken.get("openid"));
                            bundle.putInt("oauth", oauth);
                            bundle.putString("device_token", authToken.get("access_token"));
                            bundle.putString("nickname", authToken.get("name"));
                            bundle.putString("head_pic", authToken.get("iconurl"));
                            startActivity(ResetPhoneActivity.class, bundle);
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                })
        );
    }


}
