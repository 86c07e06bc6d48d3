// Stand-in for part of MVVMHabit, which no registry here serves (see the class comment).
package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Stand-in for MVVMHabit's view binding adapter (the library is not served): runs a BindingCommand
 * when its view is clicked or long-clicked. The bindings call it with a null command while no view
 * model is bound; such a view does nothing.
 */
public class CommandBindingAdapter {

    /**
     * With throttling on, a tap within this time of the last one that ran is ignored.
     */
    private static final long THROTTLE_MILLIS = 1000;

    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastRun = -THROTTLE_MILLIS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (isThrottleFirst && now - lastRun < THROTTLE_MILLIS) {
                    return;
                }
                lastRun = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    public static void onLongClickCommand(View view, final BindingCommand longClickCommand) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickCommand != null) {
                    longClickCommand.execute();
                }
                return true;
            }
        });
    }
}
