/*
 * Turns item clicks on an AutoCompleteTextView's suggestion list into an Observable of
 * AdapterViewItemClickEvent. Subscribing must happen on the main thread. Each subscription
 * installs its own listener, which also acts as the observer's Disposable; disposing it clears the
 * view's item click listener.
 */
package unnamed;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent;

final class AutoCompleteItemClickObservable extends Observable<AdapterViewItemClickEvent> {
  private final AutoCompleteTextView autoCompleteTextView;

  AutoCompleteItemClickObservable(AutoCompleteTextView autoCompleteTextView) {
    this.autoCompleteTextView = autoCompleteTextView;
  }

  @Override protected void subscribeActual(Observer<? super AdapterViewItemClickEvent> observer) {
    // If checkMainThread rejects the call, nothing is subscribed and no listener is set.
    if (!checkMainThread(observer)) {
      return;
    }

    AutoCompleteItemClickListener
        listener = new AutoCompleteItemClickListener(autoCompleteTextView, observer);
    // The observer receives the disposable before the listener is installed, so it can dispose
    // before any click arrives.
    observer.onSubscribe(listener);
    autoCompleteTextView.setOnItemClickListener(listener);
  }

  static final class AutoCompleteItemClickListener extends MainThreadDisposable
      implements AdapterView.OnItemClickListener {
    private final AutoCompleteTextView autoCompleteTextView;
    private final Observer<? super AdapterViewItemClickEvent> observer;

    AutoCompleteItemClickListener(AutoCompleteTextView autoCompleteTextView,
        Observer<? super AdapterViewItemClickEvent> observer) {
      this.autoCompleteTextView = autoCompleteTextView;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      autoCompleteTextView.setOnItemClickListener(null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // After disposal, clicks are ignored, so no onNext follows a dispose.
      if (!isDisposed()) {
        observer.onNext(AdapterViewItemClickEvent.create(parent, view, position, id));
      }
    }
  }
}
