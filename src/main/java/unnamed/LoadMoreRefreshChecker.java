/*
 * Decides, for a given content view, whether refresh or load-more may start.
 */
package unnamed;

import android.view.View;

public interface LoadMoreRefreshChecker {

    boolean canRefresh(View content);

    boolean canLoadMore(View content);
}
