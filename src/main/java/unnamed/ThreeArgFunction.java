/*
 * Function of three non-null arguments whose apply may throw a checked exception.
 */
package unnamed;

public interface ThreeArgFunction<T1, T2, T3, R> {

    @io.reactivex.annotations.NonNull
    R apply(@io.reactivex.annotations.NonNull T1 t1, @io.reactivex.annotations.NonNull T2 t2, @io.reactivex.annotations.NonNull T3 t3)
            throws Exception;
}
