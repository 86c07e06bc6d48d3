/*
 * Drives the interest selection step. requestNetWork fetches the interest list, wraps each entry
 * in an InterestItemViewModel and appends it to items, and those tiles edit babyEntity directly;
 * because their constructors read it, setEntity has to run before the request returns. setTag
 * chooses the mode. For "edit_interest" the next command posts the edited entity on RxBus and
 * closes the screen; otherwise it forwards the entity to the word mastery step in a bundle under
 * "entity".
 */
package com.calvedex.bambooreading.ui.collectinfo.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.data.source.http.Result.InterestResult;
import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.entity.InterestItemEntity;
import com.calvedex.bambooreading.ui.collectinfo.WordMasteryFragment;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RepositoryProxy;
import unnamed.RxBus;
import unnamed.RxUtils;
import unnamed.ToastUtils;

public class InterestThemeViewModel extends BaseViewModel<RepositoryProxy> {
    public ObservableField<BabyEntity> babyEntity=new ObservableField<>();
    public ObservableList<InterestItemViewModel> items=new ObservableArrayList<>();
    public ItemBinding<InterestItemViewModel> itemBinding=ItemBinding.of(3, R.layout.item_interest);

    /**
     * A plain field rather than an observable, so setTag must run before the layout binds it for
     * the label to show.
     */
    public String buttonText;
    public InterestThemeViewModel(@NonNull Application application,RepositoryProxy model) {
        super(application,model);
    }

    /**
     * Tiles ask for their own position here; -1 means the tile is not in items.
     */
    public int getItemPosition(InterestItemViewModel viewModel){
        return items.indexOf(viewModel);
    }

    public BindingCommand nextCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // when editing, hand the entity back instead of going on to the next step
            if(!TextUtils.isEmpty(tag)&&tag.equals("edit_interest")){
                // The edited entity goes out on RxBus to any subscriber, then this screen
                // finishes.
                RxBus.getDefault().post(babyEntity.get());
                finish();
            }else {
                Bundle bundle = new Bundle();
                bundle.putParcelable("entity", babyEntity.get());
                startContainerActivity(WordMasteryFragment.class.getCanonicalName(),bundle);
            }
        }
    });
    /**
     * New tiles are appended to items without clearing the list first.
     */
    public void requestNetWork(){
        Disposable disposable=model.showInterest().compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<InterestResult>() {
                    @Override
                    public void accept(InterestResult result) throws Exception {
                        dismissDialog();
                        // A null or empty list shows the server message and adds no tiles.
                        if(result.getData()!=null&&result.getData().size()>0){
                            for (InterestItemEntity itemEntity:result.getData()){
                                InterestItemViewModel viewModel=new InterestItemViewModel(InterestThemeViewModel.this,itemEntity);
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
        // Stamps the current user id on the entity before the tiles read it.
        entity.setUser_id(model.getUserId());
        babyEntity.set(entity);
    }
    private String tag;
    /**
     * Only the exact tag "edit_interest" selects edit mode and its label; any other value, null
     * included, gets the next-step label.
     */
    public void setTag(String tag){
        this.tag=tag;
        if(!TextUtils.isEmpty(this.tag)&&this.tag.equals("edit_interest")){
            this.buttonText="确定";
        }else {
            this.buttonText="下一步";
        }
    }
}
