/*
 * Keeps one process-wide CompositeDisposable so subscriptions from anywhere can be tracked and
 * cancelled together; add and remove ignore null.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableManager {

    private static CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static void add(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        compositeDisposable.add(disposable);
    }

    public static void dispose() {
        // Marks the shared container disposed for good: any later add disposes its argument at
        // once, whereas clear empties it and keeps it usable.
        compositeDisposable.dispose();
    }

    public static void clear() {
        compositeDisposable.clear();
    }

    public static void remove(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        compositeDisposable.remove(disposable);
    }

    public static boolean isDisposed() {
        return compositeDisposable.isDisposed();
    }
}
