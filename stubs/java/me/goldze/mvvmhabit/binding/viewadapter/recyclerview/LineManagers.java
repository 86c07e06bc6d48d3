// Stand-in for part of MVVMHabit, which no registry here serves (see the class comment).
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;

/**
 * Stand-in for MVVMHabit's line managers (the library is not served): factories of the divider
 * decoration ViewAdapter.setLineManager adds to a RecyclerView.
 */
public class LineManagers {

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }

    /**
     * A line between the rows of a vertical list.
     */
    public static LineManagerFactory vertical() {
        return new LineManagerFactory() {
            @Override
            public RecyclerView.ItemDecoration create(RecyclerView recyclerView) {
                return new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
            }
        };
    }
}
