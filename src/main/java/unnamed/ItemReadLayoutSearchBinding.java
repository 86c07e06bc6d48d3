/*
 * Binds one search-result group from a SearchReadItemViewModel: a round image from the entity's
 * img, and a nested RecyclerView of SearchBookItemViewModel rows. The rows come from the view
 * model's bookItems and item binding, together with an adapter that is set separately. Two
 * observables are tracked: bookItems (local field 0, bit 0x1) and entity (field 1, bit 0x2).
 * setAdapter sets 0x4, setViewModel 0x8 and invalidateAll 0x10. executeBindings sets the layout
 * manager before it attaches the rows and adapter.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.ReadItemEntity;
import com.calvedex.bambooreading.ui.readlibrary.vm.SearchBookItemViewModel;
import com.calvedex.bambooreading.ui.readlibrary.vm.SearchReadItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds one search result group (item_read_layout_search): the group image and its book list.
 * Dirty bits: 0x1 bookItems, 0x2 entity, 0x4 adapter, 0x8 viewModel, 0x10 full rebind.
 */
public class ItemReadLayoutSearchBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView circleImageView;
    @NonNull
    public final RecyclerView recyclerView;
    protected BindingRecyclerViewAdapter adapter;
    protected SearchReadItemViewModel viewModel;
    /**
     * -1 keeps every bit set until the constructor's invalidateAll leaves 0x10.
     */
    private long dirtyFlags = -1;

    public ItemReadLayoutSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemReadLayoutSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, for bookItems and entity.
        super(bindingComponent, root, 2);
        this.circleImageView = (CircleImageView) bindings[1];
        this.circleImageView.setTag(null);
        ((View) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Rejects property-level changes (field id other than 0) and any local field above 1.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // 2 is the adapter's variable id, the same one setVariable dispatches on.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(@Nullable SearchReadItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Two ids are handled, 2 for the adapter and 3 for the view model; any other id returns
        // false.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (3 == variableId) {
            setViewModel((SearchReadItemViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchReadItemViewModel viewModel = this.viewModel;
        ObservableList<SearchBookItemViewModel> bookItems = null;
        ItemBinding<SearchBookItemViewModel> bookItemBinding = null;
        ObservableField<ReadItemEntity> entity = null;
        ReadItemEntity entityGet = null;
        int index = 0;

        // 0x1d is bookItems 0x1, adapter 0x4, view model 0x8 and full rebind 0x10. The entity bit
        // is left out, so an image change never rewires the list.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (viewModel != null) {
                bookItems = viewModel.bookItems;
                bookItemBinding = viewModel.bookItemBinding;
            }
            updateRegistration(0, bookItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                entity = viewModel.entity;
            }
            updateRegistration(1, entity);
            if (entity != null) {
                entityGet = entity.get();
            }
            // With no entity the url is null; read_a is passed alongside the url in every case.
            ImageBindingAdapter.setImageUri(this.circleImageView, entityGet != null ? entityGet.getImg() : null, R.mipmap.read_a);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                index = viewModel.index;
            }
            // index is taken only from the view model and stays 0 without one; it changes only on
            // 0x8 or 0x10.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear(index, false));
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Uses the same mask as the reading block above, so the rows, item binding and adapter
            // passed here are the values just read.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, bookItemBinding, bookItems, adapter, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
