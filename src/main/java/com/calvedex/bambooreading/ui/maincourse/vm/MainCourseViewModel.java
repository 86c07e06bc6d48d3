/*
 * Loads the course list for one child and grade and exposes it as observable row view models.
 * Callers set childrenId and gradeId, then call requestNetwork. A 200 response builds one
 * MainCourseItemViewModel per course and appends it to items, which itemBinding renders with the
 * course item layout. A loading dialog spans the request, and the subscription is registered with
 * the base view model through addSubscribe.
 */
package com.calvedex.bambooreading.ui.maincourse.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.data.source.http.Result.MainCourseResult;
import com.calvedex.bambooreading.entity.MainCourseEntity;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import io.reactivex.functions.Consumer;
import unnamed.RepositoryProxy;
import unnamed.RxUtils;
import unnamed.ToastUtils;

public class MainCourseViewModel extends BaseViewModel<RepositoryProxy> {
    public String childrenId;
    public String gradeId;
    public ObservableList<MainCourseItemViewModel> items = new ObservableArrayList<>();
    // 3 is the binding variable id of the item layout
    public ItemBinding<MainCourseItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_main_course_layout);

    public MainCourseViewModel(@NonNull Application application, RepositoryProxy repositoryProxy) {
        super(application, repositoryProxy);
    }

    public void requestNetwork() {
        // Both ids are required. If either is null or empty, the method returns with no request
        // and no dialog.
        if(TextUtils.isEmpty(childrenId) || TextUtils.isEmpty(gradeId)) {
            return;
        }
        Disposable disposable = model.getMainCourseInfo(childrenId, gradeId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shown on subscription. Both the result consumer and the error consumer
                        // below dismiss it first.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<MainCourseResult>() {
                    @Override
                    public void accept(MainCourseResult mainCourseResult) throws Exception {
                        dismissDialog();
                        // A status other than 200 shows the server message and adds no rows. A 200
                        // with null or empty data adds none and shows nothing.
                        if (200 == mainCourseResult.getStatus()) {
                            if(mainCourseResult.getData() != null && mainCourseResult.getData().size() > 0) {
                                // Rows are appended to whatever items already holds. Each row is
                                // constructed before it is added, so its constructor sees its own
                                // index as items.size().
                                for(MainCourseEntity entity : mainCourseResult.getData()) {
                                    MainCourseItemViewModel itemViewModel = new MainCourseItemViewModel(MainCourseViewModel.this, entity);
                                    items.add(itemViewModel);
                                }
                            }
                        } else {
                            ToastUtils.showShort(mainCourseResult.getMessage());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error from the request also closes the dialog and toasts the
                        // throwable's message.
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
        addSubscribe(disposable);
    }
}
