/*
 * Emits the KeyEvents that a View receives and that pass a ValuePredicate, as an Observable.
 * Subscribing must happen on the main thread. Each subscription installs its own key listener,
 * which is also the observer's Disposable; disposing it clears the view's key listener.
 */
package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.view.KeyEvent;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewKeyEventObservable extends Observable<KeyEvent> {
  private final View view;
  private final ValuePredicate<? super KeyEvent> predicate;

  ViewKeyEventObservable(View view, ValuePredicate<? super KeyEvent> predicate) {
    this.view = view;
    this.predicate = predicate;
  }

  @Override protected void subscribeActual(Observer<? super KeyEvent> observer) {
    if (!checkMainThread(observer)) {
      return;
    }

    // The listener is handed to the observer before it is installed, so the observer can dispose
    // before any key event arrives.
    ViewKeyListener listener = new ViewKeyListener(view, predicate, observer);
    observer.onSubscribe(listener);
    view.setOnKeyListener(listener);
  }

  static final class ViewKeyListener extends MainThreadDisposable implements View.OnKeyListener {
    private final View view;
    private final ValuePredicate<? super KeyEvent> predicate;
    private final Observer<? super KeyEvent> observer;

    ViewKeyListener(View view, ValuePredicate<? super KeyEvent> predicate,
        Observer<? super KeyEvent> observer) {
      this.view = view;
      this.predicate = predicate;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.setOnKeyListener(null);
    }

    /**
     * Returns true, consuming the event, only when the predicate accepts it. If the predicate
     * throws, the exception goes to onError and the listener disposes itself, which removes it
     * from the view. Otherwise it returns false so the view handles the key normally.
     */
    @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
      if (!isDisposed()) {
        try {
          if (predicate.test(event)) {
            observer.onNext(event);
            return true;
          }
        } catch (Exception e) {
          observer.onError(e);
          dispose();
        }
      }
      return false;
    }
  }
}
