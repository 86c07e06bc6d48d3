// Stand-in for rxbinding's package-private query text observable, which RxSearchView.queryTextChanges creates.
package unnamed;

import android.widget.SearchView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits the current query text at once, then the text after each change (a submit emits nothing).
 * It sets the view's one query listener and clears it on dispose; the view still does its own
 * work (the listener returns false).
 */
final class QueryTextChangesObservable extends InitialValueObservable<CharSequence> {
    private final SearchView view;

    QueryTextChangesObservable(SearchView view) {
        this.view = view;
    }

    @Override
    protected CharSequence initialValue() {
        return view.getQuery();
    }

    @Override
    protected void subscribeSource(Observer<? super CharSequence> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        QueryListener listener = new QueryListener(view, observer);
        observer.onSubscribe(listener);
        view.setOnQueryTextListener(listener);
    }

    static final class QueryListener extends MainThreadDisposable implements SearchView.OnQueryTextListener {
        private final SearchView view;
        private final Observer<? super CharSequence> observer;

        QueryListener(SearchView view, Observer<? super CharSequence> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public boolean onQueryTextChange(String text) {
            if (!isDisposed()) {
                observer.onNext(text);
            }
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            return false;
        }

        @Override
        protected void onDispose() {
            view.setOnQueryTextListener(null);
        }
    }
}
