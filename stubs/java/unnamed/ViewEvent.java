// Stand-in for rxbinding's seek bar event base, named ViewEvent by the copies SeekBarChangeEvent(2): an event on a view.
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

/** An event that happened on one view; the seek bar event copies extend it. */
public abstract class ViewEvent {

    ViewEvent() {
    }

    @NonNull
    public abstract View view();
}
