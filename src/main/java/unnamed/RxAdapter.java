package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.Adapter;

import com.jakewharton.rxbinding2.internal.Preconditions;

public final class RxAdapter {
  private RxAdapter() {
    // Throws even when invoked through reflection, so no instance can exist.
    throw new AssertionError("No instances.");
  }

  /**
   * Observes data changes of the given adapter.
   *
   * @param adapter the {@link Adapter} to observe
   */
  @CheckResult @NonNull
  public static <T extends Adapter> InitialValueObservable<T> dataChanges(@NonNull T adapter) {
    // A null adapter fails at call time, before any subscription.
    Preconditions.checkNotNull(adapter, "adapter == null");
    return new AdapterDataChangeObservable<>(adapter);
  }
}
