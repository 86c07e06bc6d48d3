// Stand-in for part of MVVMHabit, which no registry here serves (see the class comment).
package unnamed;

import android.content.Context;

/**
 * Stand-in for MVVMHabit's context holder (the library is not served): keeps the application
 * context for classes that have none of their own (toasts, preferences, view models).
 */
public final class AppContextHolder {

    private static Context context;

    private AppContextHolder() {
    }

    /**
     * Called by the Application; the base activity and fragment call it too, so a screen started on
     * its own (as in a test) finds the context set.
     */
    public static void init(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }

    /**
     * The application context, or null before init.
     */
    public static Context getContext() {
        return context;
    }
}
