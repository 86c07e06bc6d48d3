/*
 * Loads the current baby's collection list from the repository and turns each entry into a
 * CollectItemViewModel inside an observable list, which the binding adapter renders with the item
 * layout. A progress dialog is shown when the request is subscribed and dismissed in both the
 * success and the error handler.
 */
package com.calvedex.bambooreading.ui.usercenter.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.data.source.http.Result.CollectResult;
import com.calvedex.bambooreading.entity.CollectEntity;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.functions.Consumer;
import unnamed.RepositoryProxy;
import unnamed.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class MyCollectFragmentVM extends BaseViewModel<RepositoryProxy>{
    public SingleLiveEvent<CollectEntity> collectEvent = new SingleLiveEvent();
    public ObservableList<CollectItemViewModel> items = new ObservableArrayList<>();
    /**
     * The first argument of ItemBinding.of is the binding variable id that receives each
     * CollectItemViewModel in the item layout.
     */
    public ItemBinding<CollectItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_collect_layout);

    public MyCollectFragmentVM(@NonNull Application application, RepositoryProxy repositoryProxy) {
        super(application, repositoryProxy);
    }

    /**
     * Items are added without clearing the list first, so calling this twice shows each entry
     * twice. A status other than 200 shows the server message and adds nothing.
     */
    public void requestNetwork(){
        addSubscribe(model.getCollectInfo(model.getBabyId())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<CollectResult>() {
                    @Override
                    public void accept(CollectResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getStatus()){
                            // A null or empty data list adds no items and shows no message, so the
                            // list stays as it was.
                            if (result.getData()!=null){
                                if (result.getData().size()>0){
                                    for (CollectEntity collectEntity : result.getData()) {
                                        // Each item gets a reference to this view model along with
                                        // its entity.
                                        CollectItemViewModel itemViewModel = new CollectItemViewModel(MyCollectFragmentVM.this,collectEntity);
                                        items.add(itemViewModel);
                                    }
                                }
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
                }));
    }

}
