/*
 * Abstract holder exposing one non-null view; only same-package classes can subclass it.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

public abstract class BindingHolder {
    BindingHolder() {
    }

    @NonNull
    public abstract View view();
}
