/*
 * Backs the user-center screen by loading the user's profile and baby list, and opens the profile,
 * add-baby, collection, settings and help pages in a container activity. requestNetWork fires the
 * profile and baby-list requests together, and the results land in userInfo and babyItems for data
 * binding. registerRxBus listens for baby-list update strings, which clear babyItems and reload
 * them. It also listens for UserInfo objects posted on the bus, which replace userInfo directly.
 * Both subscriptions are added to DisposableManager and removed in removeRxBus, and adding a baby
 * is refused once three are listed.
 */
package com.calvedex.bambooreading.ui.main.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.data.source.http.Result.BabyInfoResult;
import com.calvedex.bambooreading.data.source.http.Result.UserInfoResult;
import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.ui.children.ChildMessageFragment;
import com.calvedex.bambooreading.ui.usercenter.HelpFragment;
import com.calvedex.bambooreading.ui.usercenter.MyCollectFragment;
import com.calvedex.bambooreading.ui.usercenter.SettingFragment;
import com.calvedex.bambooreading.ui.usercenter.UserMessageFragment;

import java.util.UUID;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DisposableManager;
import unnamed.RepositoryProxy;
import unnamed.ToastUtils;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.RxUtils;

public class UserFragmentViewModel extends BaseViewModel<RepositoryProxy> {

    /**
     * Subscription to baby-list update strings, added to DisposableManager in registerRxBus and
     * removed in removeRxBus.
     */
    private Disposable busDisposable;
    /**
     * Subscription to UserInfo objects posted on the bus, managed the same way.
     */
    private Disposable userInfoDisposable;

    public int currentIndex = 0;

    /**
     * Current profile, set from the first entry of the profile response or from a UserInfo posted
     * on RxBus; null until one of them arrives.
     */
    public ObservableField<UserInfoResult.UserInfo> userInfo = new ObservableField<>();

    /**
     * 保存宝宝数据的列表
     */
    public ObservableList<BabyItemViewModel> babyItems = new ObservableArrayList<BabyItemViewModel>();
    public ItemBinding<BabyItemViewModel> babyItemBinding = ItemBinding.of(3, R.layout.item_baby);

    public UserFragmentViewModel(@NonNull Application application, RepositoryProxy repository) {
        super(application, repository);
    }

    public BindingCommand onHeadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    /**
     * ===============================================
     * 点击事件命令:点击个人信息，打开个人信息页
     * ===============================================
     */
    public BindingCommand openUserMessageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // If the profile has not loaded yet, userInfo.get() is null and the bundle carries a
            // null value under "entity".
            bundle.putParcelable("entity", userInfo.get());
            startContainerActivity(UserMessageFragment.class.getCanonicalName(), bundle);
        }
    });
    /**
     * ===============================================
     * 点击事件命令:添加宝宝，打开宝宝详情页
     * ===============================================
     */
    public BindingCommand addBabyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The cap counts the items now in babyItems; e.g. with three loaded, the tap only
            // shows the limit toast and nothing opens.
            if (babyItems.size() >= 3){
                ToastUtils.showShort("一个账号最多添加3个宝宝哦");
                return;
            }
            Bundle bundle = new Bundle();
            // The "flag" key set to "add" is the only argument passed to the child page.
            bundle.putString("flag", "add");
            startContainerActivity(ChildMessageFragment.class.getCanonicalName(), bundle);
        }
    });
    /**
     * ===============================================
     * 点击事件命令:点击收藏按钮，打开收藏页面
     * ===============================================
     */
    public BindingCommand openCollectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(MyCollectFragment.class.getCanonicalName());
        }
    });
    public BindingCommand onMessageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    /**
     * ===============================================
     * 点击事件命令:点击设置按钮，打开设置页面
     * ===============================================
     */
    public BindingCommand openSettingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(SettingFragment.class.getCanonicalName());
        }
    });
    /**
     * ===============================================
     * 点击事件命令:点击疑问按钮，打开帮助页面
     * ===============================================
     */
    public BindingCommand openHelpCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(HelpFragment.class.getCanonicalName());
        }
    });

    /**
     * Adds one BabyItemViewModel per baby without clearing babyItems first; the bus handler clears
     * the list before calling this.
     */
    private void requestBabyInfoList() {
        addSubscribe(model.requestBabyInfoList(model.getUserId())
                .compose(RxUtils.<BabyInfoResult>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BabyInfoResult>() {
                    @Override
                    public void accept(BabyInfoResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getStatus()) {
                            // A missing or empty list adds nothing, and a non-200 status shows the
                            // server's message instead.
                            if (null != result.getData() && result.getData().size() > 0) {
                                for (BabyEntity entity : result.getData()) {
                                    BabyItemViewModel itemViewModel = new BabyItemViewModel(UserFragmentViewModel.this, entity);
                                    babyItems.add(itemViewModel);
                                }
                            }
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //关闭对话框
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    private void requestUserInfo() {
        addSubscribe(model.getUserInfo(model.getUserId())
                .compose(RxUtils.<UserInfoResult>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<UserInfoResult>() {
                    @Override
                    public void accept(UserInfoResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getStatus()) {
                            if (null != result.getData() && result.getData().size() > 0) {
                                // Only the first entry of the response is used as the profile.
                                userInfo.set(result.getData().get(0));
                            }
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //关闭对话框
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
        UUID.randomUUID();
    }

    /**
     * 注册RxBus
     */
    @Override
    public void registerRxBus(){
        super.registerRxBus();
        //订阅更新宝宝列表事件
        busDisposable = RxBus.getDefault().toObservable(String.class)
            .subscribe(new Consumer<String>() {
                @Override
                public void accept(String event) throws Exception {
                    // The plain and the reset update events reload the same way here; only the
                    // classroom view model treats the reset event differently.
                    if ("update_baby_list".equals(event) || "update_baby_list_and_reset".equals(event)){
                        // Cleared before the reload so the new response does not add after the old
                        // entries.
                        babyItems.clear();
                        requestBabyInfoList();
                    }
                }
            });
        DisposableManager.add(busDisposable);
        //订阅更新用户信息事件
        userInfoDisposable = RxBus.getDefault().toObservable(UserInfoResult.UserInfo.class)
            .subscribe(new Consumer<UserInfoResult.UserInfo>() {
                @Override
                public void accept(UserInfoResult.UserInfo userInfo1) throws Exception {
                    // A posted UserInfo replaces the profile without a network call.
                    userInfo.set(userInfo1);
                }
            });
        DisposableManager.add(userInfoDisposable);
    }

    /**
     * 取消注册RxBus
     */
    @Override
    public void removeRxBus(){
        super.removeRxBus();
        DisposableManager.remove(busDisposable);
        DisposableManager.remove(userInfoDisposable);
    }

    /**
     * Fires the profile and baby-list requests together; each one handles its own dialog and
     * errors.
     */
    public void requestNetWork(){
        requestUserInfo();
        requestBabyInfoList();
    }
}
