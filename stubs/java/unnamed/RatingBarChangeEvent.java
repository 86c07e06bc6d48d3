// Stand-in for rxbinding's RatingBarChangeEvent (its constructor is package-private): the base of AutoRatingBarChangeEvent.
package unnamed;

import android.support.annotation.NonNull;
import android.widget.RatingBar;

/** A change of a RatingBar's rating, by the user or by code. */
public abstract class RatingBarChangeEvent {

    RatingBarChangeEvent() {
    }

    @NonNull
    public abstract RatingBar view();

    public abstract float rating();

    public abstract boolean fromUser();
}
