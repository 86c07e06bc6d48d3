package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * An {@link Observable} variant which always emits an initial value when subscribed to.
 */
public abstract class InitialValueObservable<T> extends Observable<T> {

  /**
   * The initial value to emit when an {@link Observer} subscribes.
   *
   * @return
   *     the initial value.
   */
  protected abstract T initialValue();

  /**
   * Subscribes the given observer to the event source.
   *
   * @param observer
   *     the {@link Observer} to subscribe with.
   */
  protected abstract void subscribeSource(Observer<? super T> observer);

  /**
   * The source is subscribed first so the observer receives onSubscribe before the initial onNext,
   * as Rx requires.
   */
  @Override
  protected final void subscribeActual(Observer<? super T> observer) {
    subscribeSource(observer);
    observer.onNext(initialValue());
  }

  /** Return an {@link Observable} that does not emit an initial value on subscription. */
  public final Observable<T> skipInitialValue() {
    // Each subscription to the returned observable subscribes the source afresh and emits no
    // initial value.
    return new SkippingObservable();
  }

  private final class SkippingObservable extends Observable<T> {
    SkippingObservable() {
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
      subscribeSource(observer);
    }
  }
}
