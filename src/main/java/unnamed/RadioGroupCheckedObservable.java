/*
 * Emits the checked radio button id of a RadioGroup. initialValue reads the current id, and a
 * listener installed on subscription emits each later id that differs from the last one it
 * emitted. Disposing removes the listener.
 */
package unnamed;

import android.widget.RadioGroup;

import io.reactivex.Observer;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;
import io.reactivex.android.MainThreadDisposable;

final class RadioGroupCheckedObservable extends InitialValueObservable<Integer> {
  private final RadioGroup radioGroup;

  RadioGroupCheckedObservable(RadioGroup radioGroup) {
    this.radioGroup = radioGroup;
  }

  @Override protected void subscribeSource(Observer<? super Integer> observer) {
    // When the main-thread check fails, no listener is installed.
    if (!checkMainThread(observer)) {
      return;
    }
    CheckedChangeDisposable listener = new CheckedChangeDisposable(radioGroup, observer);
    // Replaces any listener already on the group, so only the newest subscriber receives changes.
    radioGroup.setOnCheckedChangeListener(listener);
    observer.onSubscribe(listener);
  }

  @Override protected Integer initialValue() {
    return radioGroup.getCheckedRadioButtonId();
  }

  static final class CheckedChangeDisposable extends MainThreadDisposable
      implements RadioGroup.OnCheckedChangeListener {
    private final RadioGroup radioGroup;
    private final Observer<? super Integer> observer;
    /**
     * Starts at -1, the id a RadioGroup reports when nothing is checked, so a clear before any
     * check is not emitted.
     */
    private int lastChecked = -1;

    CheckedChangeDisposable(RadioGroup radioGroup, Observer<? super Integer> observer) {
      this.radioGroup = radioGroup;
      this.observer = observer;
    }

    @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
      // Checking id 5 twice emits 5 once; then switching to 7 emits 7.
      if (!isDisposed() && checkedId != lastChecked) {
        lastChecked = checkedId;
        observer.onNext(checkedId);
      }
    }

    @Override protected void onDispose() {
      radioGroup.setOnCheckedChangeListener(null);
    }
  }
}
