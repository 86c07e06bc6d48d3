/*
 * Emits one placeholder item each time a PopupMenu is dismissed, for subscribers on the main
 * thread. The listener doubles as the Disposable. setOnDismissListener replaces any earlier
 * dismiss listener, and disposal sets it back to null.
 */
package unnamed;

import android.widget.PopupMenu;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class PopupDismissObservable extends Observable<Object> {

  private final PopupMenu popupMenu;

  PopupDismissObservable(PopupMenu popupMenu) {
    this.popupMenu = popupMenu;
  }

  @Override
  protected void subscribeActual(Observer<? super Object> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    PopupDismissListener listener = new PopupDismissListener(popupMenu, observer);
    // Registered before the observer receives its Disposable. onDismiss checks isDisposed either
    // way.
    popupMenu.setOnDismissListener(listener);
    observer.onSubscribe(listener);
  }

  static final class PopupDismissListener extends MainThreadDisposable
      implements PopupMenu.OnDismissListener {

    private final PopupMenu popupMenu;
    private final Observer<? super Object> observer;

    PopupDismissListener(PopupMenu popupMenu, Observer<? super Object> observer) {
      this.popupMenu = popupMenu;
      this.observer = observer;
    }

    @Override public void onDismiss(PopupMenu menu) {
      if (!isDisposed()) {
        // Only the fact of dismissal matters, so the shared Notification.INSTANCE is sent and the
        // menu argument is ignored.
        observer.onNext(Notification.INSTANCE);
      }
    }

    @Override protected void onDispose() {
      popupMenu.setOnDismissListener(null);
    }
  }
}
