// Stand-in for the SmartRefreshLayout library 1.x (com.scwang.smartrefresh.layout): only the members the app calls.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
    /** Shows or clears the "no more data" state. */
    boolean setNoMoreData(boolean noMoreData);
}
