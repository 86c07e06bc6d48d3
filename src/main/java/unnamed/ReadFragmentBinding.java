/*
 * Binds the reading screen's layout to a ReadFragmentViewModel and two RecyclerView adapters
 * supplied as binding variables. The bookItems list fills recentRecyclerView through the
 * MainItemAdapter variable, and the levelItems list fills recyclerView through the levelAdapter
 * variable. Each list is rebound only when that list, its adapter, the model or the whole binding
 * changes. Setters and list observers set bits in dirtyFlags under the instance lock;
 * executeBindings takes and clears them, then reapplies only the parts whose mask matches.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.main.vm.ReadFragmentViewModel;
import com.calvedex.bambooreading.ui.main.vm.ReadItemViewModel;
import com.calvedex.bambooreading.ui.main.vm.ReadLevelItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ReadFragmentBinding extends FragmentReadBinding {
    /**
     * No included layouts, so mapBindings builds no included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The banner and the refresh layout have ids but no bindings, so they fill slots 4 and 5;
     * tagged views take slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.srl_book_view, 5);
    }

    /**
     * Bits: 0x1 levelItems changed, 0x2 bookItems changed, 0x4 levelAdapter set, 0x8 adapter set,
     * 0x10 view model set, 0x20 full invalidation. The start value of -1 marks everything pending
     * until invalidateAll replaces it with 0x20.
     */
    private long dirtyFlags = -1;

    public ReadFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A 6-entry array: tagged views at 0 to 3, banner at 4, refresh layout at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));


    }

    private ReadFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for levelItems and 1 for bookItems, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
              , (com.youth.banner.Banner) bindings[4]
              , (android.widget.ImageView) bindings[1]
              , (android.widget.LinearLayout) bindings[0]
              , (android.support.v7.widget.RecyclerView) bindings[3]
              , (android.support.v7.widget.RecyclerView) bindings[2]
              , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
              );
        this.refreshView.setTag(null);
        this.titleBar.setTag(null);
        this.recentRecyclerView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is in every mask tested below, so one pass rebinds everything.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableLevelList((android.databinding.ObservableList<ReadLevelItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<ReadItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableLevelList(android.databinding.ObservableList<ReadLevelItemViewModel> ViewModelObservableLevelList, int fieldId) {
        // A change to the observed level list arrives with fieldId 0 and sets 0x1, so the next
        // pass re-runs setAdapter on recyclerView with the same list.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<ReadItemViewModel> ViewModelObservableList, int fieldId) {
        // Sets 0x2, which falls only under the 0x3a mask, so a bookItems change rebinds
        // recentRecyclerView alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1, 2 and 3 select the level adapter, the item adapter and the view model. Any other
        // id returns false, and a value of the wrong type throws ClassCastException at its cast.
        if (1 == variableId) {
            setLevelAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (2 == variableId) {
            setAdapter((MainItemAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((ReadFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevelAdapter(@Nullable BindingRecyclerViewAdapter LevelAdapter) {
        this.mLevelAdapter = LevelAdapter;
        synchronized(this) {
            // 0x4 is tested only in the 0x35 mask, so a new level adapter rebinds recyclerView and
            // leaves recentRecyclerView alone.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MainItemAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 is tested only in the 0x3a mask, so a new item adapter affects
            // recentRecyclerView alone.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ReadFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask but the 0x20-only one, so a new model rebinds both lists, the
            // layout manager and the refresh command.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Bits are taken and cleared under the lock, so a change during the pass sets new bits
            // and schedules another pass.
            this.dirtyFlags = 0;
        }
        // levelAdapter
        BindingRecyclerViewAdapter levelAdapter = mLevelAdapter;
        // adapter
        MainItemAdapter adapter = mAdapter;
        // viewModel
        ReadFragmentViewModel viewModel = mViewModel;

        ItemBinding viewModelItemView = null;
        ObservableList<ReadItemViewModel> viewModelObservableList = null;
        BindingCommand viewModelRefreshCommand = null;
        LayoutManagers.LayoutManagerFactory viewModelLevelLayoutManager = null;
        ItemBinding viewModelLevelItemView = null;
        ObservableList<ReadLevelItemViewModel> viewModelObservableLevelList = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bookItemBinding
                        viewModelItemView = viewModel.bookItemBinding;
                        // read viewModel.bookItems
                        viewModelObservableList = viewModel.bookItems;
                    }
                    // Slot 1 now observes the current bookItems; with no model it is unregistered.
                    updateRegistration(1, viewModelObservableList);
            }


            if ((dirtyFlags & 0x30L) != 0) {

                    // Holds viewModel.currentIndex, passed as the orientation of recyclerView's
                    // linear layout manager. With no model it stays 0, which RecyclerView's
                    // LinearLayoutManager treats as horizontal. safeUnbox(Boolean.FALSE) yields
                    // false, so the layout is not reversed.
                    int viewModelOrientation = 0;
                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.currentIndex
                        viewModelOrientation = viewModel.currentIndex;
                    }
                    viewModelLevelLayoutManager = LayoutManagers.linear(viewModelOrientation, android.databinding.ViewDataBinding.safeUnbox(Boolean.FALSE));
            }


            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.levelItemBinding
                        viewModelLevelItemView = viewModel.levelItemBinding;
                        // read viewModel.levelItems
                        viewModelObservableLevelList = viewModel.levelItems;
                    }
                    // Slot 0 follows the current levelItems, so later list edits reach
                    // onChangeViewModelObservableLevelList.
                    updateRegistration(0, viewModelObservableLevelList);
            }
        }
        // currentIndex is not observed, so changing it affects the layout only after the model is
        // replaced or the binding is fully invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            CommandBindingAdapter.onClickCommand(this.refreshView, viewModelRefreshCommand, false);
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelLevelLayoutManager);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // recentRecyclerView gets a default linear layout manager once per full invalidation,
            // independent of the model.
            BindingRecyclerViewAdapters.setLayoutManager(this.recentRecyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Binds bookItems with the model's bookItemBinding and the MainItemAdapter variable,
            // passing the two trailing options as null.
            BindingRecyclerViewAdapters.setAdapter(this.recentRecyclerView, viewModelItemView, viewModelObservableList, adapter, null, null);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Binds levelItems with levelItemBinding and the levelAdapter variable; a null model
            // passes null for both the binding and the list.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelLevelItemView, viewModelObservableLevelList, levelAdapter, null, null);
        }
    }
}
