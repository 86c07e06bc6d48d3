/*
 * Reports each attach of a view to a window, and each detach from it, as an RxJava event. It uses
 * add/removeOnAttachStateChangeListener instead of a single-slot setter. Several subscribers can
 * therefore watch one view, and disposing one removes only its own listener.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.view.ViewAttachAttachedEvent;
import com.jakewharton.rxbinding2.view.ViewAttachDetachedEvent;
import com.jakewharton.rxbinding2.view.ViewAttachEvent;

final class ViewAttachObservable extends Observable<ViewAttachEvent> {

  private final View view;

  ViewAttachObservable(View view) {
    this.view = view;
  }

  @Override
  protected void subscribeActual(Observer<? super ViewAttachEvent> observer) {
    if (!Preconditions.checkMainThread(observer)) return;
    AttachListener listener = new AttachListener(view, observer);
    // If the observer disposes inside onSubscribe, the listener is still added on the next line.
    // It then emits nothing, because isDisposed is true.
    observer.onSubscribe(listener);
    view.addOnAttachStateChangeListener(listener);
  }

  static final class AttachListener extends MainThreadDisposable
      implements View.OnAttachStateChangeListener {

    private final View view;
    private final Observer<? super ViewAttachEvent> observer;

    AttachListener(View view, Observer<? super ViewAttachEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override
    protected void onDispose() {
      // Removes only this listener, leaving other subscribers' listeners in place.
      view.removeOnAttachStateChangeListener(this);
    }

    @Override public void onViewAttachedToWindow(View view) {
      if (!isDisposed()) {
        // Events wrap the stored view rather than the callback argument. They are the same view,
        // since the listener is registered only on it.
        observer.onNext(ViewAttachAttachedEvent.create(this.view));
      }
    }

    @Override public void onViewDetachedFromWindow(View view) {
      if (!isDisposed()) {
        observer.onNext(ViewAttachDetachedEvent.create(this.view));
      }
    }
  }
}
