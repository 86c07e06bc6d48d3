/*
 * A value object wrapping one non-null View. Its equality and hash code depend only on that view.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

final class AutoValue_ViewAttachDetachedEvent extends BindingHolder {

  private final View view;

  AutoValue_ViewAttachDetachedEvent(
      View view) {
    if (view == null) {
      throw new NullPointerException("Null view");
    }
    this.view = view;
  }

  @NonNull
  @Override
  public View view() {
    return view;
  }

  @Override
  public String toString() {
    return "ViewAttachDetachedEvent{"
        + "view=" + view
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any BindingHolder whose view() is equal to this one's view.
    if (o instanceof BindingHolder) {
      BindingHolder that = (BindingHolder) o;
      return (this.view.equals(that.view()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1 multiplied by 1000003 and then XORed with the view's hash, so two instances
    // wrapping equal views get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= view.hashCode();
    return h;
  }

}
