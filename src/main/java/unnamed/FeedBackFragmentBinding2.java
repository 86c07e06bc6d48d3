/*
 * Binds a feedback form to a FeedBackFragmentVM in both directions. The view model's content and
 * phoneNumber fields fill feedbackEdit and contactEdit, and text typed into those edits is written
 * back through two inverse listeners. Clicks on screenshotTwo and btnSubmit go to cancelCommand
 * and submitCommand. Each source of change sets its own bit in mDirtyFlags, and executeBindings
 * takes and clears those bits under the object lock, then updates only the views whose mask
 * matches. Text watchers are attached only when the full-invalidation bit is set, as invalidateAll
 * does from the constructor.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.usercenter.vm.FeedBackFragmentVM;

public class FeedBackFragmentBinding2 extends FeedBackFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views carry no binding tag, so they are found by id and placed at indices 5
        // and 6 of the bindings array.
        sViewsWithIds.put(R.id.ll_feedback, 5);
        sViewsWithIds.put(R.id.img_feefback, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llFeedback;
    @NonNull
    private final android.widget.Button btnSubmit;

    /**
     * mapBindings fills a 7-slot array, indices 0 to 6, which the private constructor reads by
     * fixed index.
     */
    public FeedBackFragmentBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeedBackFragmentBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable field slots: slot 0 for content and slot 1 for
        // phoneNumber, as registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.feedbackEdit.setTag(null);
        this.contactEdit.setTag(null);
        this.screenshotTwo.setTag(null);
        // Index 0 is the root layout kept here, apart from the LinearLayout at index 5 handed to
        // the superclass.
        this.llFeedback = (android.widget.LinearLayout) bindings[0];
        this.llFeedback.setTag(null);
        this.btnSubmit = (android.widget.Button) bindings[4];
        this.btnSubmit.setTag(null);
        setRootTag(root);
        // The first full pass scheduled here sets both texts, both click commands and both
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough because 0x8 is in every mask executeBindings tests.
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
        // variable id 3 is the view model
        if (3 == variableId) {
            setViewModel((FeedBackFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedBackFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xd, 0xc and 0xe, so a new view model rereads both texts
            // and both commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which field changed: 0 is content, 1 is phoneNumber, and any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContent(android.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only field id 0 marks content dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(android.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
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
        // Copying and clearing under the lock means a change during the pass sets a fresh bit for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentGet = null;
        BindingCommand viewModelCancelCommand = null;
        BindingCommand viewModelSubmitCommand = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelContent = null;
        com.calvedex.bambooreading.ui.usercenter.vm.FeedBackFragmentVM viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;

        // Mask 0xf matches any bit; the inner masks then split the work by source.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is content, view model or full. A content change sets 0x1, which passes here but
            // fails 0xc and 0xe, so only feedbackEdit's text is reread.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.content;
                    }
                    // Registering on each pass makes slot 0 follow the current content field; with
                    // no view model it is given null.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cancelCommand
                    viewModelCancelCommand = viewModel.cancelCommand;
                    // read viewModel.submitCommand
                    viewModelSubmitCommand = viewModel.submitCommand;
                }
            }
            // 0xe is phoneNumber, view model or full; a phone change alone (0x2) touches only
            // contactEdit.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhone = viewModel.phoneNumber;
                    }
                    updateRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackEdit, viewModelContentGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers are attached once per full invalidation. Each listener looks up viewModel
            // when it fires.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentChangeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneChangeListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contactEdit, viewModelPhoneGet);
        }
        // 0xc is the view model or full bit, so field edits never rebind the click commands. A
        // null view model passes null commands to both views.
        if ((dirtyFlags & 0xc) != 0) {

            CommandBindingAdapter.onClickCommand(this.screenshotTwo, viewModelCancelCommand, false);
            CommandBindingAdapter.onClickCommand(this.btnSubmit, viewModelSubmitCommand, false);
        }
    }
    /**
     * Copies feedbackEdit's current text into viewModel.content. Nothing is written when the view
     * model or content is null.
     */
    private android.databinding.InverseBindingListener contentChangeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            com.calvedex.bambooreading.ui.usercenter.vm.FeedBackFragmentVM viewModelRemoteFields = viewModel;
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            android.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            viewModelJavaLangObjectNull = (viewModelRemoteFields) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.content != null
                viewModelContentJavaLangObjectNull = (viewModelRemoteFields.content) != (null);
                if (viewModelContentJavaLangObjectNull) {


                    viewModelContent = viewModelRemoteFields.content;

                    viewModelContent.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies contactEdit text into viewModel.phoneNumber. It is skipped silently when the view model or
     * phone is null.
     */
    private android.databinding.InverseBindingListener phoneChangeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            com.calvedex.bambooreading.ui.usercenter.vm.FeedBackFragmentVM viewModelRemoteFields = viewModel;
            // The text is read from contactEdit when the change fires, so it always reflects the
            // edit's current contents.
            java.lang.String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(contactEdit);
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            viewModelJavaLangObjectNull = (viewModelRemoteFields) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.phone != null
                viewModelPhoneJavaLangObjectNull = (viewModelRemoteFields.phoneNumber) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    viewModelPhone = viewModelRemoteFields.phoneNumber;

                    viewModelPhone.set(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.content
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
