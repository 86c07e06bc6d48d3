/*
 * Binding adapter that parses the mark attribute into a custom RatingBar, for example "3.5" to
 * 3.5f. A null mark changes nothing.
 */
package unnamed;

import android.databinding.BindingAdapter;

public class RatingBarBindingAdapter {

    @BindingAdapter(value={"mark","num"},requireAll = false)
    public static void setMark(final com.calvedex.bambooreading.view.widget.RatingBar RatingBar, String mark, int num) {
        if (mark != null) {
            RatingBar.setMark(Float.parseFloat(mark));
        }
    }
}
