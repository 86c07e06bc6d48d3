/*
 * Turns item clicks on an AdapterView into an RxJava stream of events carrying the parent, view,
 * position and id. Subscribing on the main thread creates one listener that serves as both the
 * click callback and the subscriber's Disposable. Disposing it clears the adapter view's click
 * listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent;

final class ItemClickObservable extends Observable<AdapterViewItemClickEvent> {

  private final AdapterView<?> adapterView;

  ItemClickObservable(AdapterView<?> adapterView) {
    this.adapterView = adapterView;
  }

  @Override
  protected void subscribeActual(Observer<? super AdapterViewItemClickEvent> observer) {
    // checkMainThread returns false off the main thread, and then no listener is registered.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ItemClickListener listener = new ItemClickListener(adapterView, observer);
    // The observer gets its Disposable before the listener goes live, so it can dispose before any
    // click arrives.
    observer.onSubscribe(listener);
    adapterView.setOnItemClickListener(listener);
  }

  static final class ItemClickListener extends MainThreadDisposable
      implements AdapterView.OnItemClickListener {

    private final AdapterView<?> adapterView;
    private final Observer<? super AdapterViewItemClickEvent> observer;

    ItemClickListener(AdapterView<?> adapterView, Observer<? super AdapterViewItemClickEvent> observer) {
      this.adapterView = adapterView;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      // Setting null detaches the click callback. MainThreadDisposable runs this on the main
      // thread.
      adapterView.setOnItemClickListener(null);
    }

    @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // Clicks that arrive after disposal are ignored.
      if (!isDisposed()) {
        observer.onNext(AdapterViewItemClickEvent.create(parent, view, position, id));
      }
    }
  }
}
