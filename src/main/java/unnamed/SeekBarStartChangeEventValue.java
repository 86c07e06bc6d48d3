/*
 * Value object for a seek bar start-tracking event, holding only the view it came from.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.SeekBar;

final class SeekBarStartChangeEventValue extends SeekBarChangeEvent {
  private final SeekBar view;

  SeekBarStartChangeEventValue(SeekBar view) {
    // A null view is rejected here, so equals, hashCode and toString can use view without checks.
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
  }

  @NonNull
  @Override public SeekBar view() {
    return view;
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal only to another start-tracking event for the same view.
    if (o instanceof SeekBarStartChangeEventValue) {
      SeekBarStartChangeEventValue that = (SeekBarStartChangeEventValue) o;
      return (this.view.equals(that.view()));
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    // Only the view is hashed, so two events for equal views share a hash, as equals requires.
    h *= 1000003;
    h ^= view.hashCode();
    return h;
  }

  @Override public String toString() {
    return "SeekBarStartChangeEvent{"
        + "view=" + view
        + "}";
  }

}
