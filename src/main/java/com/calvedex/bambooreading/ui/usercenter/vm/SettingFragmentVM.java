/*
 * Backs the settings screen: it shows the cache size, the user name and the app version. It offers
 * commands to open the agreement pages, the phone reset, password recovery and about screens, to
 * clear the cache and to request logout. logoutCommand only fires logoutEvent and does not itself
 * call logout, which either clears local sign-in data or asks the server first. While registered
 * on RxBus, any String posted there replaces the shown user name.
 */
package com.calvedex.bambooreading.ui.usercenter.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvedex.bambooreading.data.source.http.Result.Result;
import com.calvedex.bambooreading.data.source.http.RetrofitClient;
import com.calvedex.bambooreading.ui.login.ForgetPwdActivity;
import com.calvedex.bambooreading.ui.login.LoginActivity;
import com.calvedex.bambooreading.ui.login.ResetPhoneActivity;
import com.calvedex.bambooreading.ui.usercenter.AboutAppFragment;
import com.calvedex.bambooreading.ui.usercenter.AgreementWebFragment;
import com.calvedex.bambooreading.utils.AppUtils;
import com.calvedex.bambooreading.utils.ToastHelper;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AppContextHolder;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.DisposableManager;
import unnamed.RepositoryProxy;
import unnamed.RxBus;
import unnamed.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class SettingFragmentVM extends BaseViewModel<RepositoryProxy> {
    public ObservableField<String> cacheSize = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    /**
     * Set in registerRxBus and handed to DisposableManager in removeRxBus.
     */
    private Disposable rxBusSubscription;
    public SingleLiveEvent logoutEvent = new SingleLiveEvent();
    public ObservableField<String> version = new ObservableField<>();

    public SettingFragmentVM(@NonNull Application application, RepositoryProxy repositoryProxy) {
        super(application, repositoryProxy);
        // All three values are read once here; only cacheSize and userName change later, through
        // clearCacheCommand and the RxBus subscription.
        cacheSize.set(AppUtils.getAppCacheSize(AppContextHolder.getContext()));
        userName.set(repositoryProxy.getUserName());
        version.set(AppUtils.getVersion(AppContextHolder.getContext()));
    }

    public BindingCommand logoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            logoutEvent.call();
        }
    });

    public BindingCommand userAgreementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", "用户协议");
            // Same title key, page path and target fragment as the user agreement command in
            // AboutAppFragmentVM.
            bundle.putString("url",RetrofitClient.baseUrl + "admin/Common/show/id/1.html");
            startContainerActivity(AgreementWebFragment.class.getCanonicalName(),bundle);
        }
    });

    public BindingCommand privacyPolicyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", "隐私政策");
            // Same title, key and URL as the privacy policy command in AboutAppFragmentVM.
            bundle.putString("url",RetrofitClient.baseUrl + "admin/Common/show/id/2.html");
            startContainerActivity(AgreementWebFragment.class.getCanonicalName(),bundle);
        }
    });

    public BindingCommand resetPhoneCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ResetPhoneActivity.class);
        }
    });

    public BindingCommand forgetPwdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ForgetPwdActivity.class);
        }
    });

    public BindingCommand aboutAppCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opened without a Bundle, since the about screen's view model reads the version
            // itself.
            startContainerActivity(AboutAppFragment.class.getCanonicalName());
        }
    });

    public BindingCommand clearCacheCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            boolean b = AppUtils.clearAppCache(AppContextHolder.getContext());
            if (b) {
                ToastHelper.toastMessage("清理完毕");
                // The size is set to 0B directly rather than measured again; on failure the
                // previous value stays.
                cacheSize.set("0B");
            } else {
                ToastHelper.toastMessage("清理失败");
            }

        }
    });

    public void logout() {
        // An empty token means there is no server session to end, so only the saved password is
        // cleared and only this screen is finished once the login screen is started.
        if (TextUtils.isEmpty(model.getToken())) {
            //本地退出
            model.savePassword("");
            startActivity(LoginActivity.class);
            finish();
        } else {
            addSubscribe(model.requestLogout(model.getToken())
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog();
                        }
                    })
                    .subscribe(new Consumer<Result>() {
                        @Override
                        public void accept(Result result) throws Exception {
                            dismissDialog();
                            if (200 == result.getStatus()) {
                                // The four saved values are cleared only after the server accepts
                                // the logout with status 200; on any other status or on an error
                                // nothing is cleared and the user stays on this screen.
                                model.saveToken("");
                                model.savePassword("");
                                model.saveOpenId("");
                                model.saveDeviceTtoken("");
                                startActivity(LoginActivity.class);
                                // The login screen is started before every activity tracked by
                                // AppManager is finished, unlike the local branch, which closes
                                // only this screen.
                                AppManager.getAppManager().finishAllActivity();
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
                    }));
        }
    }


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Any String posted on the default RxBus, from any sender, becomes the user name.
        rxBusSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        userName.set(s);
                    }
                });
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        DisposableManager.remove(rxBusSubscription);
    }

}
