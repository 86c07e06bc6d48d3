/*
 * Bridges PopupMenu item clicks into an RxJava Observable of the clicked MenuItem. Each
 * main-thread subscription installs one listener that is also the observer's Disposable; disposing
 * it clears the menu's click listener.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class PopupMenuItemClickObservable extends Observable<MenuItem> {
  private final PopupMenu popupMenu;
  PopupMenuItemClickObservable(PopupMenu popupMenu) {
    this.popupMenu = popupMenu;
  }
  @Override protected void subscribeActual(Observer<? super MenuItem> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    PopupMenuItemClickListener listener = new PopupMenuItemClickListener(popupMenu, observer);
    // Replaces any listener already on the menu, so only the latest subscription sees clicks.
    popupMenu.setOnMenuItemClickListener(listener);
    observer.onSubscribe(listener);
  }
  static final class PopupMenuItemClickListener extends MainThreadDisposable implements PopupMenu.OnMenuItemClickListener {
    private final PopupMenu popupMenu;
    private final Observer<? super MenuItem> observer;
    PopupMenuItemClickListener(PopupMenu popupMenu, Observer<? super MenuItem> observer) {
      this.popupMenu = popupMenu;
      this.observer = observer;
    }
    @Override protected void onDispose() {
      popupMenu.setOnMenuItemClickListener(null);
    }
    @Override public boolean onMenuItemClick(MenuItem item) {
      if (!isDisposed()) {
        observer.onNext(item);
        // Returning true tells PopupMenu the click was consumed; after disposal false is returned
        // and the click is left unhandled.
        return true;
      }
      return false;
    }
  }
}
