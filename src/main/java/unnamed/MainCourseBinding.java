/*
 * Binds the main course screen's views to a MainCourseViewModel and a RecyclerView adapter.
 * Setters and the items list listener only OR bits into dirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits under the lock before touching views. Only
 * viewModel.items is observed, under local id 0. backCommand becomes imageAvatar's click handler,
 * and items with itemBinding fill the linear RecyclerView.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.maincourse.vm.MainCourseItemViewModel;
import com.calvedex.bambooreading.ui.maincourse.vm.MainCourseViewModel;

public class MainCourseBinding extends ActivityMainCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        includedLayouts = null;
        // Untagged views found by id go to slots 3 to 8. Slot 0 is the root layout, and slots 1
        // and 2 are tagged views.
        viewIndexes.put(R.id.scrollviews, 3);
        viewIndexes.put(com.lxj.xpopup.R.id.top, 4);
        viewIndexes.put(R.id.tv_agreement_title, 5);
        viewIndexes.put(R.id.select_grade, 6);
        viewIndexes.put(R.id.now_class, 7);
        viewIndexes.put(R.id.image_scrool, 8);
    }

    // bit 0: viewModel.items, bit 1: adapter, bit 2: viewModel, bit 3: full rebind
    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    public MainCourseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-element array from the root view tree, using binding tags and
        // the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexes));
    }

    private MainCourseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observables this binding may register, matching local id 0 for
        // viewModel.items.
        super(bindingComponent, root, 1
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (RecyclerView) bindings[2]
                , (ScrollView) bindings[3]
                , (TextView) bindings[6]
                , (Toolbar) bindings[4]
                , (TextView) bindings[5]
        );
        this.imageAvatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full-rebind bit 0x8 is inside both the 0xf and the 0xc masks, so every view is bound
            // on the next pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (3 == variableId) {
            setViewModel((MainCourseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is tested only by the 0xf mask, so a new adapter rebinds the list and leaves the
     * avatar click alone.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainCourseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItems((ObservableList<MainCourseItemViewModel>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1; any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModelItems(ObservableList<MainCourseItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so changes that arrive during binding
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = this.adapter;
        MainCourseViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<MainCourseItemViewModel> ViewModelItemsItemBinding = null;
        BindingCommand clickCommand = null;
        ObservableList<MainCourseItemViewModel> ViewModelItems = null;

        // items and itemBinding are re-read for any dirty bit, even for a change of adapter alone.
        // The command is read only for viewModel 0x4 or full rebind 0x8, under the 0xc mask.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                ViewModelItems = viewModel.items;
                // read viewModel.itemBinding
                ViewModelItemsItemBinding = viewModel.itemBinding;
            }
            // A null list, as with no view model, only removes the earlier registration.
            updateRegistration(0, ViewModelItems);
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.backCommand
                    clickCommand = viewModel.backCommand;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CommandBindingAdapter.onClickCommand(this.imageAvatar, clickCommand, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The layout manager depends on no variable, so it is set only on a full rebind.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // With no view model, both the item binding and the list passed here are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ViewModelItemsItemBinding, ViewModelItems, adapter, null, null);
        }
    }
}
