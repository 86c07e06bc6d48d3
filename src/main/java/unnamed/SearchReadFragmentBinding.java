/*
 * Four dirty bits drive this binding: 0x1 when the observed readItems list changes, 0x2 for a new
 * adapter, 0x4 for a new model, and 0x8 on invalidateAll. executeBindings copies and clears the
 * flags. It attaches the refresh command on model or invalidate, sets a linear layout manager only
 * on invalidate, and on any bit passes the item binding, items and adapter to
 * BindingRecyclerViewAdapters.setAdapter. Registration slot 0 always follows the current model's
 * readItems list.
 */
package unnamed;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.lxj.xpopup.R;

/**
 * Binds a SearchReadFragmentViewModel's item list to recyclerView and its refresh command to
 * refreshButton. The RecyclerAdapter is a separate binding variable.
 */
public class SearchReadFragmentBinding extends SearchReadBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-only views take slots 3 and 4, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.edit_search, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public SearchReadFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        // 5 slots: the root at 0, refreshButton at 1, recyclerView at 2, and the two id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }
    private SearchReadFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds readItems.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (RecyclerView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[3]
        );
        this.refreshButton.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask tested (0xf, 0xc, 0x8), so it forces every binding, including
            // the layout manager that is set only on this pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the adapter and id 3 the view model; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setAdapter((RecyclerAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.calvedex.bambooreading.ui.readlibrary.vm.SearchReadFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable RecyclerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x2 enters only the 0xf blocks, so a new adapter re-runs setAdapter, and also
            // re-reads the items, while leaving the refresh command alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvedex.bambooreading.ui.readlibrary.vm.SearchReadFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<com.calvedex.bambooreading.ui.readlibrary.vm.SearchReadItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<com.calvedex.bambooreading.ui.readlibrary.vm.SearchReadItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 is acted on. Setting 0x1 re-runs the adapter binding but not the refresh
        // command, since 0xc excludes 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerAdapter adapter = mAdapter;
        ObservableList viewModelReadItems = null;
        BindingCommand viewModelRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelReadItemBinding = null;
        com.calvedex.bambooreading.ui.readlibrary.vm.SearchReadFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // The refresh command depends only on the model, so it is re-read for bits 0x4 or 0x8.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
            }
            // The items and item binding are re-read for every bit, including an adapter-only
            // change, because setAdapter below needs all three values together.
            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readItems
                        viewModelReadItems = viewModel.readItems;
                        // read viewModel.readItemBinding
                        viewModelReadItemBinding = viewModel.readItemBinding;
                    }
                    // Re-points slot 0 at the current list, or at nothing when the model is null,
                    // so changes in a replaced model's list stop reaching onFieldChange.
                    updateRegistration(0, viewModelReadItems);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            CommandBindingAdapter.onClickCommand(this.refreshButton, viewModelRefreshCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set once per invalidate; a new model or adapter keeps the existing layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // With a null model, a null item binding and null items are passed together with the
            // current adapter. The two trailing nulls are forwarded unchanged.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelReadItemBinding, viewModelReadItems, adapter, null, null);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.readItems
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
