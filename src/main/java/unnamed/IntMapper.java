package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * A functional interface (callback) that maps an int into a value of some other type.
 *
 */
public interface IntMapper<T> {
    /**
     * Apply some calculation to the input value and return some other value.
     *
     * @param value the input value
     * @return the output value
     * @throws Exception on error
     */
    @NonNull
    T apply(int value) throws Exception;
}
