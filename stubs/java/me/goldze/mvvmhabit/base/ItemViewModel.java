// Stand-in for part of MVVMHabit, which no registry here serves (see the class comment).
package me.goldze.mvvmhabit.base;

import android.support.annotation.NonNull;

/**
 * Stand-in for MVVMHabit's ItemViewModel (the library is not served): the view model of one list
 * row, holding the screen's view model it belongs to.
 */
public class ItemViewModel<VM extends BaseViewModel> {

    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
