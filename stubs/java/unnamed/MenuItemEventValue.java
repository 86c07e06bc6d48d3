// Stand-in for the AutoValue class that MenuItemEvent2.create builds (no AutoValue processor runs here).
package unnamed;

import android.view.MenuItem;

/** The expansion of a menu item's action view: the event holds the item. */
final class MenuItemEventValue extends MenuItemEvent2 {
    private final MenuItem menuItem;

    MenuItemEventValue(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public MenuItem menuItem() {
        return menuItem;
    }
}
