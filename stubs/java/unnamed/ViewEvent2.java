// Stand-in for rxbinding's AdapterViewSelectionEvent, named ViewEvent2 by the copy ItemSelectedEvent: a selection event on an AdapterView.
package unnamed;

import android.support.annotation.NonNull;
import android.widget.AdapterView;

/** A selection event on an AdapterView. */
public abstract class ViewEvent2 {

    ViewEvent2() {
    }

    @NonNull
    public abstract AdapterView<?> view();
}
