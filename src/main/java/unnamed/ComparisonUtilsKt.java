/*
 * Static Java entry points that delegate to Kotlin's comparison helpers: a comparator reversing
 * natural order, and compareValues, which orders null before any non-null value.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComparisonUtilsKt {
    private ComparisonUtilsKt() {
    }

    @NotNull
    public static <T extends Comparable<? super T>> Comparator<T> reverseOrder() {
        return ComparisonsKt.reverseOrder();
    }

    public static <T extends Comparable<?>> int compareValues(@Nullable T a, @Nullable T b) {
        return ComparisonsKt.compareValues(a, b);
    }

}
