package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used to provide custom field serialization data
 *
 */
@Documented
@Target({ ElementType.FIELD })
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldSerialization {

    /**
     * Default: <tt>true</tt> - serialize this field.
     * Use this property for disabling field from serialization.
     */
    boolean serialize() default true;

    /**
     * Default: <tt>true</tt> - deserialize this field.
     * Use this property for disabling field from deserialization.
     */
    boolean deserialize() default true;

}
