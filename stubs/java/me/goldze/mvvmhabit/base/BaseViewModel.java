// Stand-in for part of MVVMHabit, which no registry here serves (see the class comment).
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;

/**
 * Stand-in for MVVMHabit's BaseViewModel (the library is not served). It holds the model, collects
 * the subscriptions it disposes when cleared, and passes its UI requests (dialog, start a screen,
 * finish) to the BaseActivity or BaseFragment that shows it.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel {

    protected M model;

    final SingleLiveEvent<Boolean> dialogEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Intent> startEvent = new SingleLiveEvent<>();
    final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Finishes the screen.
     */
    public BindingCommand backCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public void addSubscribe(Disposable disposable) {
        disposables.add(disposable);
    }

    public void addSubscription(Disposable disposable) {
        addSubscribe(disposable);
    }

    public void showDialog() {
        send(dialogEvent, true);
    }

    public void dismissDialog() {
        send(dialogEvent, false);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * The bundle's values become the intent's extras.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        send(startEvent, UiHost.intent(getApplication(), clz, bundle));
    }

    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /**
     * Opens ContainerActivity with the named fragment; the bundle becomes its arguments.
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        send(startEvent, ContainerActivity.intent(getApplication(), canonicalName, bundle));
    }

    public void finish() {
        send(finishEvent, null);
    }

    public void registerRxBus() {
    }

    public void removeRxBus() {
    }

    /**
     * Called when the screen that shows this view model is destroyed.
     */
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.clear();
    }

    private static <T> void send(SingleLiveEvent<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }
}
