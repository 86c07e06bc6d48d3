// Stand-in for rxbinding's MenuItemActionViewCollapseEvent (its constructor is package-private): the base of MenuItemCollapseEventImpl.
package unnamed;

/** The collapse of a menu item's action view; menuItem() comes from the MenuItemEvent copy. */
public abstract class MenuItemCollapseEvent extends MenuItemEvent {

    MenuItemCollapseEvent() {
    }
}
