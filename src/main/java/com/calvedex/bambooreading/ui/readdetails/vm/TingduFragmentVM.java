/*
 * Holds the state for a screen that loads a list of TingduEntity items for tingduId, keeps one as
 * currentEntity, and signals user actions to the fragment through SingleLiveEvent fields. The
 * fragment must set tingduId and fromType before it calls requestNetwork. submitVoice uploads the
 * recording of one entry and, on success, stores the returned audio path on that entry.
 * submitSoundRecord then collects the id, score and stored path of every entry into one JSON list
 * and posts it. Each network call goes through RxUtils.schedulersTransformer, and its subscription
 * is registered with addSubscribe.
 */
package com.calvedex.bambooreading.ui.readdetails.vm;

import android.app.Application;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.data.source.http.Result.Result;
import com.calvedex.bambooreading.data.source.http.Result.TingduResult;
import com.calvedex.bambooreading.data.source.http.Result.VoiceResult;
import com.calvedex.bambooreading.entity.SoundRecordEntity;
import com.calvedex.bambooreading.entity.TingduEntity;
import com.calvedex.bambooreading.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MultipartBody;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RepositoryProxy;
import unnamed.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class TingduFragmentVM extends BaseViewModel<RepositoryProxy> {

    /**
     * Must be set before requestNetwork; if it is null or empty, the request returns without doing
     * anything.
     */
    public String tingduId;
    /**
     * Only the value "langdu" makes completeCommand submit the recordings; any other value,
     * including null, just closes the screen.
     */
    public String fromType;
    public ObservableField<TingduEntity> currentEntity = new ObservableField<>();
    /**
     * Replaced as a whole by each successful load; submitSoundRecord walks it in order.
     */
    public List<TingduEntity> entityList = new ArrayList<>();
    public SingleLiveEvent<Boolean> playStateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> recordStateEvent = new SingleLiveEvent<>();
    /**
     * Cleared and rebuilt on every submit, so repeated taps do not pile up duplicate records.
     */
    private List<SoundRecordEntity> soundRecords = new ArrayList<>();
    public SingleLiveEvent playAudioEvent = new SingleLiveEvent();
    public SingleLiveEvent stopAudioEvent = new SingleLiveEvent();
    /**
     * isPlaying and isRecording are flipped only by the two toggle commands below, so they track
     * taps and not the actual player or recorder state.
     */
    public Boolean isPlaying = false;
    public boolean isRecording = false;
    public SingleLiveEvent startRecordEvent = new SingleLiveEvent();
    public BindingCommand startRecordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startRecordEvent.call();
        }
    });
    public BindingCommand completeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // equals is called on the literal, so a null fromType takes the finish branch.
            if ("langdu".equals(fromType)) {
                submitSoundRecord();
            } else {
                finish();
            }
        }
    });
    public BindingCommand playToggleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Taps before any data has loaded are ignored, and the flag stays as it was.
            if (null != currentEntity.get()) {
                // The new state is sent on each tap; the first tap after loading sends true, the
                // second sends false, and so on.
                isPlaying = !isPlaying;
                if (isPlaying) {
                    playStateEvent.setValue(true);
                } else {
                    playStateEvent.setValue(false);
                }
            }
        }
    });
    public BindingCommand recordToggleCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (null != currentEntity.get()) {
                // Same pattern as playToggleCommand: the first tap after loading sends true to
                // recordStateEvent, the next one sends false.
                isRecording = !isRecording;
                if (isRecording) {
                    recordStateEvent.setValue(true);
                } else {
                    recordStateEvent.setValue(false);
                }
            }
        }
    });
    public BindingCommand playCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            playAudioEvent.call();
        }
    });
    public BindingCommand stopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            stopAudioEvent.call();
        }
    });
    /**
     * Called once after a successful load has set entityList and currentEntity, so observers can
     * read both.
     */
    public SingleLiveEvent dataLoadedEvent = new SingleLiveEvent();
    public Drawable readSpeakIcon;

    public TingduFragmentVM(@NonNull Application application, RepositoryProxy model) {
        super(application, model);
        readSpeakIcon = ContextCompat.getDrawable(getApplication(), R.mipmap.read_speak);
    }

    public void requestNetwork() {
        if (TextUtils.isEmpty(tingduId)) {
            return;
        }
        // showDialog runs on subscribe and dismissDialog runs in both the success and the error
        // consumer, so the dialog closes however the call ends.
        Disposable disposable = model.getTingduResult(tingduId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<TingduResult>() {
                    @Override
                    public void accept(TingduResult result) throws Exception {

                        dismissDialog();
                        // Only status 200 counts as success; any other status shows the server
                        // message as a toast and leaves the current data unchanged.
                        if (200 == result.getStatus()) {
                            if (null != result.getData()) {
                                entityList = result.getData();
                                // The first entry becomes current; a non-null data list is
                                // expected to hold at least one item.
                                currentEntity.set(entityList.get(0));
                                dataLoadedEvent.call();
                            }

                        } else {
                            ToastUtils.showShort(result.getMessage());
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

    public void submitSoundRecord() {
        soundRecords.clear();
        // One record per entry, in list order; the voice file is whatever getRealPath holds, which
        // submitVoice sets after a successful upload.
        for (TingduEntity entity : entityList) {
            SoundRecordEntity soundRecordEntity = new SoundRecordEntity();
            soundRecordEntity.setDetail_id(entity.getId());
            soundRecordEntity.setScore(entity.getScore());
            soundRecordEntity.setVoice_file(entity.getRealPath());
            soundRecords.add(soundRecordEntity);
        }

        // The book id comes from the current entry, so without one nothing is sent and the method
        // stops here.
        if (null == currentEntity.get()) {
            return;
        }
        Gson gson = new Gson();
        // Gson writes the list as a JSON array, with one object per entry in entityList order.
        String json = gson.toJson(soundRecords);
        // The baby id is read from the repository, not from this screen's fields.
        Disposable disposable = model.submitSoundRecord(model.getBabyId(), currentEntity.get().getBook_id(), json)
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
                        // Only a 200 response closes the screen; otherwise a toast shows and
                        // completeCommand can be tapped again.
                        if (200 == result.getStatus()) {
                            finish();
                        } else {
                            ToastUtils.showShort(result.getMessage());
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

    public void submitVoice() {
        // currentEntity must be set here, because getVoicePath is read on it straight away.
        final TingduEntity entity = currentEntity.get();
        // FileUtils.getPart turns the recorded file path into a multipart part for the upload.
        MultipartBody.Part part = FileUtils.getPart(entity.getVoicePath());
        Disposable disposable = model.submitVoice(part)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Nothing runs on subscribe, so no dialog is shown for this upload, although
                    // dismissDialog is still called when it ends.
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<VoiceResult>() {
                    @Override
                    public void accept(VoiceResult result) throws Exception {
                        dismissDialog();
                        if (200 == result.getStatus()) {
                            if (null != result.getData()) {
                                // Only the first returned item's audio path is used, and it is
                                // stored only when the status is 200 and data is non-null.
                                String audio = result.getData().get(0).getAudio();
                                // The path goes to the entry that was current when the upload
                                // started.
                                entity.setRealPath(audio);
                            }

                        } else {
                            ToastUtils.showShort(result.getMessage());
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
