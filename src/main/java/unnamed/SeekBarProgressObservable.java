/*
 * Streams a SeekBar's progress values, with initialValue reporting its current progress. An
 * optional fromUser filter decides which changes pass: null lets all through, true only user
 * changes, false only programmatic ones. The listener is both the seek bar's change listener and
 * the subscriber's Disposable, and disposing it sets the seek bar's listener to null.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.widget.SeekBar;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class SeekBarProgressObservable extends InitialValueObservable<Integer> {

  private final SeekBar seekBar;
  @Nullable
  private final Boolean checkedValue;

  SeekBarProgressObservable(SeekBar seekBar, @Nullable Boolean checkedValue) {
    this.seekBar = seekBar;
    this.checkedValue = checkedValue;
  }

  @Override
  protected void subscribeSource(Observer<? super Integer> observer) {
    // When checkMainThread fails off the main thread, nothing is registered.
    if (!Preconditions.checkMainThread(observer)) return;
    Listener listener = new Listener(seekBar, checkedValue, observer);
    seekBar.setOnSeekBarChangeListener(listener);
    observer.onSubscribe(listener);
  }

  @Override
  protected Integer initialValue() {
    return seekBar.getProgress();
  }

  static final class Listener extends MainThreadDisposable
      implements SeekBar.OnSeekBarChangeListener {
    private final SeekBar seekBar;
    private final Boolean checkedValue;
    private final Observer<? super Integer> observer;

    Listener(SeekBar seekBar, Boolean checkedValue, Observer<? super Integer> observer) {
      this.seekBar = seekBar;
      this.checkedValue = checkedValue;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      seekBar.setOnSeekBarChangeListener(null);
    }

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      if (!isDisposed()) {
        // With checkedValue true, setProgress(40) called from code arrives with fromUser false and
        // is dropped.
        if (this.checkedValue == null || this.checkedValue.booleanValue() == fromUser) {
          observer.onNext(progress);
        }
      }
    }

    /**
     * Touch start and stop carry no progress, so they emit nothing.
     */
    @Override public void onStartTrackingTouch(SeekBar seekBar) {
      // No op.
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
      // No op.
    }
  }
}
