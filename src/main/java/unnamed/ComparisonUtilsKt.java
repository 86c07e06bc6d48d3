package unnamed;

import java.util.Comparator;

/**
 * Static forwarders to ComparisonsKt. The private constructor prevents instances.
 */
public final class ComparisonUtilsKt extends ComparisonsBase {
    private ComparisonUtilsKt() {
    }

    @NotNull
    public static <T extends Comparable<? super T>> Comparator<T> reverseOrder() {
        return ComparisonsKt.reverseOrder();
    }

    /**
     * Either argument may be null. The result comes from ComparisonsKt.compareValues.
     */
    public static <T extends Comparable<?>> int compareValues(@CanBeNull T a, @CanBeNull T b) {
        return ComparisonsKt.compareValues(a, b);
    }

}
