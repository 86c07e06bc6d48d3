/*
 * Binds a ReadItemViewModel and an adapter to a row with a round avatar image and a RecyclerView
 * of books. Bits in mDirtyFlags record what changed: 0x1 the books list, 0x2 the item field, 0x4
 * adapter, 0x8 viewModel, 0x10 everything. Setters and observable callbacks set them and request a
 * rebind, and executeBindings takes and clears them under the lock, then refreshes only the views
 * whose mask they hit.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.ReadItemEntity;
import com.calvedex.bambooreading.ui.main.vm.ReadBookItemViewModel;
import com.calvedex.bambooreading.ui.main.vm.ReadItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReadItemBinding extends ItemReadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    @NonNull
    private final RelativeLayout rootLayout;

    // Bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public ReadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root RelativeLayout, 1 the avatar, 2 the RecyclerView, cast by
        // position in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: 0 tracks books and 1 tracks item.
        super(bindingComponent, root, 2
                , (CircleImageView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.avatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask of executeBindings, so the first pass after construction
                // fills all views.
                mDirtyFlags = 0x10L;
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
        // Ids other than 2 and 3 return false and change nothing.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((ReadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x4 only reaches mask 0x1d, so a new adapter rebinds the list but not the avatar or
            // the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ReadItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; only fieldId 0 marks a slot
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<ReadBookItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((ObservableField<ReadItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<ReadBookItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<ReadItemEntity> ViewModelEntity, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a change made during binding for the next pass.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = this.adapter;
        String viewModelEntityImg = null;
        ReadItemViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory recyclerViewLinearLayoutManager = null;
        ObservableList<ReadBookItemViewModel> viewModelBooks = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ReadBookItemViewModel> viewModelItemBinding = null;
        int viewModelIndex = 0;
        ReadItemEntity viewModelEntityGet = null;
        ObservableField<ReadItemEntity> viewModelEntity = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1d = 0x10|0x8|0x4|0x1: books and itemBinding are re-read for a full invalidation,
            // a new viewModel, a new adapter or a change in the list.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.books
                    viewModelBooks = viewModel.books;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Points slot 0's listener at the current books list; with a null viewModel the
                // list is null.
                updateRegistration(0, viewModelBooks);
            }
            // 0x1a = 0x10|0x8|0x2: the avatar URL follows item, so an item change alone (0x2)
            // refreshes only the avatar, since 0x2 misses both 0x1d and 0x18.
            if((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelEntity = viewModel.item;
                    }
                    updateRegistration(1, viewModelEntity);

                    if (viewModelEntity != null) {
                        // read viewModel.item.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }

                    // Any null link in viewModel.item.get() leaves the URL null, which is still
                    // passed to setImageUri.
                    if (viewModelEntityGet != null) {
                        // read viewModel.item.get().img
                        viewModelEntityImg = viewModelEntityGet.getImg();
                    }
            }
            // index is not observed, so it is re-read only on a new viewModel or a full
            // invalidation; it becomes the first argument of LayoutManagers.linear, 0 without a
            // viewModel.
            if((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.index
                        viewModelIndex = viewModel.index;
                    }
                recyclerViewLinearLayoutManager = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(viewModelIndex, ViewDataBinding.safeUnbox(Boolean.FALSE));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // R.mipmap.read_a goes in as the third argument of setImageUri, alongside the possibly
            // null URL.
            ImageBindingAdapter.setImageUri(this.avatar, viewModelEntityImg, R.mipmap.read_a);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, recyclerViewLinearLayoutManager);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Items, item binding and adapter are always passed together, so a change in any one
            // resends all three.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelBooks, adapter, null, null);
        }
    }
}
