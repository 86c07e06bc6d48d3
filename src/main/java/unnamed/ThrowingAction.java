/*
 * A run callback that, unlike Runnable, may throw any Exception.
 */
package unnamed;

public interface ThrowingAction {
	public void run()throws Exception;
}
