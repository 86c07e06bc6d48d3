package unnamed;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.widget.SearchView;

import com.jakewharton.rxbinding2.internal.Preconditions;
import io.reactivex.functions.Consumer;

/**
 * Static factory methods for creating observables and actions for {@link SearchView}.
 */
public final class RxSearchView {
  /**
   * Create an observable of query text change events on {@code view}.
   */
  @CheckResult @NonNull
  public static InitialValueObservable<QueryTextChangeEvent> queryTextChangeEvents(
      @NonNull SearchView view) {
    // A null view fails here, when the observable is created, rather than later at subscription.
    Preconditions.checkNotNull(view, "view == null");
    return new QueryTextChangeEventObservable(view);
  }

  /**
   * Create an observable of character sequences for query text changes on {@code view}.
   */
  @CheckResult @NonNull
  public static InitialValueObservable<CharSequence> queryTextChanges(@NonNull SearchView view) {
    Preconditions.checkNotNull(view, "view == null");
    return new QueryTextChangesObservable(view);
  }

  /**
   * An action which sets the query property of {@code view}.
   *
   * @param view The view against which the query property will be set.
   * @param submit Set to {@code true} to immediately submit the new query to the listener; otherwise
   * {@code false} to simply set the view's query with no submission.
   */
  @CheckResult @NonNull
  public static Consumer<? super CharSequence> query(@NonNull final SearchView view,
                                            final boolean submit) {
    // The view is checked once, when the consumer is built, not on each accept.
    Preconditions.checkNotNull(view, "view == null");

    return new Consumer<CharSequence>() {
      @Override
      public void accept(CharSequence query) {
        // setQuery touches the widget, so values must be delivered on the main thread.
        view.setQuery(query, submit);
      }
    };
  }

  private RxSearchView() {
    // Throwing also stops instances from being created through reflection.
    throw new AssertionError("No instances.");
  }
}
