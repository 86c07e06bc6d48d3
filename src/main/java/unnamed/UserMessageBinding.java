/*
 * Binds the user profile screen to a UserMessageViewModel: text fields for address, nickname and
 * phone, an avatar image, boy and girl gender buttons and several clickable rows. Four observed
 * sources feed dirty bits through onFieldChange: genderState.isMale (0x1), title (0x2), the
 * userInfo field (0x4) and the UserInfo object it holds (0x8). setViewModel adds 0x10 and
 * invalidateAll sets 0x20. executeBindings snapshots and clears these flags, derives four extra
 * bits from isMale to choose which icon drawables to read, then updates only the views whose masks
 * match; three inverse listeners copy edited text back into the held UserInfo.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lxj.xpopup.R;

public class UserMessageBinding extends FragmentUserMessageBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These six views have ids but no bound expressions. mapBindings fills their slots, 13 to
        // 18, so that the superclass constructor can receive them.
        sViewsWithIds.put(R.id.top, 13);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.tv_agreement_title, 14);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.rl_head, 15);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.next1, 16);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.next2, 17);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.next4, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final android.widget.TextView mAgeView;
    @NonNull
    private final android.widget.TextView mNicknameView;
    @NonNull
    private final android.widget.TextView mPhoneView;

    /**
     * Starts fully set; invalidateAll in the constructor narrows it to 0x20 before the first pass.
     */
    private long mDirtyFlags = -1;

    public UserMessageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the root at 0, bound views at 1 to 12 and id-only views at 13 to
        // 18.
        this(bindingComponent, root, android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UserMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the four updateRegistration
        // slots, 0 to 3, in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.support.v7.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Views bound by expressions carry the binding tags that mapBindings used to find them;
        // each tag is reset to null once the view is held.
        this.boyView.setTag(null);
        this.girlView.setTag(null);
        this.addressView.setTag(null);
        this.avatarView.setTag(null);
        this.backView.setTag(null);
        this.boyLayout.setTag(null);
        this.girlLayout.setTag(null);
        // Slots 0, 12, 4 and 5 are kept in this class's own private fields rather than passed to
        // the superclass constructor.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mAgeView = (android.widget.TextView) bindings[12];
        this.mAgeView.setTag(null);
        this.mNicknameView = (android.widget.TextView) bindings[4];
        this.mNicknameView.setTag(null);
        this.mPhoneView = (android.widget.TextView) bindings[5];
        this.mPhoneView.setTag(null);
        this.nameLayout.setTag(null);
        this.editInfoLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the only bit that attaches the text watchers, and because it is part of
                // masks such as 0x3f and 0x30, it forces every value to be recomputed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, including the 0x20 that the constructor
     * leaves until the first pass.
     */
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
        // Only id 3 is accepted; other ids return false, so the caller knows the variable was not
        // set.
        if (3 == variableId) {
            setViewModel((com.calvedex.bambooreading.ui.usercenter.vm.UserMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calvedex.bambooreading.ui.usercenter.vm.UserMessageViewModel ViewModel) {
        // The model is stored before the flag is set, so a rebind triggered after this reads the
        // new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every read mask (0x30, 0x32, 0x3c and 0x31), so a new model
            // refreshes all views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations in executeBindings: 0 is isMale, 1 is title, 2 is the
        // userInfo field and 3 is the UserInfo object inside it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUcSelectedBoy((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIconPath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo>) object, fieldId);
            case 3 :
                return onChangeViewModelEntityGet((com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; any other id returns false and requests no rebind.
     */
    private boolean onChangeViewModelUcSelectedBoy(android.databinding.ObservableBoolean ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconPath(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo> ViewModelUserInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the UserInfo object, only a report with field id 0 sets 0x8. A callback with any other
     * id returns false, so no view refreshes from it.
     */
    private boolean onChangeViewModelEntityGet(com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo ViewModelUserInfoGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy, then clear under the lock; bits set during the pass survive for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local defaults to null or false and keeps that value unless its mask matches, and
        // views are written only under the same masks.
        java.lang.String viewModelTitleGet = null;
        android.graphics.drawable.Drawable viewModelGirlSelectedIcon = null;
        android.graphics.drawable.Drawable viewModelBoySelectedIcon = null;
        android.databinding.ObservableField<com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo> viewModelUserInfo = null;
        BindingCommand viewModelSubmitCommand = null;
        boolean viewModelSexGet = false;
        java.lang.String viewModelUserInfoGetAddress = null;
        java.lang.String viewModelUserInfoGetPhone = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        BindingCommand viewModelEditInfoCommand = null;
        android.graphics.drawable.Drawable viewModelBoyIcon = null;
        android.graphics.drawable.Drawable viewModelGirlIcon = null;
        BindingCommand viewModelMaleCommand = null;
        java.lang.String viewModelUserInfoGetNickname = null;
        com.calvedex.bambooreading.ui.usercenter.vm.UserMessageViewModel viewModel = this.viewModel;
        BindingCommand viewModelNameCommand = null;
        com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo viewModelUserInfoGet = null;
        BindingCommand viewModelAvatarCommand = null;
        BindingCommand viewModelBackCommand = null;
        BindingCommand viewModelFemaleCommand = null;
        android.databinding.ObservableBoolean viewModelSex = null;

        // 0x3f holds all six base bits; the derived bits 0x40 to 0x200 are only ever added to the
        // local copy below.
        if ((dirtyFlags & 0x3fL) != 0) {

                // The commands depend only on the model (0x10) and full invalidate (0x20), so
                // observable changes do not cause them to be re-read.
                if ((dirtyFlags & 0x30L) != 0) {

                    // A null model leaves every command null, and null is then passed for each
                    // click binding.
                    if (viewModel != null) {
                        // read viewModel.submitCommand
                        viewModelSubmitCommand = viewModel.submitCommand;
                        // read viewModel.avatarCommand
                        viewModelAvatarCommand = viewModel.avatarCommand;
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                        // read viewModel.editInfoCommand
                        viewModelEditInfoCommand = viewModel.editInfoCommand;
                        // read viewModel.femaleCommand
                        viewModelFemaleCommand = viewModel.femaleCommand;
                        // read viewModel.nameCommand
                        viewModelNameCommand = viewModel.nameCommand;
                        // read viewModel.maleCommand
                        viewModelMaleCommand = viewModel.maleCommand;
                    }
                }
                // For example, a title change sets 0x2: 0x2 & 0x32 is non-zero, so the title and
                // avatar refresh, while 0x2 & 0x3c is 0, so the user text is untouched.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        // Title is local field 1; a null model or title registers null and leaves
                        // viewModelTitleGet null.
                        updateRegistration(1, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                // 0x3c combines both userInfo bits with 0x10 and 0x20. Replacing the UserInfo in
                // the field (0x4) or a change in the object itself (0x8) therefore re-reads all
                // three strings.
                if ((dirtyFlags & 0x3cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userInfo
                            viewModelUserInfo = viewModel.userInfo;
                        }
                        // Registering with null unregisters the previous source, so a removed
                        // field or object stops marking this binding dirty.
                        updateRegistration(2, viewModelUserInfo);

                        if (viewModelUserInfo != null) {
                            // read viewModel.userInfo.get()
                            viewModelUserInfoGet = viewModelUserInfo.get();
                        }
                        updateRegistration(3, viewModelUserInfoGet);

                        // All three strings come from one UserInfo read, so they refresh together.
                        if (viewModelUserInfoGet != null) {
                            // read viewModel.userInfo.get().address
                            viewModelUserInfoGetAddress = viewModelUserInfoGet.getAddress();
                            // read viewModel.userInfo.get().nickname
                            viewModelUserInfoGetNickname = viewModelUserInfoGet.getNickname();
                            // read viewModel.userInfo.get().phone
                            viewModelUserInfoGetPhone = viewModelUserInfoGet.getPhone();
                        }
                }
                // Bit 0x1 tracks isMale; the model and invalidate bits are included so that a new
                // model picks up its gender state.
                if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel.genderState
                    com.calvedex.bambooreading.ui.usercenter.vm.UserMessageViewModel.GenderState viewModelGenderState = null;
                    if (viewModel != null) {
                        viewModelGenderState = viewModel.genderState;
                    }
                    // With no genderState or a null isMale, viewModelSexGet stays false and the
                    // unselected-boy branch is taken.
                    if (viewModelGenderState != null) {
                        // read viewModel.genderState.isMale
                        viewModelSex = viewModelGenderState.isMale;
                    }
                    // isMale is local field 0; the registration follows genderState to its current
                    // ObservableBoolean.
                    updateRegistration(0, viewModelSex);

                    if (viewModelSex != null) {
                        // read viewModel.genderState.isMale.get()
                        viewModelSexGet = viewModelSex.get();
                    }
                    // If isMale is true, 0x80 and 0x200 are added so that boySelectedIcon and
                    // girlIcon are read. If it is false, 0x40 and 0x100 are added so that boyIcon
                    // and girlSelectedIcon are read.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelSexGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
        }
        // The derived bits exist only in the local copy, so each icon is read only for the branch
        // chosen above, and the two drawables not chosen stay null.
        android.graphics.drawable.Drawable girlViewAndroidDrawableViewModelSexGetViewModelBoyIcon = null;
        android.graphics.drawable.Drawable boyViewAndroidDrawableViewModelSexGetViewModelBoySelectedIcon = null;
        // 0x80 is set only when isMale was true in this pass.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.boySelectedIcon
                    viewModelBoySelectedIcon = viewModel.boySelectedIcon;
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.girlSelectedIcon
                    viewModelGirlSelectedIcon = viewModel.girlSelectedIcon;
                }
        }
        // 0x40 is set only when isMale is false. For example, flags of 0x10 with isMale false
        // become 0x150, which reads boyIcon and girlSelectedIcon.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.boyIcon
                    viewModelBoyIcon = viewModel.boyIcon;
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.girlIcon
                    viewModelGirlIcon = viewModel.girlIcon;
                }
        }

        // For example, with isMale true the boy view gets boySelectedIcon and the girl view gets
        // girlIcon; with false they get boyIcon and girlSelectedIcon.
        if((dirtyFlags & 0x31L) != 0) {

            if(viewModelSexGet) {
                    girlViewAndroidDrawableViewModelSexGetViewModelBoyIcon = viewModelGirlIcon;
            }
            else {
                    girlViewAndroidDrawableViewModelSexGetViewModelBoyIcon = viewModelGirlSelectedIcon;
            }
            if(viewModelSexGet) {
                    boyViewAndroidDrawableViewModelSexGetViewModelBoySelectedIcon = viewModelBoySelectedIcon;
            }
            else {
                    boyViewAndroidDrawableViewModelSexGetViewModelBoySelectedIcon = viewModelBoyIcon;
            }
        }
        // Backgrounds are set on every pass that touches 0x31, to null if the model or the chosen
        // icon is missing.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.boyView, boyViewAndroidDrawableViewModelSexGetViewModelBoySelectedIcon);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.girlView, girlViewAndroidDrawableViewModelSexGetViewModelBoyIcon);
        }
        // A null UserInfo passes null for all three strings.
        if ((dirtyFlags & 0x3cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelUserInfoGetAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNicknameView, viewModelUserInfoGetNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPhoneView, viewModelUserInfoGetPhone);
        }
        // The watchers are attached only on the full-invalidate pass because the listener fields
        // never change.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mAddressTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mNicknameView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mNicknameTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mPhoneView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mPhoneTextListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The avatar uses the string value of title, and the mipmap is passed as the third
            // argument to ImageBindingAdapter.setImageUri.
            ImageBindingAdapter.setImageUri(this.avatarView, viewModelTitleGet, com.calvedex.bambooreading.R.mipmap.growth_baby_head_temp);
        }
        // Each click target is paired with one model command; for example, mAgeView triggers
        // submitCommand.
        if ((dirtyFlags & 0x30L) != 0) {

            CommandBindingAdapter.onClickCommand(this.avatarView, viewModelAvatarCommand, false);
            CommandBindingAdapter.onClickCommand(this.backView, viewModelBackCommand, false);
            CommandBindingAdapter.onClickCommand(this.boyLayout, viewModelMaleCommand, false);
            CommandBindingAdapter.onClickCommand(this.girlLayout, viewModelFemaleCommand, false);
            CommandBindingAdapter.onClickCommand(this.mAgeView, viewModelSubmitCommand, false);
            CommandBindingAdapter.onClickCommand(this.nameLayout, viewModelNameCommand, false);
            CommandBindingAdapter.onClickCommand(this.editInfoLayout, viewModelEditInfoCommand, false);
        }
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mAddressTextListener = new android.databinding.InverseBindingListener() {
        // Copies addressView's text into the current UserInfo through setAddress. If the model,
        // its userInfo field or the held object is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.userInfo.get().address
            //         is viewModel.userInfo.get().setAddress((java.lang.String) callbackArg)
            java.lang.String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(addressView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userInfo.get()
            com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo viewModelUserInfoGet = null;
            // viewModel
            com.calvedex.bambooreading.ui.usercenter.vm.UserMessageViewModel viewModel = UserMessageBinding.this.viewModel;
            // viewModel.userInfo
            android.databinding.ObservableField<com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo> viewModelUserInfo = null;
            // viewModel.userInfo != null
            boolean viewModelUserInfoJavaLangObjectNull = false;
            // viewModel.userInfo.get() != null
            boolean viewModelUserInfoGetJavaLangObjectNull = false;

            // The model is read when the text changes, so the edit goes to whichever model is set
            // at that moment.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserInfo = viewModel.userInfo;

                viewModelUserInfoJavaLangObjectNull = (viewModelUserInfo) != (null);
                if (viewModelUserInfoJavaLangObjectNull) {

                    viewModelUserInfoGet = viewModelUserInfo.get();

                    viewModelUserInfoGetJavaLangObjectNull = (viewModelUserInfoGet) != (null);
                    if (viewModelUserInfoGetJavaLangObjectNull) {

                        viewModelUserInfoGet.setAddress(((java.lang.String) (callbackArg)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mNicknameTextListener = new android.databinding.InverseBindingListener() {
        // Uses the same null chain as the address listener, writing mNicknameView's text with
        // setNickname.
        @Override
        public void onChange() {
            // Inverse of viewModel.userInfo.get().nickname
            //         is viewModel.userInfo.get().setNickname((java.lang.String) callbackArg)
            java.lang.String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(mNicknameView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userInfo.get()
            com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo viewModelUserInfoGet = null;
            // viewModel
            com.calvedex.bambooreading.ui.usercenter.vm.UserMessageViewModel viewModel = UserMessageBinding.this.viewModel;
            // viewModel.userInfo
            android.databinding.ObservableField<com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo> viewModelUserInfo = null;
            // viewModel.userInfo != null
            boolean viewModelUserInfoJavaLangObjectNull = false;
            // viewModel.userInfo.get() != null
            boolean viewModelUserInfoGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserInfo = viewModel.userInfo;

                viewModelUserInfoJavaLangObjectNull = (viewModelUserInfo) != (null);
                if (viewModelUserInfoJavaLangObjectNull) {

                    viewModelUserInfoGet = viewModelUserInfo.get();

                    viewModelUserInfoGetJavaLangObjectNull = (viewModelUserInfoGet) != (null);
                    if (viewModelUserInfoGetJavaLangObjectNull) {

                        viewModelUserInfoGet.setNickname(((java.lang.String) (callbackArg)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mPhoneTextListener = new android.databinding.InverseBindingListener() {
        // Uses the same null chain as the address listener, writing mPhoneView's text with
        // setPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.userInfo.get().phone
            //         is viewModel.userInfo.get().setPhone((java.lang.String) callbackArg)
            java.lang.String callbackArg = android.databinding.adapters.TextViewBindingAdapter.getTextString(mPhoneView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userInfo.get()
            com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo viewModelUserInfoGet = null;
            // viewModel
            com.calvedex.bambooreading.ui.usercenter.vm.UserMessageViewModel viewModel = UserMessageBinding.this.viewModel;
            // viewModel.userInfo
            android.databinding.ObservableField<com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo> viewModelUserInfo = null;
            // viewModel.userInfo != null
            boolean viewModelUserInfoJavaLangObjectNull = false;
            // viewModel.userInfo.get() != null
            boolean viewModelUserInfoGetJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserInfo = viewModel.userInfo;

                viewModelUserInfoJavaLangObjectNull = (viewModelUserInfo) != (null);
                if (viewModelUserInfoJavaLangObjectNull) {

                    viewModelUserInfoGet = viewModelUserInfo.get();

                    viewModelUserInfoGetJavaLangObjectNull = (viewModelUserInfoGet) != (null);
                    if (viewModelUserInfoGetJavaLangObjectNull) {

                        viewModelUserInfoGet.setPhone(((java.lang.String) (callbackArg)));
                    }
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.genderState.isMale
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.userInfo
        flag 3 (0x8L): viewModel.userInfo.get()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.boyIcon
        flag 7 (0x80L): viewModel.boySelectedIcon
        flag 8 (0x100L): viewModel.girlSelectedIcon
        flag 9 (0x200L): viewModel.girlIcon
    */
}
