/*
 * Backs a screen that shows one child's profile, lets the user change sex, names, school,
 * interests and word mastery, and then submits or deletes the record through the repository.
 * requestNetWork loads the record for babyId into babyEntity. The edit commands pass that same
 * entity to other fragments with an int or string tag. Edits made there come back as a BabyEntity
 * posted on RxBus, which the subscription set up in registerRxBus writes into babyEntity. Most
 * commands return early while babyEntity is empty, so they do nothing before the load finishes.
 * Submit and delete show a dialog while the request runs, post a refresh event on RxBus when the
 * status is 200, and close the screen.
 */
package com.calvedex.bambooreading.ui.children.vm;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.data.source.http.Result.BabyInfoResult;
import com.calvedex.bambooreading.data.source.http.Result.Result;
import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.ui.children.EditChildInfoFragment;
import com.calvedex.bambooreading.ui.collectinfo.InterestThemeFragment;
import com.calvedex.bambooreading.ui.collectinfo.WordMasteryFragment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.DisposableManager;
import unnamed.RepositoryProxy;
import unnamed.RxBus;
import unnamed.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class ChildMessageViewModel extends BaseViewModel<RepositoryProxy> {
    /**
     * Holds the child being shown; it is null until requestNetWork succeeds or an entity arrives
     * on RxBus, and it is the object the sex commands change in place and submitChildInfo sends.
     */
    public ObservableField<BabyEntity> babyEntity = new ObservableField<>();
    /**
     * Set only in requestNetWork from the loaded entity's image, not when an entity arrives on
     * RxBus.
     */
    public ObservableField<String> avatarUrl = new ObservableField<>();

    /**
     * Id of the child to load; it must be set before requestNetWork runs, which also writes it
     * onto the loaded entity.
     */
    public String babyId;

    /**
     * View state grouped for binding: two flags plus four one-shot events that the click commands
     * fire so the view can react itself, since those actions are not handled in the view model.
     */
    public class UiState {
        /**
         * Defaults to true, so a loaded sex other than "1" or "2" leaves the boy option shown as
         * selected.
         */
        public ObservableBoolean boySelected = new ObservableBoolean(true);
        public ObservableBoolean panelExpanded = new ObservableBoolean(false);
        public SingleLiveEvent avatarCommand = new SingleLiveEvent();
        public SingleLiveEvent schoolCommand = new SingleLiveEvent();
        public SingleLiveEvent trueNameCommand = new SingleLiveEvent();
        public SingleLiveEvent englishNameCommand = new SingleLiveEvent();
    }

    public UiState uiState = new UiState();

    public BindingCommand selectBoyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(null == babyEntity.get())
                return;
            // Sex is stored as a string code, "1" for boy and "2" for girl; requestNetWork reads
            // the same codes back into boySelected.
            babyEntity.get().setSex("1");
            uiState.boySelected.set(true);
        }
    });

    public BindingCommand selectGirlCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(null == babyEntity.get())
                return;
            babyEntity.get().setSex("2");
            uiState.boySelected.set(false);
        }
    });

    public BindingCommand editEnglishNameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(null == babyEntity.get())
                return;
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity",babyEntity.get());
            // The int tag picks the field the edit screen works on: 1 English name, 2 true name, 3
            // school, matching the switch cases in EditChildViewModel.
            bundle.putInt("tag",1);
            startContainerActivity(EditChildInfoFragment.class.getCanonicalName(),bundle);
        }
    });

    public BindingCommand editTrueNameCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(null == babyEntity.get())
                return;
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity",babyEntity.get());
            bundle.putInt("tag",2);
            startContainerActivity(EditChildInfoFragment.class.getCanonicalName(),bundle);
        }
    });

    public BindingCommand editSchoolCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(null == babyEntity.get())
                return;
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity",babyEntity.get());
            bundle.putInt("tag",3);
            startContainerActivity(EditChildInfoFragment.class.getCanonicalName(),bundle);
        }
    });

    public BindingCommand toggleSexPanelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the flag on each call and does not check babyEntity, so the panel can open
            // before data loads.
            uiState.panelExpanded.set(!uiState.panelExpanded.get());
        }
    });

    public BindingCommand avatarClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view; no data is read or changed here.
            uiState.avatarCommand.call();
        }
    });

    public BindingCommand schoolClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiState.schoolCommand.call();
        }
    });

    public BindingCommand editInterestCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(null == babyEntity.get())
                return;
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity",babyEntity.get());
            // The interest and word-mastery editors take a string tag instead of the int tag used
            // by the name and school editor.
            bundle.putString("tag","edit_interest");
            startContainerActivity(InterestThemeFragment.class.getCanonicalName(),bundle);
        }
    });

    public BindingCommand editWordMasteryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(null == babyEntity.get())
                return;
            Bundle bundle = new Bundle();
            bundle.putParcelable("entity",babyEntity.get());
            bundle.putString("tag","edit_word_mastery");
            startContainerActivity(WordMasteryFragment.class.getCanonicalName(),bundle);
        }
    });

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(null == babyEntity.get())
                return;
            submitChildInfo(babyEntity.get());
        }
    });


    public BindingCommand trueNameClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiState.trueNameCommand.call();
        }
    });

    public BindingCommand englishNameClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiState.englishNameCommand.call();
        }
    });

    //Drawables

    public Drawable defaultAvatar = ContextCompat.getDrawable(getApplication(), R.mipmap.ic_launcher);

    /**
     * Field initializers run after the super constructor, so getApplication() already returns the
     * application passed in; each icon is loaded once per view model.
     */
    public Drawable boySelectedIcon = ContextCompat.getDrawable(getApplication(), R.drawable.add_child_boy_slelcted);

    public Drawable boyIcon = ContextCompat.getDrawable(getApplication(), R.drawable.add_child_boy);

    public Drawable girlSelectedIcon = ContextCompat.getDrawable(getApplication(), R.drawable.add_child_girl_seleted);

    public Drawable girlIcon = ContextCompat.getDrawable(getApplication(), R.drawable.add_child_girl);


    public ChildMessageViewModel(@NonNull Application application, RepositoryProxy repositoryProxy) {
        super(application,repositoryProxy);
    }

    /**
     * Sends every entity field plus an optional image as one multipart request; on status 200 it
     * posts "update_baby_list" and finishes, otherwise it shows the server message.
     */
    private void submitChildInfo(BabyEntity babyEntity){
        // A record without an owner gets the current user's id from the repository before it is
        // sent.
        if(TextUtils.isEmpty(babyEntity.getUser_id()))
            babyEntity.setUser_id(model.getUserId());
        MultipartBody.Part imageFile = null;
        // An image value without "http" is taken as a local file and uploaded as the "img" part; a
        // path like /sdcard/a.jpg is uploaded, while a value containing http is not, and imageFile
        // stays null.
        if(!TextUtils.isEmpty(babyEntity.getImage()) && !babyEntity.getImage().contains("http")){
            File file = new File(babyEntity.getImage());
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            imageFile = MultipartBody.Part.createFormData("img", file.getName(), requestBody);
        }
        // Each field goes as a plain text part with a null media type, keyed by its request field
        // name.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("user_id", RequestBody.create(null,babyEntity.getUser_id()));
        map.put("id", RequestBody.create(null,babyEntity.getId()));
        map.put("sex", RequestBody.create(null,babyEntity.getSex()));
        map.put("english_name", RequestBody.create(null,babyEntity.getEnglish_name()));
        map.put("age", RequestBody.create(null,babyEntity.getAge()));
        map.put("address", RequestBody.create(null,babyEntity.getAddress()));
        map.put("true_name", RequestBody.create(null,babyEntity.getTrue_name()));
        map.put("school", RequestBody.create(null,babyEntity.getSchool()));
        map.put("grade", RequestBody.create(null,babyEntity.getGrade()));
        map.put("interest_id", RequestBody.create(null,babyEntity.getInterest_id()));
        map.put("interest", RequestBody.create(null,babyEntity.getInterest()));
        map.put("word_id", RequestBody.create(null,babyEntity.getWord_id()));
        map.put("word", RequestBody.create(null,babyEntity.getWord()));
        // The loading dialog is shown on subscribe and dismissed in both the result and error
        // consumers, so every outcome closes it.
        addSubscription(model.submitBabyInfo(map,imageFile)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BabyInfoResult>() {
                    @Override
                    public void accept(BabyInfoResult result) throws Exception {
                        dismissDialog();
                        // Only status 200 counts as success; the list-update event is posted
                        // before this screen closes.
                        if(200 == result.getStatus()){
                            RxBus.getDefault().post("update_baby_list");
                            finish();
                        }else{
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

    /**
     * Kept so removeRxBus can pass the same subscription back to DisposableManager.
     */
    private Disposable busSubscription;

    /**
     * Deletes the current child by its id; does nothing while babyEntity is empty.
     */
    public void deleteBaby(){
        if(null == babyEntity.get())
            return;
        addSubscription(model.deleteBaby(babyEntity.get().getId())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<Result>() {
                    @Override
                    public void accept(Result result) throws Exception {
                        dismissDialog();
                        if(200 == result.getStatus()) {
                            // When the deleted child matches the repository's current baby id, a
                            // separate "update_baby_list_and_reset" event is posted instead of the
                            // plain list update.
                            if(babyEntity.get().getId().equals(model.getBabyId())){
                                RxBus.getDefault().post("update_baby_list_and_reset");
                            }else{
                                RxBus.getDefault().post("update_baby_list");
                            }
                            finish();
                        }
                        // The server message is shown for success and failure alike.
                        ToastUtils.showShort(result.getMessage());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissDialog();
                        ToastUtils.showShort(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Takes any BabyEntity posted on RxBus, such as the one EditChildViewModel posts on
        // confirm, and replaces babyEntity with it; boySelected and avatarUrl are not recomputed
        // here.
        busSubscription = RxBus.getDefault().toObservable(BabyEntity.class)
                .subscribe(new Consumer<BabyEntity>() {
                    @Override
                    public void accept(BabyEntity entity) throws Exception {
                        babyEntity.set(entity);
                    }
                });
        DisposableManager.add(busSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        DisposableManager.remove(busSubscription);
    }

    /**
     * Loads the child for babyId and fills babyEntity, avatarUrl and the sex flag from the first
     * item of the result list.
     */
    public void requestNetWork(){
        addSubscription(model.requestBabyInfo(babyId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BabyInfoResult>() {
                    @Override
                    public void accept(BabyInfoResult result) throws Exception {
                        dismissDialog();
                        if(200 == result.getStatus()){
                            // An empty or missing data list is ignored without a message, leaving
                            // the previous entity in place.
                            if(null != result.getData() && result.getData().size() > 0) {
                                babyEntity.set(result.getData().get(0));
                                // The id is overwritten with babyId, so later submit and delete
                                // use the id this screen was opened with.
                                babyEntity.get().setId(babyId);
                                avatarUrl.set(babyEntity.get().getImage());
                                // Sex "1" selects boy and "2" girl; any other value keeps the flag
                                // as it was.
                                if("1".equals(babyEntity.get().getSex())){
                                    uiState.boySelected.set(true);
                                }else if("2".equals(babyEntity.get().getSex())){
                                    uiState.boySelected.set(false);
                                }


                            }
                        }else{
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
