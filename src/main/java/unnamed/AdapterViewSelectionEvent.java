/*
 * Abstract event value for an AdapterView; create wraps the view in AdapterViewSelectionEventImpl
 * but declares the broader AdapterViewEvent as its return type.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.AdapterView;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class AdapterViewSelectionEvent extends AdapterViewEvent {
  AdapterViewSelectionEvent() {
  }

  @CheckResult @NonNull
  public static AdapterViewEvent create(@NonNull AdapterView<?> view) {
    return new AdapterViewSelectionEventImpl(view);
  }
}
