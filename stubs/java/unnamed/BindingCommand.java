package unnamed;

/**
 * Stand-in for MVVMHabit's binding command (the library is not served). A view model exposes it and
 * a binding adapter runs it when its view fires: execute() runs the action, execute(T) hands the
 * value to the consumer.
 */
public class BindingCommand<T> {

    private BindingAction action;
    private Consumer2<T> consumer;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    public BindingCommand(Consumer2<T> consumer) {
        this.consumer = consumer;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
