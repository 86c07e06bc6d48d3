/*
 * Drives the level reading screen: it loads the levels for levelId into levelItems, marks the
 * first one selected, and then loads that level's reading stages into readItems. requestNetwork
 * starts this chain. requestBookData is public and replaces readItems with the stages of whichever
 * level id it is given. Each request shows a progress dialog when it subscribes and dismisses it
 * in both callbacks. Item view models receive this instance and reuse its bookEvent and
 * levelEvent, so taps anywhere in the nested lists reach the fragment through these two events.
 */
package com.calvedex.bambooreading.ui.readlibrary.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.data.source.http.Result.LevelResult;
import com.calvedex.bambooreading.data.source.http.Result.ReadResult;
import com.calvedex.bambooreading.entity.ReadBookItemEntity;
import com.calvedex.bambooreading.entity.ReadItemEntity;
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

public class LevelReadFragmentViewModel extends BaseViewModel<RepositoryProxy> {
    /**
     * Set by the view before requestNetwork; an empty value stops the level request before it
     * starts.
     */
    public String levelId;
    public String bookId;
    public int currentIndex = 0;

    public List<ReadLevelEntity> levelEntities;
    //显示读物数据
    public SingleLiveEvent<ReadBookItemEntity> bookEvent = new SingleLiveEvent<>();
    //设置Level数据
    public SingleLiveEvent<ReadLevelEntity> levelEvent = new SingleLiveEvent<>();

    /**
     * Holds one LevelReadItemViewModel per level, bound with the level row layout. The click
     * command in LevelReadItemViewModel moves the selection between these items.
     */
    public ObservableList<LevelReadItemViewModel> levelItems = new ObservableArrayList<>();
    public ItemBinding<LevelReadItemViewModel> levelItemBinding = ItemBinding.of(3, R.layout.item_read_level_layout_1);

    /**
     * Holds one ReadItemViewModel per stage of the selected level; each of them builds its own
     * nested book list.
     */
    public ObservableList<ReadItemViewModel> readItems = new ObservableArrayList<>();
    public ItemBinding<ReadItemViewModel> readItemBinding = ItemBinding.of(3, R.layout.item_read_layout_1);

    public LevelReadFragmentViewModel(@NonNull Application application, RepositoryProxy repository) {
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
                                   // Only status 200 is treated as success; any other status shows
                                   // the server's message and changes nothing.
                                   if (200 ==
                                           (levelResult.getStatus())) {
                                       if (levelResult.getData() != null) {
                                           levelEntities = levelResult.getData();
                                           for (ReadLevelEntity levelEntity : levelEntities) {
                                               // Only the entity added while levelItems is still
                                               // empty is marked selected. On a first load, this
                                               // means exactly the first level starts selected and
                                               // its item shows the selection marker.
                                               if (levelItems.size() == 0) {
                                                   levelEntity.setSelected(true);
                                               }
                                               LevelReadItemViewModel viewModel = new LevelReadItemViewModel(LevelReadFragmentViewModel.this,levelEntity);
                                               levelItems.add(viewModel);
                                           }
                                           // After the level list is built, the first level's id
                                           // is used for the stage request. On a first load, this
                                           // is the same level that was marked selected above. An
                                           // empty data list skips the stage request.
                                           if (levelEntities != null && levelEntities.size() > 0) {
                                               requestBookData(levelEntities.get(0).getId());
                                           }
                                       }
                                   } else {
                                       ToastUtils.showShort(levelResult.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   dismissDialog();
                                   ToastUtils.showShort(throwable.getMessage());
                               }
                           })
        );
    }

    public void requestBookData(String levelId){
        // The list is cleared before the id check, so a call with an empty id leaves no stages
        // showing instead of the previous level's stages.
        readItems.clear();

        if (TextUtils.isEmpty(levelId))return;

        addSubscribe(model.getReadBookResultById(levelId,1)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<ReadResult>() {
                               @Override
                               public void accept(ReadResult readResult) throws Exception {
                                   dismissDialog();
                                   if (200 == (readResult.getStatus())) {
                                       if (readResult.getData() != null) {
                                           // Each stage entity becomes one ReadItemViewModel,
                                           // which in turn creates a ReadBookItemViewModel for
                                           // every book in that stage.
                                           for (ReadItemEntity readItemEntity : readResult.getData()) {
                                               ReadItemViewModel viewModel = new ReadItemViewModel(LevelReadFragmentViewModel.this,readItemEntity);
                                               readItems.add(viewModel);
                                           }
                                       }
                                   } else {
                                       ToastUtils.showShort(readResult.getMessage());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Dismissing the dialog here as well keeps a failed stage
                                   // request from leaving it on screen.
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
