package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;

import com.google.auto.value.AutoValue;

/**
 * Type definition of a View event for use with RxBinding.
 */
@AutoValue
public abstract class ItemSelectedEvent extends AdapterViewEvent {

    /**
     * Package-private, so only the AutoValue-generated subclass in this package extends it.
     */
    ItemSelectedEvent() {
    }

    @CheckResult
    @NonNull
    public static AdapterViewEvent create(@NonNull AdapterView<?> adapterView, @NonNull View selectedView, int position, long id) {
        // The declared return type is the AdapterViewEvent base, so callers must cast to read position
        // or id.
        return new AutoValue_ItemSelectedEvent(adapterView, selectedView, position, id);
    }

    public abstract int position();

    public abstract long id();

    @NonNull
    public abstract View selectedView();
}
