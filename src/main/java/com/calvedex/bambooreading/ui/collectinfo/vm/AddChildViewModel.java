/*
 * Backs the form for a child's basic details and submits it. Picker and sex commands raise
 * one-shot events that the view observes, while the sex commands and submit also read and write
 * the BabyEntity held in babyEntity, which setEntity must fill first because these paths
 * dereference it without a null check. Submitting requires an English name and sends every entity
 * field as a text part, plus an optional local image. On status 200 it hands the entity, now
 * carrying the server id, to the student-message screen in a bundle under "entity".
 */
package com.calvedex.bambooreading.ui.collectinfo.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvedex.bambooreading.data.source.http.Result.BabyInfoResult;
import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.ui.collectinfo.AddStudentMessageFrangemt;
import com.calvedex.bambooreading.utils.AppUtils;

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
import unnamed.RepositoryProxy;
import unnamed.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class AddChildViewModel extends BaseViewModel<RepositoryProxy> {
    /**
     * The child being edited, shared by the sex commands and submit; it is set only through
     * setEntity.
     */
    public ObservableField<BabyEntity> babyEntity=new ObservableField<>();
    public ObservableField<String> name=new ObservableField<>();
    public ChildInfoActions actions = new ChildInfoActions();
    /**
     * One-shot events the view listens to, so the pickers and the reaction to a sex choice happen
     * there; checked is a plain flag flipped by toggleCommand and is not read by submit.
     */
    public class ChildInfoActions{
        public ObservableBoolean checked=new ObservableBoolean(false);
        public SingleLiveEvent boyEvent=new SingleLiveEvent();
        public SingleLiveEvent girlEvent=new SingleLiveEvent();
        public SingleLiveEvent birthdayEvent=new SingleLiveEvent();
        public SingleLiveEvent avatarEvent=new SingleLiveEvent();
        public SingleLiveEvent cityEvent=new SingleLiveEvent();
    }
    public AddChildViewModel(@NonNull Application application,RepositoryProxy repositoryProxy) {
        super(application, repositoryProxy);
    }
    /**
     * The avatar, birthday and city commands only fire their events and change no state in this
     * view model.
     */
    public BindingCommand selectAvatarCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            actions.avatarEvent.call();
        }
    });
    public BindingCommand selectBirthdayCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            actions.birthdayEvent.call();
        }
    });
    public BindingCommand selectCityCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            actions.cityEvent.call();
        }
    });
    public BindingCommand selectBoyCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sex is stored as the code "1" before boyEvent fires, so the entity already holds it
            // when the view reacts; the girl command stores "2" the same way.
            babyEntity.get().setSex("1");
            actions.boyEvent.call();
        }
    });
    public BindingCommand selectGirlCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            babyEntity.get().setSex("2");
            actions.girlEvent.call();
        }
    });
    public BindingCommand toggleCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Inverts the flag, so two taps bring it back to its start value of false.
            actions.checked.set(!actions.checked.get());
        }
    });
    /**
     * Stamps the current user id from the repository before publishing the entity, so submit
     * normally finds it set.
     */
    public void setEntity(BabyEntity entity){
        entity.setUser_id(model.getUserId());
        babyEntity.set(entity);
    }
    public BindingCommand submitCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submitChildInfo(babyEntity.get());
        }
    });
    private void submitChildInfo(final BabyEntity entity){
        // The English name is the only field checked; when it is empty a prompt is shown and
        // nothing is sent.
        if(TextUtils.isEmpty(entity.getEnglish_name())){
            AppUtils.toastMessage("请您添加宝宝信息");
            return;
        }
        // Falls back to the repository's user id when the entity arrives without one.
        if (TextUtils.isEmpty(entity.getUser_id())){
            entity.setUser_id(model.getUserId());
        }

        // only a local image path is uploaded, a remote url is left as it is
        MultipartBody.Part part = null;
        if (!TextUtils.isEmpty(entity.getImage())&&!entity.getImage().contains("http")){
            File file=new File(entity.getImage());
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            part = MultipartBody.Part.createFormData("img",file.getName(), requestBody);
        }
        // Each field becomes a text part with no media type, keyed by the name the server expects;
        // WordMasteryViewModel builds the same map for its own submit.
        Map<String, RequestBody> requestBodyMap=new HashMap<>();
        requestBodyMap.put("user_id",RequestBody.create(null,entity.getUser_id()));
        requestBodyMap.put("id",RequestBody.create(null,entity.getId()));
        requestBodyMap.put("sex",RequestBody.create(null,entity.getSex()));
        requestBodyMap.put("english_name",RequestBody.create(null,entity.getEnglish_name()));
        requestBodyMap.put("age",RequestBody.create(null,entity.getAge()));
        requestBodyMap.put("address",RequestBody.create(null,entity.getAddress()));
        requestBodyMap.put("true_name",RequestBody.create(null,entity.getTrue_name()));
        requestBodyMap.put("school",RequestBody.create(null,entity.getSchool()));
        requestBodyMap.put("grade",RequestBody.create(null,entity.getGrade()));
        requestBodyMap.put("interest_id",RequestBody.create(null,entity.getInterest_id()));
        requestBodyMap.put("interest",RequestBody.create(null,entity.getInterest()));
        requestBodyMap.put("word_id",RequestBody.create(null,entity.getWord_id()));
        requestBodyMap.put("word",RequestBody.create(null,entity.getWord()));
        // Runs on the schedulers from RxUtils; the progress dialog opens on subscribe, and both
        // the success and the error consumers close it.
        Disposable disposable = model.submitBabyInfo(requestBodyMap,part).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BabyInfoResult>() {
                    @Override
                    public void accept(BabyInfoResult result) throws Exception {
                        dismissDialog();
                        // Only status 200 leaves the form: the saved child, with the id the
                        // server gave it, goes on to the student-info step. Any other status shows
                        // the server message and keeps the form open.
                        if (200 == result.getStatus()) {
                            // The id comes from the first element of data and is stored on the
                            // entity before it is put in the bundle, so later steps receive it.
                            entity.setId(result.getData().get(0).getId());
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("entity", entity);
                            startContainerActivity(AddStudentMessageFrangemt.class.getCanonicalName(), bundle);
                            // The next screen is started first, then the activities tracked by
                            // AppManager are finished.
                            me.goldze.mvvmhabit.base.AppManager.getAppManager().finishAllActivity();
                        }else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request leaves the form as it is and shows the error's message.
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        // Registers the subscription with the base view model so it can be disposed of with it.
        addSubscribe(disposable);
    }


}
