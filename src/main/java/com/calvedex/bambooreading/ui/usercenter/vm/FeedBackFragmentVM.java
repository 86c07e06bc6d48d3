/*
 * Collects a feedback text, a phone number and a list of image paths, and uploads them as one
 * multipart request. submitFeedBack checks only that a phone number was entered. An AsyncTask then
 * compresses each image and builds its form parts off the main thread, storing them in imageParts.
 * When that finishes, onPostExecute, back on the main thread, adds the text fields and sends the
 * request through the repository; the progress dialog shown in onPreExecute is closed by whichever
 * result or error handler runs.
 */
package com.calvedex.bambooreading.ui.usercenter.vm;

import android.annotation.SuppressLint;
import android.app.Application;
import android.databinding.ObservableField;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.calvedex.bambooreading.utils.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.RepositoryProxy;
import unnamed.RxUtils;
import unnamed.SingleLiveEvent;
import unnamed.ToastUtils;

public class FeedBackFragmentVM extends BaseViewModel<RepositoryProxy> {

    @SuppressLint("StaticFieldLeak")
    public void submitFeedBack() {
        //验证手机号码
        if (TextUtils.isEmpty(phoneNumber.get())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        // Image compression and file reading happen in doInBackground so they stay off the main
        // thread; onPreExecute and onPostExecute run on the main thread, which is why the dialog
        // and the network call are placed there.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                List<File> files = new ArrayList<>();
                for (String s : imagePaths) {
                    files.add(BitmapUtils.compressImage(getApplication(), s));
                }
                // A new list replaces the previous one on each submit, so parts from an earlier
                // attempt are not sent again.
                imageParts = new ArrayList<>(files.size());
                for (File file : files) {
                    RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // Every image uses the same field name img[], so two paths give two parts
                    // named img[], each carrying its compressed file's name.
                    MultipartBody.Part imagePart = MultipartBody.Part.createFormData("img[]", file.getName(), imageBody);
                    imageParts.add(imagePart);
                }
                return null;
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showDialog();
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                Map<String, RequestBody> objectMap = new HashMap<>();
                // Text fields are created with a null media type. content starts as an empty
                // string, so an untouched feedback box is sent as an empty field.
                objectMap.put("content", RequestBody.create(null, content.get()));
                objectMap.put("phone", RequestBody.create(null, phoneNumber.get()));
                objectMap.put("uid", RequestBody.create(null, model.getUserId()));
                addSubscribe(model.submitFeedBack(objectMap, imageParts)
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {

                            }
                        })
                        .subscribe(new Consumer<com.calvedex.bambooreading.data.source.http.Result.Result>() {
                            @Override
                            public void accept(com.calvedex.bambooreading.data.source.http.Result.Result result) throws Exception {
                                dismissDialog();
                                // Status 200 counts as success and closes the screen; any other
                                // status shows the server's message and keeps the form open for
                                // another try.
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
                        }));
            }
        }.execute();

    }

    public SingleLiveEvent cancelEvent = new SingleLiveEvent();

    public FeedBackFragmentVM(@NonNull Application application, RepositoryProxy repositoryProxy) {
        super(application, repositoryProxy);
    }

    //图片的路径
    public ArrayList<String> imagePaths;
    public ObservableField<String> content = new ObservableField("");
    public ObservableField<String> phoneNumber = new ObservableField<>();

    public BindingCommand cancelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            cancelEvent.call();
        }
    });

    //上传用的图片表单部分
    private List<MultipartBody.Part> imageParts;

    public BindingCommand submitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            submitFeedBack();
        }
    });
}
