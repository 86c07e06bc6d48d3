package unnamed;

/**
 * Callback for a confirm action. It takes no arguments and returns nothing.
 */
public interface ConfirmListener {

    void onConfirm();
}
