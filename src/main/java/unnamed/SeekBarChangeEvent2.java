/*
 * AutoValue event type for a SeekBar whose create factory wraps the given bar in a
 * SeekBarStartChangeEventValue.
 */
package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.SeekBar;

import com.google.auto.value.AutoValue;

@AutoValue public abstract class SeekBarChangeEvent2 extends ViewEvent {
  SeekBarChangeEvent2() {
  }
  @CheckResult @NonNull public static SeekBarChangeEvent2 create(@NonNull SeekBar view) {
    return new SeekBarStartChangeEventValue(view);
  }
}
