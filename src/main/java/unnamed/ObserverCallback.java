package unnamed;

/**
 * Mirrors an observer's four signals, with a SubscriptionHandle passed to onSubscribe.
 */
public interface ObserverCallback<T> {

    void onSubscribe(SubscriptionHandle handle);
    void onNext(T t);
    void onError(Throwable e);
    void onComplete();
}
