// Stand-in for the AutoValue class that ViewGroupChildEvent.create builds (no AutoValue processor runs here).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** A child view added to a ViewGroup: the event holds both. */
final class ViewGroupChildEventImpl extends ViewGroupChildEvent {
    private final ViewGroup view;
    private final View child;

    ViewGroupChildEventImpl(ViewGroup view, View child) {
        this.view = view;
        this.child = child;
    }

    @Override
    public ViewGroup view() {
        return view;
    }

    @Override
    public View child() {
        return child;
    }
}
