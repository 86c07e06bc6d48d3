package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Allows more than one name to be specified for a given property.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface AlternativeNames {
    // value is the primary name. alternate adds further accepted names and is empty by default.
    // Runtime retention makes both readable by reflection.
    String value();
    String[] alternate() default {};
}
