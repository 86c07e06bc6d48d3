/*
 * Turns layout changes of one View into an Observable. Each subscriber gets its own
 * LayoutChangeObserver, which is added as a layout listener and emits a placeholder item for each
 * layout pass. When disposed, it removes itself from the view.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewLayoutChangeObservable extends Observable<Object> {
    private final View view;

    ViewLayoutChangeObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        // Off the main thread, checkMainThread has already reported the error to the observer, so
        // no listener is added.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        LayoutChangeObserver listener = new LayoutChangeObserver(view, observer);
        // onSubscribe comes first so the observer holds the disposable before any layout event can
        // arrive.
        observer.onSubscribe(listener);
        view.addOnLayoutChangeListener(listener);
    }

    static final class LayoutChangeObserver extends MainThreadDisposable implements View.OnLayoutChangeListener {
        private final View view;
        private final Observer<? super Object> observer;

        LayoutChangeObserver(View view, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.removeOnLayoutChangeListener(this);
        }

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Skips events that arrive after dispose but before the listener has been removed.
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
            }
        }
    }
}
