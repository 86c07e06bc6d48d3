/*
 * Turns clicks on one MenuItem into an Observable that emits a marker object for each click the
 * predicate accepts. A subscription on the main thread installs a disposable that is also the
 * item's click listener, and disposing clears that listener. A newer subscription replaces the
 * listener of an older one.
 */
package unnamed;

import android.view.MenuItem;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class MenuItemClickObservable extends Observable<Object> {
  private final MenuItem menuItem;
  private final ValuePredicate<? super MenuItem> handled;

  MenuItemClickObservable(MenuItem menuItem,
      ValuePredicate<? super MenuItem> handled) {
    this.menuItem = menuItem;
    this.handled = handled;
  }

  @Override protected void subscribeActual(Observer<? super Object> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    MenuItemClickDisposable disposable =
        new MenuItemClickDisposable(menuItem, handled, observer);
    // onSubscribe runs before the listener is set, so the observer already holds the disposable
    // when the first click arrives.
    observer.onSubscribe(disposable);
    menuItem.setOnMenuItemClickListener(disposable);
  }

  static final class MenuItemClickDisposable extends MainThreadDisposable
      implements MenuItem.OnMenuItemClickListener {
    private final MenuItem menuItem;
    private final ValuePredicate<? super MenuItem> predicate;
    private final Observer<? super Object> observer;

    MenuItemClickDisposable(MenuItem menuItem,
        ValuePredicate<? super MenuItem> predicate, Observer<? super Object> observer) {
      this.menuItem = menuItem;
      this.predicate = predicate;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      menuItem.setOnMenuItemClickListener(null);
    }

    @Override public boolean onMenuItemClick(MenuItem item) {
      if (!isDisposed()) {
        try {
          // True consumes the click after emitting, and false lets the click through. A throwing
          // predicate ends the stream with onError and removes the listener.
          if (predicate.test(menuItem)) {
            observer.onNext(Notification.INSTANCE);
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
