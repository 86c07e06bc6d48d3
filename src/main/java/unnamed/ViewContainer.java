package unnamed;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

/**
 * A {@code ViewGroup} together with one of its children.
 */
public abstract class ViewContainer {

    /**
     * The constructor is package-private, so subclasses can only be declared in this package.
     */
    ViewContainer() {
    }

    /**
     * @return {@code ViewGroup} the parent view.
     */
    @NonNull
    public abstract ViewGroup view();

    /**
     * @return {@code View} the child of the parent view.
     */
    @NonNull
    public abstract View child();
}
