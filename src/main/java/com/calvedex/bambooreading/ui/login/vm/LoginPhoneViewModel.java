/*
 * Backs the phone login screen: the phone and password fields, a send-code label driven by a
 * 60-second countdown, and commands to go back, request an SMS and log in. The SMS path works the
 * same way as on the forgot-password screen: a counting guard, the timer start and a repository
 * request behind a loading dialog. login sends the phone and the entered value to the repository.
 * On status 200 it stores the user name, user id and decrypted token, then routes to MainActivity
 * or the add-child form according to is_add_childinfo. onCleared cancels the countdown.
 */
package com.calvedex.bambooreading.ui.login.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.util.Log;

import com.calvedex.bambooreading.data.source.http.Result.LoginResult;
import com.calvedex.bambooreading.data.source.http.Result.Result;
import com.calvedex.bambooreading.ui.collectinfo.AddChildFragment;
import com.calvedex.bambooreading.ui.login.LoginActivity;
import com.calvedex.bambooreading.ui.main.MainActivity;
import com.calvedex.bambooreading.utils.AesUtils;
import com.calvedex.bambooreading.utils.PhoneUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RepositoryProxy;
import unnamed.RxUtils;
import unnamed.ToastUtils;

public class LoginPhoneViewModel extends BaseViewModel<RepositoryProxy> {

    private static final String TAG = "LoginPhoneViewModel";
    //手机号
    public ObservableField<String> phone = new ObservableField<>("");
    //验证码 inputCode
    public ObservableField<String> password = new ObservableField<>();
    //发送验证码按钮显示文字
    public ObservableField<String> sendCodeText = new ObservableField<>();

    public LoginPhoneViewModel(@NonNull Application application, RepositoryProxy repository) {
        super(application, repository);
        // Sets the first label; onFinish later replaces it with a different retry label.
        sendCodeText.set("获取验证码");
    }

    public LoginPhoneViewModel.LoginPhoneState state = new LoginPhoneViewModel.LoginPhoneState();

    public class LoginPhoneState {
        public ObservableBoolean smsSent = new ObservableBoolean(false);
    }

    /**
     * Starts LoginActivity without finishing this screen, so this screen stays on the back stack
     * beneath it.
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(LoginActivity.class);
        }
    });

    /**
     * 登录按钮的点击事件
     */
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            login(phone.get(), password.get());
        }
    });

    /**
     * Sets 60,000 ms in total, ticking every 1,000 ms; the same instance is restarted for each
     * accepted send.
     */
    LoginPhoneResendTimer timer = new LoginPhoneResendTimer(60 * 1000, 1000);

    /**
     * True from timer start until onFinish; it blocks repeat SMS requests during the countdown.
     */
    private boolean counting;

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels the countdown so its callbacks stop touching sendCodeText once the ViewModel is
        // cleared.
        timer.cancel();
    }

    class LoginPhoneResendTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public LoginPhoneResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Resetting the flag re-enables sendCodeCommand for another request.
            counting = false;
            sendCodeText.set("重新验证");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // With 42,500 ms left, integer division shows 42 followed by the resend suffix.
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
            // Returns before the smsSent toggle, so taps during a countdown have no effect.
            if (counting) {
                return;
            }
            //切换是否已发送短信的状态
            state.smsSent.set(!state.smsSent.get());
            Log.e(TAG, "call: " + phone.get());
            // Only a number accepted by PhoneUtils starts the timer and the request; otherwise the
            // user gets a toast.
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
     * 登录
     */
    @SuppressLint("CheckResult")
    private void login(String phone, String password) {
        // Sends the phone field and the password argument. The loading dialog is shown on
        // subscribe and dismissed by both consumers. In RxJava, an exception thrown inside the
        // success consumer, for example from an empty data list or a failed decrypt, is passed on
        // to the error consumer, which toasts its message.
        addSubscribe(model.login(this.phone.get(), password)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult data) throws Exception {
                        dismissDialog();
                        // Only status 200 counts as success; every other status shows the server
                        // message instead.
                        if (200 == data.getStatus()) { //操作成功
                            // The phone number is stored as the user name, and the first entry of
                            // the data list supplies the user id, token and routing flag.
                            model.saveUserName(LoginPhoneViewModel.this.phone.get());
                            model.saveUserId(data.getData().get(0).getUser_id());
                            // 解密
                            String token = AesUtils.Decrypt(data.getData().get(0).getToken(), "YOUR_AES_KEY_16B");
                            // The pattern "[||]" is a character class matching a single '|', so a
                            // decrypted value like "abc|123" splits into "abc" and "123", and only
                            // "abc" is saved as the token.
                            String[] key = token.split("[||]");
                            model.saveToken(key[0]);
                            // The value "1" opens MainActivity and then closes all activities
                            // tracked by AppManager; "2" opens the container activity with
                            // AddChildFragment. Any other value leaves the user on this screen
                            // with no message.
                            if ("1".equals(data.getData().get(0).getIs_add_childinfo())) {
                                startActivity(MainActivity.class);
                                me.goldze.mvvmhabit.base.AppManager.getAppManager().finishAllActivity();
                            } else if ("2".equals(data.getData().get(0).getIs_add_childinfo())) {
                                startContainerActivity(AddChildFragment.class.getCanonicalName());
                            }
                        } else {
                            ToastUtils.showShort(data.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * 获取短信
     */
    @SuppressLint("CheckResult")
    private void getSms(String phone) {
        // Reads the phone field directly; the toast shows the server message or the exception
        // message, and the running countdown is left as is.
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

}
