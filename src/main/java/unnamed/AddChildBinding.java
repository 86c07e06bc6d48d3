/*
 * Binds an add-child form to an AddChildViewModel. It shows babyEntity's age and English name in
 * two text views, loads the avatar from the string in viewModel.name, and wires click commands
 * onto the rows and the submit view. Two inverse listeners write user edits back into the entity.
 * Every input change only sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the mask and refreshes just the views whose inputs are dirty. Observable inputs
 * are watched through updateRegistration under local ids 0 to 2, and onFieldChange turns their
 * notifications back into bits.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.ui.collectinfo.vm.AddChildViewModel;
import com.calvedex.bambooreading.view.widget.ClearEditText;

/**
 * The bound views used here, such as ageText, englishNameEdit and boyLayout, and the mViewModel
 * field are not declared in this class. They are inherited from FragmentAddChildBinding, whose
 * constructor receives the views.
 */
public class AddChildBinding extends FragmentAddChildBinding  {

    /**
     * A null value tells mapBindings that this layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by their id and land in slots 9 to 18 of the bindings array. Slots
        // 0 to 8 hold the views that mapBindings finds by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 9);
        sViewsWithIds.put(R.id.image_head, 10);
        sViewsWithIds.put(R.id.ll_province, 11);
        sViewsWithIds.put(R.id.tx_province, 12);
        sViewsWithIds.put(R.id.ll_city, 13);
        sViewsWithIds.put(R.id.tx_city, 14);
        sViewsWithIds.put(R.id.ll_area, 15);
        sViewsWithIds.put(R.id.tx_area, 16);
        sViewsWithIds.put(R.id.add_child_boy, 17);
        sViewsWithIds.put(R.id.add_child_girl, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;
    @NonNull
    private final android.widget.RelativeLayout headerLayout;
    // listeners
    private android.databinding.InverseBindingListener ageChangeListener = new android.databinding.InverseBindingListener() {
        // Called by the text watcher on ageText, which executeBindings installs on a full
        // invalidation. It reads the current text and stores it as the entity's age. This happens
        // only if viewModel, its babyEntity field and that field's value are all non-null;
        // otherwise the edit is silently dropped. It sets no dirty bit, so the views are not
        // rebound by this write.
        @Override
        public void onChange() {
            // Inverse of viewModel.babyEntity.age
            //         is viewModel.babyEntity.setAge((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ageText);
            // localize variables for thread safety
            // viewModel
            AddChildViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.babyEntity != null
            boolean viewModelBabyEntityJavaLangObjectNull = false;
            // viewModel.babyEntity.get() != null
            boolean viewModelBabyEntityAgeJavaLangObjectNull = false;
            // viewModel.babyEntity.get()
            BabyEntity viewModelBabyEntity = null;
            // viewModel.babyEntity
            android.databinding.ObservableField<BabyEntity> viewModelBabyEntity1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The view model is read from mViewModel at call time. An edit therefore goes to
                // whichever view model was set most recently, not the one present when the watcher
                // was installed.
                viewModelBabyEntity1 = viewModel.babyEntity;

                viewModelBabyEntityJavaLangObjectNull = (viewModelBabyEntity1) != (null);
                if (viewModelBabyEntityJavaLangObjectNull) {




                    viewModelBabyEntity = viewModelBabyEntity1.get();

                    viewModelBabyEntityAgeJavaLangObjectNull = (viewModelBabyEntity) != (null);
                    if (viewModelBabyEntityAgeJavaLangObjectNull) {




                        viewModelBabyEntity.setAge(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener englishNameChangeListener = new android.databinding.InverseBindingListener() {
        // Same null-guarded write-back as the age listener. Here the text of englishNameEdit goes
        // into the entity's English name, and a missing view model, field or entity discards the
        // edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.babyEntity.english_name
            //         is viewModel.babyEntity.setEnglish_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(englishNameEdit);
            // localize variables for thread safety
            // viewModel
            AddChildViewModel viewModel = mViewModel;
            // viewModel.babyEntity.get()
            BabyEntity viewModelBabyEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.babyEntity != null
            boolean viewModelBabyEntityJavaLangObjectNull = false;
            // viewModel.babyEntity
            android.databinding.ObservableField<BabyEntity> viewModelBabyEntity1 = null;
            // viewModel.babyEntity.get() != null
            boolean viewModelBabyEntityEnnameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBabyEntity1 = viewModel.babyEntity;

                viewModelBabyEntityJavaLangObjectNull = (viewModelBabyEntity1) != (null);
                if (viewModelBabyEntityJavaLangObjectNull) {




                    viewModelBabyEntity = viewModelBabyEntity1.get();

                    viewModelBabyEntityEnnameJavaLangObjectNull = (viewModelBabyEntity) != (null);
                    if (viewModelBabyEntityEnnameJavaLangObjectNull) {




                        viewModelBabyEntity.setEnglish_name(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    /**
     * mapBindings walks the view tree under root and fills a 19-slot array, indices 0 to 18. The
     * private constructor then picks the views out of that array by index.
     */
    public AddChildBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private AddChildBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local ids this binding uses: 0 for viewModel.name, 1
        // for viewModel.babyEntity and 2 for the entity itself. The remaining arguments hand the
        // mapped views to the superclass fields.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (ClearEditText) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Each bound view has its tag cleared, because mapBindings relied on those tags to locate
        // the views. The views then no longer carry them.
        this.ageText.setTag(null);
        this.avatarImage.setTag(null);
        this.boyLayout.setTag(null);
        this.girlLayout.setTag(null);
        this.birthdayLayout.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.submitText.setTag(null);
        this.englishNameEdit.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // This must run last, once every view field is assigned. It sets bit 0x10, so the first
        // pass fills every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. Every mask tested in executeBindings
                // includes 0x10, so any earlier pending bits are covered and the next pass
                // refreshes everything.
                mDirtyFlags = 0x10L;
        }
        // Schedules a binding pass that ends in executeBindings instead of running it inline, so
        // several changes in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. The field starts as all ones, and the
            // constructor's invalidateAll immediately narrows it to 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 3, the viewModel variable, is accepted. Any other id returns false so the caller
        // can tell that this layout has no such variable, and the value is ignored.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((AddChildViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddChildViewModel ViewModel) {
        // Sets bit 0x8, which makes the next pass reread every value taken from the view model.
        // That covers name, babyEntity and all the commands. notifyPropertyChanged(3) then tells
        // observers of this binding that the variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local id back to its own dirty bit: id 0 to 0x1, id 1 to 0x2 and id 2 to 0x4.
        // The ids match the updateRegistration calls in executeBindings, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBabyEntity((android.databinding.ObservableField<BabyEntity>) object, fieldId);
            case 2 :
                return onChangeBabyEntity((BabyEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) marks the name dirty. A notification for a
     * single property id returns false and leaves the views as they are.
     */
    private boolean onChangeViewModelName(android.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBabyEntity(android.databinding.ObservableField<BabyEntity> ViewModelBabyEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached when the entity held in babyEntity notifies a change of its own. It marks bit 0x4 so
     * the age and English name texts are reread.
     */
    private boolean onChangeBabyEntity(BabyEntity BabyEntity, int fieldId) {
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
            // The mask is copied and cleared inside one lock. A change that arrives while the pass
            // runs sets fresh bits and requests another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.name.get()
        java.lang.String viewModelName = null;
        // viewModel.babyEntity.english_name
        java.lang.String viewModelBabyEntityEnname = null;
        // viewModel.babyEntity.age
        java.lang.String viewModelBabyEntityAge = null;
        // viewModel.babyEntity.get()
        BabyEntity viewModelBabyEntity = null;
        // viewModel.babyEntity
        android.databinding.ObservableField<BabyEntity> viewModelBabyEntity1 = null;
        // viewModel.selectAvatarCommand
        BindingCommand viewModelSelectAvatarCommand = null;
        // viewModel.toggleCommand
        BindingCommand viewModelToggleCommand = null;
        // viewModel.selectGirlCommand
        BindingCommand viewModelSelectGirlCommand = null;
        // viewModel.submitCommand
        BindingCommand viewModelSubmitCommand = null;
        // viewModel.selectBoyCommand
        BindingCommand viewModelSelectBoyCommand = null;
        // viewModel.name
        android.databinding.ObservableField<java.lang.String> viewModelName1 = null;
        // viewModel
        AddChildViewModel viewModel = mViewModel;
        // viewModel.selectBirthdayCommand
        BindingCommand viewModelSelectBirthdayCommand = null;
        // viewModel.selectCityCommand
        BindingCommand viewModelSelectCityCommand = null;



        // Bit meanings: 0x1 is name, 0x2 is the babyEntity field, 0x4 is the entity object, 0x8 is
        // a new view model and 0x10 is a full invalidation. 0x1f is the union of all five.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is 0x10, 0x8 and 0x1 combined. The name is reread only on a full
                // invalidation, a new view model or a name notification, so a change of the entity
                // alone skips this block.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName1 = viewModel.name;
                        }
                        // This runs even when viewModel is null. Registering null under id 0 drops
                        // the watch on any earlier name field, so an old view model no longer
                        // triggers rebinds.
                        updateRegistration(0, viewModelName1);


                        if (viewModelName1 != null) {
                            // read viewModel.name.get()
                            viewModelName = viewModelName1.get();
                        }
                }
                // 0x1e is 0x10, 0x8, 0x4 and 0x2 combined. For example, putting a new entity into
                // babyEntity sets 0x2. Since 0x2 & 0x1e is nonzero, this block rereads the entity
                // and both texts are reset. 0x2 & 0x19 and 0x2 & 0x18 are both zero, so the name
                // and the commands are skipped.
                if ((dirtyFlags & 0x1eL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.babyEntity
                            viewModelBabyEntity1 = viewModel.babyEntity;
                        }
                        updateRegistration(1, viewModelBabyEntity1);


                        if (viewModelBabyEntity1 != null) {
                            // read viewModel.babyEntity.get()
                            viewModelBabyEntity = viewModelBabyEntity1.get();
                        }
                        // The entity itself is registered under id 2, so its own notifications
                        // reach onChangeBabyEntity. Re-registering on each pass moves the watch to
                        // whichever entity the field holds now.
                        updateRegistration(2, viewModelBabyEntity);


                        // With no entity, both strings stay null, and the text views below are
                        // given null.
                        if (viewModelBabyEntity != null) {
                            // read viewModel.babyEntity.english_name
                            viewModelBabyEntityEnname = viewModelBabyEntity.getEnglish_name();
                            // read viewModel.babyEntity.age
                            viewModelBabyEntityAge = viewModelBabyEntity.getAge();
                        }
                }
                // The commands are plain fields. They are read only on a new view model or a full
                // invalidation and are never observed, so replacing one on a live view model does
                // not reach the views.
                if ((dirtyFlags & 0x18L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.selectAvatarCommand
                            viewModelSelectAvatarCommand = viewModel.selectAvatarCommand;
                            // read viewModel.toggleCommand
                            viewModelToggleCommand = viewModel.toggleCommand;
                            // read viewModel.selectGirlCommand
                            viewModelSelectGirlCommand = viewModel.selectGirlCommand;
                            // read viewModel.submitCommand
                            viewModelSubmitCommand = viewModel.submitCommand;
                            // read viewModel.selectBoyCommand
                            viewModelSelectBoyCommand = viewModel.selectBoyCommand;
                            // read viewModel.selectBirthdayCommand
                            viewModelSelectBirthdayCommand = viewModel.selectBirthdayCommand;
                            viewModelSelectCityCommand = viewModel.selectCityCommand;
                        }
                }
        }
        // Uses the same 0x1e mask as the read block above, so the texts change exactly when the
        // entity values were reread.
        if ((dirtyFlags & 0x1eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, viewModelBabyEntityAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.englishNameEdit, viewModelBabyEntityEnname);
        }
        // The watchers are installed only under 0x10, not when setViewModel runs. They still
        // follow a new view model because they read mViewModel each time they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ageText, null, null, null, ageChangeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.englishNameEdit, null, null, null, englishNameChangeListener);
        }
        // Under 0x18 every click target gets its command again. A null viewModel passes null
        // commands to all of them.
        if ((dirtyFlags & 0x18L) != 0) {

            CommandBindingAdapter.onClickCommand(this.ageText, viewModelToggleCommand, false);
            CommandBindingAdapter.onClickCommand(this.boyLayout, viewModelSelectBoyCommand, false);
            CommandBindingAdapter.onClickCommand(this.girlLayout, viewModelSelectGirlCommand, false);
            CommandBindingAdapter.onClickCommand(this.birthdayLayout, viewModelSelectBirthdayCommand, false);
            CommandBindingAdapter.onClickCommand(this.headerLayout, viewModelSelectAvatarCommand, false);
            CommandBindingAdapter.onClickCommand(this.submitText, viewModelSubmitCommand, false);
            // The three region rows open one province-city-district picker.
            CommandBindingAdapter.onClickCommand(this.schoolLayout, viewModelSelectCityCommand, false);
            // This row gets the same selectCityCommand as the two rows beside it.
            CommandBindingAdapter.onClickCommand(this.nameLayout, viewModelSelectCityCommand, false);
            CommandBindingAdapter.onClickCommand(this.areaLayout, viewModelSelectCityCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The avatar is loaded from the string in viewModel.name, using the 0x19 mask shared
            // with the name read. This call passes 0 as the third argument.
            ImageBindingAdapter.setImageUri(this.avatarImage, viewModelName, 0);
        }
    }
}
