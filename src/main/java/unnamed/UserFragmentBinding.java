/*
 * Binds the user screen to its view model: user info fills the avatar and two text views, seven
 * views trigger view model commands, and a RecyclerView shows the baby items through a supplied
 * adapter. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock and refreshes only the groups whose inputs
 * changed. Text typed into the nickname and phone views flows back through two inverse listeners
 * into the current UserInfo object, so data moves both ways.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lxj.xpopup.R;

public class UserFragmentBinding extends FragmentUserBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.RelativeLayout profileRow;
    @NonNull
    private final android.widget.TextView nameRow;
    @NonNull
    private final android.widget.TextView phoneRow;
    @NonNull
    private final android.widget.RelativeLayout avatarRow;
    @NonNull
    private final android.widget.TextView nicknameText;
    @NonNull
    private final android.widget.TextView phoneText;
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener nicknameListener = new android.databinding.InverseBindingListener() {
        // Runs on each text change of nicknameText once the watcher is installed. It reads the
        // current text, then walks viewModel, userInfo and its value, and writes the nickname only
        // when all three are non-null, so an edit made while any of them is null is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.userInfo.nickname
            //         is viewModel.userInfo.setNickname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nicknameText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calvedex.bambooreading.ui.main.vm.UserFragmentViewModel viewModel = UserFragmentBinding.this.viewModel;
            // viewModel.userInfo.get()
            com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo viewModelUserInfoGet = null;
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

                        viewModelUserInfoGet.setNickname(((java.lang.String)(callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener phoneListener = new android.databinding.InverseBindingListener() {
        // Same null-guarded walk as the nickname listener, writing the text of phoneText through
        // setPhone.
        @Override
        public void onChange() {
            // Inverse of viewModel.userInfo.phone
            //         is viewModel.userInfo.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calvedex.bambooreading.ui.main.vm.UserFragmentViewModel viewModel = UserFragmentBinding.this.viewModel;
            // viewModel.userInfo.get()
            com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo viewModelUserInfoGet = null;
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

                        viewModelUserInfoGet.setPhone(((java.lang.String)(callbackArg_0)));
                    }
                }
            }
        }
    };
    // State Field.
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids top and message go to slots 12 and 13 of the 14-slot array. The
        // constructor passes them to the superclass, and no data is bound to them here.
        sViewsWithIds.put(R.id.top, 12);
        sViewsWithIds.put(R.id.message, 13);
    }

    public UserFragmentBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private UserFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches registration ids 0, 1 and 2 used in executeBindings. Slots 3, 13, 6
        // and 12 become superclass fields, and of these only avatar and recyclerView receive data
        // below.
        super(bindingComponent, root, 3
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (android.support.v7.widget.RecyclerView) bindings[6]
                , (android.widget.LinearLayout) bindings[12]
        );
        this.avatar.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.profileRow = (android.widget.RelativeLayout) bindings[1];
        this.profileRow.setTag(null);
        this.nameRow = (android.widget.TextView) bindings[10];
        this.nameRow.setTag(null);
        this.phoneRow = (android.widget.TextView) bindings[11];
        this.phoneRow.setTag(null);
        this.avatarRow = (android.widget.RelativeLayout) bindings[2];
        this.avatarRow.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[5];
        this.phoneText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[7];
        this.avatarImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[8];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[9];
        this.subtitleText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: a full rebind replaces any partial bits. 0x20
            // alone falls inside every mask in executeBindings, including the one-time text
            // watcher setup.
            mDirtyFlags = 0x20L;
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
        // Id 2 takes the RecyclerView adapter and id 3 the view model; any other id returns false
        // and changes nothing.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.calvedex.bambooreading.ui.main.vm.UserFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x8 reaches only mask 0x3a, so a new adapter runs setAdapter again and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calvedex.bambooreading.ui.main.vm.UserFragmentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 reaches masks 0x30, 0x35 and 0x3a but not 0x20, so a new view model refreshes
            // data, commands and the list. The text watchers installed earlier stay in place; they
            // read this.viewModel when they fire, so they follow the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows updateRegistration: 0 is the userInfo field, 1 the babyItems list,
        // and 2 the UserInfo value held in the field.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo>) object, fieldId);
        case 1 :
            return onChangeViewModelObservableList((android.databinding.ObservableList<com.calvedex.bambooreading.ui.main.vm.BabyItemViewModel>) object, fieldId);
        case 2 :
            return onChangeViewModelEntityGet((com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.calvedex.bambooreading.ui.main.vm.BabyItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo ViewModelEntityGet, int fieldId) {
        // Only fieldId 0 marks 0x4. A notification that carries one specific property id returns
        // false here, so it does not refresh the texts or the avatar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps changes that arrive during
            // this pass as fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityGetImage = null;
        java.lang.String viewModelEntityGetPhone = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelObservableListItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = this.adapter;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory viewModelOptions = null;
        java.lang.String viewModelEntityGetNickname = null;
        android.databinding.ObservableList<com.calvedex.bambooreading.ui.main.vm.BabyItemViewModel> viewModelObservableList = null;
        com.calvedex.bambooreading.ui.main.vm.UserFragmentViewModel viewModel = this.viewModel;
        com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo viewModelEntityGet = null;
        android.databinding.ObservableField<com.calvedex.bambooreading.data.source.http.Result.UserInfoResult.UserInfo> viewModelEntity = null;
        BindingCommand viewModelProfileClickCommand = null;
        BindingCommand viewModelNameClickCommand = null;
        BindingCommand viewModelPhoneClickCommand = null;
        BindingCommand viewModelAvatarClickCommand = null;
        BindingCommand viewModelAvatarImageClickCommand = null;
        BindingCommand viewModelTitleClickCommand = null;
        BindingCommand viewModelSubtitleClickCommand = null;
        int viewModelOrientation = 0;

        if ((dirtyFlags & 0x3fL) != 0) {



                if ((dirtyFlags & 0x30L) != 0) {
                        // Each view gets its command through these locals: profileRow gets
                        // openUserMessageCommand, nameRow openSettingCommand, phoneRow
                        // openHelpCommand, avatarRow onHeadCommand, avatarImage addBabyCommand,
                        // titleText openCollectCommand and subtitleText onMessageCommand.
                        if (viewModel != null) {
                            // read viewModel.openHelpCommand
                            viewModelPhoneClickCommand = viewModel.openHelpCommand;
                            // read viewModel.addBabyCommand
                            viewModelAvatarImageClickCommand = viewModel.addBabyCommand;
                            // read viewModel.onMessageCommand
                            viewModelSubtitleClickCommand = viewModel.onMessageCommand;
                            // read viewModel.openUserMessageCommand
                            viewModelProfileClickCommand = viewModel.openUserMessageCommand;
                            // read viewModel.openSettingCommand
                            viewModelNameClickCommand = viewModel.openSettingCommand;
                            // read viewModel.onHeadCommand
                            viewModelAvatarClickCommand = viewModel.onHeadCommand;
                            // read viewModel.currentIndex
                            viewModelOrientation = viewModel.currentIndex;
                            // read viewModel.openCollectCommand
                            viewModelTitleClickCommand = viewModel.openCollectCommand;
                        }


                        // currentIndex becomes the orientation of a linear layout manager with
                        // reverse layout off. With no view model it stays 0, which
                        // LinearLayoutManager treats as horizontal.
                        viewModelOptions = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(viewModelOrientation, ViewDataBinding.safeUnbox(Boolean.FALSE));
                }
        // 0x35 combines a swap of the userInfo field (0x1), a change on the UserInfo object (0x4),
        // a new view model and a full rebind. Example: userInfo.set(other) gives 0x1, which
        // refreshes the avatar and the texts and moves id 2 to the new object; 0x1 & 0x30 and 0x1
        // & 0x3a are zero, so commands and the list are untouched.
        if ((dirtyFlags & 0x35L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userInfo
                            viewModelEntity = viewModel.userInfo;
                        }
                        updateRegistration(0, viewModelEntity);


                        if (viewModelEntity != null) {
                            // read viewModel.userInfo.get()
                            viewModelEntityGet = viewModelEntity.get();
                        }
                        // Registering the value under id 2 lets changes on the UserInfo object
                        // reach onChangeViewModelEntityGet. If the field or its value is null, the
                        // registration is cleared and the three strings stay null.
                        updateRegistration(2, viewModelEntityGet);


                        if (viewModelEntityGet != null) {
                            // read viewModel.userInfo.nickname
                            viewModelEntityGetNickname = viewModelEntityGet.getNickname();
                            // read viewModel.userInfo.phone
                            viewModelEntityGetPhone = viewModelEntityGet.getPhone();
                            // read viewModel.userInfo.image
                            viewModelEntityGetImage = viewModelEntityGet.getImage();
                        }
                }
        // 0x3a combines a list change (0x2), a new adapter (0x8), a new view model and a full
        // rebind. babyItemBinding is read only here, so it is picked up again only on those bits.
        if ((dirtyFlags & 0x3aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.babyItemBinding
                            viewModelObservableListItemBinding = viewModel.babyItemBinding;
                            // read viewModel.babyItems
                            viewModelObservableList = viewModel.babyItems;
                        }
                        updateRegistration(1, viewModelObservableList);
                }
        }

        if ((dirtyFlags & 0x35L) != 0) {

            // avatar is the superclass CircleImageView from slot 3, not avatarImage;
            // growth_head_temp is passed along with the image URL, which may be null.
            ImageBindingAdapter.setImageUri(this.avatar, viewModelEntityGetImage, com.calvedex.bambooreading.R.mipmap.growth_head_temp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelEntityGetNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelEntityGetPhone);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            CommandBindingAdapter.onClickCommand(this.profileRow, viewModelProfileClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.nameRow, viewModelNameClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.phoneRow, viewModelPhoneClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.avatarRow, viewModelAvatarClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.avatarImage, viewModelAvatarImageClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.titleText, viewModelTitleClickCommand, false);
            CommandBindingAdapter.onClickCommand(this.subtitleText, viewModelSubtitleClickCommand, false);

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, viewModelOptions);
        }
        // Text watchers are attached only on a full rebind. They carry the two inverse listeners,
        // so typed edits reach the view model and the watchers need no reinstalling when the view
        // model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , nicknameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , phoneListener);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // The two trailing nulls are passed as is. With no view model, the item binding and
            // the list are null as well.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelObservableListItemBinding, viewModelObservableList, adapter, null, null);
        }
    }
}
