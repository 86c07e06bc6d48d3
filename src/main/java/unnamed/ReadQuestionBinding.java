/*
 * Binds a question option row: one TextView shows and edits the view model's spellValue, another
 * shows and edits option.get().test, and taps on them run the model's clear and fill commands.
 * Observable changes to option and spellValue arrive through onFieldChange as bits 0x1 and 0x2,
 * setViewModel sets 0x4 and invalidateAll sets 0x8. executeBindings snapshots and clears these
 * flags, recomputes only the values whose masks they touch and writes them to the views. Two
 * inverse listeners carry typed text back into the model, which closes the two-way loop.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ReadQuestionBinding extends ReadQuestionLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.TextView mSpellView;
    @NonNull
    private final android.widget.TextView mTestView;

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1;

    public ReadQuestionBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReadQuestionBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for option and 1 for spellValue.
        super(bindingComponent, root, 2
            );
        // mapBindings finds these views by their binding tags, so each tag is reset to null once
        // the view is held; slots 1 and 2 are the spell and test views.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mSpellView = (android.widget.TextView) bindings[1];
        this.mSpellView.setTag(null);
        this.mTestView = (android.widget.TextView) bindings[2];
        this.mTestView.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and its pass is the only one that attaches the
                // text watchers.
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
        // Only id 3 is accepted; any other id returns false and changes nothing.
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
            // Marks the viewModel bit, which is part of masks 0xd, 0xe and 0xc, so all three
            // groups of values are re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateRegistration slots that executeBindings uses for option and
        // spellValue.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.bambooreading.entity.DatiEntity.OptionEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSpellValue((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.bambooreading.entity.DatiEntity.OptionEntity> ViewModelOption, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids return false and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpellValue(android.databinding.ObservableField<java.lang.String> ViewModelSpellValue, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
        // bits, which the next pass handles instead of losing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSpellValueGet = null;
        BindingCommand viewModelClearSpellCommand = null;
        android.databinding.ObservableField<com.calvedex.bambooreading.entity.DatiEntity.OptionEntity> viewModelOption = null;
        BindingCommand viewModelFillSpellCommand = null;
        java.lang.String viewModelOptionGetTest = null;
        com.calvedex.bambooreading.ui.readdetails.vm.DatiOptionItemViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelSpellValue = null;
        com.calvedex.bambooreading.entity.DatiEntity.OptionEntity viewModelOptionGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is option (0x1), viewModel (0x4) and full invalidate (0x8). A change to
            // spellValue alone (0x2) skips this block and leaves the test text as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.option
                        viewModelOption = viewModel.option;
                    }
                    // Registering even when null detaches the old option's listener, so a replaced
                    // model's field no longer marks this binding dirty.
                    updateRegistration(0, viewModelOption);

                    // Each link in viewModel.option.get().test is null-checked, so any null leaves
                    // the test text null.
                    if (viewModelOption != null) {
                        // read viewModel.option.get()
                        viewModelOptionGet = viewModelOption.get();
                    }
                    if (viewModelOptionGet != null) {
                            // read viewModel.option.get().test
                            viewModelOptionGetTest = viewModelOptionGet.getTest();
                    }
            }
            // 0xe is spellValue (0x2) plus the viewModel and invalidate bits. For example, flags
            // of 0x2 re-read only spellValue, because 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.spellValue
                        viewModelSpellValue = viewModel.spellValue;
                    }
                    updateRegistration(1, viewModelSpellValue);

                    if (viewModelSpellValue != null) {
                        // read viewModel.spellValue.get()
                        viewModelSpellValueGet = viewModelSpellValue.get();
                    }
            }
            // The commands are plain fields that are not observed, so they are re-read only when
            // the model is set or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearSpellCommand
                        viewModelClearSpellCommand = viewModel.clearSpellCommand;
                        // read viewModel.fillSpellCommand
                        viewModelFillSpellCommand = viewModel.fillSpellCommand;
                    }
            }
        }
        // Uses the same 0xe mask as the read block, so the value written here is null only when
        // the model, the field or its content is null.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSpellView, viewModelSpellValueGet);
        }
        // The listener fields stay the same for the life of this object, so attaching them once on
        // the full pass is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mSpellView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEditAnswerListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mTestView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mEditOptionListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A tap on the spell view runs clearSpellCommand; a tap on the test view runs
            // fillSpellCommand.
            CommandBindingAdapter.onClickCommand(this.mSpellView, viewModelClearSpellCommand, false);
            CommandBindingAdapter.onClickCommand(this.mTestView, viewModelFillSpellCommand, false);
        }
        // A model with a null option, or an option with a null test, sets null text on the test
        // view.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTestView, viewModelOptionGetTest);
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mEditAnswerListener = new android.databinding.InverseBindingListener() {
        // Reads the spell view's text as a String and sets it on spellValue. When set notifies,
        // the local field 1 listener marks 0x2 and a rebind follows.
        @Override
        public void onChange() {
            // Inverse of viewModel.spellValue.get()
            //         is viewModel.spellValue.set((java.lang.String) callbackArg)
            java.lang.String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(mSpellView);
            // viewModel.spellValue != null
            boolean viewModelSpellValueJavaLangObjectNull = false;
            // viewModel.spellValue
            android.databinding.ObservableField<java.lang.String> viewModelSpellValue = null;
            // viewModel
            com.calvedex.bambooreading.ui.readdetails.vm.DatiOptionItemViewModel viewModel = ReadQuestionBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // If the model or its spellValue field is null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSpellValue = viewModel.spellValue;

                viewModelSpellValueJavaLangObjectNull = (viewModelSpellValue) != (null);
                if (viewModelSpellValueJavaLangObjectNull) {

                    viewModelSpellValue.set(((java.lang.String) (callbackArg)));
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mEditOptionListener = new android.databinding.InverseBindingListener() {
        // Writes the test view's text into the held OptionEntity through setTest, instead of
        // calling set on the option ObservableField.
        @Override
        public void onChange() {
            // Inverse of viewModel.option.get().test
            //         is viewModel.option.get().setTest((java.lang.String) callbackArg)
            java.lang.String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(mTestView);
            // viewModel
            com.calvedex.bambooreading.ui.readdetails.vm.DatiOptionItemViewModel viewModel = ReadQuestionBinding.this.viewModel;
            // viewModel.option.get() != null
            boolean optionJavaLangObjectNull = false;
            // viewModel.option != null
            boolean viewModelOptionJavaLangObjectNull = false;
            // viewModel.option
            android.databinding.ObservableField<com.calvedex.bambooreading.entity.DatiEntity.OptionEntity> viewModelOption = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.option.get()
            com.calvedex.bambooreading.entity.DatiEntity.OptionEntity viewModelOptionGet = null;

            // A null viewModel, option or option.get() drops the text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOption = viewModel.option;

                viewModelOptionJavaLangObjectNull = (viewModelOption) != (null);
                if (viewModelOptionJavaLangObjectNull) {

                    viewModelOptionGet = viewModelOption.get();

                    optionJavaLangObjectNull = (viewModelOptionGet) != (null);
                    if (optionJavaLangObjectNull) {

                        viewModelOptionGet.setTest(((java.lang.String) (callbackArg)));
                    }
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.option
        flag 1 (0x2L): viewModel.spellValue
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    */
}
