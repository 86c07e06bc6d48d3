/*
 * Loads the reading levels for one levelId from the repository and exposes each one as a
 * LevelGridItemViewModel in levelItems, which itemBinding renders with the grid item layout. The
 * view sets levelId and then calls requestNetwork. The request shows a progress dialog when it
 * subscribes and dismisses it in both the success and the error callback. Every item view model
 * reuses this class's levelEvent, so a tap on any grid cell reaches the view through that one
 * event.
 */
package com.calvedex.bambooreading.ui.readlibrary.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.data.source.http.Result.LevelResult;
import com.calvedex.bambooreading.entity.ReadLevelEntity;

import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.functions.Consumer;
import unnamed.RepositoryProxy;
import unnamed.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class LevelGridFragmentViewModel extends BaseViewModel<RepositoryProxy> {
    /**
     * Must be set before requestNetwork; if it is null or empty, the request returns at once and
     * nothing is loaded.
     */
    public String levelId;
    public String levelTitle;

    /**
     * Holds the list from the last successful response; each load replaces the whole reference.
     */
    public List<ReadLevelEntity> levelEntities;
    //设置Level数据
    public SingleLiveEvent<ReadLevelEntity> levelEvent = new SingleLiveEvent<>();
    public ObservableList<LevelGridItemViewModel> levelItems = new ObservableArrayList<>();
    public ItemBinding<LevelGridItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_level_grid_layout);

    public LevelGridFragmentViewModel(@NonNull Application application, RepositoryProxy repository) {
        super(application, repository);
    }

    private void requestLevelData() {
        if (TextUtils.isEmpty(levelId)) return;

        addSubscribe(model.getLevelResultById(levelId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<LevelResult>() {
                               @Override
                               public void accept(LevelResult levelResult) throws Exception {
                                   dismissDialog();
                                   // Only a status of 200 counts as success. Any other status
                                   // shows the server message as a short toast and leaves
                                   // levelItems unchanged.
                                   if (200 ==
                                           (levelResult.getStatus())) {
                                       if (levelResult.getData() != null) {
                                           levelEntities = levelResult.getData();
                                           // Each level entity becomes one grid item and is
                                           // appended after any items that levelItems already
                                           // holds.
                                           for (ReadLevelEntity levelEntity : levelEntities) {
                                               LevelGridItemViewModel viewModel = new LevelGridItemViewModel(LevelGridFragmentViewModel.this,levelEntity);
                                               levelItems.add(viewModel);
                                           }
                                       }
                                   } else {
                                       ToastUtils.showShort(levelResult.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // The dialog is dismissed first so that a failed request does
                                   // not leave it on screen; then the error's message is shown as
                                   // a toast.
                                   dismissDialog();
                                   ToastUtils.showShort(throwable.getMessage());
                               }
                           })
        );
    }

    /**
     * 向服务器获取数据
     */
    public void requestNetwork() {
        requestLevelData();
    }
}
