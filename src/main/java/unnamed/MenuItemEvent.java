package unnamed;

import android.support.annotation.NonNull;
import android.view.MenuItem;

/**
 * Abstract event carrying a non-null MenuItem; the package-private constructor limits subclasses
 * to this package.
 */
public abstract class MenuItemEvent {
    @NonNull
    public abstract MenuItem menuItem();

    MenuItemEvent() {}

}
