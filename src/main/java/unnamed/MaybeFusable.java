package unnamed;

import io.reactivex.Maybe;

/**
 * Interface that indicates that the given source can be fused into
 * a Maybe.
 *
 */
public interface MaybeFusable<T> {
    /** Returns the Maybe representation of this object. */
    Maybe<T> fuseToMaybe();
}
