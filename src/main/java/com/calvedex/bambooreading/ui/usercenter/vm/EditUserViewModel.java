/*
 * Edits a single field of a user record, chosen by an integer tag: 1 is the nickname and 2 the
 * phone number. Callers must call setEntity before setTag, because setTag copies the chosen field
 * into currentValue only when an entity is present. saveCommand writes currentValue back into the
 * same entity and posts it on RxBus, where UserMessageViewModel receives it and replaces its own
 * record.
 */
package com.calvedex.bambooreading.ui.usercenter.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.data.source.http.Result.UserInfoResult;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.RepositoryProxy;
import unnamed.RxBus;

public class EditUserViewModel extends BaseViewModel<RepositoryProxy> {
    public ObservableField<UserInfoResult.UserInfo> userInfo = new ObservableField<>();
    public String currentValue;
    public String label;
    public Drawable icon;

    private int tag;

    public EditUserViewModel(@NonNull Application application, RepositoryProxy repositoryProxy) {
        super(application, repositoryProxy);
    }

    public void setEntity(UserInfoResult.UserInfo entity) {
        this.userInfo.set(entity);
    }

    /**
     * Any tag other than 1 or 2 leaves currentValue, label and icon unchanged; saveCommand then
     * edits nothing but still posts the entity.
     */
    public void setTag(int tag) {
        this.tag = tag;
        if (userInfo.get()!=null){
            switch (this.tag) {
                case 1:
                    currentValue = userInfo.get().getNickname();
                    label = "用户名";
                    icon = ContextCompat.getDrawable(getApplication(), R.mipmap.register_user);
                    break;
                case 2:
                    currentValue = userInfo.get().getPhone();
                    label = "手机号";
                    icon = ContextCompat.getDrawable(getApplication(), R.mipmap.register_user);
                    break;
            }
        }
    }


    public BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (userInfo.get() != null) {
                switch (tag) {
                    case 1:
                        userInfo.get().setNickname(currentValue);
                        break;
                    case 2:
                        userInfo.get().setPhone(currentValue);
                        break;
                }
                RxBus.getDefault().post(userInfo.get());
            }
            // Runs even when no entity was set, so the screen closes without posting anything.
            finish();
        }
    });

    @Override
    public void registerRxBus() {
        super.registerRxBus();
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
    }
}
