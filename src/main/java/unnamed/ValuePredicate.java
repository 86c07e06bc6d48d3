package unnamed;

import io.reactivex.annotations.NonNull;

/**
 * A functional interface that tests a value.
 *
 * @param <T> the value type
 */
public interface ValuePredicate<T> {
  /**
   * Tests the given value.
   *
   * @param value the value to test
   *
   * @return the result of the test
   * @throws Exception on error
   */
  boolean test(@NonNull T value) throws Exception;
}
