/*
 * Emits a RatingBar's rating as Float values. Subscribing installs a listener that forwards each
 * rating change, and InitialValueObservable also emits the bar's current rating once. Disposing
 * the subscription removes the listener from the bar.
 */
package unnamed;

import android.widget.RatingBar;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class RatingBarChangeObservable extends InitialValueObservable<Float> {

  private final RatingBar ratingBar;

  RatingBarChangeObservable(RatingBar ratingBar) {
    this.ratingBar = ratingBar;
  }

  @Override protected void subscribeSource(Observer<? super Float> observer) {
    // If the precondition fails because the call is off the main thread, no listener is attached.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    RatingBarChangeListener listener = new RatingBarChangeListener(ratingBar, observer);
    // A RatingBar holds only one such listener, so a newer subscription replaces an older one's.
    ratingBar.setOnRatingBarChangeListener(listener);
    observer.onSubscribe(listener);
  }

  @Override protected Float initialValue() {
    return ratingBar.getRating();
  }

  static final class RatingBarChangeListener extends MainThreadDisposable
      implements RatingBar.OnRatingBarChangeListener {
    private final RatingBar ratingBar;
    private final Observer<? super Float> observer;

    RatingBarChangeListener(RatingBar ratingBar, Observer<? super Float> observer) {
      this.ratingBar = ratingBar;
      this.observer = observer;
    }

    @Override public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
      // Skips emitting after dispose, in case a change arrives before onDispose has cleared the
      // listener.
      if (!isDisposed()) {
        observer.onNext(rating);
      }
    }

    @Override protected void onDispose() {
      ratingBar.setOnRatingBarChangeListener(null);
    }
  }
}
