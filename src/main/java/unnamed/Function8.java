package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * Callback taking eight inputs and producing one result. apply may throw any checked Exception, so
 * callers must catch or propagate it.
 */
public interface Function8<T1, T2, T3, T4, T5, T6, T7, T8, R> {

    /**
     * apply some calculation to the input value and return some other value.
     * @param t1 the value 1
     * @param t2 the value 2
     * @param t3 the value 3
     * @param t4 the value 4
     * @param t5 the value 5
     * @param t6 the value 6
     * @param t7 the value 7
     * @param t8 the value 8
     * @return the output value
     * @throws Exception on error
     */
    @NonNull R apply(@NonNull T1 t1, @NonNull T2 t2, @NonNull T3 t3, @NonNull T4 t4, @NonNull T5 t5, @NonNull T6 t6, @NonNull T7 t7, @NonNull T8 t8) throws Exception;
}
