/*
 * Binds a LevelReadFragmentViewModel and two adapters to a layout with a clickable image, an image
 * loaded from bookId and two RecyclerViews. Each setter and each change of an observed list sets a
 * bit in mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits
 * under the lock and pushes only the affected values into the views. The bits are 0x1 levelItems
 * changed, 0x2 readItems changed, 0x4 levelAdapter, 0x8 adapter, 0x10 viewModel and 0x20
 * everything.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.bambooreading.ui.readlibrary.vm.LevelReadFragmentViewModel;
import com.calvedex.bambooreading.ui.readlibrary.vm.LevelReadItemViewModel;
import com.calvedex.bambooreading.ui.readlibrary.vm.ReadItemViewModel;
import com.lxj.xpopup.R;

public class LevelReadBinding extends LevelReadFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView mboundView2;

    // Bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public LevelReadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, 0 to 5, which the private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LevelReadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, ids 0 and 1, later used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[3]
                , (Toolbar) bindings[5]
        );
        this.imageView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.levelRecyclerView.setTag(null);
        setRootTag(root);
        // Starts from the full-invalidate bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this bit alone forces each
                // view to be rebound.
                mDirtyFlags = 0x20L;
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
        // Returns false for any id other than 1, 2 or 3, so callers can tell the variable does not
        // belong to this layout.
        if (1 == variableId) {
            setLevelAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (2 == variableId) {
            setAdapter((ReadLibraryAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((LevelReadFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevelAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter LevelAdapter) {
        this.levelAdapter = LevelAdapter;
        synchronized(this) {
            // Bit 0x4 only reaches the level list path (mask 0x35), so changing this adapter
            // leaves the other list and both images alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ReadLibraryAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LevelReadFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for levelItems, 1 for readItems.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableLevelList((ObservableList<LevelReadItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((ObservableList<ReadItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableLevelList(ObservableList<LevelReadItemViewModel> ViewModelObservableLevelList, int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ReadItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made while binding sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter levelAdapter = this.levelAdapter;
        ReadLibraryAdapter adapter = this.adapter;
        LevelReadFragmentViewModel viewModel = this.viewModel;
        // Locals default to null and 0, so a null viewModel binds null lists, a null command and
        // index 0.
        BindingCommand viewModelClickCommand = null;
        int viewModelCurrentIndex = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ReadItemViewModel> viewModelReadItemBinding = null;
        String viewModelBookId = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory recyclerViewLinearLayoutManager = null;
        ObservableList<LevelReadItemViewModel> viewModelLevelItems = null;
        ObservableList<ReadItemViewModel> viewModelReadItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<LevelReadItemViewModel> viewModelLevelItemBinding = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3a = 0x20|0x10|0x8|0x2: the read list is re-read when everything, the viewModel,
            // the adapter or the list itself changed; after setAdapter alone, 0x8 matches here but
            // not 0x35 or 0x30.
            if ((dirtyFlags & 0x3aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.readItemBinding
                    viewModelReadItemBinding = viewModel.readItemBinding;
                    // read viewModel.readItems
                    viewModelReadItems = viewModel.readItems;
                }
                // Points slot 1's listener at the current list, so only changes of that list set
                // 0x2.
                updateRegistration(1, viewModelReadItems);
            }
            // 0x35 = 0x20|0x10|0x4|0x1 covers the level list: everything, viewModel, levelAdapter
            // or the list itself.
            if ((dirtyFlags & 0x35L) != 0) {
                if (viewModel != null) {
                    // read viewModel.levelItems
                    viewModelLevelItems = viewModel.levelItems;
                    // read viewModel.levelItemBinding
                    viewModelLevelItemBinding = viewModel.levelItemBinding;
                }
                updateRegistration(0, viewModelLevelItems);
            }
            // backCommand, currentIndex and bookId are plain fields, not observed. They are
            // reread only when viewModel is replaced or everything is invalidated (0x30).
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.backCommand
                    viewModelClickCommand = viewModel.backCommand;
                    // read viewModel.currentIndex
                    viewModelCurrentIndex = viewModel.currentIndex;
                    // read viewModel.bookId
                    viewModelBookId = viewModel.bookId;
                }
                // currentIndex goes in as the first argument of LayoutManagers.linear and false as
                // the second; with no viewModel it is 0.
                recyclerViewLinearLayoutManager = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(viewModelCurrentIndex, ViewDataBinding.safeUnbox(Boolean.FALSE));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            CommandBindingAdapter.onClickCommand(this.imageView, viewModelClickCommand, false);
            ImageBindingAdapter.setImageUri(mboundView2, viewModelBookId, 0);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.levelRecyclerView, recyclerViewLinearLayoutManager);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // No variable feeds this layout manager, so it is set only on a full invalidation.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // The adapter is handed over even when it did not change, since any bit of 0x3a
            // rebinds items, item binding and adapter together.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelReadItemBinding, viewModelReadItems, adapter, null, null);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.levelRecyclerView, viewModelLevelItemBinding, viewModelLevelItems, levelAdapter, null, null);
        }
    }
}
