// Stand-in for rxbinding's package-private AdapterDataChangeObservable, which RxAdapter creates.
package unnamed;

import android.database.DataSetObserver;
import android.widget.Adapter;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

/**
 * Emits the adapter at once and again each time its data changes. It registers a data set
 * observer and unregisters it on dispose.
 */
final class AdapterDataChangeObservable<T extends Adapter> extends InitialValueObservable<T> {
    private final T adapter;

    AdapterDataChangeObservable(T adapter) {
        this.adapter = adapter;
    }

    @Override
    protected T initialValue() {
        return adapter;
    }

    @Override
    protected void subscribeSource(Observer<? super T> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        DataChangeListener<T> listener = new DataChangeListener<>(adapter, observer);
        observer.onSubscribe(listener);
        adapter.registerDataSetObserver(listener.dataSetObserver);
    }

    static final class DataChangeListener<T extends Adapter> extends MainThreadDisposable {
        private final T adapter;
        final DataSetObserver dataSetObserver;

        DataChangeListener(final T adapter, final Observer<? super T> observer) {
            this.adapter = adapter;
            this.dataSetObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    if (!isDisposed()) {
                        observer.onNext(adapter);
                    }
                }
            };
        }

        @Override
        protected void onDispose() {
            adapter.unregisterDataSetObserver(dataSetObserver);
        }
    }
}
