/*
 * Binds a ReadBookItemViewModel to a book row: a cover loaded from the entity's image URI, a label
 * drawable, and a click command on the whole row. The binding observes viewModel.entity, so
 * replacing the entity re-runs only the cover step. Its dirty bits are 0x1 for an entity change,
 * 0x2 for a new view model and 0x4 for a full rebind. They are set under a lock on this and
 * consumed in executeBindings.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

@SuppressWarnings("unchecked")
public class ReadBookItemBindingImpl extends ReadBookItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view here has a binding expression and is found through its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ReadBookItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 is the root RelativeLayout, 1 the cover and 2 the label
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReadBookItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable, registered as local field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.coverView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so a full rebind refreshes every
                // view.
                mDirtyFlags = 0x4L;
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
        // Only variable id 3 is handled. Other ids return false and leave the binding untouched.
        if (3 == variableId) {
            setViewModel((com.calvedex.bambooreading.ui.readlibrary.vm.ReadBookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.bambooreading.ui.readlibrary.vm.ReadBookItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model must refresh the command and drawable as well as the cover, so it gets
            // its own bit, 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.entity, as registered in executeBindings; no other field is
        // observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadBookItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadBookItemEntity> ViewModelEntity, int fieldId) {
        // ObservableField.set notifies with field id 0. Marking 0x1 and returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        // localize fields for thread safety
        // viewModel.clickCommand
        BindingCommand viewModelClickCommand = null;
        // viewModel.entity.get() != null
        boolean viewModelEntityJavaLangObjectNull = false;
        // viewModel.entity.get()
        com.calvedex.bambooreading.entity.ReadBookItemEntity viewModelEntityGet = null;
        // viewModel.labelDrawable
        android.graphics.drawable.Drawable viewModelLabelDrawable = null;
        // viewModel.entity
        android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadBookItemEntity> viewModelEntity = null;
        // viewModel
        com.calvedex.bambooreading.ui.readlibrary.vm.ReadBookItemViewModel viewModel = mViewModel;
        // viewModel.entity.get().getImg()
        java.lang.String viewModelEntityGetImg = null;


        // Any bit re-reads the entity, since a new model or a full rebind can also change the
        // cover.
        if ((dirtyFlags & 0x7L) != 0) {


                // The click command and label drawable are not observable, so an entity-only
                // change (0x1) skips reading them.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                            // read viewModel.labelDrawable
                            viewModelLabelDrawable = viewModel.labelDrawable;
                        }
                }

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }


                // This runs on every pass, even with null. It moves the listener to the current
                // model's entity field or removes it, so an old model's entity stops triggering
                // rebinds.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // A null model, field or entity leaves the URI null. For example, setting entity
                // to null sets 0x1, and setImageUri then receives null together with the default
                // icon resource.
                viewModelEntityJavaLangObjectNull = (viewModelEntityGet) != (null);
                if (viewModelEntityJavaLangObjectNull) {


                    // read viewModel.entity.get().getImg()
                    viewModelEntityGetImg = viewModelEntityGet.getImg();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBindingAdapter.setImageUri(this.coverView, viewModelEntityGetImg, com.calvedex.bambooreading.R.mipmap.default_book_icon);
        }
        // Skipped for 0x1 alone: an entity change leaves the row's click handler and label image
        // as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            CommandBindingAdapter.onClickCommand(this.rootLayout, viewModelClickCommand, false);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.labelView, viewModelLabelDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
