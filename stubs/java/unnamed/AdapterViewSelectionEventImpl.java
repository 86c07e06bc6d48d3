// Stand-in for the AutoValue class that AdapterViewSelectionEvent.create builds (no AutoValue processor runs here).
package unnamed;

import android.widget.AdapterView;

/** "Nothing selected" on an AdapterView: the event holds only the view. */
final class AdapterViewSelectionEventImpl extends AdapterViewSelectionEvent {
    private final AdapterView<?> view;

    AdapterViewSelectionEventImpl(AdapterView<?> view) {
        this.view = view;
    }

    @Override
    public AdapterView<?> view() {
        return view;
    }
}
