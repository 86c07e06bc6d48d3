/*
 * Single-method callback that hands over a String message; usable as a lambda.
 */
package unnamed;

public interface ConfirmCallback {
    void onConfirm(String msg);
}
