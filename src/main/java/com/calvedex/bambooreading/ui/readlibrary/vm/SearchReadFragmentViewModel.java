/*
 * Runs a book search by keyword and exposes the results, grouped into stages, as
 * SearchReadItemViewModel entries in readItems. Each call to requestNetwork cancels any search
 * still in flight and clears the old results. It then starts a new request only when the keyword
 * is not empty. Book taps from the nested items arrive through bookEvent, and refreshCommand lets
 * the layout ask the view to refresh through refreshEvent.
 */
package com.calvedex.bambooreading.ui.readlibrary.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.data.source.http.Result.ReadResult;
import com.calvedex.bambooreading.entity.ReadBookItemEntity;
import com.calvedex.bambooreading.entity.ReadItemEntity;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RepositoryProxy;
import unnamed.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class SearchReadFragmentViewModel extends BaseViewModel<RepositoryProxy> {

    public SingleLiveEvent<ReadBookItemEntity> bookEvent = new SingleLiveEvent<>();

    /**
     * Carries no value; the view observes it and decides what a refresh does.
     */
    public SingleLiveEvent refreshEvent = new SingleLiveEvent<>();
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshEvent.call();
        }
    });

    public ObservableList<SearchReadItemViewModel>  readItems = new ObservableArrayList<>();
    public ItemBinding<SearchReadItemViewModel> readItemBinding = ItemBinding.of(3, R.layout.item_read_layout_search);

    /**
     * Kept apart from the base class subscriptions so that a newer search can cancel the previous
     * one.
     */
    private Disposable searchDisposable;

    public SearchReadFragmentViewModel(@NonNull Application application, RepositoryProxy repository) {
        super(application, repository);
    }

    public void requestNetwork(String keyword){
        // A disposed stream never reaches its callbacks, so the dialog opened by the cancelled
        // search is dismissed here instead.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
            dismissDialog();
        }
        // The list is cleared before the keyword check, so an empty keyword leaves an empty result
        // list.
        readItems.clear();

        if (TextUtils.isEmpty(keyword))return;

        // The assignment inside addSubscribe stores the same Disposable that is handed to the base
        // class.
        addSubscribe(searchDisposable = model.getReadBookResultBySearch(keyword)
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
                                   // Only status 200 fills readItems; any other status shows the
                                   // server's message as a toast.
                                   if (200 == (readResult.getStatus())) {
                                       if (readResult.getData() !=null) {
                                           for (ReadItemEntity readItemEntity : readResult.getData()){
                                               SearchReadItemViewModel viewModel = new SearchReadItemViewModel(SearchReadFragmentViewModel.this,readItemEntity);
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
                                   // Dismissing the dialog here as well keeps a failed search from
                                   // leaving it on screen.
                                   dismissDialog();
                                   ToastUtils.showShort(throwable.getMessage());
                               }
                           })
        );
    }
}
