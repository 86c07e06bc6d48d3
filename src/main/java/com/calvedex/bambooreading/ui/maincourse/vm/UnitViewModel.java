/*
 * Loads the units of one course for one child and turns each unit into a tab: a label plus a
 * DayUnitFragment holding that unit's detail list. Callers set childrenId and courseId, call
 * requeseNetwork, and observe unitsLoadedEvent to learn when labels and fragments are ready. A
 * loading dialog spans the request, and the subscription is registered through addSubscribe.
 */
package com.calvedex.bambooreading.ui.maincourse.vm;

import android.app.Application;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.calvedex.bambooreading.data.source.http.Result.CourseUnitResult;
import com.calvedex.bambooreading.ui.maincourse.fragment.DayUnitFragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import io.reactivex.functions.Consumer;
import unnamed.RepositoryProxy;
import unnamed.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class UnitViewModel extends BaseViewModel<RepositoryProxy> {
    public String childrenId;
    public String courseId;
    /**
     * Fires only after a 200 response with at least one unit. A non-200 status, empty data or an
     * error never fires it.
     */
    public SingleLiveEvent unitsLoadedEvent;
    /**
     * labels and fragments are filled in the same loop, so index i of each refers to the same
     * unit. Both are only appended to here and never cleared.
     */
    public List<String> labels = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public UnitViewModel(@NonNull Application application, RepositoryProxy repositoryProxy) {
        super(application, repositoryProxy);
        unitsLoadedEvent = new SingleLiveEvent();
    }

    public void requeseNetwork() {
        // Returns without a request when either id is null or empty, so unitsLoadedEvent stays
        // silent.
        if(TextUtils.isEmpty(childrenId) || TextUtils.isEmpty(courseId)) {
            return;
        }

        Disposable disposable = model.getMainCourseUnitInfo(childrenId, courseId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<CourseUnitResult>() {
                    @Override
                    public void accept(CourseUnitResult courseUnitResult) throws Exception {
                        dismissDialog();
                        if (200 == courseUnitResult.getStatus()) {
                            if(courseUnitResult.getData() != null && courseUnitResult.getData().size() > 0) {
                                for(CourseUnitResult.CourseUnitEntity courseUnitEntity : courseUnitResult.getData()) {
                                    labels.add(courseUnitEntity.getLable());
                                    DayUnitFragment dayUnitFragment = new DayUnitFragment();
                                    // The unit's detail list is handed to the fragment right after
                                    // construction, before the fragment is stored.
                                    dayUnitFragment.setUnitDetails(courseUnitEntity.getDetail());
                                    fragments.add(dayUnitFragment);
                                }
                                // Called once after the loop, so observers see both lists
                                // complete.
                                unitsLoadedEvent.call();
                            }
                        } else {
                            ToastUtils.showShort(courseUnitResult.getMessage());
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
}
