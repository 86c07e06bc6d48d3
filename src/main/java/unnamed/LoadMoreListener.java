/*
 * Re-declares the smart refresh library's load-more callback, which receives a non-null
 * RefreshLayout.
 */
package unnamed;

import android.support.annotation.NonNull;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface LoadMoreListener extends com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
