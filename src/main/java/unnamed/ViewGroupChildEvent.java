/*
 * Abstract event value pairing a ViewGroup with a child view; create returns a
 * ViewGroupChildEventImpl, and the package-private constructor keeps subclasses inside this
 * package.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewGroupChildEvent extends ViewGroupHierarchyEvent {
  ViewGroupChildEvent() {
  }

  @CheckResult @NonNull
  public static ViewGroupChildEvent create(@NonNull ViewGroup viewGroup, @NonNull View child) {
    return new ViewGroupChildEventImpl(viewGroup, child);
  }
}
