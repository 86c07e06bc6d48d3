/*
 * Keeps one option row in step with its view model: an ObservableField holding the option supplies
 * the icon URL, an ObservableBoolean picks the dot drawable, and the view model's command handles
 * clicks on the row. Setters and observable callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose inputs changed. Observables are registered again on each pass, so replacing the view
 * model or its fields moves the listeners to the new objects.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calvedex.bambooreading.R;

/**
 * Binds one option item to a DatiOptionItemViewModel. Bits: 0x1 option field, 0x2 selected,
 * 0x4 viewModel set, 0x8 full rebind. 0x10 and 0x20 exist only in the local copy inside
 * executeBindings, where they pick the unselected or selected drawable.
 */
public class DatiOptionItemBinding extends ItemOptImgBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.ImageView iconImageView;
    // State Field.
    private long mDirtyFlags = -1;

    static {
        // Both tables stay null, so mapBindings gets no included layouts and no id-only lookups
        // for this layout.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DatiOptionItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views into an array whose slots 0 to 2 the private
        // constructor casts to the root LinearLayout and two ImageViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DatiOptionItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 passed up matches the two registration ids used in executeBindings: 0 for
        // viewModel.option and 1 for viewModel.selected.
        super(bindingComponent, root, 2
        );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.iconImageView = (android.widget.ImageView) bindings[2];
        this.iconImageView.setTag(null);
        setRootTag(root);
        // Nothing from the view model reaches the views until executeBindings runs for this first
        // full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so a full rebind replaces any pending bits. It
            // also replaces the initial -1, where every bit was set; 0x8 falls inside each of the
            // masks 0xd, 0xc and 0xe, so the first pass refreshes every view.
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
        // Id 3 is the only variable this layout takes; any other id returns false and changes
        // nothing, and an object of the wrong type fails at the cast.
        if (3 == variableId) {
            setViewModel((com.calvedex.bambooreading.ui.readdetails.vm.DatiOptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.bambooreading.ui.readdetails.vm.DatiOptionItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 alone reaches all three masks in executeBindings, so a new view model
            // refreshes the icon, the click command and the dot drawable together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the option field, 1 for the
        // selected flag. Returning true reports that a rebind is needed.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.bambooreading.entity.DatiEntity.OptionEntity>) object, fieldId);
        case 1 :
            return onChangeViewModelSelectedChanged((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.bambooreading.entity.DatiEntity.OptionEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0, the whole-value change of the observable, marks the row dirty; other
        // property ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedChanged(android.databinding.ObservableBoolean ViewModelSelectedChanged, int fieldId) {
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
            // Flags are read and cleared in one locked step, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelSelectedDrawableViewModelUnselectedDrawable = null;
        android.databinding.ObservableBoolean viewModelSelectedChanged = null;
        BindingCommand viewModelItemClickCommand = null;
        android.databinding.ObservableField<com.calvedex.bambooreading.entity.DatiEntity.OptionEntity> viewModelEntity = null;
        java.lang.String viewModelEntityGetImg_url = null;
        com.calvedex.bambooreading.ui.readdetails.vm.DatiOptionItemViewModel viewModel = this.viewModel;
        android.graphics.drawable.Drawable viewModelSelectedDrawable = null;
        android.graphics.drawable.Drawable viewModelUnselectedDrawable = null;
        boolean viewModelSelectedChangedGet = false;
        com.calvedex.bambooreading.entity.DatiEntity.OptionEntity viewModelEntityGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd combines an option change (0x1), a new view model (0x4) and a full rebind
                // (0x8); a selection change alone (0x2) skips the icon work.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.option
                            viewModelEntity = viewModel.option;
                        }
                        // Registering before reading moves the id 0 listener onto the current
                        // field; with a null view model, null is registered and the icon URL stays
                        // null.
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.option.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }


                        if (viewModelEntityGet != null) {
                            // read viewModel.option.get().img_url
                            viewModelEntityGetImg_url = viewModelEntityGet.getImg_url();
                        }
                }
        // Only a new view model or a full rebind reads multiSelectCommand again; no observable
        // change replaces it.
        if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.multiSelectCommand
                            viewModelItemClickCommand = viewModel.multiSelectCommand;
                        }
                }

        // Example: selected turns true, so the flags are 0x2. 0x2 & 0xe is nonzero, get() returns
        // true, 0x20 is added, and only selectedDotIcon is read. Because 0x2 & 0xd and 0x2 & 0xc
        // are zero, the icon and the click command are left untouched.
        if ((dirtyFlags & 0xeL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelectedChanged = viewModel.selected;
                        }
                        updateRegistration(1, viewModelSelectedChanged);


                        if (viewModelSelectedChanged != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedChangedGet = viewModelSelectedChanged.get();
                        }
                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewModelSelectedChangedGet) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.dotIcon
                            viewModelUnselectedDrawable = viewModel.dotIcon;
                        }
                }
        if ((dirtyFlags & 0x20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedDotIcon
                            viewModelSelectedDrawable = viewModel.selectedDotIcon;
                        }
                }
        // With a null view model, both drawables stay null, so the dot image is set to null.
        if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.selected.get() ? viewModel.selectedDotIcon : viewModel.dotIcon
                        viewModelSelectedDrawableViewModelUnselectedDrawable = ((viewModelSelectedChangedGet) ? (viewModelSelectedDrawable) : (viewModelUnselectedDrawable));
                }

        if ((dirtyFlags & 0xcL) != 0) {

            // The click command is rebound only when viewModel is set or on a full rebind. The
            // true flag is passed to CommandBindingAdapter as is.
            CommandBindingAdapter.onClickCommand(this.layoutRoot, viewModelItemClickCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelSelectedDrawableViewModelUnselectedDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model, option field or option leaves the URL null; the default book icon
            // resource is passed along in every case.
            ImageBindingAdapter.setImageUri(this.iconImageView, viewModelEntityGetImg_url, R.mipmap.default_book_icon);
        }
    }
}
