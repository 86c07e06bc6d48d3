// Stand-in for MVVMHabit's BindingFunction (the library is not served): the callback Command runs.
package unnamed;

/** A callback without arguments that returns a result. */
public interface Callback<R> {

    R call();
}
