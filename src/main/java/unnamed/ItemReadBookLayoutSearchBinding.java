/*
 * Fills one search-result book row from a SearchBookItemViewModel: the cover loaded from the
 * entity's img, a label drawable and the row click command. Only entity is observed (local field
 * 0, bit 0x1). setViewModel adds 0x2 and invalidateAll adds 0x4. executeBindings reloads the cover
 * on any of the three bits, but rebinds the click and label only when the view model was replaced
 * or everything was invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.ReadBookItemEntity;
import com.calvedex.bambooreading.ui.readlibrary.vm.SearchBookItemViewModel;

/**
 * Binds one book of a search result (item_read_book_layout_search): cover, label and the click.
 * Dirty bits: 0x1 entity, 0x2 viewModel, 0x4 full rebind.
 */
public class ItemReadBookLayoutSearchBinding extends ItemReadBookSearchBinding {
    @NonNull
    private final View rootLayout;
    /**
     * Starts with every bit set, until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemReadBookLayoutSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged slots: root 0, cover 1, label image 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemReadBookLayoutSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the entity observable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (View) bindings[0];
        this.rootLayout.setTag(null);
        this.moreImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setViewModel((SearchBookItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchBookItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change of field 0 counts; anything else returns false and leaves the
        // flags alone.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchBookItemViewModel viewModel = this.viewModel;
        ObservableField<ReadBookItemEntity> entity = null;
        ReadBookItemEntity entityGet = null;
        BindingCommand clickCommand = null;
        android.graphics.drawable.Drawable labelDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                entity = viewModel.entity;
            }
            updateRegistration(0, entity);
            if (entity != null) {
                entityGet = entity.get();
            }
            // With no entity the image url is null; the default_book_icon resource is passed
            // alongside it in every case.
            ImageBindingAdapter.setImageUri(this.coverImage, entityGet != null ? entityGet.getImg() : null, R.mipmap.default_book_icon);
        }
        // 0x6 is the view-model and full-rebind bits, because clickCommand and labelDrawable are
        // plain fields that an entity change cannot alter.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                clickCommand = viewModel.clickCommand;
                labelDrawable = viewModel.labelDrawable;
            }
            CommandBindingAdapter.onClickCommand(this.rootLayout, clickCommand, false);
            ImageViewBindingAdapter.setImageDrawable(this.moreImage, labelDrawable);
        }
    }
}
