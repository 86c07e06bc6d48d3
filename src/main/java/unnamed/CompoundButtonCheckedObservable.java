/*
 * Turns a CompoundButton's checked state into an observable stream of Booleans. initialValue
 * reports the current state, and subscribeSource installs a listener that forwards each later
 * change. That listener is also the subscription's Disposable, and disposing it detaches it from
 * the button. A CompoundButton holds a single checked-change listener, so a newer subscription
 * replaces an older one's listener.
 */
package unnamed;

import android.widget.CompoundButton;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class CompoundButtonCheckedObservable extends InitialValueObservable<Boolean> {
    private final CompoundButton checkedView;

    CompoundButtonCheckedObservable(CompoundButton view) {
        this.checkedView = view;
    }

    @Override
    protected Boolean initialValue() {
        return this.checkedView.isChecked();
    }

    @Override
    protected void subscribeSource(Observer<? super Boolean> observer) {
        // When checkMainThread returns false, no listener is installed and nothing is emitted.
        if (Preconditions.checkMainThread(observer)) {
            CompoundButtonCheckedObservable.CheckedChangeListener listener = new CompoundButtonCheckedObservable.CheckedChangeListener(this.checkedView, observer);
            // onSubscribe runs before the listener is attached, so an observer that disposes
            // immediately never gets the listener registered on the button.
            observer.onSubscribe(listener);
            this.checkedView.setOnCheckedChangeListener(listener);
        }
    }

    static final class CheckedChangeListener extends MainThreadDisposable implements CompoundButton.OnCheckedChangeListener {
        private final CompoundButton checkedView;
        private final Observer<? super Boolean> observer;

        CheckedChangeListener(CompoundButton view, Observer<? super Boolean> observer) {
            this.checkedView = view;
            this.observer = observer;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // Callbacks that arrive after disposal are dropped instead of reaching the observer.
            if (!this.isDisposed()) {
                this.observer.onNext(b);
            }

        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable runs this on the main thread, the same thread that set the
            // listener, so clearing it does not race with callbacks.
            this.checkedView.setOnCheckedChangeListener(null);
        }
    }
}
