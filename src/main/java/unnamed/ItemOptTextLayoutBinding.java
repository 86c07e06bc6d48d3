/*
 * Draws one answer option from a DatiOptionItemViewModel as a dot plus text, and sends taps to its
 * singleSelectCommand. Two observables are tracked: option (local field 0) and selected (field 1).
 * onFieldChange maps their changes to bits 0x1 and 0x2, setViewModel sets 0x4 and invalidateAll
 * sets 0x8. So executeBindings redoes the text on mask 0xd, the dot on 0xe, and the click command
 * only on 0xc.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.entity.DatiEntity;
import com.calvedex.bambooreading.ui.readdetails.vm.DatiOptionItemViewModel;

/**
 * Binds one text option of a single-choice question (item_opt_text_layout): its dot, "letter.
 * text", and a tap that selects it. Dirty bits: 0x1 option, 0x2 selected, 0x4 the view model, 0x8
 * full rebind.
 */
public class ItemOptTextLayoutBinding extends ViewDataBinding {

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView dotView;
    @NonNull
    private final TextView textView;
    @Nullable
    private DatiOptionItemViewModel viewModel;
    /**
     * All bits are set until the constructor's invalidateAll leaves only 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemOptTextLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by binding tag, so no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemOptTextLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, for the option and selected observables.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dotView = (ImageView) bindings[1];
        this.dotView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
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
        if (3 == variableId) {
            setViewModel((DatiOptionItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DatiOptionItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is option, 1 is selected.
        if ((localFieldId == 0 || localFieldId == 1) && fieldId == 0) {
            synchronized(this) {
                // Field 0 sets 0x1 and field 1 sets 0x2.
                mDirtyFlags |= 1L << localFieldId;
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
        DatiOptionItemViewModel viewModel = this.viewModel;
        ObservableField<DatiEntity.OptionEntity> option = null;
        ObservableBoolean selected = null;
        BindingCommand selectCommand = null;
        Drawable dot = null;
        String text = null;

        // The option is registered before it is read, so later changes come back through
        // onFieldChange. For example, option "A" with text "red" shows "A. red"; with no entity
        // the text is set to null.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                option = viewModel.option;
            }
            updateRegistration(0, option);
            DatiEntity.OptionEntity optionGet = option != null ? option.get() : null;
            if (optionGet != null) {
                text = optionGet.getOption() + ". " + optionGet.getTest();
            }
            TextViewBindingAdapter.setText(this.textView, text);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                selected = viewModel.selected;
            }
            updateRegistration(1, selected);
            if (viewModel != null) {
                // A selected value that is missing or false picks dotIcon, and true picks
                // selectedDotIcon. With no view model the dot drawable stays null.
                dot = selected != null && selected.get() ? viewModel.selectedDotIcon : viewModel.dotIcon;
            }
            ImageViewBindingAdapter.setImageDrawable(this.dotView, dot);
        }
        // The command depends only on the view model, so neither observable bit reattaches it.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                selectCommand = viewModel.singleSelectCommand;
            }
            CommandBindingAdapter.onClickCommand(this.rootLayout, selectCommand, false);
        }
    }
}
