package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.CompoundButton;

import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.functions.Consumer;

/**
 * A collection of observable methods for instances of {@link android.widget.CompoundButton}.
 */
public final class RxCompoundButton {
  /**
   * Create an observable of the checked state of {@code view}.
   */
  @CheckResult @NonNull
  public static InitialValueObservable<Boolean> checkedChanges(@NonNull CompoundButton view) {
    // Fails at call time on a null view rather than later, on subscription.
    Preconditions.checkNotNull(view, "view == null");
    return new CompoundButtonCheckedObservable(view);
  }

  /**
   * An action which sets the checked state of {@code view}.
   */
  @CheckResult @NonNull
  public static Consumer<? super Boolean> checked(@NonNull final CompoundButton view) {
    Preconditions.checkNotNull(view, "view == null");
    return new Consumer<Boolean>() {
      @Override public void accept(Boolean value) throws Exception {
        // value is unboxed here, so a null Boolean throws NullPointerException.
        view.setChecked(value);
      }
    };
  }

  /**
   * An action which toggles the checked state of {@code view}.
   */
  @CheckResult @NonNull
  public static Consumer<? super Object> toggle(@NonNull final CompoundButton view) {
    Preconditions.checkNotNull(view, "view == null");
    return new Consumer<Object>() {
      // The emitted value is ignored. Each item flips the state once.
      @Override public void accept(Object value) {
        view.toggle();
      }
    };
  }

  private RxCompoundButton() {
    // Also stops instantiation through reflection.
    throw new AssertionError("No instances.");
  }
}
