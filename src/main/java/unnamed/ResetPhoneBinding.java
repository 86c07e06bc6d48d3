/*
 * Keeps the reset-phone screen's views and a ResetPhoneViewModel in step in both directions
 * through Android data binding. When the view model or one of its five ObservableField<String>
 * values changes, a bit is set in mDirtyFlags and a rebind is requested; executeBindings then
 * takes and clears those bits and updates only the views whose bits are set. Text typed into the
 * bound views flows back through five InverseBindingListener fields, which write the text into the
 * matching observable field. The constructor ends with invalidateAll, so the first pass binds
 * every view, attaches the click commands and installs the text watchers that drive those
 * listeners.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvedex.bambooreading.ui.login.vm.ResetPhoneViewModel;
import com.lxj.xpopup.R;

/**
 * The view fields used here, such as phoneInput and countdownText, and the viewModel field are
 * inherited from the base binding class and filled in through its constructor.
 */
public class ResetPhoneBinding extends ActivityResetPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings has no included bindings to
        // resolve.
        sIncludes = null;
        // Views listed here are found by resource id rather than by binding tag and land in slots
        // 8 to 15 of the bindings array; for example ll_phone_old goes to slot 13, which the
        // constructor passes on to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.left2, 9);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.righi1, 10);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.left1, 11);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.righi2, 12);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.ll_phone_old, 13);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.ll_sms, 14);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.ll_new_phone, 15);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Has no field in the base class; it shows pendingPhone, and titleListener writes its edits
     * back into that same field.
     */
    @NonNull
    private final TextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkNumListener = new InverseBindingListener() {
        @Override
        public void onChange() {
                // Inverse of viewModel.smsCode.get()
                String phoneInput = TextViewBindingAdapter.getTextString(ResetPhoneBinding.this.phoneInput);
                // viewModel
                ResetPhoneViewModel viewModel = ResetPhoneBinding.this.viewModel;
                // viewModel.smsCode != null
                boolean viewModelSmsCodeJavaLangObjectNull = false;
                // viewModel.smsCode
                android.databinding.ObservableField<String> viewModelSmsCode = null;



                // The edit is dropped if either the view model or its smsCode field is null, so
                // typing before setViewModel is called leaves the model untouched.
                viewModelSmsCodeJavaLangObjectNull = (viewModel) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {


                    viewModelSmsCode = viewModel.smsCode;

                    viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                    if (viewModelSmsCodeJavaLangObjectNull) {




                        viewModelSmsCode.set(((String) (phoneInput)));
                    }
                }
        }
    };
    /**
     * Copies countdownText's text into viewModel.smsButtonText under the same two null checks; the
     * write comes back through case 2 and bit 0x4.
     */
    private InverseBindingListener checkBtnListener = new InverseBindingListener() {
        @Override
        public void onChange() {
                // Inverse of viewModel.smsButtonText.get()
                String countdownText = TextViewBindingAdapter.getTextString(ResetPhoneBinding.this.countdownText);
                // viewModel
                ResetPhoneViewModel viewModel = ResetPhoneBinding.this.viewModel;
                // viewModel.smsButtonText != null
                boolean viewModelSmsButtonTextJavaLangObjectNull = false;
                // viewModel.smsButtonText
                android.databinding.ObservableField<String> viewModelSmsButtonText = null;



                viewModelSmsButtonTextJavaLangObjectNull = (viewModel) != (null);
                if (viewModelSmsButtonTextJavaLangObjectNull) {


                    viewModelSmsButtonText = viewModel.smsButtonText;

                    viewModelSmsButtonTextJavaLangObjectNull = (viewModelSmsButtonText) != (null);
                    if (viewModelSmsButtonTextJavaLangObjectNull) {




                        viewModelSmsButtonText.set(((String) (countdownText)));
                    }
                }
        }
    };
    /**
     * Copies mboundView2's text into viewModel.pendingPhone; the write comes back through case 4
     * and bit 0x10.
     */
    private InverseBindingListener titleListener = new InverseBindingListener() {
        @Override
        public void onChange() {
                // Inverse of viewModel.pendingPhone.get()
                String titleView = TextViewBindingAdapter.getTextString(ResetPhoneBinding.this.mboundView2);
                // viewModel
                ResetPhoneViewModel viewModel = ResetPhoneBinding.this.viewModel;
                // viewModel.pendingPhone != null
                boolean viewModelPendingPhoneJavaLangObjectNull = false;
                // viewModel.pendingPhone
                android.databinding.ObservableField<String> viewModelPendingPhone = null;



                viewModelPendingPhoneJavaLangObjectNull = (viewModel) != (null);
                if (viewModelPendingPhoneJavaLangObjectNull) {


                    viewModelPendingPhone = viewModel.pendingPhone;

                    viewModelPendingPhoneJavaLangObjectNull = (viewModelPendingPhone) != (null);
                    if (viewModelPendingPhoneJavaLangObjectNull) {




                        viewModelPendingPhone.set(((String) (titleView)));
                    }
                }
        }
    };
    /**
     * Copies newPasswordInput's text into viewModel.currentPhone; the write comes back through
     * case 3 and bit 0x8.
     */
    private InverseBindingListener userNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
                // Inverse of viewModel.currentPhone.get()
                String newPasswordInput = TextViewBindingAdapter.getTextString(ResetPhoneBinding.this.newPasswordInput);
                // viewModel
                ResetPhoneViewModel viewModel = ResetPhoneBinding.this.viewModel;
                // viewModel.currentPhone != null
                boolean viewModelCurrentPhoneJavaLangObjectNull = false;
                // viewModel.currentPhone
                android.databinding.ObservableField<String> viewModelCurrentPhone = null;



                viewModelCurrentPhoneJavaLangObjectNull = (viewModel) != (null);
                if (viewModelCurrentPhoneJavaLangObjectNull) {


                    viewModelCurrentPhone = viewModel.currentPhone;

                    viewModelCurrentPhoneJavaLangObjectNull = (viewModelCurrentPhone) != (null);
                    if (viewModelCurrentPhoneJavaLangObjectNull) {




                        viewModelCurrentPhone.set(((String) (newPasswordInput)));
                    }
                }
        }
    };
    /**
     * Copies confirmInput's text into viewModel.newPhone; the write comes back through case 0 and
     * bit 0x1.
     */
    private InverseBindingListener phoneNewListener = new InverseBindingListener() {
        @Override
        public void onChange() {
                // Inverse of viewModel.newPhone.get()
                String confirmInput = TextViewBindingAdapter.getTextString(ResetPhoneBinding.this.confirmInput);
                // viewModel
                ResetPhoneViewModel viewModel = ResetPhoneBinding.this.viewModel;
                // viewModel.newPhone != null
                boolean viewModelNewPhoneJavaLangObjectNull = false;
                // viewModel.newPhone
                android.databinding.ObservableField<String> viewModelNewPhone = null;



                viewModelNewPhoneJavaLangObjectNull = (viewModel) != (null);
                if (viewModelNewPhoneJavaLangObjectNull) {


                    viewModelNewPhone = viewModel.newPhone;

                    viewModelNewPhoneJavaLangObjectNull = (viewModelNewPhone) != (null);
                    if (viewModelNewPhoneJavaLangObjectNull) {




                        viewModelNewPhone.set(((String) (confirmInput)));
                    }
                }
        }
    };

    /**
     * Bits that mark which sources changed since the last pass, laid out in the flag mapping at
     * the end of the class; every read and write outside executeBindings' local copy happens under
     * a lock on this object.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree and fills a 16-slot array: slots 0 to 7 are tagged views and
     * slots 8 to 15 are the id-mapped views from sViewsWithIds.
     */
    public ResetPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ResetPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable-field slots, which matches the slot ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[7]
            , (com.calvedex.bambooreading.view.widget.ClearEditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.calvedex.bambooreading.view.widget.ClearEditText) bindings[3]
            , (com.calvedex.bambooreading.view.widget.ClearEditText) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, so the views keep no binding
        // markers once they are captured.
        this.titleText.setTag(null);
        this.phoneInput.setTag(null);
        this.countdownText.setTag(null);
        this.clearIcon.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.newPasswordInput.setTag(null);
        this.confirmInput.setTag(null);
        // Marks the root view so the binding can later be found from it.
        setRootTag(root);
        // Without this call nothing would be bound, and no text watchers installed, until
        // something else set a dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet nothing is lost, because every mask tested in
                // executeBindings includes 0x40. Bit 0x40 alone also installs the text watchers.
                mDirtyFlags = 0x40L;
        }
        // The bound values are written later, when executeBindings runs, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, whether it came from a field change, a new
            // view model or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((ResetPhoneViewModel) variable);
        }
        else {
            // Any other variable id is reported as not handled, and nothing is marked dirty.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResetPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 matches each of the masks 0x61 to 0x70 and 0x60, so every field is read
            // again and re-registered against the new view model. Because 0x20 & 0x40 is 0, the
            // text watchers are not installed a second time.
            mDirtyFlags |= 0x20L;
        }
        // 3 is the same viewModel variable id that setVariable checks.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings, for example slot 0 for
        // newPhone and slot 4 for pendingPhone; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNew((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckNum((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckBtn((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserName((android.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNew(android.databinding.ObservableField<String> ViewModelPhoneNew, int fieldId) {
        // Only a fieldId of 0 counts as a change to the observed value; any other id returns false
        // and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckNum(android.databinding.ObservableField<String> ViewModelCheckNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckBtn(android.databinding.ObservableField<String> ViewModelCheckBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets its bit again and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNewGet = null;
        android.databinding.ObservableField<String> viewModelPhoneNew = null;
        java.lang.String viewModelSmsCodeGet = null;
        com.calvedex.bambooreading.ui.login.vm.ResetPhoneViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<String> viewModelSmsButtonText = null;
        BindingCommand viewModelSendSmsClick = null;
        BindingCommand viewModelClearClick = null;
        java.lang.String viewModelSmsButtonTextGet = null;
        android.databinding.ObservableField<String> viewModelSmsCode = null;
        java.lang.String viewModelPendingPhoneGet = null;
        java.lang.String viewModelCurrentPhoneGet = null;
        BindingCommand viewModelSubmitClick = null;
        android.databinding.ObservableField<String> viewModelPendingPhone = null;
        android.databinding.ObservableField<String> viewModelCurrentPhone = null;

        // 0x7f covers all seven flags, so any dirty bit enters this block of reads.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask joins a field's own bit with 0x20 and 0x40. For example, a newPhone change
            // gives 0x1 & 0x61 != 0, so only this branch and the confirmInput update at the end
            // run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPhone
                        viewModelPhoneNew = viewModel.newPhone;
                    }
                    // Runs even when the field is null, so the observer on slot 0 always follows
                    // whatever newPhone holds now, and later changes come back through
                    // onFieldChange case 0.
                    updateRegistration(0, viewModelPhoneNew);


                    if (viewModelPhoneNew != null) {
                        // read viewModel.newPhone.get()
                        viewModelPhoneNewGet = viewModelPhoneNew.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.smsCode;
                    }
                    updateRegistration(1, viewModelSmsCode);


                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsButtonText
                        viewModelSmsButtonText = viewModel.smsButtonText;
                    }
                    updateRegistration(2, viewModelSmsButtonText);


                    if (viewModelSmsButtonText != null) {
                        // read viewModel.smsButtonText.get()
                        viewModelSmsButtonTextGet = viewModelSmsButtonText.get();
                    }
            }
            // The commands are plain fields rather than observables, so they are read again only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendSmsClick
                        viewModelSendSmsClick = viewModel.sendSmsClick;
                        // read viewModel.backCommand
                        viewModelClearClick = viewModel.backCommand;
                        // read viewModel.submitClick
                        viewModelSubmitClick = viewModel.submitClick;
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPhone
                        viewModelCurrentPhone = viewModel.currentPhone;
                    }
                    updateRegistration(3, viewModelCurrentPhone);


                    if (viewModelCurrentPhone != null) {
                        // read viewModel.currentPhone.get()
                        viewModelCurrentPhoneGet = viewModelCurrentPhone.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pendingPhone
                        viewModelPendingPhone = viewModel.pendingPhone;
                    }
                    updateRegistration(4, viewModelPendingPhone);


                    if (viewModelPendingPhone != null) {
                        // read viewModel.pendingPhone.get()
                        viewModelPendingPhoneGet = viewModelPendingPhone.get();
                    }
            }
        }
        // The submit, send-SMS and back commands are attached to titleText, countdownText and
        // clearIcon on the same 0x60 condition under which they were read.
        if ((dirtyFlags & 0x60L) != 0) {

            CommandBindingAdapter.onClickCommand(this.titleText, viewModelSubmitClick, false);
            CommandBindingAdapter.onClickCommand(this.countdownText, viewModelSendSmsClick, false);
            CommandBindingAdapter.onClickCommand(this.clearIcon, viewModelClearClick, false);
        }
        // phoneInput shows smsCode, and checkNumListener writes its edits back to smsCode, so the
        // two directions pair up on the same field.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, viewModelSmsCodeGet);
        }
        // Only invalidateAll sets 0x40, so in normal use the watchers are installed once, on the
        // first pass after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, checkNumListener);
            TextViewBindingAdapter.setTextWatcher(this.countdownText, null, null, null, checkBtnListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, titleListener);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, userNameListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmInput, null, null, null, phoneNewListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.countdownText, viewModelSmsButtonTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPendingPhoneGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.newPasswordInput, viewModelCurrentPhoneGet);
        }
        // confirmInput is driven by newPhone, read under the same 0x61 mask in the block above; if
        // newPhone or the view model is null, it is given null text.
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.confirmInput, viewModelPhoneNewGet);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.newPhone
        flag 1 (0x2L): viewModel.smsCode
        flag 2 (0x4L): viewModel.smsButtonText
        flag 3 (0x8L): viewModel.currentPhone
        flag 4 (0x10L): viewModel.pendingPhone
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
