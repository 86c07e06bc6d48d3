/*
 * Connects an edit-profile layout's views to an EditUserViewModel. setViewModel and invalidateAll
 * record dirty bits in mDirtyFlags under a lock on this, then request a rebind. executeBindings
 * later copies the view model's fields into the views. Two listeners, attached only on a full
 * rebind, copy text the user types back into the view model, reading mViewModel at the moment of
 * each change.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lxj.xpopup.R;

/**
 * Binds EditUserViewModel to the edit-profile screen. Dirty bits: 0x1 means the view model was
 * replaced, 0x2 means a full rebind. editText and descEdit are two-way: typed text is written back
 * into the view model.
 */
@SuppressWarnings("unchecked")
public class EditUserBindingImpl extends EditUserInfoBinding  {

    /**
     * No included layouts; this stays null and is passed straight to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.top to slot 6, the toolbar, which is located by id because it has no binding
     * expression. The other slots are found through the layout's binding tags, which the
     * constructor then clears with setTag(null).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    private final android.widget.TextView titleView;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener nameListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentValue
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calvedex.bambooreading.ui.usercenter.vm.EditUserViewModel viewModel = mViewModel;



            // mViewModel was read into a local first, so the null check and the write use the same
            // object even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // This is a plain field write. The binding observes no fields, so it schedules no
                // rebind and is not pushed back into editText.
                viewModel.currentValue = callbackArg_0;
            }
        }
    };
    /**
     * Mirrors nameListener for descEdit: the typed text goes into viewModel.label, and it is
     * dropped when there is no view model.
     */
    private android.databinding.InverseBindingListener descListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.label
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(descEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calvedex.bambooreading.ui.usercenter.vm.EditUserViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.label = callbackArg_0;
            }
        }
    };

    /**
     * mapBindings walks root and fills an array of 7 view slots, indices 0 to 6, which the private
     * constructor casts by position. The slot count must match the layout.
     */
    public EditUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EditUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding tracks no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.editText.setTag(null);
        this.coverView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[3];
        this.coverImage.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.descEdit.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-rebind bit, so the first pass binds every view and installs
        // both text listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because executeBindings treats 0x2 as a
                // superset of 0x1: both are covered by mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((com.calvedex.bambooreading.ui.usercenter.vm.EditUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.bambooreading.ui.usercenter.vm.EditUserViewModel ViewModel) {
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new model. requestRebind schedules the pass rather than running it here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration here, so no observable change can mark
        // this binding dirty.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setViewModel during the pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize fields for thread safety
        // viewModel.label
        java.lang.String viewModelLabel = null;
        // viewModel.saveCommand
        BindingCommand viewModelSaveCommand = null;
        // viewModel.icon
        android.graphics.drawable.Drawable viewModelIcon = null;
        // viewModel.coverCommand
        BindingCommand viewModelCoverCommand = null;
        // viewModel.currentValue
        java.lang.String viewModelCurrentValue = null;
        // viewModel
        com.calvedex.bambooreading.ui.usercenter.vm.EditUserViewModel viewModel = mViewModel;


        // Bit 0x1 or bit 0x2 reads all five fields. With a null view model they all stay null, so
        // every view below is bound to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.label;
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel.saveCommand;
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                    // read viewModel.backCommand
                    viewModelCoverCommand = viewModel.backCommand;
                    // read viewModel.currentValue
                    viewModelCurrentValue = viewModel.currentValue;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the contents are unchanged, so
            // rebinding text the user just typed does not reset editText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelCurrentValue);
            // coverView's click runs viewModel.backCommand, while titleView's click, two lines
            // down, runs saveCommand.
            CommandBindingAdapter.onClickCommand(this.coverView, viewModelCoverCommand, false);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImage, viewModelIcon);
            CommandBindingAdapter.onClickCommand(this.titleView, viewModelSaveCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descEdit, viewModelLabel);
        }
        // The text listeners depend on no view-model value, so they are attached only on a full
        // rebind. Replacing the view model keeps the same listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only the after-text-changed slot is filled. The adapter replaces any watcher it
            // previously attached to this view.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, nameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descEdit, null, null, null, descListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
