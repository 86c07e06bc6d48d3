/*
 * Binds the settings screen's views to a SettingFragmentVM: eight views get the view model's click
 * commands, and three text views both show and write back ObservableField strings. Setting the
 * view model, or a change in one of the tracked fields, only records bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes those bits and updates only the views they select.
 * Bit 0x1 stands for the version field, 0x2 for cacheSize, 0x4 for userName, 0x8 for a new view
 * model and 0x10 for a full invalidation. versionNameText shows and edits cacheSize, cacheSizeText
 * shows and edits version, and userNameText pairs with userName.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.calvedex.bambooreading.ui.usercenter.vm.SettingFragmentVM;
import com.lxj.xpopup.R;

public class SettingFragmentBinding extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 15 are located by view id rather than by tag, and all four are passed to the
        // superclass constructor.
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.next, 13);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.next_phone, 14);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.next_about, 15);
    }

    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The RelativeLayout rows at slots 2, 4, 6, 7, 8 and 10 and the text view at slot 11 carry no
     * bound text here; they only receive click commands in executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Shows the view model's cacheSize value, and its edits are written back to cacheSize.
     */
    @NonNull
    private final TextView versionNameText;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Shows the userName value and writes edits back to it.
     */
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    /**
     * Shows the view model's version value, and its edits are written back to version.
     */
    @NonNull
    private final TextView cacheSizeText;

    /**
     * Runs when versionNameText changes and stores its text into the view model's cacheSize field.
     * The view model is read at call time through the outer instance; if it or cacheSize is null,
     * the edit is discarded. When the stored value differs, set notifies the field, so the change
     * comes back as slot 1 and marks bit 0x2.
     */
    private InverseBindingListener versionNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cacheSize.get()
            //         is viewModel.cacheSize.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(versionNameText);
            // viewModel != null ? 1 : 0
            int viewModelJavaLangObjectNull = 0;
            // viewModel
            SettingFragmentVM viewModel = SettingFragmentBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNullBoolean = false;
            // viewModel.cacheSize
            android.databinding.ObservableField<java.lang.String> viewModelVersion = null;
            // viewModel.cacheSize != null ? 1 : 0
            int viewModelVersionJavaLangObjectNull = 0;
            // viewModel.cacheSize != null
            boolean viewModelVersionJavaLangObjectNullBoolean = false;

            viewModelJavaLangObjectNull = ((viewModel) != (null)) ? (1) : (0);
            viewModelJavaLangObjectNullBoolean = (viewModelJavaLangObjectNull) != (0);
            if (viewModelJavaLangObjectNullBoolean) {

                viewModelVersion = viewModel.cacheSize;

                viewModelVersionJavaLangObjectNull = ((viewModelVersion) != (null)) ? (1) : (0);
                viewModelVersionJavaLangObjectNullBoolean = (viewModelVersionJavaLangObjectNull) != (0);
                if (viewModelVersionJavaLangObjectNullBoolean) {

                    viewModelVersion.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for userNameText: its text goes into userName, which is tracked in slot 2. A
     * stored edit therefore marks bit 0x4 and rebinds userNameText.
     */
    private InverseBindingListener userNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(userNameText);
            // viewModel.userName != null ? 1 : 0
            int viewModelUserNameJavaLangObjectNull = 0;
            // viewModel != null ? 1 : 0
            int viewModelJavaLangObjectNull = 0;
            // viewModel.userName
            android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel
            SettingFragmentVM viewModel = SettingFragmentBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNullBoolean = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNullBoolean = false;

            viewModelJavaLangObjectNull = ((viewModel) != (null)) ? (1) : (0);
            viewModelJavaLangObjectNullBoolean = (viewModelJavaLangObjectNull) != (0);
            if (viewModelJavaLangObjectNullBoolean) {

                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull = ((viewModelUserName) != (null)) ? (1) : (0);
                viewModelUserNameJavaLangObjectNullBoolean = (viewModelUserNameJavaLangObjectNull) != (0);
                if (viewModelUserNameJavaLangObjectNullBoolean) {

                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for cacheSizeText: its text goes into the version field, which is tracked in
     * slot 0 (bit 0x1).
     */
    private InverseBindingListener cacheSizeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.version.get()
            //         is viewModel.version.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cacheSizeText);
            // viewModel != null ? 1 : 0
            int viewModelJavaLangObjectNull = 0;
            // viewModel
            SettingFragmentVM viewModel = SettingFragmentBinding.this.viewModel;
            // viewModel.version != null
            boolean viewModelVersionJavaLangObjectNullBoolean = false;
            // viewModel.version != null ? 1 : 0
            int viewModelVersionJavaLangObjectNull = 0;
            // viewModel != null
            boolean viewModelJavaLangObjectNullBoolean = false;
            // viewModel.version
            android.databinding.ObservableField<java.lang.String> viewModelVersion = null;

            viewModelJavaLangObjectNull = ((viewModel) != (null)) ? (1) : (0);
            viewModelJavaLangObjectNullBoolean = (viewModelJavaLangObjectNull) != (0);
            if (viewModelJavaLangObjectNullBoolean) {

                viewModelVersion = viewModel.version;

                viewModelVersionJavaLangObjectNull = ((viewModelVersion) != (null)) ? (1) : (0);
                viewModelVersionJavaLangObjectNullBoolean = (viewModelVersionJavaLangObjectNull) != (0);
                if (viewModelVersionJavaLangObjectNullBoolean) {

                    viewModelVersion.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Holds the pending-update bits; the constructor's invalidateAll overwrites the initial -1
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    public SettingFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, 0 to 15; slots 12 to 15 come from the id lookup in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SettingFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of tracked observable fields (slots 0 to 2); the superclass receives
        // slots 1, 13, 15, 14 and 12, in that order.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[14]
                , (android.support.v7.widget.Toolbar) bindings[12]
        );
        // The tags of the collected views are reset to null after lookup.
        this.backIcon.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.versionNameText = (TextView) bindings[3];
        this.versionNameText.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.userNameText = (TextView) bindings[5];
        this.userNameText.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.cacheSizeText = (TextView) bindings[9];
        this.cacheSizeText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so commands and watchers are attached even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so this single bit refreshes
            // every view and reattaches all three text watchers.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a rebind is still due; executeBindings resets the bits to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 3 is handled; any other id returns false, meaning the variable was not applied.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((SettingFragmentVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingFragmentVM ViewModel) {
        // This field is inherited, and it is also what the three inverse listeners read when they
        // fire.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 selects every view-model read in executeBindings, but not the watcher setup,
            // which only a full invalidation redoes.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 3 changed, ahead of the queued view
        // refresh.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 is the version field, 1 is
        // cacheSize and 2 is userName, whatever the handler names say. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVersionName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCatchSize((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVersionName(android.databinding.ObservableField<java.lang.String> ViewModelVersionName, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField sends from set, marks the
        // field dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCatchSize(android.databinding.ObservableField<java.lang.String> ViewModelCatchSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together under the lock, so changes that land during the
        // update set new bits and lead to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.cacheSize
        ObservableField<String> viewModelCatchSize = null;
        // viewModel
        SettingFragmentVM viewModel = SettingFragmentBinding.this.viewModel;
        // viewModel.version
        ObservableField<String> viewModelVersion = null;
        // viewModel.userName
        ObservableField<String> viewModelUserName = null;
        // viewModel.version.get()
        java.lang.String viewModelVersionGet = null;
        // viewModel.forgetPwdCommand
        BindingCommand viewModelForgetPwdCommand = null;
        // viewModel.userAgreementCommand
        BindingCommand viewModelUserAgreementCommand = null;
        // viewModel.privacyPolicyCommand
        BindingCommand viewModelPrivacyPolicyCommand = null;
        // viewModel.cacheSize.get()
        java.lang.String viewModelCatchSizeGet = null;
        // viewModel.backCommand
        BindingCommand viewModelBackCommand = null;
        // viewModel == null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.clearCacheCommand
        BindingCommand viewModelClearCacheCommand = null;
        // viewModel.resetPhoneCommand
        BindingCommand viewModelResetPhoneCommand = null;
        // viewModel.userName.get()
        java.lang.String viewModelUserNameGet = null;
        // viewModel.logoutCommand
        BindingCommand viewModelLogoutCommand = null;
        // viewModel.aboutAppCommand
        BindingCommand viewModelAboutAppCommand = null;

        // For example, after a user edit is stored into userName, dirtyFlags is 0x4. 0x4 & 0x1f is
        // nonzero, but of the inner masks only 0x1c matches, so only userName is reread and only
        // userNameText is set again.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.version;
                }
                // Points slot 0's listener at the current version field, or removes it when the
                // field or the view model is null.
                updateRegistration(0, viewModelVersion);
                if (viewModelVersion != null) {
                    // read viewModel.version.get()
                    viewModelVersionGet = viewModelVersion.get();
                }
            }
            // The eight commands are plain fields with no change callback, so they are reread only
            // when the view model is replaced (0x8) or everything is invalidated (0x10). With a
            // null view model, every command stays null.
            if ((dirtyFlags & 0x18L) != 0) {

                // read viewModel == null
                viewModelJavaLangObjectNull = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull) {

                    // read viewModel.clearCacheCommand
                    viewModelClearCacheCommand = viewModel.clearCacheCommand;
                    // read viewModel.forgetPwdCommand
                    viewModelForgetPwdCommand = viewModel.forgetPwdCommand;
                    // read viewModel.resetPhoneCommand
                    viewModelResetPhoneCommand = viewModel.resetPhoneCommand;
                    // read viewModel.logoutCommand
                    viewModelLogoutCommand = viewModel.logoutCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.aboutAppCommand
                    viewModelAboutAppCommand = viewModel.aboutAppCommand;
                    // read viewModel.userAgreementCommand
                    viewModelUserAgreementCommand = viewModel.userAgreementCommand;
                    // read viewModel.privacyPolicyCommand
                    viewModelPrivacyPolicyCommand = viewModel.privacyPolicyCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.cacheSize
                    viewModelCatchSize = viewModel.cacheSize;
                }
                // Slot 1 tracks cacheSize, whose value ends up in versionNameText.
                updateRegistration(1, viewModelCatchSize);
                if (viewModelCatchSize != null) {
                    // read viewModel.cacheSize.get()
                    viewModelCatchSizeGet = viewModelCatchSize.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelUserName = viewModel.userName;
                }
                // Slot 2 tracks userName, whose value is shown in userNameText.
                updateRegistration(2, viewModelUserName);
                if (viewModelUserName != null) {
                    // read viewModel.userName.get()
                    viewModelUserNameGet = viewModelUserName.get();
                }
            }
        }

        // All eight views are updated together, so a new view model replaces every click command
        // at once, with null for each when there is none.
        if ((dirtyFlags & 0x18L) != 0) {
            CommandBindingAdapter.onClickCommand(backIcon, viewModelBackCommand, false);
            CommandBindingAdapter.onClickCommand(mboundView10, viewModelPrivacyPolicyCommand, false);
            CommandBindingAdapter.onClickCommand(mboundView11, viewModelLogoutCommand, false);
            CommandBindingAdapter.onClickCommand(mboundView2, viewModelClearCacheCommand, false);
            CommandBindingAdapter.onClickCommand(mboundView4, viewModelResetPhoneCommand, false);
            CommandBindingAdapter.onClickCommand(mboundView6, viewModelForgetPwdCommand, false);
            CommandBindingAdapter.onClickCommand(mboundView7, viewModelUserAgreementCommand, false);
            CommandBindingAdapter.onClickCommand(mboundView8, viewModelAboutAppCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // versionNameText shows cacheSize; a null field or view model gives null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionNameText, viewModelCatchSizeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached only on a full invalidation. Each listener looks up the view
            // model when it runs, so replacing the view model needs no reattaching.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.versionNameText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, versionNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNameText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, userNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cacheSizeText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, cacheSizeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // userNameText is refreshed when bit 0x4, 0x8 or 0x10 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // cacheSizeText shows the version value and is refreshed when bit 0x1, 0x8 or 0x10 is
            // set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cacheSizeText, viewModelVersionGet);
        }
    }
}
