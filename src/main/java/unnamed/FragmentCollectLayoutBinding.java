/*
 * mapBindings returns five slots: slot 0 is the root, 1 and 2 are the back icon and the list
 * (found by binding tags), and 3 and 4 are the toolbar and refresh layout (found by id). Setting
 * the view model, or a change inside its items list, sets a dirty bit and requests a rebind.
 * executeBindings then reads the model's fields and re-registers the list in local slot 0. For the
 * bits that changed, it re-applies the click command, the layout manager and the adapter.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.usercenter.vm.MyCollectFragmentVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds my collection: the back icon to backCommand and the list to the view model's items and
 * itemBinding. Dirty bits: 0x1 items list, 0x2 view model, 0x4 full rebind.
 */
public class FragmentCollectLayoutBinding extends MyCollectBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows this to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentCollectLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentCollectLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local observable slots; only slot 0, the items list, uses it.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[2]
                , (android.support.v7.widget.Toolbar) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
        );
        // Removing the binding tags that were used to locate these views during mapBindings.
        this.backView.setTag(null);
        this.recyclerView.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any other pending bits, but nothing is lost: 0x4 is contained in
            // every mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the view model's variable id; any other id returns false.
        if (3 == variableId) {
            setViewModel((MyCollectFragmentVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyCollectFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items list registered in executeBindings, and fieldId 0 is the id under
        // which a change to the whole list arrives; anything else is ignored.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means bits set while binding runs are
            // kept for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCollectFragmentVM viewModel = this.viewModel;
        ObservableList items = null;
        ItemBinding itemBinding = null;
        // Without a view model, items and itemBinding stay null and are passed on as null.
        if (viewModel != null) {
            items = viewModel.items;
            itemBinding = viewModel.itemBinding;
        }
        // Re-registering replaces whatever list sat in slot 0, so changes to a previous model's
        // list stop marking this binding dirty.
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(0, items);
        }
        // Mask 0x6 (model or full rebind): the back click depends only on the model, so a list
        // change alone skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            CommandBindingAdapter.onClickCommand(this.backView, viewModel == null ? null : viewModel.backCommand, false);
        }
        // The layout manager never depends on the model, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        // Example: an item added to the list sets 0x1. Since 0x1 & 0x7 is nonzero, the adapter is
        // given the same itemBinding and list again, while 0x1 & 0x6 is 0, so the click stays as
        // it was.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null);
        }
    }
}
