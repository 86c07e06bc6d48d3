/*
 * Bundles OnRefreshListener and LoadMoreListener into one type with no methods of its own.
 */
package unnamed;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface DialogLifecycleCallbacks extends OnRefreshListener, LoadMoreListener {

}
