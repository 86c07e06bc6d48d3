// Stand-in for rxbinding's AbsListViewScrollEvent, which AbsListViewScrollEvents names in package unnamed: one scroll callback of an AbsListView.
package unnamed;

import android.widget.AbsListView;

/** The scroll state and the visible range of an AbsListView at one scroll callback. */
public final class AbsListViewScrollEvent {
    private final AbsListView view;
    private final int scrollState;
    private final int firstVisibleItem;
    private final int visibleItemCount;
    private final int totalItemCount;

    AbsListViewScrollEvent(AbsListView view, int scrollState, int firstVisibleItem, int visibleItemCount,
                           int totalItemCount) {
        this.view = view;
        this.scrollState = scrollState;
        this.firstVisibleItem = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        this.totalItemCount = totalItemCount;
    }

    public AbsListView view() {
        return view;
    }

    /** One of AbsListView.OnScrollListener's SCROLL_STATE_ constants. */
    public int scrollState() {
        return scrollState;
    }

    public int firstVisibleItem() {
        return firstVisibleItem;
    }

    public int visibleItemCount() {
        return visibleItemCount;
    }

    public int totalItemCount() {
        return totalItemCount;
    }
}
