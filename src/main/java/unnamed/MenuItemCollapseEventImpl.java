/*
 * Value holding a MenuItem for a collapse event, with equality, hashing and text built from that
 * single item.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.MenuItem;

final class MenuItemCollapseEventImpl extends MenuItemCollapseEvent {
  private final MenuItem menuItem;

  MenuItemCollapseEventImpl(MenuItem menuItem) {
    // Rejecting null here lets equals and hashCode call menuItem methods without checks.
    if (menuItem == null) {
      throw new NullPointerException("Null menuItem");
    }
    this.menuItem = menuItem;
  }

  @NonNull
  @Override public MenuItem menuItem() {
    return menuItem;
  }

  @Override public String toString() {
    return "MenuItemActionViewCollapseEvent{"
        + "menuItem=" + menuItem
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any MenuItemCollapseEvent with an equal menuItem() counts as equal, not only this class.
    if (o instanceof MenuItemCollapseEvent) {
      MenuItemCollapseEvent that = (MenuItemCollapseEvent) o;
      return this.menuItem.equals(that.menuItem());
    }
    return false;
  }

  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= menuItem.hashCode();
    return h$;
  }
}
