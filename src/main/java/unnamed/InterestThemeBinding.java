package unnamed;

import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.calvedex.bambooreading.ui.collectinfo.vm.InterestItemViewModel;
import com.calvedex.bambooreading.ui.collectinfo.vm.InterestThemeViewModel;
import com.lxj.xpopup.R;

public class InterestThemeBinding extends FragmentInterestThemeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The only view located by id goes into slot 3. Slots 0 to 2 are found by tag.
        sViewsWithIds.put(R.id.text, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    // listeners
    private android.databinding.InverseBindingListener textChangeListener = new android.databinding.InverseBindingListener() {
        // Fired by the watcher on nextButton. It assigns the current text directly to the view
        // model's buttonText field when a view model is present. Because that is a plain field,
        // the assignment notifies nothing and marks nothing dirty.
        @Override
        public void onChange() {
            // Inverse of viewModel.buttonText
            //         is viewModel.buttonText = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(InterestThemeBinding.this.nextButton);
            // localize variables for thread safety
            // viewModel
            InterestThemeViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.buttonText = callbackArg_0;
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    /**
     * mapBindings fills 4 slots, indices 0 to 3.
     */
    public InterestThemeBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InterestThemeBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable local id, 0, used for viewModel.items.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.nextButton.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Called last, so the first pass runs with 0x8 set. That pass installs the watcher and the
        // grid layout manager and binds the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. Every mask below contains 0x8, so the
                // next pass rebinds everything.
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
        // Two variables are accepted here, and any other id returns false.
        boolean variableSet = true;
        // 2 is the id of the adapter variable, 3 the id of the viewModel variable
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((InterestThemeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Bit 0x2 reaches only the 0xf mask, so a new adapter triggers the adapter binding and
        // nothing else.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable InterestThemeViewModel ViewModel) {
        // Bit 0x4 makes the items, item binding, button text and next command be reread.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 exists, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<InterestItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * A notification with fieldId 0 sets 0x1, which rebinds the adapter with the current list.
     */
    private boolean onChangeViewModelItems(ObservableList<InterestItemViewModel> ViewModelItems, int fieldId) {
        // 0 means the whole object changed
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
            // The mask is snapshotted and cleared under the lock, so changes made during the pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        InterestThemeViewModel viewModel = mViewModel;
        // viewModel.buttonText
        java.lang.String viewModelButtonText = null;
        // viewModel.items
        ObservableList viewModelItems = null;
        // adapter
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        // viewModel.nextCommand
        BindingCommand viewModelNextCommand = null;



        // Bit meanings: 0x1 is the items list, 0x2 is the adapter, 0x4 is the view model and 0x8
        // is a full invalidation. Because this block tests 0xf, any dirty bit rereads items and
        // itemBinding.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // This runs with null too, which drops the watch on a previous list when the view
                // model is cleared or replaced.
                updateRegistration(0, viewModelItems);


                // 0xc is 0x8 and 0x4 combined. The button text and command change only for a new
                // view model or a full invalidation, not for list changes.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.buttonText
                            viewModelButtonText = viewModel.buttonText;
                            // read viewModel.nextCommand
                            viewModelNextCommand = viewModel.nextCommand;
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, viewModelButtonText);
            CommandBindingAdapter.onClickCommand(this.nextButton, viewModelNextCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nextButton, null, null, null, textChangeListener);
            // Set only on a full invalidation, so the RecyclerView receives its three-column grid
            // layout manager once.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // For example, calling setAdapter alone gives 0x2. Since 0x2 & 0xf is nonzero, items
            // and itemBinding are reread above and all three are passed here with the new adapter,
            // while 0x2 & 0xc is zero so the button is left alone.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, adapter, null, null);
        }
    }
}
