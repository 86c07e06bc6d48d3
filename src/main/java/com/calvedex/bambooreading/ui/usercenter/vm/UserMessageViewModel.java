/*
 * Edits the user's profile (gender, nickname and avatar) and submits it to the server. The record
 * lives in userInfo. The gender commands write the sex code 1 or 2 into it and mirror the choice
 * in genderState.isMale, while editInfoCommand hands the record with tag 1 to
 * EditUserInfoFragment. That edit comes back through RxBus, where registerRxBus replaces userInfo
 * with the posted record. submitChildInfo sends the record as a multipart request and posts it
 * again on success.
 */
package com.calvedex.bambooreading.ui.usercenter.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.data.source.http.Result.Result;
import com.calvedex.bambooreading.data.source.http.Result.UserInfoResult;
import com.calvedex.bambooreading.ui.usercenter.EditUserInfoFragment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.DisposableManager;
import unnamed.RepositoryProxy;
import unnamed.RxBus;
import unnamed.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class UserMessageViewModel extends BaseViewModel<RepositoryProxy> {
    /**
     * Created in registerRxBus, added to DisposableManager there, and removed from it in
     * removeRxBus.
     */
    private Disposable rxBusSubscription;
    public ObservableField<UserInfoResult.UserInfo> userInfo = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public GenderState genderState = new GenderState();
    public String sex;
    /**
     * Loaded once in the constructor from app resources, so bindings can switch between plain and
     * selected icons without looking them up again.
     */
    public Drawable defaultAvatar, boyIcon, boySelectedIcon, girlIcon, girlSelectedIcon;


    public UserMessageViewModel(@NonNull Application application, RepositoryProxy repositoryProxy) {
        super(application, repositoryProxy);
        defaultAvatar = ContextCompat.getDrawable(getApplication(), R.mipmap.ic_launcher);
        boySelectedIcon = ContextCompat.getDrawable(getApplication(), R.drawable.add_child_boy_slelcted);
        boyIcon = ContextCompat.getDrawable(getApplication(), R.drawable.add_child_boy);
        girlSelectedIcon = ContextCompat.getDrawable(getApplication(), R.drawable.add_child_girl_seleted);
        girlIcon = ContextCompat.getDrawable(getApplication(), R.drawable.add_child_girl);
    }

    //男性点击事件
    public BindingCommand maleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击男性
            if (userInfo.get() == null) return;
            // Sex is stored as a string code: 1 here for male and 2 in femaleCommand for female;
            // initData reads the same codes back.
            userInfo.get().setSex("1");
            genderState.isMale.set(true);
        }
    });

    //女性点击事件
    public BindingCommand femaleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击女性
            if (userInfo.get() == null) return;
            userInfo.get().setSex("2");
            genderState.isMale.set(false);
        }
    });

    //修改姓名
    public BindingCommand editInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (userInfo.get() == null) return;
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity", userInfo.get());
            // Tag 1 makes EditUserViewModel edit the nickname.
            bundle.putInt("tag", 1);
            startContainerActivity(EditUserInfoFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand avatarCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            genderState.avatarTrigger.call();
        }
    });

    //提交按钮
    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Expects userInfo to be set, because submitChildInfo reads from the entity directly.
            // The entity is posted only once the server has accepted it.
            submitChildInfo(userInfo.get());
        }
    });

    //弹窗点击事件
    public BindingCommand nameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            genderState.nameTrigger.call();
        }
    });


    private void submitChildInfo(UserInfoResult.UserInfo childEntity) {
        MultipartBody.Part headPhoto = null;
        // The image is attached only when it is non-empty and does not contain http. A local path
        // such as /sdcard/a.jpg is uploaded as field img, while an http address sends no image
        // part and headPhoto stays null.
        if (!TextUtils.isEmpty(childEntity.getImage()) && !childEntity.getImage().contains("http")) {
            File imagePath = new File(childEntity.getImage());
            RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), imagePath);
            headPhoto = MultipartBody.Part.createFormData("img", imagePath.getName(), imageBody);
        }

        Map<String, RequestBody> map = new HashMap<>();
        // Text fields use a null media type, and each getter's value is sent as it stands.
        map.put("user_id", RequestBody.create(null, childEntity.getId()));
        map.put("address", RequestBody.create(null, childEntity.getAddress()));
        map.put("nickname", RequestBody.create(null, childEntity.getNickname()));
        map.put("sex", RequestBody.create(null, childEntity.getSex()));
        // showDialog runs on subscribe and dismissDialog runs in both handlers, so the dialog
        // closes on success, on a non-200 status and on error.
        addSubscribe(model.submitUserInfo(map, headPhoto)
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
                            // Posting the same record lets any subscriber to UserInfo events
                            // receive the saved values, including this class's own subscription
                            // while it is registered.
                            RxBus.getDefault().post(childEntity);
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
                }));
    }

    public void initData() {
        if (userInfo.get() == null) return;
        // A sex value other than 1 or 2, including null, leaves isMale at its current value, which
        // starts as true.
        if ("1".equals(userInfo.get().getSex())) {
            genderState.isMale.set(true);
        } else if ("2".equals(userInfo.get().getSex())) {
            genderState.isMale.set(false);
        }
    }

    /**
     * Inner class, so each instance belongs to its UserMessageViewModel. Because isMale defaults
     * to true, male is shown as selected before initData runs.
     */
    public class GenderState {
        public ObservableBoolean isMale = new ObservableBoolean(true);
        //单独宝宝姓名Dialog的SingleLiveEvent
        public SingleLiveEvent nameTrigger = new SingleLiveEvent();
        public SingleLiveEvent avatarTrigger = new SingleLiveEvent();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        rxBusSubscription = RxBus.getDefault().toObservable(UserInfoResult.UserInfo.class)
                .subscribe(new Consumer<UserInfoResult.UserInfo>() {
                    @Override
                    public void accept(UserInfoResult.UserInfo userInfo) throws Exception {
                        // The received record replaces the current one, so later gender clicks and
                        // submits act on it.
                        UserMessageViewModel.this.userInfo.set(userInfo);
                    }
                });
        DisposableManager.add(rxBusSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        DisposableManager.remove(rxBusSubscription);
    }
}
