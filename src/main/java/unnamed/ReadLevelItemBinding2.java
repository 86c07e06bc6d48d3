/*
 * Binds one level grid cell to a LevelGridItemViewModel: the image shows the img value of the
 * model's observable entity, and a click on the layout runs itemClickCommand. Three dirty bits
 * drive this: 0x1 when the observed entity field changes, 0x2 when a model is set, and 0x4 on
 * invalidateAll. executeBindings copies and clears the flags. It re-reads the command only for
 * 0x6, and it re-reads the entity and its image and re-registers the entity for any of 0x7.
 * Registration slot 0 always follows the current model's entity field, so changes to that field
 * come back through onFieldChange.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ReadLevelItemBinding2 extends ReadLevelItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            null;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ReadLevelItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root layout at 0 and the image at 1. No view is id-only, which is why
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }

    private ReadLevelItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only slot 0, the entity field, is used.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        this.levelImage.setTag(null);
        this.levelItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough because every mask tested in executeBindings (0x7, 0x6) contains
            // it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.calvedex.bambooreading.ui.readlibrary.vm.LevelGridItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.bambooreading.ui.readlibrary.vm.LevelGridItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the entity field registered in executeBindings; any other slot returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadLevelEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadLevelEntity> ViewModelEntity, int fieldId) {
        // fieldId 0 means the whole field changed, as after set(). Marking 0x1 reloads the image
        // on the next pass but leaves the click command alone, because 0x6 excludes 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityImg = null;
        BindingCommand viewModelItemClickCommand = null;
        com.calvedex.bambooreading.entity.ReadLevelEntity viewModelEntityGet = null;
        android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadLevelEntity> viewModelEntity = null;
        com.calvedex.bambooreading.ui.readlibrary.vm.LevelGridItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                }
            }
            // The image depends both on the model (0x2) and on its entity's content (0x1). With
            // flags 0x1 only, the same field is re-registered and entity.get() is read again for a
            // fresh img.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Points slot 0 at the current model's entity field, or at nothing when it is
                    // null, so changes in a replaced model's entity stop reaching onFieldChange.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // A null model, field, or entity leaves the image value null, and setImageUri
                    // is still called with that null.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().getImg()
                        viewModelEntityImg = viewModelEntityGet.getImg();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.setImageUri(this.levelImage, viewModelEntityImg, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Reached only when the model changed or on invalidate, since entity changes cannot
            // alter itemClickCommand.
            CommandBindingAdapter.onClickCommand(this.levelItemLayout, viewModelItemClickCommand, false);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
