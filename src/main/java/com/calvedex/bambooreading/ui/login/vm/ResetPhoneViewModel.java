/*
 * Backs a screen with two submit paths: changing the account's phone number, or binding a phone to
 * a third-party account. An empty thirdPartyOpenId at submit time selects the change path. The SMS
 * command validates currentPhone, starts a 60-second SmsCountDown guarded by the counting flag and
 * requests a code; submit then sends smsCode with the numbers. The change path saves the new
 * number as the user name, posts it on RxBus and finishes. The binding path saves the decrypted
 * token, user id and third-party identifiers, then navigates by the child-info flag.
 */
package com.calvedex.bambooreading.ui.login.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.calvedex.bambooreading.data.source.http.Result.LoginResult;
import com.calvedex.bambooreading.data.source.http.Result.Result;
import com.calvedex.bambooreading.ui.collectinfo.AddChildFragment;
import com.calvedex.bambooreading.ui.main.MainActivity;
import com.calvedex.bambooreading.utils.AesUtils;
import com.calvedex.bambooreading.utils.PhoneUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RepositoryProxy;
import unnamed.RxBus;
import unnamed.RxUtils;
import unnamed.ToastUtils;

public class ResetPhoneViewModel extends BaseViewModel<RepositoryProxy> {
    // UI Observable
    public ObservableField<String> pendingPhone = new ObservableField<>();
    /**
     * Filled in the constructor from the stored user name. The SMS code is requested for this
     * number, and on the binding path it is the phone bound to the account.
     */
    public ObservableField<String> currentPhone = new ObservableField<>("");
    /**
     * Read only on the change path, where it is validated before the request.
     */
    public ObservableField<String> newPhone = new ObservableField<>("");
    public ObservableField<String> smsCode = new ObservableField<>();
    public ObservableField<String> smsButtonText = new ObservableField<>();
    public PhoneUiState uiState = new PhoneUiState();
    private static final String TAG = "ResetPhoneViewModel";
    /**
     * These public fields are assigned by the caller, not by this class; a non-empty
     * thirdPartyOpenId switches submit to the binding path.
     */
    public String thirdPartyOpenId;
    public int oauthType;
    /**
     * Not sent in the binding request; it is only saved through saveDeviceTtoken after a
     * successful response.
     */
    public String deviceToken;
    public String thirdPartyName;
    public String thirdPartyIcon;


    public ResetPhoneViewModel(@NonNull Application application, RepositoryProxy repository) {
        super(application, repository);
        smsButtonText.set("获取验证码");
        // The change path therefore starts from the number already stored as the user name.
        currentPhone.set(repository.getUserName());
    }


    public class PhoneUiState {
        public ObservableBoolean checked = new ObservableBoolean(false);
    }


    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // TextUtils.isEmpty treats both null and "" as empty, so an openid that was never
            // assigned selects changeBindPhone.
            if (TextUtils.isEmpty(thirdPartyOpenId)) {
                //更改手机号
                changeBindPhone();
            } else {
                //第三方绑定手机号
                thirdPhone(thirdPartyOpenId, oauthType, currentPhone.get(), thirdPartyName, thirdPartyIcon, smsCode.get());
            }

        }
    });


    /**
     * Only the new number is validated locally; the current number and SMS code go to the server
     * unchecked. On status 200 the new number replaces the stored user name. That stored name is
     * posted on the default RxBus before this screen finishes.
     */
    private void changeBindPhone() {
        if (!PhoneUtils.isPhoneNumber(newPhone.get())) {
            ToastUtils.showLong("请输入正确的新手机号码");
            return;
        }

        addSubscription(
                model.changeBindPhone(currentPhone.get(), smsCode.get(), newPhone.get()).compose(RxUtils.schedulersTransformer())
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
                        if (200 == result.getStatus()) {
                            model.saveUserName(newPhone.get());
                            RxBus.getDefault().post(model.getUserName());
                            finish();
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


    /**
     * 60000 ms total with 1000 ms ticks; the same instance is restarted after each full countdown
     * and cancelled in onCleared.
     */
    SmsCountDown smsTimer = new SmsCountDown(60000, 1000);

    private boolean counting;


    @Override
    protected void onCleared() {
        // Stops pending ticks so the timer no longer updates smsButtonText once the ViewModel is
        // cleared.
        smsTimer.cancel();
        super.onCleared();
    }


    class SmsCountDown extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SmsCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Same truncating arithmetic: l = 42700 ms gives 42 seconds in the label.
            String time = l / 1000 + "秒后重发";
            smsButtonText.set(time);
        }

        @Override
        public void onFinish() {
            // The only reset of counting, so the SMS button stays inert until the whole countdown
            // has run.
            counting = false;
            smsButtonText.set("重新验证");
        }
    }


    public BindingCommand sendSmsClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // While counting, taps are ignored entirely, including the checked toggle below.
            if (counting) {
                return;
            }
            //切换选中状态
            uiState.checked.set(!uiState.checked.get());
            // 发送验证码
            Log.e(TAG, "call: " + currentPhone.get());
            // The number validated and texted is currentPhone; newPhone plays no part in
            // requesting the code.
            if (PhoneUtils.isPhoneNumber(currentPhone.get())) {
                counting = true;
                smsTimer.start();
                getSms(currentPhone.get());
            } else {
                ToastUtils.showLong("请输入正确的手机号码");
            }
        }
    });


    /**
     * The phone parameter is not read; the request reads currentPhone directly, which holds the
     * same value when called from sendSmsClick.
     */
    @SuppressLint("CheckResult")
    private void getSms(String phone) {
        addSubscription(
                model.getSms(currentPhone.get()).compose(RxUtils.schedulersTransformer())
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
     * Validates the phone and requires a non-empty code before calling resetThirdPhone; either
     * check failing shows a toast and sends nothing.
     */
    public void thirdPhone(String openId, int oauth, String phone, String name, String icon, String code) {
        if (!PhoneUtils.isPhoneNumber(phone)) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong("请输入验证码");
            return;
        }
        addSubscription(
                model.resetThirdPhone(openId, oauth, phone, name, icon, code)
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
                            // Stores currentPhone rather than the phone argument; from submitClick
                            // both hold the same value.
                            model.saveUserName(currentPhone.get());

                            //解密token，保存分隔符前的部分
                            String decrypt = AesUtils.Decrypt(result.getData().get(0).getToken(), "YOUR_AES_KEY_16B");

                            // "[||]" is a regex class matching one '|' character, so a decrypted
                            // "tok|123" saves "tok".
                            model.saveToken(decrypt.split("[||]")[0]);
                            model.saveUserId(result.getData().get(0).getUser_id());
                            model.saveOpenId(openId);
                            model.saveOauth(oauth);
                            model.saveDeviceTtoken(deviceToken);

                            // "1" opens MainActivity and finishes all activities via AppManager.
                            // "2" opens AddChildFragment. Any other value leaves the user on this
                            // screen.
                            if ("1".equals(result.getData().get(0).getIs_add_childinfo())) {
                                startActivity(MainActivity.class);
                                AppManager.getAppManager().finishAllActivity();
                            } else if ("2".equals(result.getData().get(0).getIs_add_childinfo())) {
                                startContainerActivity(AddChildFragment.class.getCanonicalName());
                            }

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
