/*
 * Value type for a seek bar progress change, carrying the view, the new progress and whether the
 * user caused it; create returns a SeekBarProgressEvent.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.SeekBar;

import com.google.auto.value.AutoValue;

/** A value object for view seek bar progress change events. */
@AutoValue
public abstract class SeekBarChangeEvent extends ViewEvent {
  /**
   * Package-private, so only classes in this package can subclass it.
   */
  SeekBarChangeEvent() {
  }

  @CheckResult @NonNull
  public static SeekBarChangeEvent create(@NonNull SeekBar view, int progress, boolean fromUser) {
    return new SeekBarProgressEvent(view, progress, fromUser);
  }

  public abstract int progress();
  public abstract boolean fromUser();
}
