// Stand-in for the PermissionsDispatcher library (permissions.dispatcher): marker annotation; no processor runs,
// the app's own *Permissions helpers do the dispatching.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface NeedsPermission {
    String[] value();
}
