/*
 * mapBindings returns seven slots: 0 to 5 are found by binding tags (root, back, confirm, icon,
 * title, input), and 6, the title bar, is found by id. Setting the model marks bit 0x1 and
 * requests a rebind. executeBindings then copies the model's plain fields into the views and
 * re-attaches the click commands. The text watcher that drives inputChangeListener is attached
 * only on a full rebind. The listener writes typed text into whichever model is current when the
 * text changes.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.children.vm.EditChildViewModel;

/**
 * Binds fragment_edit_child_layout: the field's title and icon, the input two-way with
 * viewModel.fieldValue, the back arrow and the confirm text. The view model's fields are plain, so
 * they are read when the view model is set. Dirty bits: 0x1 the view model, 0x2 a full rebind.
 */
public class FragmentEditChildLayoutBinding extends EditChildBindingBase {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 6);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView backView;
    @NonNull
    private final TextView confirmView;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final TextView titleView;
    // Writes the typed text back into viewModel.fieldValue, which confirm reads.
    private InverseBindingListener inputChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mViewModel is read on each change, so a model set later still receives input; with
            // no model, the typed text is dropped.
            String text = TextViewBindingAdapter.getTextString(inputView);
            EditChildViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.fieldValue = text;
            }
        }
    };
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEditChildLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentEditChildLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots: nothing is registered, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (Toolbar) bindings[6]
            , (EditText) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backView = (ImageView) bindings[1];
        this.backView.setTag(null);
        this.confirmView = (TextView) bindings[2];
        this.confirmView.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.inputView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone suffices because both masks in executeBindings include it.
            mDirtyFlags = 0x2L;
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
            setViewModel((EditChildViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EditChildViewModel ViewModel) {
        // Sets only bit 0x1: values and commands are refreshed, but the text watcher is not
        // attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the model do not reach the views
        // until setViewModel or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditChildViewModel viewModel = mViewModel;
        String fieldTitle = null;
        String fieldValue = null;
        Drawable titleIcon = null;
        BindingCommand backCommand = null;
        BindingCommand confirmCommand = null;
        // Mask 0x3 (model or full rebind); when it is not set, the locals stay null but the block
        // below is skipped as well.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            fieldTitle = viewModel.fieldTitle;
            fieldValue = viewModel.fieldValue;
            titleIcon = viewModel.titleIcon;
            backCommand = viewModel.backCommand;
            confirmCommand = viewModel.confirmCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, fieldTitle);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, titleIcon);
            // On the first pass, this runs before the watcher below is attached.
            TextViewBindingAdapter.setText(this.inputView, fieldValue);
            CommandBindingAdapter.onClickCommand(this.backView, backCommand, false);
            CommandBindingAdapter.onClickCommand(this.confirmView, confirmCommand, false);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The three nulls leave the before, on and after text callbacks empty, so only the
            // inverse listener is installed; this happens once per full rebind.
            TextViewBindingAdapter.setTextWatcher(this.inputView, null, null, null, inputChangeListener);
        }
    }
}
