/*
 * Single-method listener that passes both pull flags, refresh and load-more, in one call.
 */
package unnamed;

public interface CoordinatorUpdateListener {
    void onCoordinatorUpdate(boolean pullToRefresh, boolean pullToLoadMore);
}
