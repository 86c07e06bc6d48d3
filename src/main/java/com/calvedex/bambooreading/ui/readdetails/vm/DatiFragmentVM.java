/*
 * Runs a quiz one question at a time. requestNetwork loads the question list for datiId.
 * initCurrentInfo turns the question at currentIndex into observable visibility flags and one of
 * three option lists for the layout. nextCommand records the answer on screen into answerInfos
 * before moving on. Once the index passes the last question, submitAnswer sends every recorded
 * answer as one JSON string and opens the report page with the server's result. currentIndex,
 * datiList and answerInfos are state shared by these steps, so datiList must be filled by
 * requestNetwork before any command runs.
 */
package com.calvedex.bambooreading.ui.readdetails.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.data.source.http.Result.DatiReportResult;
import com.calvedex.bambooreading.data.source.http.Result.DatiResult;
import com.calvedex.bambooreading.entity.DatiEntity;
import com.calvedex.bambooreading.ui.readdetails.DatiReportFragment;
import com.calvedex.bambooreading.ui.readdetails.entity.AnswerInfoEntity;
import com.calvedex.bambooreading.ui.readdetails.entity.DatiReoprtEntity;
import com.calvedex.bambooreading.utils.AudioPlayer;

import java.util.ArrayList;
import java.util.List;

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

public class DatiFragmentVM extends BaseViewModel<RepositoryProxy> {
    /**
     * Quiz id sent with both the question request and the answer submission; requestNetwork does
     * nothing while it is empty.
     */
    public String datiId;
    public int defaultIndex = 0;
    /**
     * Replaced as a whole by requestNetwork; its size drives the progress text and decides where
     * nextCommand stops and submits.
     */
    public List<DatiEntity> datiList = new ArrayList<>();
    public ObservableField<DatiEntity> currentDati = new ObservableField<>();
    public ObservableField<String> progressText = new ObservableField<>();
    /**
     * Grows by one entry per nextCommand step, in question order, and is not cleared in this
     * class; submitAnswer sends the whole list.
     */
    public List<AnswerInfoEntity> answerInfos = new ArrayList<>();

    /**
     * After initCurrentInfo handles a type "1", "2" or "3" question, only the matching one of the
     * three choice flags is VISIBLE; the sentence, audio and image flags follow whether the
     * question has that content.
     */
    public ObservableInt singleChoiceVisible = new ObservableInt(View.GONE);
    public ObservableInt spellVisible = new ObservableInt(View.GONE);
    public ObservableInt imageChoiceVisible = new ObservableInt(View.GONE);
    public ObservableInt sentenceVisible = new ObservableInt(View.GONE);
    public ObservableInt audioVisible = new ObservableInt(View.GONE);
    public ObservableInt imageVisible = new ObservableInt(View.GONE);

    /**
     * Each of the three lists backs one choice area; a question fills only the list that matches
     * its type.
     */
    public ObservableList<DatiOptionItemViewModel> textOptions = new ObservableArrayList<>();
    public ItemBinding<DatiOptionItemViewModel> textOptionBinding = ItemBinding.of(3, R.layout.item_opt_text_layout);

    public ObservableList<DatiOptionItemViewModel> imageOptions = new ObservableArrayList<>();
    public ItemBinding<DatiOptionItemViewModel> imageOptionBinding = ItemBinding.of(3, R.layout.item_opt_img_layout);

    public ObservableList<DatiOptionItemViewModel> spellOptions = new ObservableArrayList<>();
    public ItemBinding<DatiOptionItemViewModel> spellOptionBinding = ItemBinding.of(3, R.layout.item_opt_spell_words_layout);

    public SingleLiveEvent lastQuestionEvent = new SingleLiveEvent();

    /**
     * Index into datiList of the question on screen; it reaches datiList.size() once the last
     * answer is saved, and nextCommand treats that value as "all answered".
     */
    public int currentIndex = 0;

    public BindingCommand playAudioCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Plays the audio of the question on screen, so currentDati must already be set by
            // initCurrentInfo.
            audioPlayer.setMedia(currentDati.get().getQuestion().getAudio_url(), true, 1);
        }
    });

    public BindingCommand nextCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (currentIndex > 0 && currentIndex >= datiList.size()) {
                // Every answer is already saved; only the submission is sent again.
                submitAnswer();
                return;
            }
            // The answer is saved before the increment, so it belongs to the question still on
            // screen. With three questions, a step from index 1 lands on 2 and fires
            // lastQuestionEvent, and a step from index 2 lands on 3, past the end, and submits.
            saveCurrentAnswerInfo();
            currentIndex++;
            // Fires only when stepping onto the final question, so a one-question list goes
            // straight from index 0 to submission without it.
            if (currentIndex + 1 == datiList.size()) {
                lastQuestionEvent.call();
                initCurrentInfo();
            } else if (currentIndex + 1 > datiList.size()) {
                submitAnswer();
            } else {
                initCurrentInfo();
            }
        }
    });

    public AudioPlayer audioPlayer = new AudioPlayer();

    public DatiFragmentVM(@NonNull Application application, RepositoryProxy repositoryProxy) {
        super(application, repositoryProxy);
        audioPlayer.setListener(new AudioPlayer.PlayerListener() {
            @Override
            public void onError(MediaPlayer mp, int status) {
            }

            @Override
            public void onCompletion(MediaPlayer mp, int status) {
            }

            @Override
            public void onPrepared(MediaPlayer mp) {
            }
        });
    }

    private void initCurrentInfo() {
        // Clearing first keeps the previous question's options out of the lists when the next
        // question is built.
        textOptions.clear();
        imageOptions.clear();
        spellOptions.clear();
        // Progress is one-based: index 1 of 5 questions shows "2/5".
        progressText.set((currentIndex + 1) + "/" + datiList.size());
        currentDati.set(datiList.get(currentIndex));
        if (!TextUtils.isEmpty(currentDati.get().getQuestion().getSentence())) {
            sentenceVisible.set(View.VISIBLE);
        } else {
            sentenceVisible.set(View.GONE);
        }
        if (!TextUtils.isEmpty(currentDati.get().getQuestion().getImg_url())) {
            imageVisible.set(View.VISIBLE);
        } else {
            imageVisible.set(View.GONE);
        }
        if (!TextUtils.isEmpty(currentDati.get().getQuestion().getAudio_url())) {
            audioVisible.set(View.VISIBLE);
        } else {
            audioVisible.set(View.GONE);
        }
        // A type other than "1", "2" or "3" leaves all three lists empty and keeps the choice
        // flags as the previous question set them.
        if ("1".equals(currentDati.get().getType())) { //文字单选
            singleChoiceVisible.set(View.VISIBLE);
            imageChoiceVisible.set(View.GONE);
            spellVisible.set(View.GONE);
            for (DatiEntity.OptionEntity optionEntity : currentDati.get().getOption()) {
                // Each option item gets this view model as well as its option entity, so it can
                // call back into it, for example through getItemPosition.
                DatiOptionItemViewModel vm = new DatiOptionItemViewModel(this, optionEntity);
                textOptions.add(vm);
            }
        } else if ("2".equals(currentDati.get().getType())) { //图片单选
            singleChoiceVisible.set(View.GONE);
            imageChoiceVisible.set(View.VISIBLE);
            spellVisible.set(View.GONE);
            for (DatiEntity.OptionEntity optionEntity : currentDati.get().getOption()) {
                DatiOptionItemViewModel vm = new DatiOptionItemViewModel(this, optionEntity);
                imageOptions.add(vm);
            }
        } else if ("3".equals(currentDati.get().getType())) { //拼句型
            singleChoiceVisible.set(View.GONE);
            imageChoiceVisible.set(View.GONE);
            spellVisible.set(View.VISIBLE);
            for (DatiEntity.OptionEntity optionEntity : currentDati.get().getOption()) {
                DatiOptionItemViewModel vm = new DatiOptionItemViewModel(this, optionEntity);
                spellOptions.add(vm);
            }
        }
    }

    public int getItemPosition(DatiOptionItemViewModel vm) {
        // Position of an item in the spell-sentence list, or -1 when it is not there, as
        // List.indexOf returns.
        return spellOptions.indexOf(vm);
    }

    public void requestNetwork() {
        // An empty quiz id returns silently; a missing baby id shows a short toast and sends no
        // request.
        if (TextUtils.isEmpty(datiId)) return;
        if (TextUtils.isEmpty(model.getBabyId())) {
            ToastUtils.showShort("请选择一位宝宝");
            return;
        }
        // The loading dialog shown on subscribe is dismissed in both the success and the error
        // callback.
        addSubscribe(model.getDatiInfo(datiId, model.getBabyId()).
                compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<DatiResult>() {
                    @Override
                    public void accept(DatiResult res) throws Exception {
                        dismissDialog();
                        if (200 == res.getStatus()) {
                            if (res.getData() != null) {
                                // currentIndex is not reset here, so the question shown is the one
                                // at the current index in the new list.
                                datiList = res.getData();
                                initCurrentInfo();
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
     * Builds one answer record for the question on screen from the state held on its option
     * entities: the selected flag or the placed spell item.
     */
    public void saveCurrentAnswerInfo() {
        AnswerInfoEntity info = new AnswerInfoEntity();
        info.setDetail_id(currentDati.get().getId());
        StringBuilder character = new StringBuilder();
        for (DatiEntity.OptionEntity optionEntity : currentDati.get().getOption()) {
            // For a spell-sentence question (type "3") every option adds its placed spell text in
            // list order with no separator, so placed parts "I", "like", "it" give "Ilikeit"; an
            // option with nothing placed adds nothing.
            if ("3".equals(currentDati.get().getType())) {
                if (optionEntity.getItemSpell() != null) {
                    character.append(optionEntity.getItemSpell().getOption());
                } else {
                    character.append("");
                }
            } else {
                // For other types the first selected option wins and the loop stops: with options
                // A, B, C and B selected the answer is "B", and with none selected it is "".
                if (optionEntity.isSelected()) {
                    character = new StringBuilder(optionEntity.getOption());
                    break;
                }
            }
        }

        info.setChildren_character(character.toString());
        answerInfos.add(info);
    }

    public void submitAnswer() {
        // Gson turns the whole answer list into one JSON array string, which is sent as a single
        // request parameter.
        String ansers = new Gson().toJson(answerInfos);
        addSubscribe(model.getDatiReportInfo(model.getBabyId(), datiId, ansers)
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
                                // The report is put in the bundle as a Parcelable under
                                // "report_info", then the report page opens and this page
                                // finishes. On a non-200 status or an error the page stays and
                                // currentIndex stays past the end, so the next tap only submits
                                // again.
                                bundle.putParcelable("report_info", data);
                                //跳转答题报告页面
                                startContainerActivity(DatiReportFragment.class.getCanonicalName(), bundle);
                                finish();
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
}
