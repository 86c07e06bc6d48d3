package unnamed;

/**
 * Three-argument counterpart of RxJava's Function. apply may throw checked exceptions.
 */
public interface ThreeArgFunction<T1, T2, T3, R> {

    @io.reactivex.annotations.e
    R apply(@io.reactivex.annotations.e T1 t1, @io.reactivex.annotations.e T2 t2, @io.reactivex.annotations.e T3 t3)
            throws Exception;
}
