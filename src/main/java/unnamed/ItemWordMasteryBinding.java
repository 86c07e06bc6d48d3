/*
 * Shows one word-mastery level from a WordMasteryItemViewModel as a name on a tappable row whose
 * background follows a checked flag. The observed wordEntity (local field 0) and checked (field 1)
 * raise bits 0x1 and 0x2 through onFieldChange. setViewModel raises 0x4 and invalidateAll raises
 * 0x8. executeBindings first gathers the name, background and toggle command under masks 0xd, 0xe
 * and 0xc, then applies them to the views under the same masks.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.entity.WordMasteryEntity;
import com.calvedex.bambooreading.ui.collectinfo.vm.WordMasteryItemViewModel;

/**
 * Binds one word level of item_word_mastery: its name, a tap that picks it, and the selected or
 * plain background. Dirty bits: 0x1 wordEntity, 0x2 checked, 0x4 the view model, 0x8 full rebind.
 */
public class ItemWordMasteryBinding extends ViewDataBinding {

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @Nullable
    private WordMasteryItemViewModel viewModel;
    /**
     * All bits are set until the constructor's invalidateAll leaves 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemWordMasteryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged slots, root 0 and name 1, with no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemWordMasteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((WordMasteryItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable WordMasteryItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes of fields 0 and 1 mark anything dirty.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WordMasteryItemViewModel viewModel = this.viewModel;
        ObservableField<WordMasteryEntity> wordEntity = null;
        ObservableBoolean checked = null;
        String name = null;
        Drawable background = null;
        BindingCommand toggleCommand = null;
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                wordEntity = viewModel.wordEntity;
            }
            updateRegistration(0, wordEntity);
            // With no view model, no entity or an empty entity, name stays null and the text is
            // set to null.
            if (wordEntity != null && wordEntity.get() != null) {
                name = wordEntity.get().getName();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                checked = viewModel.checked;
            }
            updateRegistration(1, checked);
            // checked is only ever taken from viewModel, so when it is non-null viewModel is
            // non-null too. For example, true gives selectedBackground and false gives
            // cornerBackground.
            if (checked != null) {
                // checked ? selectedBackground : cornerBackground
                background = checked.get() ? viewModel.selectedBackground : viewModel.cornerBackground;
            }
        }
        // The command depends only on the view model, so a checked or name change leaves the click
        // handler alone.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            toggleCommand = viewModel.toggleCommand;
        }
        // The apply steps reuse the gathering masks, so a view is touched only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, name);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, background);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CommandBindingAdapter.onClickCommand(this.rootLayout, toggleCommand, false);
        }
    }
}
