/*
 * One-argument function whose apply may throw any Exception; Command's parameterized execute calls
 * it.
 */
package unnamed;

public interface ThrowingFunction<T, R> {
    R apply(@io.reactivex.annotations.NonNull T input) throws Exception;
}
