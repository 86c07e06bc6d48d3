// Stand-in for rxbinding's package-private query text event observable, which RxSearchView.queryTextChangeEvents creates.
package unnamed;

import android.widget.SearchView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits the current query at once (not submitted), then an event on each change and each submit.
 * It sets the view's one query listener and clears it on dispose; the view still does its own
 * work for both (the listener returns false).
 */
final class QueryTextChangeEventObservable extends InitialValueObservable<QueryTextChangeEvent> {
    private final SearchView view;

    QueryTextChangeEventObservable(SearchView view) {
        this.view = view;
    }

    @Override
    protected QueryTextChangeEvent initialValue() {
        return new QueryTextChangeEvent(view, view.getQuery(), false);
    }

    @Override
    protected void subscribeSource(Observer<? super QueryTextChangeEvent> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        QueryListener listener = new QueryListener(view, observer);
        observer.onSubscribe(listener);
        view.setOnQueryTextListener(listener);
    }

    static final class QueryListener extends MainThreadDisposable implements SearchView.OnQueryTextListener {
        private final SearchView view;
        private final Observer<? super QueryTextChangeEvent> observer;

        QueryListener(SearchView view, Observer<? super QueryTextChangeEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public boolean onQueryTextChange(String text) {
            if (!isDisposed()) {
                observer.onNext(new QueryTextChangeEvent(view, text, false));
            }
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            if (!isDisposed()) {
                observer.onNext(new QueryTextChangeEvent(view, query, true));
            }
            return false;
        }

        @Override
        protected void onDispose() {
            view.setOnQueryTextListener(null);
        }
    }
}
