/*
 * Millisecond counts for common time units, each built from the one before: a minute is 60 × 1000
 * = 60000, and a day is 24 × 3600000 = 86400000.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class TimeConstants {

    public static final int UNIT_MILLIS = 1;
    public static final int UNIT_SECOND = 1000;
    public static final int UNIT_MINUTE = 60000;
    public static final int UNIT_HOUR = 3600000;
    public static final int UNIT_DAY = 86400000;

    /**
     * SOURCE retention keeps this member-less annotation out of class files, so it cannot be read
     * at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeUnitDef {
    }
}
