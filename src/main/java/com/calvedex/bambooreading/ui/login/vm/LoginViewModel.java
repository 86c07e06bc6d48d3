/*
 * Drives the main login screen. Its account and password fields are prefilled from the repository.
 * Its commands validate and submit credentials or navigate to phone login, forgot-password and
 * registration, and it raises events that let the view handle WeChat, QQ and password visibility.
 * login encrypts the password with AesUtils and submits it; on status 200 it stores the
 * credentials, token and user id, then routes by is_add_childinfo. autoLogin replays either the
 * stored credentials or the stored third-party data. thirdLogin submits an openid and an access
 * token and, on status 417, opens ResetPhoneActivity with the third-party profile.
 */
package com.calvedex.bambooreading.ui.login.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.bambooreading.data.source.http.Result.LoginResult;
import com.calvedex.bambooreading.ui.collectinfo.AddChildFragment;
import com.calvedex.bambooreading.ui.login.ForgetPwdActivity;
import com.calvedex.bambooreading.ui.login.LoginPhoneActivity;
import com.calvedex.bambooreading.ui.login.RegisterActivity;
import com.calvedex.bambooreading.ui.login.ResetPhoneActivity;
import com.calvedex.bambooreading.ui.main.MainActivity;
import com.calvedex.bambooreading.utils.AesUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.Consumer2;
import unnamed.RepositoryProxy;
import unnamed.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class LoginViewModel extends BaseViewModel<RepositoryProxy> {

    private static final String TAG = "LoginViewModel";
    //用户名
    public ObservableField<String> username = new ObservableField<>("");
    //密码 binding.inputPassword
    public ObservableField<String> password = new ObservableField<>("");
    //登录元素的显示或隐藏
    public ObservableInt loginVisibility = new ObservableInt();

    /**
     * The view observes these events; the ViewModel only fires them.
     */
    public LoginUiEvents uiEvents = new LoginUiEvents();

    public LoginViewModel(@NonNull Application application, RepositoryProxy repository) {
        super(application, repository);
        // Prefills the form with the last values saved by a successful login, so a returning user
        // sees the account and password already filled in.
        username.set(model.getUserName());
        password.set(model.getPassword());
    }

    /**
     * 登录按钮的点击事件
     */
    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //用户名和密码都不能为空
            if (TextUtils.isEmpty(username.get())) {
                // The account is checked first, so an empty form shows only the account prompt.
                ToastUtils.showShort("请输入账号！");
                return;
            }
            if (TextUtils.isEmpty(password.get())) {
                ToastUtils.showShort("请输入密码！");
                return;
            }
            login();
        }
    });

    /**
     * 手机登录按钮的点击事件
     */
    public BindingCommand phoneLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(LoginPhoneActivity.class);
        }
    });

    /**
     * 忘记密码点击事件
     */
    public BindingCommand forgetPwdCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ForgetPwdActivity.class);
        }
    });

    /**
     * 注册按钮点击事件
     */
    public BindingCommand registerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Marks the launch origin under the key "flag"; WelcomeActivity opens RegisterActivity
            // without this extra, which lets the two entry paths be told apart.
            bundle.putString("flag", "fromLoginActivity");
            startActivity(RegisterActivity.class, bundle);
        }
    });

    /**
     * 微信登录，通知View
     */
    public BindingCommand wechatLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Fires the event without a value; the view starts the WeChat flow and can then call
            // thirdLogin with the result.
            uiEvents.wechatEvent.call();
        }
    });

    /**
     * qq登录，通知View
     */
    public BindingCommand qqLoginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.qqEvent.call();
        }
    });

    /**
     * 清除用户名的点击事件
     */
    public BindingCommand clearUsernameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            username.set("");
        }
    });

    /**
     * 是否显示密码的点击事件
     */
    public BindingCommand togglePasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null value counts as hidden, so the first tap sets true, the next sets false, and
            // so on.
            uiEvents.passwordVisible.setValue(uiEvents.passwordVisible.getValue() == null ||
                    !uiEvents.passwordVisible.getValue());
        }
    });

    /**
     * 控制登录界面元素的显示和隐藏
     */
    public BindingCommand<Boolean> visibilityCommand = new BindingCommand<>(new Consumer2<Boolean>() {
        @Override
        public void call(Boolean visible) {
            // false maps to INVISIBLE rather than GONE, so the hidden elements still take up their
            // layout space.
            if (visible) {
                loginVisibility.set(View.VISIBLE);
            } else {
                loginVisibility.set(View.INVISIBLE);
            }
        }
    });

    /**
     * 登录逻辑
     */
    private void login() {
        // If encryption throws, pwd stays empty, and the request is still sent with an empty
        // password string.
        String pwd = "";
        try {
            pwd = AesUtils.Encrypt(password.get(), "YOUR_AES_KEY_16B");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Submits the account, the encrypted password and an empty third argument, with the same
        // dialog handling as the other requests.
        addSubscribe(model.login(username.get(), pwd, "")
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
                        if (200 == data.getStatus()) { //操作成功
                            model.saveUserName(LoginViewModel.this.username.get());
                            // Stores the plain entered password, not the encrypted one; autoLogin
                            // reads it back and login encrypts it again.
                            model.savePassword(LoginViewModel.this.password.get());
                            // decode  解密
                            String token = AesUtils.Decrypt(data.getData().get(0).getToken(), "YOUR_AES_KEY_16B");
                            // Splitting on each single '|' keeps only the text before the first
                            // '|' as the saved token, for example "abc" from "abc|123".
                            String[] key = token.split("[||]");
                            model.saveToken(key[0]);
                            model.saveUserId(data.getData().get(0).getUser_id());
                            // The value "1" goes to MainActivity and clears the tracked
                            // activities; "2" opens the add-child form; any other value stays here
                            // silently.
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
     * 自动登录
     */
    public void autoLogin() {
        // Credential login needs a stored user name, password and token, all non-empty; it takes
        // priority over third-party data. If neither set is present, nothing happens.
        if (!TextUtils.isEmpty(model.getUserName()) && !TextUtils.isEmpty(model.getPassword())
                && !TextUtils.isEmpty(model.getToken())) {
            username.set(model.getUserName());
            password.set(model.getPassword());
            login();
        } else if (!TextUtils.isEmpty(model.getOpenId())) {
            // 第三方登录
            Map<String, String> map = new HashMap<>();
            map.put("openid", model.getOpenId());
            // This map has no "name" or "iconurl" entries, so a 417 reply on this path puts null
            // nickname and head_pic values into the Bundle.
            map.put("access_token", model.getDeviceTtoken());
            thirdLogin(map, model.getOauth());
        }
    }

    @Override
    public void onDestroy() {
        // Only defers to the base class; the ViewModel holds no extra resources to release here.
        super.onDestroy();
    }

    /**
     * 第三方登录或注册
     */
    public void thirdLogin(final Map<String, String> map, final int oauth) {

        // A null map returns at once, without a request or a dialog.
        if (map == null) return;

        // Sends the openid, the oauth type and the access token from the map; the dialog is shown
        // on subscribe and dismissed by both consumers.
        addSubscribe(model.resetThirdParty(map.get("openid"), oauth, map.get("access_token"))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<LoginResult>() {
                    @Override
                    public void accept(LoginResult loginResult) throws Exception {
                        dismissDialog();
                        if (200 == loginResult.getStatus()) { //操作成功
                            // The openid, oauth and access token are saved only after a 200 reply,
                            // which is the data autoLogin checks on the next start.
                            model.saveOpenId(map.get("openid"));
                            model.saveOauth(oauth);
                            model.saveDeviceTtoken(map.get("access_token"));
                            // decode  解密
                            String token = com.calvedex.bambooreading.utils.AesUtils.Decrypt(loginResult.getData().get(0).getToken(), "YOUR_AES_KEY_16B");
                            String[] key = token.split("[||]");
                            model.saveToken(key[0]);
                            model.saveUserId(loginResult.getData().get(0).getUser_id());
                            if ("1".equals(loginResult.getData().get(0).getIs_add_childinfo())) {
                                startActivity(MainActivity.class);
                                me.goldze.mvvmhabit.base.AppManager.getAppManager().finishAllActivity();
                            } else if ("2".equals(loginResult.getData().get(0).getIs_add_childinfo())) {
                                startContainerActivity(AddChildFragment.class.getCanonicalName());
                            }
                        } else if (loginResult.getStatus() == 417) {  //要跳到设置手机号界面
                            Bundle bundle = new Bundle();
                            bundle.putString("openid", map.get("openid"));
                            bundle.putInt("oauth", oauth);
                            bundle.putString("device_token", map.get("access_token"));
                            // The "name" and "iconurl" entries come only from the caller's map; if
                            // they are absent, null is put into the Bundle.
                            bundle.putString("nickname", map.get("name"));
                            bundle.putString("head_pic", map.get("iconurl"));
                            startActivity(ResetPhoneActivity.class, bundle);
                        } else {
                            ToastUtils.showShort(loginResult.getMessage());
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
     * ViewModel通知View的事件
     */
    public class LoginUiEvents {
        //密码是否显示
        public SingleLiveEvent<Boolean> passwordVisible = new SingleLiveEvent<>();
        //微信登录事件，通知View
        public SingleLiveEvent wechatEvent = new SingleLiveEvent<>();
        //qq登录事件，通知View
        public SingleLiveEvent qqEvent = new SingleLiveEvent<>();
    }
}
