/*
 * Concrete binding for a read-library layout with a round cover image and a RecyclerView, driven
 * by a ReadItemViewModel and a BindingRecyclerViewAdapter. Five events each set their own bit in
 * dirtyFlags and request a rebind: a change to the model's bookItems list, a change to its entity
 * ObservableField, setting the adapter, setting the model, and invalidateAll. executeBindings
 * clears the flags under the lock and updates only what the set bits affect: the cover image, the
 * RecyclerView's layout manager, or its items and adapter.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.bambooreading.R;

public class ReadLibraryBinding2 extends ReadLibraryBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Bits: 0x1 bookItems list changed, 0x2 entity field changed, 0x4 adapter set, 0x8 model set,
     * 0x10 invalidateAll ran. The start value of -1 sets all bits until the constructor's
     * invalidateAll assigns 0x10.
     */
    private long dirtyFlags = -1;

    public ReadLibraryBinding2(@Nullable
                               android.databinding.DataBindingComponent bindingComponent,
                               @NonNull
                               View root) {
        // The 3 mapped views are the root at index 0, the CircleImageView at 1 and the
        // RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ReadLibraryBinding2(android.databinding.DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        // Two local observable slots: 0 for viewModel.bookItems and 1 for viewModel.entity,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , ((de.hdodenhof.circleimageview.CircleImageView) bindings[1])
                , ((android.support.v7.widget.RecyclerView) bindings[2])
        );
        this.circleImageView.setTag(null);
        this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 counts. It marks 0x1, so the next pass calls setAdapter again with the list.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.calvedex.bambooreading.ui.readlibrary.vm.ReadBookItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 counts. It marks 0x2, so the next pass re-reads the entity's image.
     */
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadItemEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.calvedex.bambooreading.ui.readlibrary.vm.ReadBookItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadItemEntity>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Bit 0x4 affects only the items-and-adapter branch. The id 2 is the one setVariable maps
        // to this setter.
        this.adapter = Adapter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.bambooreading.ui.readlibrary.vm.ReadItemViewModel ViewModel) {
        // Bit 0x8 is part of every mask, so a new model refreshes the image, the layout manager
        // and the items. The id 3 is the one setVariable maps to this setter.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (3 == variableId) {
            setViewModel((com.calvedex.bambooreading.ui.readlibrary.vm.ReadItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so updates that arrive during this
        // pass schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelIndex = 0;
        android.databinding.ObservableList<com.calvedex.bambooreading.ui.readlibrary.vm.ReadBookItemViewModel> viewModelBookItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.calvedex.bambooreading.ui.readlibrary.vm.ReadBookItemViewModel> viewModelBookItemBinding = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelBookItemsJavaLangObjectNullViewModelIndexViewModelBooleanFalseLinear = null;
        java.lang.String entityGetImg = null;
        com.calvedex.bambooreading.ui.readlibrary.vm.ReadItemViewModel viewModel = this.viewModel;
        com.calvedex.bambooreading.entity.ReadItemEntity entityGet = null;
        android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadItemEntity> entity = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = this.adapter;

        // 0x1d is list, adapter, model or invalidate, which covers items and adapter. 0x1a is
        // entity, model or invalidate, which covers the image. 0x18 is model or invalidate, which
        // covers the layout manager. Example: setAdapter alone gives 0x4, which passes only 0x1d,
        // so only setAdapter runs. An entity change gives 0x2, which passes only 0x1a, so only the
        // image is reloaded.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {

                    viewModelBookItems = viewModel.bookItems;
                }
                // Moves the slot 0 listener to the current list, or drops it when the model is
                // null.
                updateRegistration(0, viewModelBookItems);
                if (viewModel != null) {

                    viewModelBookItemBinding = viewModel.bookItemBinding;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {

                    entity = viewModel.entity;
                }
                // Same for slot 1 and the entity field.
                updateRegistration(1, entity);


                if (entity != null) {

                    entityGet = entity.get();
                }


                // With no entity, entityGetImg stays null and the image adapter receives null with
                // the read_a resource id.
                if (entityGet != null) {

                    entityGetImg = entityGet.getImg();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {

                    viewModelIndex = viewModel.index;
                }


                // viewModel.index becomes the orientation argument of LayoutManagers.linear, with
                // reverse layout false. A null model gives index 0.
                viewModelBookItemsJavaLangObjectNullViewModelIndexViewModelBooleanFalseLinear = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(viewModelIndex, android.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) false));
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ImageBindingAdapter.setImageUri(this.circleImageView, entityGetImg, R.mipmap.read_a);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Applied only when the model is set or on invalidate, never on list, entity or
            // adapter changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelBookItemsJavaLangObjectNullViewModelIndexViewModelBooleanFalseLinear);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // The item binding, the list and the adapter are applied together, so a change to any
            // one of them re-applies all three.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelBookItemBinding, viewModelBookItems, adapter, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone passes all three masks, so dropping any other pending bits here loses
            // nothing.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including the -1 start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
