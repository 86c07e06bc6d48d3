/*
 * Holds the state of the forgot-password screen: the typed phone number and code, the send-code
 * button label, and a flag flipped on each send tap made while no countdown runs. sendCodeCommand
 * checks the phone number, starts a 60-second countdown that rewrites the label every second, and
 * asks the repository to send an SMS. While counting is true, further taps are ignored.
 * confirmCommand hands the phone and code to ResetPwdActivity in a Bundle and closes this screen.
 * onCleared cancels the timer so it stops writing to the label afterwards.
 */
package com.calvedex.bambooreading.ui.login.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.util.Log;

import com.calvedex.bambooreading.data.source.http.Result.Result;
import com.calvedex.bambooreading.ui.login.ResetPwdActivity;
import com.calvedex.bambooreading.utils.PhoneUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RepositoryProxy;
import unnamed.RxUtils;
import unnamed.ToastUtils;

public class ForgetPwdViewModel extends BaseViewModel<RepositoryProxy> {

    private static final String TAG = "ForgetPwdViewModel";
    //手机号
    public ObservableField<String> phone = new ObservableField<>("");
    //验证码 inputCode
    public ObservableField<String> code = new ObservableField<>();
    //发送验证码按钮显示文字
    public ObservableField<String> sendCodeText = new ObservableField<>();


    public ForgetPwdViewModel(@NonNull Application application, RepositoryProxy repository) {
        super(application, repository);
        // Sets the first label; onFinish later replaces it with a different retry label.
        sendCodeText.set("获取验证码");
    }

    public ForgetPwdState state = new ForgetPwdState();

    /**
     * 确定按钮点击事件
     */
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The receiving screen has to read these same "phone" and "code" keys.
            bundle.putString("phone", phone.get());
            bundle.putString("code", code.get());
            startActivity(ResetPwdActivity.class, bundle);
            // Closes this screen so that going back from the reset screen skips it.
            finish();
        }
    });


    public class ForgetPwdState {
        public ObservableBoolean smsSent = new ObservableBoolean(false);
    }

    /**
     * Sets 60,000 ms in total with a tick every 1,000 ms; this single instance is restarted by
     * start() for each accepted send.
     */
    ForgetPwdResendTimer timer = new ForgetPwdResendTimer(60 * 1000, 1000);

    /**
     * Set true only when the timer starts and false only in onFinish, so it blocks a second SMS
     * request during the countdown.
     */
    private boolean counting;

    class ForgetPwdResendTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public ForgetPwdResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Clearing the flag here is what allows the next send tap to go through.
            counting = false;
            sendCodeText.set("重新验证");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder: 59,987 ms left shows 59 followed by the resend
            // suffix.
            String showStr = millisUntilFinished / 1000 + "秒后重发";
            sendCodeText.set(showStr);
        }
    }

    /**
     * 获取短信
     */
    public BindingCommand sendCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Returns before the smsSent toggle, so taps during a countdown change nothing.
            if (counting) {
                return;
            }
            //切换是否已发送短信的状态
            state.smsSent.set(!state.smsSent.get());
            Log.e(TAG, "call: " + phone.get());
            // An invalid number shows a toast and starts neither the timer nor a request, although
            // smsSent has already been flipped.
            if (PhoneUtils.isPhoneNumber(phone.get())) {
                counting = true;
                timer.start();
                getSms(phone.get());
            } else {
                ToastUtils.showLong("请输入正确的手机号码");
            }
        }
    });

    /**
     * 获取短信
     */
    @SuppressLint("CheckResult")
    private void getSms(String phone) {
        // Reads the phone field directly, which holds the same value the caller passed.
        // doOnSubscribe shows a loading dialog when the request is subscribed, both consumers
        // dismiss it, and the subscription is handed to the base class through addSubscribe.
        addSubscribe(model.getSms(this.phone.get())
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result data) throws Exception {
                        dismissDialog();
                        // Shows the server message whatever the status, and the countdown already
                        // running is left unchanged.
                        ToastUtils.showShort(data.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the countdown so no ticks update the label after the ViewModel is cleared.
        timer.cancel();
    }

}
