/*
 * Menu-item event whose only factory returns a MenuItemEventValue, so that class must be a subtype
 * of this one.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.MenuItem;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class MenuItemEvent2 extends MenuItemEvent {

    /**
     * Package-private, so only classes in this package can extend it.
     */
    MenuItemEvent2() {
    }

    @CheckResult @NonNull
    public static MenuItemEvent2 create(@NonNull MenuItem menuItem) {
        return new MenuItemEventValue(menuItem);
    }
}
