/*
 * Keeps an about screen's views in step with an AboutAppFragmentVM. It shows the view model's
 * versionName text in tvVersionName and routes clicks on appIcon and four rows to the view model's
 * commands. setViewModel and changes to the observable versionName field each set a bit in
 * mDirtyFlags. executeBindings later takes and clears those bits under the object lock and updates
 * only the views each bit affects. A watcher attached on full invalidation writes edited text back
 * into versionName, so the field and the view update each other.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.bambooreading.ui.usercenter.vm.AboutAppFragmentVM;
import com.lxj.xpopup.R;

/**
 * appIcon and viewModel are not declared here, so they come from AboutAppFragmentBinding; this
 * class fills them in and adds the remaining views.
 */
public class AboutAppFragmentBinding2 extends AboutAppFragmentBinding {

    /**
     * Null means this layout maps no included layouts into the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views in this map are found by resource id instead of a binding tag; the id listed here
     * lands at index 7 of the bindings array, which is then passed to the superclass as the
     * toolbar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    /**
     * Each view field is taken from a fixed index of the bindings array built in the constructor;
     * tvVersionName is the only view whose text is bound.
     */
    @NonNull
    private final android.widget.TextView tvVersionName;
    @NonNull
    private final android.widget.RelativeLayout rlFirstItem;
    @NonNull
    private final android.widget.RelativeLayout rlSecondItem;
    @NonNull
    private final android.widget.TextView tvThirdItem;
    @NonNull
    private final android.widget.TextView tvFourthItem;

    /**
     * mapBindings walks root and fills an 8-slot array, so indices 0 to 7 are valid and the
     * private constructor reads all of them.
     */
    public AboutAppFragmentBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AboutAppFragmentBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable field slots this binding tracks; it must cover slot 0,
        // which executeBindings registers for versionName.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[7]
            );
        // Each bound view's tag is cleared here once mapBindings has used it to find the view.
        this.appIcon.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvVersionName = (android.widget.TextView) bindings[2];
        this.tvVersionName.setTag(null);
        this.rlFirstItem = (android.widget.RelativeLayout) bindings[3];
        this.rlFirstItem.setTag(null);
        this.rlSecondItem = (android.widget.RelativeLayout) bindings[4];
        this.rlSecondItem.setTag(null);
        this.tvThirdItem = (android.widget.TextView) bindings[5];
        this.tvThirdItem.setTag(null);
        this.tvFourthItem = (android.widget.TextView) bindings[6];
        this.tvFourthItem.setTag(null);
        // setRootTag links root to this binding before the first bind; invalidateAll then
        // schedules a full pass that sets text, click commands and the watcher.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR is enough because 0x4 is in every mask
                // executeBindings tests, so a full pass also covers any bits it replaces.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 3 is accepted; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // variable id 3 is the view model
        if (3 == variableId) {
            setViewModel((AboutAppFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AboutAppFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the version text and all five commands;
            // notifyPropertyChanged(3) tells listeners on this binding that variable 3 changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered for versionName in executeBindings; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersionName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersionName(android.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        // Only a field id of 0 marks the text dirty; other ids return false and cause no rebind.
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
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets a new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVersionNameGet = null;
        com.calvedex.bambooreading.ui.usercenter.vm.AboutAppFragmentVM viewModel = this.viewModel;
        BindingCommand viewModelUserAgreementCommand = null;
        BindingCommand viewModelPrivacyPolicyCommand = null;
        BindingCommand viewModelCheckUpdateCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
        BindingCommand viewModelDismissCommand = null;
        BindingCommand viewModelF = null;

        // Mask 0x7 matches any bit. For example, a versionName change sets only 0x1, which passes
        // here but fails the 0x6 test, so only the text is reread.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.versionName
                    viewModelVersionName = viewModel.versionName;
                }
                // Registration runs on every pass, so slot 0 always follows the current
                // versionName field; with no view model it is given null.
                updateRegistration(0, viewModelVersionName);

                if (viewModelVersionName != null) {
                    // read viewModel.versionName.get()
                    viewModelVersionNameGet = viewModelVersionName.get();
                }

            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userAgreementCommand
                    viewModelUserAgreementCommand = viewModel.userAgreementCommand;
                    // read viewModel.privacyPolicyCommand
                    viewModelPrivacyPolicyCommand = viewModel.privacyPolicyCommand;
                    // read viewModel.checkUpdateCommand
                    viewModelCheckUpdateCommand = viewModel.checkUpdateCommand;
                    // read viewModel.dismissCommand
                    viewModelDismissCommand = viewModel.dismissCommand;
                    // read viewModel.backCommand
                    viewModelF = viewModel.backCommand;
                }
            }
        }
        // Bit 0x1 alone skips this block, so a text change never rebinds the click commands. A
        // null view model passes null commands to every view.
        if ((dirtyFlags & 0x6L) != 0) {

            CommandBindingAdapter.onClickCommand(this.appIcon, viewModelF, false);
            CommandBindingAdapter.onClickCommand(this.rlFirstItem, viewModelDismissCommand, false);
            CommandBindingAdapter.onClickCommand(this.rlSecondItem, viewModelCheckUpdateCommand, false);
            CommandBindingAdapter.onClickCommand(this.tvThirdItem, viewModelUserAgreementCommand, false);
            CommandBindingAdapter.onClickCommand(this.tvFourthItem, viewModelPrivacyPolicyCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersionName, viewModelVersionNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on full invalidation. The listener reads viewModel when it fires, so
            // a new view model needs no new watcher.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvVersionName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangeListener);
        }
    }
    /**
     * Copies tvVersionName's current text into viewModel.versionName. Nothing is written when the
     * view model or its versionName field is null.
     */
    private android.databinding.InverseBindingListener nameChangeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.versionName.get()
            //         is viewModel.versionName.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            com.calvedex.bambooreading.ui.usercenter.vm.AboutAppFragmentVM viewModelRemoteFields = viewModel;
            // The text is read when the change fires, not taken from the value last bound.
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvVersionName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.versionName != null
            boolean viewModelVersionNameJavaLangObjectNull = false;
            // viewModel.versionName
            android.databinding.ObservableField<java.lang.String> viewModelVersionName = null;
            // viewModel
            viewModelJavaLangObjectNull = (viewModelRemoteFields) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.versionName != null
                viewModelVersionNameJavaLangObjectNull = (viewModelRemoteFields.versionName) != (null);
                if (viewModelVersionNameJavaLangObjectNull) {


                    viewModelVersionName = viewModelRemoteFields.versionName;

                    viewModelVersionName.set(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.versionName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
