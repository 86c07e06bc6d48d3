/*
 * Binds a WordMasteryViewModel and a BindingRecyclerViewAdapter supplied from outside to a confirm
 * button and a word RecyclerView. setAdapter, setViewModel and changes to the observed item list
 * set dirty bits under a lock on this and request a rebind. The bits are 0x1 for the items list,
 * 0x2 for the adapter, 0x4 for the view model and 0x8 for a full rebind. executeBindings snapshots
 * and clears the bits, then updates only the views whose inputs changed. The layout manager and
 * divider are set only on a full rebind, while any bit re-applies the list adapter.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.bambooreading.R;

@SuppressWarnings("unchecked")
public class WordMasteryBindingImpl extends ViewDataBindingBase  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_word has no binding expression, so slot 3 is found by its id. The other slots come
        // from binding tags.
        sViewsWithIds.put(R.id.ll_word, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public WordMasteryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root, 1 wordList, 2 confirmButton and 3 ll_word.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WordMasteryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single tracked observable, viewModel.items, registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.wordList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside masks 0xf, 0xc and 0x8, so a full rebind runs every binding
                // step.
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
        // Id 2 sets the adapter and id 3 the view model. Any other id returns false.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.calvedex.bambooreading.ui.collectinfo.vm.WordMasteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // A new adapter only needs the list re-applied. Its bit 0x2 is caught by mask 0xf but
            // not 0xc.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvedex.bambooreading.ui.collectinfo.vm.WordMasteryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xf and 0xc, so a new model refreshes the list and the button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is viewModel.items, the only observable registered.
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.calvedex.bambooreading.ui.collectinfo.vm.WordMasteryItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.calvedex.bambooreading.ui.collectinfo.vm.WordMasteryItemViewModel> ViewModelObservableList, int fieldId) {
        // Every mutation of the observed list arrives here with field id 0. Marking 0x1 and
        // returning true schedules a rebind that re-applies the adapter.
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
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        // localize fields for thread safety
        // viewModel.buttonText
        java.lang.String viewModelButtonText = null;
        // viewModel.items
        android.databinding.ObservableList<com.calvedex.bambooreading.ui.collectinfo.vm.WordMasteryItemViewModel> viewModelItems = null;
        // viewModel
        com.calvedex.bambooreading.ui.collectinfo.vm.WordMasteryViewModel viewModel = mViewModel;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calvedex.bambooreading.ui.collectinfo.vm.WordMasteryItemViewModel> viewModelItemBinding = null;
        // viewModel.confirmCommand
        BindingCommand viewModelConfirmCommand = null;


        // Any bit re-reads items and itemBinding, because each of the four cases ends in the
        // setAdapter call below.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Runs on every pass, even with null, so only the current model's list stays
                // observed.
                updateRegistration(0, viewModelItems);

            // Button text and command are plain fields, so only a new model or a full rebind
            // re-reads them.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.buttonText;
                        // read viewModel.confirmCommand
                        viewModelConfirmCommand = viewModel.confirmCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The same confirmButton gets both the text and the click command from the model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, viewModelButtonText);
            CommandBindingAdapter.onClickCommand(this.confirmButton, viewModelConfirmCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // These are independent of the model, so they are applied once per full rebind, not on
            // list or adapter changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.wordList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.wordList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // With a null model, items and itemBinding are null here too. The two trailing nulls
            // leave the library's optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.wordList, viewModelItemBinding, viewModelItems, adapter, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
