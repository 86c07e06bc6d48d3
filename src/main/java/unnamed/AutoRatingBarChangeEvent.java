/*
 * Immutable value for one RatingBar change: the view, the new rating and whether the user caused
 * it, with value-based equality.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.RatingBar;

final class AutoRatingBarChangeEvent extends RatingBarChangeEvent {
  private final RatingBar view;
  private final float rating;
  private final boolean fromUser;

  AutoRatingBarChangeEvent(RatingBar view, float rating, boolean fromUser) {
    // A null view is rejected here because equals and hashCode dereference it.
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
    this.rating = rating;
    this.fromUser = fromUser;
  }

  @NonNull
  @Override public RatingBar view() {
    return view;
  }

  @Override public float rating() {
    return rating;
  }

  @Override public boolean fromUser() {
    return fromUser;
  }

  @Override public String toString() {
    return "RatingBarChangeEvent{"
        + "view=" + view + ", "
        + "rating=" + rating + ", "
        + "fromUser=" + fromUser
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any RatingBarChangeEvent and compares through its accessors; floats compare by bits,
    // so NaN equals NaN while 0.0f and -0.0f differ.
    if (o instanceof RatingBarChangeEvent) {
      RatingBarChangeEvent that = (RatingBarChangeEvent) o;
      return (this.view.equals(that.view()))
           && (Float.floatToIntBits(this.rating) == Float.floatToIntBits(that.rating()))
           && (this.fromUser == that.fromUser());
    }
    return false;
  }

  @Override public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying by 1000003 and then XORing; the boolean contributes
    // 1231 or 1237, the same values as Boolean.hashCode.
    h *= 1000003;
    h ^= view.hashCode();
    h *= 1000003;
    h ^= Float.floatToIntBits(rating);
    h *= 1000003;
    h ^= fromUser ? 1231 : 1237;
    return h;
  }
}
