// Stand-in for the AutoValue class that ItemSelectedEvent.create builds (no AutoValue processor runs here).
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/** An item selected in an AdapterView: the view, the item's view, its position and its id. */
final class AutoValue_ItemSelectedEvent extends ItemSelectedEvent {
    private final AdapterView<?> view;
    private final View selectedView;
    private final int position;
    private final long id;

    AutoValue_ItemSelectedEvent(AdapterView<?> view, View selectedView, int position, long id) {
        this.view = view;
        this.selectedView = selectedView;
        this.position = position;
        this.id = id;
    }

    @Override
    public AdapterView<?> view() {
        return view;
    }

    @Override
    public View selectedView() {
        return selectedView;
    }

    @Override
    public int position() {
        return position;
    }

    @Override
    public long id() {
        return id;
    }
}
