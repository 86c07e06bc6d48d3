/*
 * Drives the last step of collecting a child's details: choosing a word mastery level and
 * submitting everything gathered. requestNetWork loads the options into items as
 * WordMasteryItemViewModel instances, which read and write babyEntity, so setEntity must run
 * first. When the tag is "edit_word_mastery", the confirm command posts the entity on RxBus and
 * finishes. Otherwise it sends the whole entity, including the interest and word choices, as one
 * multipart request and then opens MainActivity.
 */
package com.calvedex.bambooreading.ui.collectinfo.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.data.source.http.Result.BabyInfoResult;
import com.calvedex.bambooreading.data.source.http.Result.WordMasteryResult;
import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.entity.WordMasteryEntity;
import com.calvedex.bambooreading.ui.main.MainActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RepositoryProxy;
import unnamed.RxBus;
import unnamed.RxUtils;
import unnamed.ToastUtils;

public class WordMasteryViewModel extends BaseViewModel<RepositoryProxy>{
    public ObservableField<BabyEntity> babyEntity=new ObservableField<>();
    public ObservableList<WordMasteryItemViewModel> items=new ObservableArrayList<>();
    public ItemBinding<WordMasteryItemViewModel> itemBinding=ItemBinding.of(3, R.layout.item_word_mastery);
    public WordMasteryViewModel(@NonNull Application application,RepositoryProxy model) {
        super(application,model);
    }
    /**
     * Items ask for their own position here; -1 means the item is not in the list.
     */
    public int getItemPosition(WordMasteryItemViewModel viewModel){
        return items.indexOf(viewModel);
    }
    public BindingCommand confirmCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // when editing, hand the entity back instead of submitting it
            if(!TextUtils.isEmpty(tag)&&tag.equals("edit_word_mastery")){
                RxBus.getDefault().post(babyEntity.get());
                finish();
            }else {
                submitChildInfo(babyEntity.get());
            }
        }
    });
    /**
     * Options are appended to items without clearing the list first.
     */
    public void requestNetWork(){
        Disposable disposable=model.requestWordMastery().compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<WordMasteryResult>() {
                    @Override
                    public void accept(WordMasteryResult result) throws Exception {
                        dismissDialog();
                        // A null or empty list shows the server message and adds no items.
                        if (result.getData()!=null&&result.getData().size()>0){
                            for (WordMasteryEntity entity:result.getData()){
                                WordMasteryItemViewModel  viewModel=new WordMasteryItemViewModel(WordMasteryViewModel.this,entity);

                                items.add(viewModel);
                            }
                        }else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        addSubscribe(disposable);
    }

    public void setEntity(BabyEntity entity){
        // Stamps the current user id before the items read the entity.
        entity.setUser_id(model.getUserId());
        babyEntity.set(entity);
    }
    /**
     * Unlike the first step, this submit checks no field before sending, and whatever id the
     * entity holds goes out as "id".
     */
    private void submitChildInfo(BabyEntity entity){
        if (TextUtils.isEmpty(entity.getUser_id())){
            entity.setUser_id(model.getUserId());
        }
        MultipartBody.Part part = null;
        // Any non-empty image value is opened as a local File, with no check for a remote url as
        // in the first step.
        if (!TextUtils.isEmpty(entity.getImage())){
            File file=new File(entity.getImage());
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            part = MultipartBody.Part.createFormData("img",file.getName(), requestBody);
        }
        // Uses the same field names as the first step's submit, now with interest and word filled
        // in by the later steps.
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
                        // MainActivity opens on every response that arrives, whatever its status;
                        // the server message is shown only when data is null or empty.
                        startActivity(MainActivity.class);
                        if (result.getData()==null||result.getData().size()<=0){
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a failed request the screen stays open and the error's message is
                        // shown.
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        addSubscribe(disposable);
    }
    private String tag;
    /**
     * Plain field, so setTag must run before the layout binds the button label.
     */
    public String buttonText;
    public void setTag(String tag){
        this.tag=tag;
        // Only the exact tag "edit_word_mastery" picks edit mode; null or any other value keeps
        // the submit path.
        if(!TextUtils.isEmpty(this.tag)&&tag.equals("edit_word_mastery")){
            this.buttonText="确定";
        }else {
            this.buttonText="下一步";
        }
    }
}
