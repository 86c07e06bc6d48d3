package unnamed;

/**
 * Supplies a source typed io.reactivex.ObservableSource of T on request.
 */
public interface ObservableSupplier<T> {
    public io.reactivex.ObservableSource<T> source();
}
