package unnamed;

import org.reactivestreams.Publisher;

/**
 * Both an {@link ObserverCallback} of input values and a {@link Publisher} of output values.
 *
 * @param <T> the input value type
 * @param <R> the output value type
 */
public interface Processor<T, R> extends ObserverCallback<T>, Publisher<R> { }
