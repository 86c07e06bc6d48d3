/*
 * Emits an event each time a child view is added to or removed from a ViewGroup. Subscribing on
 * the main thread creates a ChildChangeListener, gives it to the observer as its Disposable, and
 * then installs it as the group's hierarchy-change listener, replacing any existing one. Disposal
 * sets that listener back to null. Every event names the subscribed group as the parent, not the
 * view the callback passes in.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChangeEvent;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChildViewAddEvent;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChildViewRemoveEvent;

final class ViewGroupHierarchyChangeObservable extends Observable<ViewGroupHierarchyChangeEvent> {

  private final ViewGroup parent;

  ViewGroupHierarchyChangeObservable(ViewGroup parent) {
    this.parent = parent;
  }

  @Override
  protected void subscribeActual(Observer<? super ViewGroupHierarchyChangeEvent> observer) {
    // Off the main thread, the check reports an error to the observer and no listener is
    // installed.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }

    final ChildChangeListener listener = new ChildChangeListener(parent, observer);
    // Calling onSubscribe before installing the listener gives the observer its Disposable before
    // any child callback can fire.
    observer.onSubscribe(listener);
    parent.setOnHierarchyChangeListener(listener);
  }

  static final class ChildChangeListener extends MainThreadDisposable implements ViewGroup.OnHierarchyChangeListener {

      private final ViewGroup parent;
      private final Observer<? super ViewGroupHierarchyChangeEvent> observer;

      ChildChangeListener(ViewGroup parent, Observer<? super ViewGroupHierarchyChangeEvent> observer) {
          this.parent = parent;
          this.observer = observer;
      }

      @Override
      public void onChildViewAdded(View parent, View child) {
          // Callbacks that arrive after disposal are ignored, so nothing is emitted once the
          // observer has disposed.
          if (!isDisposed()) {
              observer.onNext(ViewGroupHierarchyChildViewAddEvent.create(this.parent, child));
          }
      }

      @Override
      public void onChildViewRemoved(View parent, View child) {
          if (!isDisposed()) {
              observer.onNext(ViewGroupHierarchyChildViewRemoveEvent.create(this.parent, child));
          }
      }

      @Override
      protected void onDispose() {
          parent.setOnHierarchyChangeListener(null);
      }

  }

}
