// Stand-in for part of MVVMHabit, which no registry here serves (see the class comment).
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MVVMHabit's AppManager (the library is not served): the live activities, which the
 * base activities add in onCreate and remove in onDestroy, so all of them can be finished at once.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * Finishes every activity and ends the process.
     */
    public void AppExit() {
        finishAllActivity();
        Process.killProcess(Process.myPid());
    }
}
