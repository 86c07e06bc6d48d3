// Stand-in for rxbinding's SearchViewQueryTextEvent, named QueryTextChangeEvent by the copy RxSearchView: the query text of a SearchView.
package unnamed;

import android.widget.SearchView;

/** The query text of a SearchView after a change, and whether it was submitted. */
public final class QueryTextChangeEvent {
    private final SearchView view;
    private final CharSequence queryText;
    private final boolean submitted;

    QueryTextChangeEvent(SearchView view, CharSequence queryText, boolean submitted) {
        this.view = view;
        this.queryText = queryText;
        this.submitted = submitted;
    }

    public SearchView view() {
        return view;
    }

    public CharSequence queryText() {
        return queryText;
    }

    public boolean isSubmitted() {
        return submitted;
    }
}
