/*
 * Emits a Notification marker each time the view is attached to a window when attachEvents is
 * true, or each time it is detached when false; the events carry no data. Each main-thread
 * subscription adds its own attach-state listener, which is also the observer's Disposable and
 * removes itself on dispose, so several subscriptions can coexist.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class ViewAttachObservable2 extends Observable<Object> {
  private final View view;
  private final boolean attachEvents;
  ViewAttachObservable2(View view, boolean attachEvents) {
    this.view = view;
    this.attachEvents = attachEvents;
  }
  @Override protected void subscribeActual(Observer<? super Object> observer) {
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ViewAttachListener listener = new ViewAttachListener(view, attachEvents, observer);
    // onSubscribe comes first so the observer holds the Disposable before any attach event can
    // reach it.
    observer.onSubscribe(listener);
    view.addOnAttachStateChangeListener(listener);
  }
  static final class ViewAttachListener extends MainThreadDisposable implements View.OnAttachStateChangeListener {
    private final View view;
    private final boolean attachEvents;
    private final Observer<? super Object> observer;
    ViewAttachListener(View view, boolean attachEvents, Observer<? super Object> observer) {
      this.view = view;
      this.attachEvents = attachEvents;
      this.observer = observer;
    }
    @Override protected void onDispose() {
      view.removeOnAttachStateChangeListener(this);
    }
    @Override public void onViewAttachedToWindow(View view) {
      // Both callbacks share one listener, and the flag picks which of them emits.
      if (attachEvents && !isDisposed()) {
        observer.onNext(Notification.INSTANCE);
      }
    }
    @Override public void onViewDetachedFromWindow(View view) {
      if (!attachEvents && !isDisposed()) {
        observer.onNext(Notification.INSTANCE);
      }
    }
  }
}
