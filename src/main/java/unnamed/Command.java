/*
 * Wraps either a no-argument callback or a one-argument throwing function, optionally gated by a
 * boolean callback. Each execute overload runs only its own kind of action. It returns null when
 * that action is absent or the gate returns false.
 */
package unnamed;

public class Command<T,R> {
    private Callback<R> callback;
    private ThrowingFunction<T, R> function;
    /**
     * Whether the command can be executed.
     */
    private Callback<Boolean> canExecuteCallback;

    public Command(Callback<R> execute) {
        this.callback = execute;
    }

    public Command(ThrowingFunction<T, R> execute) {
        this.function = execute;
    }

    public Command(Callback<R> execute, Callback<Boolean> canExecute) {
        this.callback = execute;
        this.canExecuteCallback = canExecute;
    }

    public Command(ThrowingFunction<T, R> execute, Callback<Boolean> canExecute) {
        this.function = execute;
        this.canExecuteCallback = canExecute;
    }

    /**
     * A command built without a gate can always execute.
     */
    private boolean canExecute() {
        return canExecuteCallback != null ? canExecuteCallback.call() : true;
    }

    /**
     * The gate is consulted only when a callback exists, so a Command built from a
     * ThrowingFunction returns null here without calling it.
     */
    public R execute() {
        return callback != null && canExecute() ? callback.call() : null;
    }

    /**
     * Exceptions thrown by the function reach the caller unchanged. A false gate skips apply
     * entirely.
     */
    public R execute(T parameter) throws Exception {
        return function != null && canExecute() ? function.apply(parameter) : null;
    }
}
