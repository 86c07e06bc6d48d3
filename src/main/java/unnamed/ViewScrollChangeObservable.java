/*
 * Emits a ViewScrollChangeEvent for each scroll change of one view, using a listener that doubles
 * as the subscription's Disposable.
 */
package unnamed;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.view.ViewScrollChangeEvent;

@RequiresApi(Build.VERSION_CODES.M)
final class ViewScrollChangeObservable extends Observable<ViewScrollChangeEvent> {
  private final View view;

  ViewScrollChangeObservable(View view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super ViewScrollChangeEvent> observer) {
    // Off the main thread, the check reports to the observer and returns false, so no listener is
    // registered.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ViewScrollChangeListener listener = new ViewScrollChangeListener(view, observer);
    // The observer gets the disposable before the listener is attached, so it can dispose before
    // any event arrives.
    observer.onSubscribe(listener);
    view.setOnScrollChangeListener(listener);
  }

  static final class ViewScrollChangeListener extends MainThreadDisposable implements View.OnScrollChangeListener {
    private final View view;
    private final Observer<? super ViewScrollChangeEvent> observer;

    ViewScrollChangeListener(View view, Observer<? super ViewScrollChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    /**
     * Clearing the view's single scroll listener stops further callbacks once the subscription is
     * disposed.
     */
    @Override protected void onDispose() {
      view.setOnScrollChangeListener(null);
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // Guards against callbacks that arrive after disposal.
      if (!isDisposed()) {
        observer.onNext(ViewScrollChangeEvent.create(v, scrollX, scrollY, oldScrollX, oldScrollY));
      }
    }
  }
}
