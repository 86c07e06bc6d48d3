/*
 * Submits a password change. userName and oldPassword are public fields set by the caller, and the
 * two new-password fields are bound to the form. On submit all three passwords are AES-encrypted
 * and sent through the repository. The server message is shown for every response. On status 200
 * the unencrypted new password is saved locally and the screen closes.
 */
package com.calvedex.bambooreading.ui.login.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import com.calvedex.bambooreading.data.source.http.Result.RegisterResult;
import com.calvedex.bambooreading.utils.AesUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RepositoryProxy;
import unnamed.RxUtils;
import unnamed.ToastUtils;

public class ResetPwdViewModel extends BaseViewModel<RepositoryProxy> {
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public ObservableInt strengthLevel = new ObservableInt();
    /**
     * Not bound to the view; they must be assigned before submitClick fires and are passed to
     * resetPassword as they are.
     */
    public String userName, oldPassword;
    private static final String TAG = "ResetPwdViewModel";

    public ResetPwdViewModel(@NonNull Application application, RepositoryProxy repository) {
        super(application, repository);

    }

    /**
     * 提交重设密码
     */
    public BindingCommand submitClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Bound values are read at click time, so the latest typed text is submitted.
            resetPassword(userName, oldPassword, newPassword.get(), confirmPassword.get());
        }
    });

    /**
     * 重设密码
     */
    private void resetPassword(String userName, String oldPassword, String newPassword, String confirmPassword) {
        //加密密码
        String old_password = "";
        String password = "";
        String confirm_password = "";
        try {
            old_password = AesUtils.Encrypt(oldPassword, "YOUR_AES_KEY_16B");
            password = AesUtils.Encrypt(newPassword, "YOUR_AES_KEY_16B");
            confirm_password = AesUtils.Encrypt(confirmPassword, "YOUR_AES_KEY_16B");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request carries the encrypted values, while savePassword below stores the plain
        // newPassword, which SplashViewModel encrypts again before its login call.
        addSubscription(
                model.resetPassword(userName, old_password, password, confirm_password).compose(RxUtils.schedulersTransformer())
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
                        // Shown before the status check, so the message appears on success as well
                        // as on failure.
                        ToastUtils.showShort(result.getMessage());

                        if (result.getStatus()==200){
                            model.savePassword(newPassword);
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(e.getMessage());
                    }
                })
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
