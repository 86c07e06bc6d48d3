package unnamed;

/**
 * Declares no methods of its own. It only joins OnRefreshListener and LoadMoreListener under one
 * type.
 */
public interface DialogLifecycleCallbacks extends OnRefreshListener, LoadMoreListener {

}
