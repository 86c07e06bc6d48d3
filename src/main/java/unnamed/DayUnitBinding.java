/*
 * Binds a SpeedRecyclerView to a DayUnitViewModel and a MainCourseAdapter through the
 * bindingcollectionadapter2 library. Setting either variable, or a change in the model's
 * observable items list, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and pushes a layout manager and an adapter into the
 * recycler view. The items list is observed as local field 0, so list changes come back through
 * onFieldChange into the same flag path.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class DayUnitBinding extends FragmentDayUnitLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public DayUnitBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DayUnitBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the items list uses it.
        super(bindingComponent, root, 1
            , (com.calvedex.bambooreading.view.widget.garrycard.SpeedRecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((MainCourseAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.calvedex.bambooreading.ui.maincourse.vm.DayUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable MainCourseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvedex.bambooreading.ui.maincourse.vm.DayUnitViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the list registered in executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.calvedex.bambooreading.ui.maincourse.vm.DayUnitItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.calvedex.bambooreading.ui.maincourse.vm.DayUnitItemViewModel> ViewModelItems, int fieldId) {
        // Only a callback with field id 0 sets the items bit 0x1; other ids return false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainCourseAdapter adapter = mAdapter;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        com.calvedex.bambooreading.ui.maincourse.vm.DayUnitViewModel viewModel = this.viewModel;
        android.databinding.ObservableList<com.calvedex.bambooreading.ui.maincourse.vm.DayUnitItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory layoutManagerFactory = null;

        // 0xf covers every bit, so items and itemBinding are re-read on any change. For example, a
        // setAdapter call alone (0x2) still passes them again to setAdapter below.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                }
                // Re-registering moves the listener to the current list, or drops it when the
                // model or its items are null.
                updateRegistration(0, viewModelItems);
        }
        // Only a new view model (0x4) or a full invalidate (0x8) rebuilds the layout manager; a
        // list change (0x1) or an adapter change (0x2) leaves it in place.
        if ((dirtyFlags & 0xcL) != 0) {

                // Builds a linear manager that starts at viewModel.position, or at 0 when there is
                // no model, with the boolean argument fixed to false.
                layoutManagerFactory = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear((viewModel!=null)?viewModel.position:0, android.databinding.ViewDataBinding.safeUnbox(Boolean.FALSE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, layoutManagerFactory);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs whenever any bit is set, passing the current adapter and null for the last two
            // arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, viewModelItems, adapter, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    */
}
