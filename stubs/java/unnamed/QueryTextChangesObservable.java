// Stand-in for rxbinding's package-private query text observable, which RxSearchView.queryTextChanges creates.
package unnamed;

import android.widget.SearchView;

import io.reactivex.Observer;

/**
 * Emits the current query text at once, then the text after each change (a submit emits nothing):
 * the query text events of {@link QueryTextChangeEventObservable}, less the submits.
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
        new QueryTextChangeEventObservable(view).skipInitialValue()
                .filter(event -> !event.isSubmitted())
                .map(QueryTextChangeEvent::queryText)
                .subscribe(observer);
    }
}
