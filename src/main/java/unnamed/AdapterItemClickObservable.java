/*
 * Bridges AdapterView item clicks into an RxJava Observable of clicked positions. Each
 * subscription builds one listener that is both the view's OnItemClickListener and the Disposable
 * handed to the observer, so disposing it clears the click listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class AdapterItemClickObservable extends Observable<Integer> {
  private final AdapterView<?> adapterView;
  AdapterItemClickObservable(AdapterView<?> adapterView) {
    this.adapterView = adapterView;
  }
  @Override protected void subscribeActual(Observer<? super Integer> observer) {
    // Off the main thread this check reports the failure to the observer and returns false, so no
    // listener is installed.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    AdapterItemClickListener listener = new AdapterItemClickListener(adapterView, observer);
    observer.onSubscribe(listener);
    // setOnItemClickListener replaces whatever listener the view had, so only the newest
    // subscription receives clicks.
    adapterView.setOnItemClickListener(listener);
  }
  static final class AdapterItemClickListener extends MainThreadDisposable
      implements AdapterView.OnItemClickListener {
    private final AdapterView<?> adapterView;
    private final Observer<? super Integer> observer;
    AdapterItemClickListener(AdapterView<?> adapterView,
        Observer<? super Integer> observer) {
      this.adapterView = adapterView;
      this.observer = observer;
    }
    @Override protected void onDispose() {
      adapterView.setOnItemClickListener(null);
    }
    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Only the position is emitted; the clicked view and row id are dropped.
      if (!isDisposed()) {
        observer.onNext(position);
      }
    }
  }
}
