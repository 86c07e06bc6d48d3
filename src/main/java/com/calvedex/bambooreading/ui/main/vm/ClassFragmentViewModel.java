/*
 * Backs the classroom screen by loading the user's baby list and the featured course list,
 * choosing a current baby, and then loading that baby's class info for the start-class button.
 * requestNetwork starts both loads. Only the baby-list response can call requestMainInfo, so class
 * info always follows a baby list. The baby-list response fills babyList and babyEnNames, may pick
 * the first baby and store its name and id through the repository, and then requests class info.
 * String events on RxBus clear the baby data and rerun requestNetwork, and the reset event also
 * forces a new pick. The name picker receives babyEnNames through a one-shot event.
 */
package com.calvedex.bambooreading.ui.main.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.data.source.http.Result.BabyInfoResult;
import com.calvedex.bambooreading.data.source.http.Result.ExcellentCourseResult;
import com.calvedex.bambooreading.data.source.http.Result.MainInfoResult;
import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.entity.ExcellentCourseEntity;
import com.calvedex.bambooreading.entity.MainInfoEntity;
import com.calvedex.bambooreading.ui.maincourse.MainCourseActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.DisposableManager;
import unnamed.RepositoryProxy;
import unnamed.ToastUtils;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;
import unnamed.SingleLiveEvent;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.RxUtils;

/**
 * ===============================================
 * Describe:课堂页面ViewModel类
 * ===============================================
 */
public class ClassFragmentViewModel extends BaseViewModel<RepositoryProxy> {

    /**
     * Subscription to RxBus string events, created in registerRxBus and passed to
     * DisposableManager.remove in removeRxBus.
     */
    private Disposable busDisposable;

    /**
     * Set by the reset list-update event; the next successful baby-list response reselects the baby.
     */
    private boolean resetBaby;

    /**
     * Wraps the one-shot event that hands the English names to the view when the baby name is
     * tapped, so the picker opens once per tap and not again when the view re-observes.
     */
    public class BabyNameEvents {
        public SingleLiveEvent<String[]> babyNamesEvent = new SingleLiveEvent<>();
    }

    public BabyNameEvents uiEvents = new BabyNameEvents();

    //保存宝宝列表
    public List<BabyEntity> babyList = new ArrayList<>();
    /**
     * Built from the same response that requestBabyList puts in babyList, in response order.
     * Stays null until a non-empty baby list arrives, and both list-update events set it back to
     * null.
     */
    private String[] babyEnNames;

    /**
     * 保存宝宝英文名的字段
     */
    public ObservableField<String> babyEnName = new ObservableField<>();

    /**
     * 保存宝宝Id
     */
    public String babyId;

    /**
     * 保存课程阶段
     */
    public ObservableInt mainType = new ObservableInt();

    /**
     * 保存上课信息
     */
    public ObservableField<MainInfoEntity> mainInfo = new ObservableField<>();

    /**
     * 保存优选课程的实体列表
     */
    public ObservableList<CourseItemViewModel> excellentCourseItems = new ObservableArrayList<CourseItemViewModel>();
    /**
     * 绑定item
     */
    public ItemBinding<CourseItemViewModel> excellentCourseItemBinding = ItemBinding.of(3, R.layout.item_excellent_course);

    /**
     * 各课程阶段对应的图片
     */
    public Drawable mengyaDrawable;
    public Drawable mengyaLargeDrawable;
    public Drawable qimengDrawable;
    public Drawable qimengLargeDrawable;
    public Drawable yubeiDrawable;
    public Drawable yubeiLargeDrawable;
    public Drawable qibuDrawable;
    public Drawable qibuLargeDrawable;
    public Drawable jinjieDrawable;
    public Drawable jinjieLargeDrawable;
    public Drawable jingjinDrawable;
    public Drawable jingjinLargeDrawable;

    /**
     * ===============================================
     * 点击事件命令:宝宝名字点击命令
     * ===============================================
     */
    public BindingCommand babyNameSelectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Fires only after a non-empty list has loaded; before the first successful baby-list
            // response, or right after a list-update event cleared the names, a tap does nothing.
            if (null != babyEnNames && babyEnNames.length > 0) {
                uiEvents.babyNamesEvent.setValue(babyEnNames);
            }
        }
    });
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand onBannerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    /**
     * ===============================================
     * 点击事件命令:开始上课点击命令
     * ===============================================
     */
    public BindingCommand startCourseCommand = new BindingCommand(new BindingAction() {
        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void call() {
            // The two keys, children_id and stage_id, are what MainCourseActivity receives.
            Bundle bundle = new Bundle();
            bundle.putString("children_id", babyId);
            // Without class info no activity starts, so a tap before requestMainInfo has succeeded
            // is ignored.
            if (null == mainInfo.get()) {
                return;
            }
            bundle.putString("stage_id", mainInfo.get().getId());
            startActivity(MainCourseActivity.class, bundle);
        }
    });
    public BindingCommand onLearnCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand onReviewCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand onTestCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand onPlayCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    public BindingCommand onShareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Resolves each stage image once from the application context, then restores the last chosen
     * baby's English name and id from the repository so the screen shows them before any request
     * returns.
     */
    public ClassFragmentViewModel(@NonNull Application application, RepositoryProxy repository) {
        super(application, repository);
        mengyaDrawable = ContextCompat.getDrawable(application, R.mipmap.classroom_mengya);
        mengyaLargeDrawable = ContextCompat.getDrawable(application, R.mipmap.classroom_mengya_l);
        qimengDrawable = ContextCompat.getDrawable(application, R.mipmap.classroom_qimeng);
        qimengLargeDrawable = ContextCompat.getDrawable(application, R.mipmap.classroom_qimeng_l);
        yubeiDrawable = ContextCompat.getDrawable(application, R.mipmap.classroom_yubei);
        yubeiLargeDrawable = ContextCompat.getDrawable(application, R.mipmap.classroom_yubei_l);
        qibuDrawable = ContextCompat.getDrawable(application, R.mipmap.classroom_qibu);
        qibuLargeDrawable = ContextCompat.getDrawable(application, R.mipmap.classroom_qibu_l);
        jinjieDrawable = ContextCompat.getDrawable(application, R.mipmap.classroom_jinjie);
        jinjieLargeDrawable = ContextCompat.getDrawable(application, R.mipmap.classroom_jinjie_l);
        jingjinDrawable = ContextCompat.getDrawable(application, R.mipmap.classroom_jingjin);
        jingjinLargeDrawable = ContextCompat.getDrawable(application, R.mipmap.classroom_jingjin_l);
        babyEnName.set(repository.getBabyEnName());
        babyId = repository.getBabyId();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Listens for plain String events; only the two baby-list update strings act, and any
        // other string is ignored.
        busDisposable = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String event) throws Exception {
                        if ("update_baby_list".equals(event)) {
                            // Cleared before the reload, which fills babyList again.
                            babyEnNames = null;
                            // Cleared so that a failed or empty reload does not leave the previous
                            // babies in place.
                            babyList.clear();
                            requestNetwork();
                        } else if ("update_baby_list_and_reset".equals(event)) {
                            babyEnNames = null;
                            babyList.clear();
                            // Makes the next successful baby-list response pick the first baby, or
                            // clear the stored choice if the list comes back empty.
                            resetBaby = true;
                            // Reloads the featured courses as well, since requestNetwork runs both
                            // requests.
                            requestNetwork();
                        }
                    }
                });
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        DisposableManager.remove(busDisposable);
    }

    /**
     * 请求宝宝列表
     */
    public void requestBabyList() {
        // Loads the baby list for the stored user id. doOnSubscribe shows the loading dialog, and
        // both the success and error handlers dismiss it.
        addSubscribe(model.requestBabyInfoList(model.getUserId())
                .compose(RxUtils.<BabyInfoResult>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<BabyInfoResult>() {
                    @Override
                    public void accept(BabyInfoResult result) throws Exception {
                        dismissDialog();
                        // Status 200 is the only success. Any other status shows the server's
                        // message and leaves resetBaby as it was, so a pending reset waits for a
                        // later successful load.
                        if (200 == result.getStatus()) {
                            if (null != result.getData() && result.getData().size() > 0) {
                                babyList.clear();
                                babyList.addAll(result.getData());
                                // The array length equals the response size, so an index chosen in
                                // the picker maps straight to the same position in babyList.
                                babyEnNames = new String[result.getData().size()];
                                for (int i = 0; i < result.getData().size(); i++) {
                                    babyEnNames[i] = result.getData().get(i).getEnglish_name();
                                }
                                // Picks the first baby when a reset is pending, no name is cached
                                // or no id is stored; otherwise the cached choice stays. The id
                                // check reads the repository, not the babyId field.
                                if (resetBaby || TextUtils.isEmpty(babyEnName.get()) || TextUtils.isEmpty(model.getBabyId())) {
                                    //初始化当前宝宝
                                    babyEnName.set(babyList.get(0).getEnglish_name());
                                    // The first entry becomes current; e.g. with a reset pending
                                    // and babies A then B returned, A's name and id replace the
                                    // stored ones even if B was chosen before.
                                    babyId = babyList.get(0).getId();
                                    //设置宝宝名缓存
                                    model.saveBabyEnName(babyEnName.get());
                                    // Both values go to the repository, which is where the
                                    // constructor reads them from.
                                    model.saveBabyId(babyId);
                                }
                                //请求该宝宝的上课信息
                                requestMainInfo();
                            } else if (resetBaby) {
                                //修改UI
                                babyEnName.set("");
                                // An empty list after a reset clears the current baby;
                                // requestMainInfo is not called on this path.
                                babyId = null;
                                //修改缓存数据
                                model.saveBabyEnName(babyEnName.get());
                                // Saves the empty name and null id so the repository holds the
                                // cleared choice too.
                                model.saveBabyId(babyId);
                            }
                            // Cleared after any 200 response, empty or not, so one reset event
                            // affects only the next successful load.
                            resetBaby = false;
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //关闭对话框
                        dismissDialog();
                        // A network or parsing failure only toasts the throwable's message;
                        // babyList stays as it was, already empty if a bus event started the load.
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    /**
     * 请求上课信息
     */
    private void requestMainInfo() {
        // With no baby id there is nothing to ask for, so mainInfo and mainType keep their
        // previous values.
        if (TextUtils.isEmpty(babyId)) {
            return;
        }
        addSubscribe(model.getMainInfo(babyId)
                .compose(RxUtils.<MainInfoResult>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<MainInfoResult>() {
                    @Override
                    public void accept(MainInfoResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getStatus()) {
                            if (null != result.getData() && result.getData().size() > 0) {
                                // Only the first entry is used, and mainType copies its main_type
                                // so bindings can observe the stage as an int.
                                mainInfo.set(result.getData().get(0));
                                mainType.set(mainInfo.get().getMain_type());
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
     * 请求精品课程列表
     */
    public void requestExcellentCourse() {
        addSubscribe(model.requestExcellentCourseInfo()
                .compose(RxUtils.<ExcellentCourseResult>schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                }).subscribe(new Consumer<ExcellentCourseResult>() {
                    @Override
                    public void accept(ExcellentCourseResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getStatus()) {
                            // A missing or empty list leaves the current items in place instead of
                            // clearing them.
                            if (null != result.getData() && result.getData().size() > 0) {
                                // Each successful response replaces the courses in the list.
                                excellentCourseItems.clear();
                                for (ExcellentCourseEntity entity : result.getData()) {
                                    // Each item gets a reference back to this view model along
                                    // with its entity.
                                    CourseItemViewModel itemViewModel = new CourseItemViewModel(ClassFragmentViewModel.this, entity);
                                    excellentCourseItems.add(itemViewModel);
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
     * Starts the baby-list and featured-course requests at once; they complete independently, and
     * class info is fetched only after the baby list arrives.
     */
    public void requestNetwork() {
        requestBabyList();
        requestExcellentCourse();
    }
}
