// Stand-in for rxbinding's AdapterViewSelectionEvent, named AdapterViewEvent by the copies AdapterViewSelectionEvent and ItemSelectedEvent: a selection event on an AdapterView.
package unnamed;

import android.support.annotation.NonNull;
import android.widget.AdapterView;

/** A selection event on an AdapterView. */
public abstract class AdapterViewEvent {

    AdapterViewEvent() {
    }

    @NonNull
    public abstract AdapterView<?> view();
}
