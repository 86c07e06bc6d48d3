// Stand-in for part of MVVMHabit, which no registry here serves (see the class comment).
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import android.support.v7.widget.RecyclerView;

/**
 * Stand-in for MVVMHabit's RecyclerView binding adapter (the library is not served).
 */
public class ViewAdapter {

    public static void setLineManager(RecyclerView recyclerView, LineManagers.LineManagerFactory lineManagerFactory) {
        recyclerView.addItemDecoration(lineManagerFactory.create(recyclerView));
    }
}
