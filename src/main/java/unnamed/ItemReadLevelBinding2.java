/*
 * Binds a level list item. imageView shows the entity's image and runs the view model's click
 * command, while selectImageView takes its visibility from an int holder. A holder change only
 * marks a bit through onFieldChange. executeBindings takes and clears the bits and updates each
 * view only when its own mask matches, so a visibility change leaves the image and the click
 * handler alone.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binds LevelReadItemViewModel. Dirty bits: 0x1 selectedVisibility, 0x2 entity, 0x4 the
 * view model itself, 0x8 full rebind.
 */
public class ItemReadLevelBinding2 extends ItemReadLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No includes and no id-only views, so every slot comes from a layout tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.ImageView selectImageView;
    // bits of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    /**
     * Three tagged slots: the root at 0, imageView at 1 and selectImageView at 2.
     */
    public ItemReadLevelBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemReadLevelBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: selectedVisibility at 0 and entity at 1.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.selectImageView = (android.widget.ImageView) bindings[2];
        this.selectImageView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, which every mask includes, so the first pass reads and binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Only id 3 is accepted, as the view model. Any other id returns false without changes.
        if (3 == variableId) {
            setViewModel((com.calvedex.bambooreading.ui.readlibrary.vm.LevelReadItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 for selectedVisibility and 1 for entity.
        // Only fieldId 0 marks a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectImgVisibleObservable((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadLevelEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectImgVisibleObservable(android.databinding.ObservableInt ViewModelSelectImgVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadLevelEntity> ViewModelEntity, int fieldId) {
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
            // The flags are copied and cleared together under the lock, so changes made during the
            // pass are kept for the next one.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableInt viewModelSelectImgVisibleObservable = null;
        BindingCommand viewModelClickCommand = null;
        com.calvedex.bambooreading.ui.readlibrary.vm.LevelReadItemViewModel viewModel = this.viewModel;
        int viewModelSelectImgVisibleObservableGet = 0;
        com.calvedex.bambooreading.entity.ReadLevelEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityImg = null;
        android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadLevelEntity> viewModelEntity = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a selectedVisibility change gives flags 0x1. Then 0xd matches but 0xc
            // and 0xe do not, so only this holder is re-read and only setVisibility runs.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selectedVisibility
                            viewModelSelectImgVisibleObservable = viewModel.selectedVisibility;
                        }
                        updateRegistration(0, viewModelSelectImgVisibleObservable);


                        if (viewModelSelectImgVisibleObservable != null) {
                            // read viewModel.selectedVisibility.get()
                            viewModelSelectImgVisibleObservableGet = viewModelSelectImgVisibleObservable.get();
                        }
                }

            // clickCommand is a plain field, so it is re-read only for a new view model or a full
            // rebind.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.entity
                            viewModelEntity = viewModel.entity;
                        }
                        updateRegistration(1, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.entity.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        // A null view model, holder or entity leaves img null, and that null is
                        // passed to setImageUri.
                        if (viewModelEntityGet != null) {
                            // read viewModel.entity.get().img
                            viewModelEntityImg = viewModelEntityGet.getImg();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ImageBindingAdapter.setImageUri(this.imageView, viewModelEntityImg, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            CommandBindingAdapter.onClickCommand(this.imageView, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes straight to setVisibility, so the holder must hold a View visibility
            // constant. With no view model or holder it is 0, which shows the view.
            this.selectImageView.setVisibility(viewModelSelectImgVisibleObservableGet);
        }
    }
    @Override
    public void setViewModel( @Nullable com.calvedex.bambooreading.ui.readlibrary.vm.LevelReadItemViewModel ViewModel) {
        // Marks 0x4, which all three masks include, then notifies property 3 and requests a
        // rebind.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
