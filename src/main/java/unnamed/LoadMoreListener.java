package unnamed;

import android.support.annotation.NonNull;

public interface LoadMoreListener {
    /**
     * The refresh layout that requested more data is passed in, non-null.
     */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
