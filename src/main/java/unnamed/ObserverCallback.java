package unnamed;

import org.reactivestreams.Subscription;

/**
 * Mirrors an observer's four signals, with a Subscription passed to onSubscribe.
 */
public interface ObserverCallback<T> {

    void onSubscribe(Subscription handle);
    void onNext(T t);
    void onError(Throwable e);
    void onComplete();
}
