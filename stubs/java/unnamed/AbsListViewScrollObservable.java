// Stand-in for rxbinding's package-private AbsListViewScrollEventObservable, which AbsListViewScrollEvents creates.
package unnamed;

import android.widget.AbsListView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits an event on each scroll-state change and each scroll of the list. It sets the list's one
 * scroll listener (the list calls it once at once) and clears it on dispose.
 */
final class AbsListViewScrollObservable extends Observable<AbsListViewScrollEvent> {
    private final AbsListView view;

    AbsListViewScrollObservable(AbsListView view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super AbsListViewScrollEvent> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        ScrollListener listener = new ScrollListener(view, observer);
        observer.onSubscribe(listener);
        view.setOnScrollListener(listener);
    }

    static final class ScrollListener extends MainThreadDisposable implements AbsListView.OnScrollListener {
        private final AbsListView view;
        private final Observer<? super AbsListViewScrollEvent> observer;
        private int scrollState = SCROLL_STATE_IDLE;

        ScrollListener(AbsListView view, Observer<? super AbsListViewScrollEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onScrollStateChanged(AbsListView list, int scrollState) {
            this.scrollState = scrollState;
            if (!isDisposed()) {
                observer.onNext(new AbsListViewScrollEvent(view, scrollState, view.getFirstVisiblePosition(),
                        view.getChildCount(), view.getCount()));
            }
        }

        @Override
        public void onScroll(AbsListView list, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (!isDisposed()) {
                observer.onNext(new AbsListViewScrollEvent(view, scrollState, firstVisibleItem, visibleItemCount,
                        totalItemCount));
            }
        }

        @Override
        protected void onDispose() {
            view.setOnScrollListener(null);
        }
    }
}
