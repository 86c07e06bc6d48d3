/*
 * Backs a book details page. requestNetwork loads the book for bookId and the current baby, then
 * sets the online/offline flags and the collected state from it. The tingdu, langdu, read and quiz
 * commands open other pages with the loaded book's id and do nothing until bookDetail is set.
 * collectCommand toggles collection on the server, copies the change into the loaded entity and
 * reports it through collectEvent. reportCommand fetches the quiz report and opens the report page
 * with it.
 */
package com.calvedex.bambooreading.ui.readdetails.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.data.source.http.Result.DatiReportResult;
import com.calvedex.bambooreading.data.source.http.Result.ReadDetailsResult;
import com.calvedex.bambooreading.data.source.http.Result.Result;
import com.calvedex.bambooreading.entity.ReadDetailsEntity;
import com.calvedex.bambooreading.ui.readdetails.DatiFragment;
import com.calvedex.bambooreading.ui.readdetails.DatiReportFragment;
import com.calvedex.bambooreading.ui.readdetails.TingduFragment;
import com.calvedex.bambooreading.ui.readdetails.entity.DatiReoprtEntity;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RepositoryProxy;
import unnamed.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class ReadDetailsVM extends BaseViewModel<RepositoryProxy> {
    /**
     * Book id used by the load, collect and report requests; each of them returns without a
     * request while it is empty.
     */
    public String bookId;
    public ObservableField<ReadDetailsEntity> bookDetail = new ObservableField<>();
    /**
     * The offline flag shows before loading; after a load exactly one of the two flags is VISIBLE.
     */
    public ObservableInt onlineVisible = new ObservableInt(View.GONE);
    public ObservableInt offlineVisible = new ObservableInt(View.VISIBLE);

    /**
     * Emits "success" when the book becomes collected and "cancle" when it is removed, as set in
     * requestBookCellect.
     */
    public SingleLiveEvent<String> collectEvent = new SingleLiveEvent<>();

    /**
     * Set only in requestNetwork, from the loaded book's collect value.
     */
    public ObservableBoolean collected = new ObservableBoolean();

    public BindingCommand tingduCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            if (bookDetail.get() == null) return;
            bundle.putString("book_id", bookDetail.get().getId());
            // The listening, reading-aloud and reading commands open the same fragment; only this
            // "tag" value ("tingdu", "langdu" or "read") tells them apart.
            bundle.putString("tag", "tingdu");
            startContainerActivity(TingduFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand langduCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            if (bookDetail.get() == null) return;
            bundle.putString("book_id", bookDetail.get().getId());
            bundle.putString("tag", "langdu");
            startContainerActivity(TingduFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand readCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            if (bookDetail.get() == null) return;
            bundle.putString("book_id", bookDetail.get().getId());
            bundle.putString("tag", "read");
            startContainerActivity(TingduFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand quizCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            if (bookDetail.get() == null) return;
            bundle.putString("book_id", bookDetail.get().getId());
            // Unlike the three reading commands, the quiz page gets no "tag", only the book id.
            startContainerActivity(DatiFragment.class.getCanonicalName(), bundle);
        }
    });

    public BindingCommand reportCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestReportInfo();
        }
    });

    public BindingCommand collectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            requestBookCellect();
        }
    });

    /**
     * Both drawables are loaded once in the constructor from the application context.
     */
    public Drawable unselectedDrawable;
    public Drawable selectedDrawable;

    public ReadDetailsVM(@NonNull Application application, RepositoryProxy repositoryProxy) {
        super(application, repositoryProxy);
        unselectedDrawable = ContextCompat.getDrawable(application, R.mipmap.read_guan_select);
        selectedDrawable = ContextCompat.getDrawable(application, R.mipmap.read_guan_selected);
    }

    /**
     * The same request is sent for adding and for removing; which way it went is decided after a
     * 200 status, from the local collect value.
     */
    private void requestBookCellect() {
        if (TextUtils.isEmpty(bookId)) return;
        // Sends bookId with the current baby id; the loading dialog is dismissed in both
        // callbacks.
        addSubscribe(model.requestBookCellect(bookId, model.getBabyId())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result res) throws Exception {
                        dismissDialog();
                        if (200 == res.getStatus()) {
                            // "0" becomes "1" and "1" becomes "0"; any other value leaves the
                            // entity unchanged and emits nothing. Only collectEvent and the
                            // entity's collect value change here.
                            if ("0".equals(bookDetail.get().getCollect())) {
                                collectEvent.setValue("success");
                                bookDetail.get().setCollect("1");
                            } else if ("1".equals(bookDetail.get().getCollect())) {
                                collectEvent.setValue("cancle");
                                bookDetail.get().setCollect("0");
                            }
                        } else {
                            ToastUtils.showShort(res.getMessage());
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

    /**
     * Fetches the stored report for this book and baby with two arguments and no answers, unlike
     * the three-argument submission in DatiFragmentVM.
     */
    private void requestReportInfo() {
        if (TextUtils.isEmpty(bookId)) return;
        addSubscribe(model.getDatiReportInfo(model.getBabyId(), bookId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<DatiReportResult>() {
                    @Override
                    public void accept(DatiReportResult res) throws Exception {
                        dismissDialog();
                        if (200 == res.getStatus()) {
                            if (res.getData() != null) {
                                DatiReoprtEntity data = res.getData();
                                Bundle bundle = new Bundle();
                                // This page is not finished after the report page opens, unlike
                                // the submission flow in DatiFragmentVM.
                                bundle.putParcelable("report_info", data);
                                //跳转答题报告页面
                                startContainerActivity(DatiReportFragment.class.getCanonicalName(), bundle);
                            }
                        } else {
                            ToastUtils.showShort(res.getMessage());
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

    public void requestNetwork() {
        if (TextUtils.isEmpty(bookId)) return;
        // Loads the book's details for the current baby; the loading dialog is dismissed in both
        // callbacks.
        addSubscribe(model.getReadDetailsResult(bookId, model.getBabyId())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<ReadDetailsResult>() {
                    @Override
                    public void accept(ReadDetailsResult res) throws Exception {
                        dismissDialog();
                        if (200 == res.getStatus()) {
                            if (res.getData() != null) {
                                // Only the first element of the returned list is used as the book
                                // shown.
                                bookDetail.set(res.getData().get(0));
                                // Status 1 shows the online section; any other status shows the
                                // offline one.
                                if (bookDetail.get().getStatus() == 1) {
                                    onlineVisible.set(View.VISIBLE);
                                    offlineVisible.set(View.GONE);
                                } else {
                                    onlineVisible.set(View.GONE);
                                    offlineVisible.set(View.VISIBLE);
                                }
                                // Any collect value other than "1" counts as not collected.
                                if ("1".equals(bookDetail.get().getCollect())) {
                                    collected.set(true);
                                } else collected.set(false);
                            }
                        } else {
                            // A non-200 status shows the server's message and leaves the current
                            // book, flags and collected state as they were.
                            ToastUtils.showShort(res.getMessage());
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
