/*
 * Declares size flags on bits 0, 10, 20 and 30 so they can be combined with OR; FLAG_HUGE still
 * fits a positive int.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ViewFlags {

    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewFlagDef {}

    public static final int FLAG_SMALL  = 1;
    public static final int FLAG_MEDIUM = 1 << 10;
    public static final int FLAG_LARGE  = 1 << 20;
    public static final int FLAG_HUGE   = 1 << 30;
}
