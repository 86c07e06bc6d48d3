package unnamed;

import io.reactivex.internal.fuseable.SimpleQueue;

/**
 * Queue whose {@code poll} does not declare a checked exception.
 * @param <T> the element type
 */
public interface NullableSimpleQueue<T> extends SimpleQueue<T> {
    /**
     * poll is redeclared without a throws clause, so callers need not catch checked exceptions.
     */
    @Override
    @io.reactivex.annotations.Nullable
    T poll();
}
