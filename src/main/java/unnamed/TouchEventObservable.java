/*
 * Emits a view's touch events to a subscriber, passing on only those the predicate accepts.
 * Subscribing installs a listener that also serves as the subscription's disposable. Disposing it
 * removes the listener from the view, and a predicate that throws ends the stream with an error.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class TouchEventObservable extends Observable<MotionEvent> {

    private final View view;
    private final ValuePredicate<? super MotionEvent> predicate;

    TouchEventObservable(View view, ValuePredicate<? super MotionEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super MotionEvent> observer) {
        // Off the main thread, nothing is attached; checkMainThread reports the failure to the
        // observer itself.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        TouchEventListener listener = new TouchEventListener(view, predicate, observer);
        // onSubscribe runs before the listener is attached, so the observer holds its disposable
        // before any event can arrive.
        observer.onSubscribe(listener);
        // A view keeps a single touch listener, so this replaces any earlier one, including that
        // of another subscription.
        view.setOnTouchListener(listener);
    }

    static final class TouchEventListener extends MainThreadDisposable implements View.OnTouchListener {
        private final View view;
        private final ValuePredicate<? super MotionEvent> predicate;
        private final Observer<? super MotionEvent> observer;

        TouchEventListener(View view, ValuePredicate<? super MotionEvent> predicate, Observer<? super MotionEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // MainThreadDisposable runs onDispose on the main thread, where the view's listener
            // may be changed.
            view.setOnTouchListener(null);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (!isDisposed()) {
                try {
                    if (predicate.test(event)) {
                        observer.onNext(event);
                        // Returning true consumes an accepted event; rejected events return false
                        // so the view handles them as usual.
                        return true;
                    }
                } catch (Exception e) {
                    observer.onError(e);
                    // Disposing after the error detaches the listener, so no events follow the
                    // terminal signal.
                    dispose();
                }
            }
            return false;
        }
    }
}
