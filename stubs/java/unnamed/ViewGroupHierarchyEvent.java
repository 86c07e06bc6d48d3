// Stand-in for rxbinding's ViewGroupHierarchyChangeEvent, named ViewGroupHierarchyEvent by the copy ViewGroupChildEvent; the copy ViewContainer is that class already.
package unnamed;

/** A child added to or removed from a ViewGroup; view() and child() come from ViewContainer. */
public abstract class ViewGroupHierarchyEvent extends ViewContainer {

    ViewGroupHierarchyEvent() {
    }
}
