package unnamed;

/**
 * Supplies a source typed io.reactivex.o0 of T on request.
 */
public interface ObservableSupplier<T> {
    public io.reactivex.o0<T> source();
}
