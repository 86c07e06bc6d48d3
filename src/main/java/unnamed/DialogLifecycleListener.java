/*
 * Dialog lifecycle callbacks: created, before show, shown, dismissed, and a back press answered
 * with a boolean.
 */
package unnamed;

public interface DialogLifecycleListener {
    void onCreated();

    void beforeShow();

    void onShow();

    void onDismiss();

    boolean onBackPressed();
}
