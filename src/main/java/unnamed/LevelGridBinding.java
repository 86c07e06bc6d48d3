/*
 * Binds a level-grid view model and a RecyclerView adapter to a screen with a back button, an
 * image and a three-column list. executeBindings hands the view model's observable item list and
 * item binding, together with the adapter field, to BindingRecyclerViewAdapters, and sets the back
 * command and the image from the view model. The list is registered in slot 0, so a list change
 * sets a dirty bit and requests another pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.readlibrary.vm.LevelGridFragmentViewModel;
import com.calvedex.bambooreading.ui.readlibrary.vm.LevelGridItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class LevelGridBinding extends LevelGridFragmentBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ll_content, 4);
        viewsWithIds.put(com.lxj.xpopup.R.id.top, 5);
    }

    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final ImageView imageView;

    /**
     * Bit 1 marks the item list changed, 2 a new adapter, 4 a new view model, 8 a full
     * invalidation; -1 starts with all bits set.
     */
    private long dirtyFlags = -1L;

    public LevelGridBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, includes, viewsWithIds));

    }

    private boolean onChangeViewModelObservableList(ObservableList<LevelGridItemViewModel> list, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        BindingRecyclerViewAdapter currentAdapter = this.adapter;
        LevelGridFragmentViewModel model = this.viewModel;
        String title = null;
        ItemBinding itemBinding = null;
        ObservableList items = null;
        BindingCommand backCommand = null;
        // Mask 15 matches any bit, so the list and item binding are re-read and passed to
        // setAdapter on each change, including a new adapter from bit 2.
        if ((15L & dirty) != 0) {
            if (model != null) {
                items = model.levelItems;
                itemBinding = model.itemBinding;
            }

            this.updateRegistration(0, items);
            // The back command and title depend only on the view model, so they are read on bit 4
            // or 8. Example: dirty 1 from a list change passes mask 15 but not 12, leaving the
            // button and image untouched.
            if ((12L & dirty) != 0 && model != null) {
                backCommand = model.backCommand;
                title = model.levelTitle;
            }
        }

        if ((12L & dirty) != 0) {
            CommandBindingAdapter.onClickCommand(this.backButton, backCommand, false);
            // The view model's levelTitle string is the value passed as the image's source.
            ImageBindingAdapter.setImageUri(this.imageView, title, 0);
        }

        if ((8L & dirty) != 0) {
            // The three-column grid layout manager is set only on full invalidation, since it
            // never changes.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.grid(3));
        }

        if ((15L & dirty) != 0) {
            // currentAdapter is whatever setAdapter last stored, and may be null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, currentAdapter, null, null);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask, so assigning it alone forces a complete pass.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelObservableList((ObservableList<LevelGridItemViewModel>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Variable id 2 goes to setAdapter and id 3 to setViewModel, matching the ids they pass to
        // notifyPropertyChanged.
        if (2 == variableId) {
            this.setAdapter((BindingRecyclerViewAdapter) value);
        } else if (3 == variableId) {
            this.setViewModel((LevelGridFragmentViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LevelGridFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    private LevelGridBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 1 is the single registration slot, used for the item list; imageView in slot 2 is
        // kept in this class rather than passed to the superclass.
        super(component, view, 1, (ImageView) bindings[1], (LinearLayout) bindings[4], (RecyclerView) bindings[3], (Toolbar) bindings[5]);

        this.backButton.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
}
