/*
 * Backs the reading screen by loading banners, reading levels and the book list for one level, and
 * exposes them as plain lists and bindable item lists. requestNetwork fires the banner, level and
 * level-1 book requests together. Each request shows the loading dialog when subscribed and
 * dismisses it on success or error. The banner response fills bannerImages and then fires
 * bannerLoadedEvent so the view can read them, while level and book responses add item view models
 * that hold a reference back to this view model. A refresh tap only raises refreshEvent, so
 * reloading is up to whoever observes it.
 */
package com.calvedex.bambooreading.ui.main.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.data.source.http.Result.BannerResult;
import com.calvedex.bambooreading.data.source.http.Result.LevelResult;
import com.calvedex.bambooreading.data.source.http.Result.ReadResult;
import com.calvedex.bambooreading.entity.ReadBannerEntity;
import com.calvedex.bambooreading.entity.ReadBookItemEntity;
import com.calvedex.bambooreading.entity.ReadItemEntity;
import com.calvedex.bambooreading.entity.ReadLevelEntity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.RepositoryProxy;
import unnamed.ToastUtils;
import io.reactivex.functions.Consumer;
import unnamed.SingleLiveEvent;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.RxUtils;

public class ReadFragmentViewModel extends BaseViewModel<RepositoryProxy> {

    public int currentIndex = 0;
    //Banner数据
    public List<ReadBannerEntity> bannerList;
    /**
     * Image addresses taken from bannerList in the same order, filled by requestBannerData before
     * bannerLoadedEvent fires.
     */
    public List<String> bannerImages = new ArrayList<>();
    //广告页通知
    public SingleLiveEvent bannerLoadedEvent = new SingleLiveEvent();
    //级别数据
    public List<ReadLevelEntity> levelList;
    public SingleLiveEvent<ReadBookItemEntity> bookEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ReadLevelEntity> levelEvent = new SingleLiveEvent<>();
    //请求刷新页面通知
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();

    //保存级别数据的列表
    public ObservableList<ReadLevelItemViewModel> levelItems = new ObservableArrayList<ReadLevelItemViewModel>();
    public ItemBinding<ReadLevelItemViewModel> levelItemBinding = ItemBinding.of(3, R.layout.item_read_level_layout);

    //保存书列表数据的列表
    public ObservableList<ReadItemViewModel> bookItems = new ObservableArrayList<ReadItemViewModel>();
    public ItemBinding<ReadItemViewModel> bookItemBinding = ItemBinding.of(3, R.layout.item_read_layout);

    public ReadFragmentViewModel(@NonNull Application application, RepositoryProxy repository) {
        super(application, repository);
    }

    /**
     * ===============================================
     * 点击事件命令:刷新
     * ===============================================
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only raises refreshEvent; no request is made here.
            refreshEvent.call();
        }
    });

    /**
     * 请求广告页数据
     */
    private void requestBannerData() {
        // Loads banner data; a non-200 status shows the server's message and an error toasts the
        // throwable's message.
        addSubscribe(model.getBannerResult()
                .compose(RxUtils.<BannerResult>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BannerResult>() {
                    @Override
                    public void accept(BannerResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getStatus()) {
                            // A null data list skips both the image copy and bannerLoadedEvent, so
                            // the view is not told that banners are ready.
                            if (null != result.getData()){
                                bannerList = result.getData();
                                for (ReadBannerEntity entity:bannerList){
                                    bannerImages.add(entity.getImg());
                                }
                                // Fired only after every image is added, so observers read the
                                // full list.
                                bannerLoadedEvent.call();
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

    /**
     * 请求级别数据
     */
    private void requestLevelData() {
        addSubscribe(model.getLevelResult()
                .compose(RxUtils.<LevelResult>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<LevelResult>() {
                    @Override
                    public void accept(LevelResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getStatus()) {
                            if (null != result.getData()){
                                // levelList keeps the raw entities while levelItems gets one item
                                // view model per level, in response order.
                                levelList = result.getData();
                                for (ReadLevelEntity entity:levelList){
                                    ReadLevelItemViewModel itemViewModel = new ReadLevelItemViewModel(ReadFragmentViewModel.this, entity);
                                    levelItems.add(itemViewModel);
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

    /**
     * 根据级别请求对应的书列表数据
     */
    public void requestBookData(int level){
        // Passes the level number straight to the repository; requestNetwork starts with level 1.
        addSubscribe(model.getReadBookResult(level)
                .compose(RxUtils.<ReadResult>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<ReadResult>() {
                    @Override
                    public void accept(ReadResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getStatus()) {
                            // A null list leaves bookItems unchanged; each book entity becomes one
                            // ReadItemViewModel in response order.
                            if (null != result.getData()){
                                for (ReadItemEntity entity:result.getData()){
                                    ReadItemViewModel itemViewModel = new ReadItemViewModel(ReadFragmentViewModel.this, entity);
                                    bookItems.add(itemViewModel);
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

    /**
     * Runs the three requests in parallel, so responses may arrive in any order; each shows and
     * dismisses the loading dialog on its own.
     */
    public void requestNetwork() {
        requestBannerData();
        requestLevelData();
        requestBookData(1);
    }
}
