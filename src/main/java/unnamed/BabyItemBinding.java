/*
 * Binds one list row to a BabyItemViewModel. It shows the baby's age, English name and image,
 * installs click and long-click commands on the row, and swaps the row background depending on an
 * observable selected flag. Inverse listeners write edits to the age and name texts back into the
 * entity. Changes set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * the mask and refreshes only the affected views. It also sets two extra bits, only in its local
 * copy, to decide which background drawable to read.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.ui.main.vm.BabyItemViewModel;

/**
 * The view fields ageText, avatarImage and nameText, and the viewModel field this class assigns,
 * are inherited from ItemBabyBinding.
 */
public class BabyItemBinding extends ItemBabyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the background container is located by id, and it goes into slot 5. Slots 0 to 4
        // are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_bg, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout babyContainer;
    @NonNull
    private final android.widget.RelativeLayout backgroundLayout;
    // listeners
    private android.databinding.InverseBindingListener ageChangeListener = new android.databinding.InverseBindingListener() {
        // Fired by the watcher on ageText. It stores the current text as the baby's age only if
        // viewModel, its baby field and that field's value are all non-null; otherwise the edit is
        // dropped. It reads the view model field at call time and sets no dirty bit.
        @Override
        public void onChange() {
            // Inverse of viewModel.baby.age
            //         is viewModel.baby.setAge((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(ageText);
            // localize variables for thread safety
            // viewModel
            BabyItemViewModel viewModel = BabyItemBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.baby.get()
            BabyEntity viewModelBaby = null;
            // viewModel.baby
            android.databinding.ObservableField<BabyEntity> viewModelBaby1 = null;
            // viewModel.baby != null
            boolean viewModelBabyJavaLangObjectNull = false;
            // viewModel.baby.get() != null
            boolean viewModelBabyAgeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBaby1 = viewModel.baby;

                viewModelBabyJavaLangObjectNull = (viewModelBaby1) != (null);
                if (viewModelBabyJavaLangObjectNull) {




                    viewModelBaby = viewModelBaby1.get();

                    viewModelBabyAgeJavaLangObjectNull = (viewModelBaby) != (null);
                    if (viewModelBabyAgeJavaLangObjectNull) {




                        viewModelBaby.setAge(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    private android.databinding.InverseBindingListener englishNameChangeListener = new android.databinding.InverseBindingListener() {
        // Reads nameText and stores it as the baby's English name. It uses the same three null
        // guards as the age listener, and any null link discards the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.baby.english_name
            //         is viewModel.baby.setEnglish_name((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameText);
            // localize variables for thread safety
            // viewModel.baby != null
            boolean viewModelBabyJavaLangObjectNull = false;
            // viewModel.baby.get() != null
            boolean viewModelBabyEnnameJavaLangObjectNull = false;
            // viewModel
            BabyItemViewModel viewModel = BabyItemBinding.this.viewModel;
            // viewModel.baby.get()
            BabyEntity viewModelBaby = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.baby
            android.databinding.ObservableField<BabyEntity> viewModelBaby1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBaby1 = viewModel.baby;

                viewModelBabyJavaLangObjectNull = (viewModelBaby1) != (null);
                if (viewModelBabyJavaLangObjectNull) {




                    viewModelBaby = viewModelBaby1.get();

                    viewModelBabyEnnameJavaLangObjectNull = (viewModelBaby) != (null);
                    if (viewModelBabyEnnameJavaLangObjectNull) {




                        viewModelBaby.setEnglish_name(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    /**
     * mapBindings fills 6 slots, indices 0 to 5, from the view tree under root.
     */
    public BabyItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BabyItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local ids: 0 for viewModel.baby, 1 for
        // viewModel.selected and 2 for the entity itself.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.ageText.setTag(null);
        this.avatarImage.setTag(null);
        // The root container in slot 0 and the background layout in slot 1 are held as fields here
        // because executeBindings attaches the commands and the background to them.
        this.babyContainer = (android.widget.LinearLayout) bindings[0];
        this.babyContainer.setTag(null);
        this.backgroundLayout = (android.widget.RelativeLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Called last so the first pass runs with bit 0x10 set. That pass fills the texts, image,
        // commands and background and installs both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. Every mask tested in executeBindings
                // contains 0x10, so the next pass redoes everything.
                mDirtyFlags = 0x10L;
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            // Only id 3 is known. Other ids return false and leave the binding unchanged.
            setViewModel((BabyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BabyItemViewModel ViewModel) {
        // Bit 0x8 makes the next pass reread the baby, the selected flag and both commands from
        // the new view model. notifyPropertyChanged(3) reports the change to observers of this
        // binding.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local id to its bit: id 0, the baby field, to 0x1; id 1, selected, to 0x2; id
        // 2, the entity, to 0x4. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBaby((android.databinding.ObservableField<BabyEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSelected((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBaby((BabyEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, marks the view dirty. Notifications naming a specific
     * property are ignored.
     */
    private boolean onChangeViewModelBaby(android.databinding.ObservableField<BabyEntity> ViewModelBaby, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting the selected flag notifies with fieldId 0. It marks 0x2 so the next pass recomputes
     * only the background.
     */
    private boolean onChangeViewModelSelected(android.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBaby(BabyEntity Baby, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // The mask is taken and cleared under the lock. Changes arriving during the pass set
            // new bits and are bound by a later pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.baby
        android.databinding.ObservableField<BabyEntity> viewModelBaby = null;
        // viewModel.grayBgDrawable
        android.graphics.drawable.Drawable viewModelGrayBgDrawable = null;
        // viewModel.selectCommand
        BindingCommand viewModelSelectCommand = null;
        // viewModel.bgDrawable
        android.graphics.drawable.Drawable viewModelBgDrawable = null;
        // viewModel.messageCommand
        BindingCommand viewModelMessageCommand = null;
        // viewModel.selected
        android.databinding.ObservableBoolean viewModelSelected = null;
        // viewModel.selected.get() ? viewModel.bgDrawable : viewModel.grayBgDrawable
        android.graphics.drawable.Drawable viewModelSelectedGetBabyItemBindingAndroidGrandparentViewViewModelGrayBgDrawableViewModelBgDrawable = null;
        // viewModel.selected.get()
        boolean viewModelSelectedGet = false;
        // viewModel.baby.english_name
        java.lang.String viewModelBabyEnname1 = null;
        // viewModel.baby.age
        java.lang.String viewModelBabyAge1 = null;
        // viewModel.baby.image
        java.lang.String viewModelBabyImage = null;
        // viewModel.baby.get()
        BabyEntity viewModelBaby1 = null;
        // viewModel
        BabyItemViewModel viewModel = this.viewModel;



        // Bit meanings: 0x1 is the baby field, 0x2 is selected, 0x4 is the entity, 0x8 is a new
        // view model and 0x10 is a full invalidation. 0x20 and 0x40 are set only in the local copy
        // below to pick the gray or the normal drawable, and they never reach mDirtyFlags.
        if ((dirtyFlags & 0x1fL) != 0) {


                // The commands are plain fields. They are reread only for a new view model or a
                // full invalidation.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.messageCommand
                            viewModelMessageCommand = viewModel.messageCommand;
                            // read viewModel.selectCommand
                            viewModelSelectCommand = viewModel.selectCommand;
                        }
                }
                // 0x1d is 0x10, 0x8, 0x4 and 0x1 combined. A change of the selected flag alone
                // (0x2) skips this block and leaves the texts and image untouched.
                if ((dirtyFlags & 0x1dL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.baby
                            viewModelBaby = viewModel.baby;
                        }
                        updateRegistration(0, viewModelBaby);


                        if (viewModelBaby != null) {
                            // read viewModel.baby.get()
                            viewModelBaby1 = viewModelBaby.get();
                        }
                        // Registering the current entity under id 2 makes its own whole-object
                        // notifications refresh the texts. Re-registering moves the watch when the
                        // field holds a different entity.
                        updateRegistration(2, viewModelBaby1);


                        if (viewModelBaby1 != null) {
                            // read viewModel.baby.english_name
                            viewModelBabyEnname1 = viewModelBaby1.getEnglish_name();
                            // read viewModel.baby.age
                            viewModelBabyAge1 = viewModelBaby1.getAge();
                            // read viewModel.baby.image
                            viewModelBabyImage = viewModelBaby1.getImage();
                        }
                }
                // 0x1a is 0x10, 0x8 and 0x2 combined. This covers the background inputs.
                if ((dirtyFlags & 0x1aL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.selected;
                        }
                        // This runs even with a null view model. Registering null under id 1 stops
                        // watching the previous selected flag.
                        updateRegistration(1, viewModelSelected);


                        if (viewModelSelected != null) {
                            // read viewModel.selected.get()
                            viewModelSelectedGet = viewModelSelected.get();
                        }


                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelSelectedGet) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                }
        }
        // Only the drawable for the chosen branch is read. Neither drawable is observed, so
        // replacing one takes effect only when the selected flag, the view model or a full
        // invalidation triggers this path.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bgDrawable
                    viewModelBgDrawable = viewModel.bgDrawable;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.grayBgDrawable
                    viewModelGrayBgDrawable = viewModel.grayBgDrawable;
                }
        }

        // With a null view model, the flag stays false and the gray drawable stays null, so the
        // background is set to null.
        if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.selected.get() ? viewModel.bgDrawable : viewModel.grayBgDrawable
                viewModelSelectedGetBabyItemBindingAndroidGrandparentViewViewModelGrayBgDrawableViewModelBgDrawable = viewModelSelectedGet ? viewModelBgDrawable : viewModelGrayBgDrawable;
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, viewModelBabyAge1);
            // If the entity has no image string, the image adapter is given this mipmap resource
            // as well as the null string.
            ImageBindingAdapter.setImageUri(this.avatarImage, viewModelBabyImage, R.mipmap.growth_baby_head_temp);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelBabyEnname1);
        }
        // The watchers are installed only on a full invalidation. They read the view model field
        // when they fire, so they still follow a later setViewModel.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ageText, null, null, null, ageChangeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, null, null, null, englishNameChangeListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The container gets both a long-click command and a click command, so the two
            // gestures on the same row run different view model actions.
            CommandBindingAdapter.onLongClickCommand(this.babyContainer, viewModelMessageCommand);
            CommandBindingAdapter.onClickCommand(this.babyContainer, viewModelSelectCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundLayout, viewModelSelectedGetBabyItemBindingAndroidGrandparentViewViewModelGrayBgDrawableViewModelBgDrawable);
        }
    }
}
