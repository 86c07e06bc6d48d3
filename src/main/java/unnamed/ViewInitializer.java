/*
 * Callback that sets up a refresh layout, given a context, before it is used.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface ViewInitializer {
    void initialize(@NonNull Context context, @NonNull RefreshLayout layout);
}
