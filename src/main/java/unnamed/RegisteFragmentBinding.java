/*
 * Two-way binds a registration form to a RegisteViewModel. Four observable string fields
 * (confirmPassword, smsButtonText, phone, password) are pushed into mUserNameEdit, sendSmsButton,
 * mCheckNumEdit and mPasswordEdit, and four InverseBindingListeners write edits in those views
 * back into the same fields. Each field has a registration slot from 0 to 3, matched to dirty bits
 * 0x1 to 0x8. setViewModel sets 0x10 and invalidateAll sets 0x20. executeBindings re-reads only
 * the fields whose bits are set, re-attaches six click commands when the model changes, and
 * installs the text watchers only on an invalidate pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.calvedex.bambooreading.view.widget.ClearEditText;
import com.lxj.xpopup.R;

public class RegisteFragmentBinding extends RegisteBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Id-only views take slots 10 to 15; slots 1 to 9 are bound views found through their
        // binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.top, 10);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.left2, 11);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.righi1, 12);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.left1, 13);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.righi2, 14);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.tv_agreement, 15);
    }

    /**
     * Copies sendSmsButton's current text into smsButtonText. It runs from the watcher installed
     * in executeBindings, and if the model or the field is null the text is dropped without error.
     */
    private InverseBindingListener checkBtnListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsButtonText.get()
            //         is viewModel.smsButtonText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(sendSmsButton);
            // viewModel.smsButtonText != null
            boolean viewModelSmsButtonTextJavaLangObjectNull = false;
            // viewModel.smsButtonText
            android.databinding.ObservableField<java.lang.String> viewModelSmsButtonText = null;
            // viewModel
            com.calvedex.bambooreading.ui.login.vm.RegisteViewModel viewModel = RegisteFragmentBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmsButtonText = viewModel.smsButtonText;

                viewModelSmsButtonTextJavaLangObjectNull = (viewModelSmsButtonText) != (null);
                if (viewModelSmsButtonTextJavaLangObjectNull) {

                    // Setting the field fires slot 1's callback and sets 0x2, so a later pass
                    // writes this same text back to the button.
                    viewModelSmsButtonText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies mCheckNumEdit's text into phone, which executeBindings writes back into the same view
     * under mask 0x34.
     */
    private InverseBindingListener checkNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mCheckNumEdit);
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.calvedex.bambooreading.ui.login.vm.RegisteViewModel viewModel = RegisteFragmentBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies mPasswordEdit's text into password, the field written back into that view under mask
     * 0x38.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mPasswordEdit);
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.calvedex.bambooreading.ui.login.vm.RegisteViewModel viewModel = RegisteFragmentBinding.this.mViewModel;
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Despite its name, this listener feeds mUserNameEdit's text into confirmPassword, the field
     * that executeBindings writes back into mUserNameEdit under mask 0x31.
     */
    private InverseBindingListener userNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mUserNameEdit);
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel
            com.calvedex.bambooreading.ui.login.vm.RegisteViewModel viewModel = RegisteFragmentBinding.this.mViewModel;
            // viewModel.confirmPassword
            android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmPassword = viewModel.confirmPassword;

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    viewModelConfirmPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Root ScrollView taken from slot 0.
     */
    @NonNull
    private final ScrollView mboundView0;
    // views
    @NonNull
    private final ClearEditText mCheckNumEdit;
    @NonNull
    private final ClearEditText mPasswordEdit;
    @NonNull
    private final ClearEditText mUserNameEdit;
    /**
     * Holds the view from slot 8, and mboundView7 holds slot 9. The numbers in the names do not
     * match the slots.
     */
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;

    // dirty flag
    private long mDirtyFlags = -1L;

    public RegisteFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, nine bound views at 1 to 9, and six id-only views at 10 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludedLayouts, sViewsWithIds));
    }

    private RegisteFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that executeBindings registers through
        // updateRegistration (0 to 3).
        super(bindingComponent, root, 4
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[14]
                , (android.support.v7.widget.Toolbar) bindings[10]
                , (android.widget.TextView) bindings[15]
        );
        this.registerButton.setTag(null);
        this.sendSmsButton.setTag(null);
        this.agreementText.setTag(null);
        this.clearCheckNumView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mCheckNumEdit = (com.calvedex.bambooreading.view.widget.ClearEditText) bindings[3];
        this.mCheckNumEdit.setTag(null);
        this.mPasswordEdit = (com.calvedex.bambooreading.view.widget.ClearEditText) bindings[4];
        this.mPasswordEdit.setTag(null);
        this.mUserNameEdit = (com.calvedex.bambooreading.view.widget.ClearEditText) bindings[5];
        this.mUserNameEdit.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[8];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[9];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so this forces every field
            // read, every click command, and the one-time watcher setup.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3, the viewModel variable, is accepted; other ids return false with nothing
        // changed.
        if (3 == variableId) {
            setViewModel((com.calvedex.bambooreading.ui.login.vm.RegisteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.bambooreading.ui.login.vm.RegisteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in every mask except the watcher-only 0x20 test, so a new model re-reads all
            // fields and commands without reinstalling the watchers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map one-to-one to dirty bits: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8. Other slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckBtn((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Called for slot 0, which executeBindings registers to confirmPassword. Bit 0x1 reruns only
     * the 0x31 block that refreshes mUserNameEdit.
     */
    private boolean onChangeViewModelCheckNum(android.databinding.ObservableField<java.lang.String> ViewModelCheckNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for slot 1, smsButtonText. Bit 0x2 reruns only the 0x32 block that sets
     * sendSmsButton's text.
     */
    private boolean onChangeViewModelCheckBtn(android.databinding.ObservableField<java.lang.String> ViewModelCheckBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for slot 2, phone. Bit 0x4 reruns only the 0x34 block that refreshes mCheckNumEdit.
     */
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called for slot 3, password. Bit 0x8 reruns only the 0x38 block that refreshes
     * mPasswordEdit.
     */
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmPasswordGet = null;
        java.lang.String viewModelPasswordGet = null;
        com.calvedex.bambooreading.ui.login.vm.RegisteViewModel viewModel = mViewModel;
        java.lang.String viewModelSmsButtonTextGet = null;
        BindingCommand viewModelRegisterClick = null;
        BindingCommand viewModelAgreementEventClick = null;
        BindingCommand viewModelAgreementClick = null;
        java.lang.String viewModelPhoneGet = null;
        BindingCommand viewModelSendSmsClick = null;
        BindingCommand viewModelClearCheckNumClick = null;
        BindingCommand viewModelPrivacyEventClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelSmsButtonText = null;
        android.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each field block's mask is its own bit plus 0x30. For example, flags 0x4 (phone
            // changed) enter only the 0x34 block, so the other three fields keep their null locals
            // and their setText calls further down are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.confirmPassword;
                    }
                    // Registering even a null field moves slot 0 off any previous model's
                    // confirmPassword, so stale fields no longer trigger rebinds.
                    updateRegistration(0, viewModelConfirmPassword);

                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsButtonText
                        viewModelSmsButtonText = viewModel.smsButtonText;
                    }
                    updateRegistration(1, viewModelSmsButtonText);

                    if (viewModelSmsButtonText != null) {
                        // read viewModel.smsButtonText.get()
                        viewModelSmsButtonTextGet = viewModelSmsButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(2, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(3, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }


            // Commands depend only on the model, so field changes (bits 0x1 to 0x8) never re-read
            // them.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerClick
                        viewModelRegisterClick = viewModel.registerClick;
                        // read viewModel.agreementEventClick
                        viewModelAgreementEventClick = viewModel.agreementEventClick;
                        // read viewModel.agreementClick
                        viewModelAgreementClick = viewModel.agreementClick;
                        // read viewModel.sendSmsClick
                        viewModelSendSmsClick = viewModel.sendSmsClick;
                        // read viewModel.backCommand
                        viewModelClearCheckNumClick = viewModel.backCommand;
                        // read viewModel.privacyEventClick
                        viewModelPrivacyEventClick = viewModel.privacyEventClick;
                    }
            }
        }
        // With a null model, all six views receive null commands.
        if ((dirtyFlags & 0x30L) != 0) {

            CommandBindingAdapter.onClickCommand(this.registerButton, viewModelRegisterClick, false);
            CommandBindingAdapter.onClickCommand(this.sendSmsButton, viewModelSendSmsClick, false);
            CommandBindingAdapter.onClickCommand(this.agreementText, viewModelAgreementClick, false);
            CommandBindingAdapter.onClickCommand(this.clearCheckNumView, viewModelClearCheckNumClick, false);
            CommandBindingAdapter.onClickCommand(this.mboundView6, viewModelPrivacyEventClick, false);
            CommandBindingAdapter.onClickCommand(this.mboundView7, viewModelAgreementEventClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.sendSmsButton, viewModelSmsButtonTextGet);
        }
        // The watchers go in only on the invalidate pass. The listeners read mViewModel each time
        // they fire, so a later model is used without reinstalling them.
        if ((dirtyFlags & 0x20L) != 0) {

            // The three nulls skip the before, on and after text callbacks, leaving only the
            // inverse listener that pushes text into the model.
            TextViewBindingAdapter.setTextWatcher(this.sendSmsButton, null, null, null, checkBtnListener);
            TextViewBindingAdapter.setTextWatcher(this.mCheckNumEdit, null, null, null, checkNumListener);
            TextViewBindingAdapter.setTextWatcher(this.mPasswordEdit, null, null, null, passwordListener);
            TextViewBindingAdapter.setTextWatcher(this.mUserNameEdit, null, null, null, userNameListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // phone's value goes into mCheckNumEdit, the same view whose edits checkNumListener
            // copies back into phone.
            TextViewBindingAdapter.setText(this.mCheckNumEdit, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mPasswordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // confirmPassword's value goes into mUserNameEdit, closing the loop with
            // userNameListener.
            TextViewBindingAdapter.setText(this.mUserNameEdit, viewModelConfirmPasswordGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPassword
        flag 1 (0x2L): viewModel.smsButtonText
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
