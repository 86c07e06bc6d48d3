/*
 * Emits Notification.INSTANCE for each click on a view while subscribed. The click listener
 * doubles as the disposable, and disposing it clears the view's click listener.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;

import io.reactivex.Observable;
import io.reactivex.Observer;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;
import io.reactivex.android.MainThreadDisposable;

final class ViewClickObservable extends Observable<Object> {
  private final View view;

  ViewClickObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super Object> observer) {
    if (!checkMainThread(observer)) {
      return;
    }
    ClickDisposable listener = new ClickDisposable(view, observer);
    // The observer receives the disposable before the listener is set, so it holds it before any
    // click can arrive.
    observer.onSubscribe(listener);
    // Replaces any existing click listener on the view.
    view.setOnClickListener(listener);
  }

  static final class ClickDisposable extends MainThreadDisposable implements View.OnClickListener {
    private final View view;
    private final Observer<? super Object> observer;

    ClickDisposable(View view, Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override public void onClick(View v) {
      // Clicks arriving after disposal are dropped.
      if (!isDisposed()) {
        observer.onNext(Notification.INSTANCE);
      }
    }

    @Override protected void onDispose() {
      view.setOnClickListener(null);
    }
  }
}
