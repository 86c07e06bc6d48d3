package unnamed;

import io.reactivex.Observable;

/**
 * Implemented by sources that can expose themselves as a plain Observable.
 */
public interface FuseableObservable<T> {
 /**
  * @return this source as an {@link Observable}
  */
 Observable<T> fuseToObservable();
}
