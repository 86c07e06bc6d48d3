/*
 * Emits a marker object each time the view tree of one view is about to draw, for as long as the
 * subscription lasts. A subscription on the main thread adds a disposable that is also the draw
 * listener, and disposing removes it from the view's current ViewTreeObserver.
 */
package unnamed;

import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * ViewTreeObserver.OnDrawListener exists from API 16, which this annotation requires of callers.
 */
@RequiresApi(16)
final class ViewDrawObservable extends Observable<Object> {
  private final View view;

  ViewDrawObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super Object> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ViewDrawDisposable disposable = new ViewDrawDisposable(view, observer);
    observer.onSubscribe(disposable);
    view.getViewTreeObserver().addOnDrawListener(disposable);
  }

  static final class ViewDrawDisposable extends MainThreadDisposable
      implements ViewTreeObserver.OnDrawListener {
    private final View view;
    private final Observer<? super Object> observer;

    ViewDrawDisposable(View view, Observer<? super Object> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.getViewTreeObserver().removeOnDrawListener(this);
    }

    @Override public void onDraw() {
      // The disposed check stops emissions for draws that arrive after dispose but before the
      // listener has been removed.
      if (!isDisposed()) {
        observer.onNext(Notification.INSTANCE);
      }
    }
  }
}
