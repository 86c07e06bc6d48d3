/*
 * Emits the selected position of an AdapterView: initialValue gives the base class the current
 * selection, and a Listener then reports each later selection change. Subscribing installs that
 * Listener as the view's single item-selected listener, replacing any earlier one. Disposing the
 * Listener sets the view's listener back to null.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

 final class ItemSelectionObservable extends InitialValueObservable<Integer> {

 // region Definition

 private final AdapterView<?> view;

 // endregion


 // region Constructor

 ItemSelectionObservable(AdapterView<?> view) {
  this.view = view;
 }

 // endregion


 // region Rx

 @Override
 protected void subscribeSource(Observer<? super Integer> observer) {
  // Off the main thread, the check reports an error to the observer and the subscription ends
  // without a listener being installed.
  if (!Preconditions.checkMainThread(observer)) {
   return;
  }

  final Listener listener = new Listener(view, observer);
  view.setOnItemSelectedListener(listener);
  observer.onSubscribe(listener);
 }

 @Override protected Integer initialValue() {
  return view.getSelectedItemPosition();
 }

 // endregion

 // region Disposable

 static final class Listener extends MainThreadDisposable implements AdapterView.OnItemSelectedListener {

  private final AdapterView<?> view;
  private final Observer<? super Integer> observer;

  Listener(AdapterView<?> view, Observer<? super Integer> observer) {
   this.view = view;
   this.observer = observer;
  }

  @Override protected void onDispose() {
   // Disposal sets the listener to null rather than restoring whichever listener was there before.
   view.setOnItemSelectedListener(null);
  }

  @Override
  public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
   // Callbacks that arrive after disposal are dropped.
   if (!isDisposed()) {
    observer.onNext(position);
   }
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapterView) {
   if (!isDisposed()) {
    // -1 equals AdapterView.INVALID_POSITION, the value getSelectedItemPosition returns when
    // nothing is selected.
    observer.onNext(-1);
   }
  }

 }

 // endregion

}
