/*
 * Concrete data binding for a book list item: it binds a ReadBookItemViewModel to a cover image, a
 * status image and a clickable root layout. Setters and observable changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes just the views whose inputs changed. The cover follows viewModel.book,
 * observed in local slot 0, while the click command and label drawable are read again only when
 * the whole view model is replaced or everything is invalidated.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ReadBookItemBindingImpl2 extends ItemReadBookBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ReadBookItemBindingImpl2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 3 views, filling bindings with the root at index 0 and
        // the two images at 1 and 2; with no includes and no extra ids both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReadBookItemBindingImpl2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Only one observable, viewModel.book, is ever
        // registered, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusImage.setTag(null);
        // setRootTag ties this binding to the root view so it can be found from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already passes both masks in executeBindings,
                // so any other pending bits are redundant.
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.calvedex.bambooreading.ui.main.vm.ReadBookItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.bambooreading.ui.main.vm.ReadBookItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes both the 0x7 and 0x6 masks, so a new view model refreshes the cover,
            // click command and drawable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other slot is reported as
                // unhandled.
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadBookItemEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadBookItemEntity> ViewModelEntity, int fieldId) {
        // 0 means the whole observable changed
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
            // Copying and zeroing the flags inside the lock means a change made during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityImg = null;
        com.calvedex.bambooreading.ui.main.vm.ReadBookItemViewModel viewModel = this.viewModel;
        com.calvedex.bambooreading.entity.ReadBookItemEntity viewModelEntity = null;
        BindingCommand viewModelClickCommand = null;
        android.graphics.drawable.Drawable viewModelLabelDrawable = null;
        android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadBookItemEntity> viewModelEntity1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.book
                    viewModelEntity1 = viewModel.book;
                }
                // Re-registering slot 0 on each pass drops the listener on any previous book field
                // and listens to the current one, or to none when it is null.
                updateRegistration(0, viewModelEntity1);


                if (viewModelEntity1 != null) {
                    // read viewModel.book.get()
                    viewModelEntity = viewModelEntity1.get();
                }


                if (viewModelEntity != null) {
                    // read viewModel.book.get().img
                    viewModelEntityImg = viewModelEntity.getImg();
                }
        }
        // Example: viewModel.book.set(...) sets only 0x1; 0x1 & 0x7 is nonzero so the cover
        // reloads, but 0x1 & 0x6 is 0, so the click command and drawable stay as bound.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.labelDrawable
                    viewModelLabelDrawable = viewModel.labelDrawable;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, book field or entity leaves the image string null when it reaches
            // the adapter with the default book icon.
            ImageBindingAdapter.setImageUri(this.coverImage, viewModelEntityImg, com.calvedex.bambooreading.R.mipmap.default_book_icon);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            CommandBindingAdapter.onClickCommand(this.mboundView0, viewModelClickCommand, false);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusImage, viewModelLabelDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.book
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
