/*
 * Binds one reading-level item: executeBindings loads the image named by the level entity of a
 * ReadLevelItemViewModel and routes clicks on that image to the model's clickCommand. setViewModel
 * and onFieldChange only add bits to dirtyFlags and request a rebind. The next executeBindings
 * pass reads and clears those bits under the binding's lock. The level field is re-registered as
 * observable slot 0 on each pass, so replacing its value redraws the image without touching the
 * click handler.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.bambooreading.entity.ReadLevelEntity;
import com.calvedex.bambooreading.ui.main.vm.ReadLevelItemViewModel;

public class ReadLevelItemBinding extends ReadLevelBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    /**
     * Root layout from bindings index 0 and the image from index 1; both are held here because the
     * base class is given no views.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    // 脏标记：0x1 实体，0x2 视图模型，0x4 全部
    private long dirtyFlags = -1L;

    public ReadLevelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of views in the layout, giving a two-slot bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private ReadLevelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: local id 0, used for the level field.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);

        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone reaches every block in executeBindings, since both masks used there
            // include it.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<ReadLevelEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<ReadLevelEntity> ViewModelEntity, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change from the field's set(); it sets 0x1, which
            // reloads the image only.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the view-model variable id also passed to notifyPropertyChanged; other ids return
        // false.
        if (3 == variableId) {
            setViewModel((ReadLevelItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReadLevelItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a change that arrives during the pass sets fresh bits
            // and is handled by the next rebind.
            this.dirtyFlags = 0;
        }
        BindingCommand ViewModelOnClickCommand = null;
        java.lang.String InterestItemEntityImg = null;


        ReadLevelItemViewModel ViewModel = viewModel;
        ObservableField<ReadLevelEntity> ViewModelEntityObservableField = null;
        ReadLevelEntity ViewModelEntityEntity = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The click command is read only on a model change or full refresh (0x2 or 0x4), so an
            // entity change alone keeps the handler already bound.
            if ((dirtyFlags & 0x6L) != 0) {


                if (ViewModel != null) {
                    // read vm.onClickCommand
                    ViewModelOnClickCommand = ViewModel.clickCommand;
                }
            }


            // Unlike the command, the level field is read and re-registered on any bit; with a
            // null model the slot-0 registration is dropped and the image URI stays null.
            if (ViewModel != null) {
                // read vm.entity
                ViewModelEntityObservableField = ViewModel.level;
            }
            updateRegistration(0, ViewModelEntityObservableField);


            if (ViewModelEntityObservableField != null) {
                // read vm.entity.get()
                ViewModelEntityEntity = ViewModelEntityObservableField.get();
            }


            if (ViewModelEntityEntity != null) {
                // read vm.entity.img
                InterestItemEntityImg = ViewModelEntityEntity.getImg();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBindingAdapter.setImageUri(this.mboundView1, InterestItemEntityImg, 0);

        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Same 0x6 mask as the read above, so the command passed here has always just been
            // read.
            CommandBindingAdapter.onClickCommand(this.mboundView1, ViewModelOnClickCommand, false);
        }
    }
}
