package unnamed;

/**
 * Stand-in for MVVMHabit's binding action (the library is not served): the no-argument callback
 * a BindingCommand runs.
 */
public interface BindingAction {

    void call();

}
