/*
 * Binds a child-profile form layout to a ChildMessageViewModel through Android data binding.
 * Inflated views are mapped into a 36-slot array; most are handed to the superclass and five are
 * kept in this class's own fields. Changes to the view model variable, its avatarUrl field, its
 * uiState.boySelected flag, its babyEntity holder and the held BabyEntity set bits in dirtyFlags.
 * executeBindings reads and clears those bits to decide which values to reread and which views to
 * refresh. Eight text views push edited text back into the BabyEntity through inverse listeners,
 * and every method that touches dirtyFlags does so inside synchronized(this).
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.ui.children.vm.ChildMessageViewModel;
import com.lxj.xpopup.R;

public class ChildMessageBinding extends ChildMessageBindingBase {
    /**
     * No included layouts, so mapBindings gets no table of included bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, keyed by id, with the slot each one fills
     * in the bindings array. They take slots 25 to 35, above the 0 to 24 used by views that carry
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 25 reaches the superclass as the Toolbar, slot 26 as a TextView and slot 27 as a
        // RelativeLayout.
        sViewsWithIds.put(R.id.top, 25);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.tv_agreement_title, 26);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.rl_head, 27);
        // next1 to next8 fill slots 28 to 35 and are passed to the superclass as eight ImageViews
        // with no bindings of their own.
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.next1, 28);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.next2, 29);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.next3, 30);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.next4, 31);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.next5, 32);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.next6, 33);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.next7, 34);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.next8, 35);
    }

    /**
     * These five views are bound here but not passed to the superclass. schoolView (slot 17),
     * englishNameView (5) and trueNameView (7) show BabyEntity text and feed edits back through
     * their inverse listeners. clickableTextView (2) and headLayout (6) only receive click
     * commands.
     */
    @NonNull
    private final TextView schoolView;
    @NonNull
    private final TextView clickableTextView;
    @NonNull
    private final TextView englishNameView;
    @NonNull
    private final RelativeLayout headLayout;
    @NonNull
    private final TextView trueNameView;
    // Inverse binding event handlers: write edited text back into viewModel.entity.get()

    private InverseBindingListener addressListener = new InverseBindingListener() {
        // Runs when addressView's text changes and copies that text into the address of the
        // BabyEntity held by mViewModel.babyEntity. mViewModel is read when the listener fires, so
        // it keeps following the current model after setViewModel replaces it, without being
        // reattached.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.get().address
            //         is viewModel.entity.get().setAddress((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(addressView);
            // viewModel.entity
            android.databinding.ObservableField<BabyEntity> viewModelEntity = null;
            // viewModel
            ChildMessageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity.get()
            BabyEntity viewModelEntityGet = null;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;



            // The chain is checked one link at a time: viewModel, then its babyEntity holder, then
            // the held entity. If any link is null the edit is dropped and the entity keeps its
            // old value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.babyEntity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {


                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        // The setter gets the string exactly as getTextString returned it; this
                        // listener does no trimming, parsing or validation.
                        viewModelEntityGet.setAddress(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded write-back as the address listener, from ageView into setAge. Age travels
     * as a String, so the text reaches setAge unparsed.
     */
    private InverseBindingListener ageListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.get().age
            //         is viewModel.entity.get().setAge((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(ageView);
            // viewModel.entity
            android.databinding.ObservableField<BabyEntity> viewModelEntity = null;
            // viewModel
            ChildMessageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity.get()
            BabyEntity viewModelEntityGet = null;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.babyEntity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {


                    // Reads the entity current at the moment of the edit, so a new entity set into
                    // the holder between edits receives the later ones.
                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityGet.setAge(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    /**
     * Copies gradeView's text into setGrade, walking the same viewModel, holder and entity chain
     * with the same null checks.
     */
    private InverseBindingListener gradeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.get().grade
            //         is viewModel.entity.get().setGrade((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(gradeView);
            // viewModel.entity
            android.databinding.ObservableField<BabyEntity> viewModelEntity = null;
            // viewModel
            ChildMessageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity.get()
            BabyEntity viewModelEntityGet = null;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.babyEntity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {


                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityGet.setGrade(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    /**
     * Copies interestView's text into setInterest through the same null-guarded chain.
     */
    private InverseBindingListener interestListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.get().interest
            //         is viewModel.entity.get().setInterest((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(interestView);
            // viewModel.entity
            android.databinding.ObservableField<BabyEntity> viewModelEntity = null;
            // viewModel
            ChildMessageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity.get()
            BabyEntity viewModelEntityGet = null;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.babyEntity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {


                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityGet.setInterest(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    /**
     * schoolView is a field of this class rather than of the superclass, but its text is written
     * back into setSchool the same way.
     */
    private InverseBindingListener schoolListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.get().school
            //         is viewModel.entity.get().setSchool((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(schoolView);
            // viewModel.entity
            android.databinding.ObservableField<BabyEntity> viewModelEntity = null;
            // viewModel
            ChildMessageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity.get()
            BabyEntity viewModelEntityGet = null;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.babyEntity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {


                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityGet.setSchool(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    /**
     * Copies englishNameView's text into setEnglish_name through the same chain; a null model,
     * holder or entity drops the edit.
     */
    private InverseBindingListener englishNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.get().english_name
            //         is viewModel.entity.get().setEnglish_name((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(englishNameView);
            // viewModel.entity
            android.databinding.ObservableField<BabyEntity> viewModelEntity = null;
            // viewModel
            ChildMessageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity.get()
            BabyEntity viewModelEntityGet = null;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.babyEntity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {


                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityGet.setEnglish_name(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    /**
     * Copies trueNameView's text into setTrue_name through the same null-guarded chain.
     */
    private InverseBindingListener trueNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.get().true_name
            //         is viewModel.entity.get().setTrue_name((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(trueNameView);
            // viewModel.entity
            android.databinding.ObservableField<BabyEntity> viewModelEntity = null;
            // viewModel
            ChildMessageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity.get()
            BabyEntity viewModelEntityGet = null;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.babyEntity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {


                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityGet.setTrue_name(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    /**
     * Copies wordView's text into setWord. Like the other seven listeners, it is attached only
     * during a full invalidation pass.
     */
    private InverseBindingListener wordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.get().word
            //         is viewModel.entity.get().setWord((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(wordView);
            // viewModel.entity
            android.databinding.ObservableField<BabyEntity> viewModelEntity = null;
            // viewModel
            ChildMessageViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity.get()
            BabyEntity viewModelEntityGet = null;
            // viewModel.entity.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEntity = viewModel.babyEntity;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {


                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {




                        viewModelEntityGet.setWord(((java.lang.String) (text)));
                    }
                }
            }
        }
    };
    /**
     * Pending-change bits: 0x1 avatarUrl changed, 0x2 boySelected changed, 0x4 babyEntity holder
     * changed, 0x8 held BabyEntity changed, 0x10 view model replaced, 0x20 full invalidation. Bits
     * 0x40 to 0x200 are set only on executeBindings' local copy, to choose drawables. The starting
     * value of -1 marks every bit pending until the constructor's invalidateAll replaces it with
     * 0x20.
     */
    private long dirtyFlags = -1;

    /**
     * mapBindings walks root and fills a 36-entry array, putting tagged views at slots 0 to 24 and
     * the ids listed in sViewsWithIds at 25 to 35. The private constructor then casts each slot to
     * its view type.
     */
    public ChildMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));


    }

    /**
     * The 4 passed up is the number of observable slots this binding registers, matching
     * localFieldId 0 to 3 in onFieldChange. Each cast must agree with the view mapBindings put in
     * that slot, and the argument order must follow the superclass parameters, or inflation fails
     * with a ClassCastException.
     */
    private ChildMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
              , (android.widget.ImageView) bindings[13]
              , (android.widget.ImageView) bindings[11]
              , (android.widget.TextView) bindings[15]
              , (android.widget.TextView) bindings[9]
              , (android.widget.TextView) bindings[24]
              , (android.widget.TextView) bindings[19]
              , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
              , (android.widget.ImageView) bindings[1]
              , (android.widget.TextView) bindings[21]
              , (android.widget.LinearLayout) bindings[12]
              , (android.widget.LinearLayout) bindings[10]
              , (android.widget.ImageView) bindings[28]
              , (android.widget.ImageView) bindings[29]
              , (android.widget.ImageView) bindings[30]
              , (android.widget.ImageView) bindings[31]
              , (android.widget.ImageView) bindings[32]
              , (android.widget.ImageView) bindings[33]
              , (android.widget.ImageView) bindings[34]
              , (android.widget.ImageView) bindings[35]
              , (android.widget.RelativeLayout) bindings[14]
              , (android.widget.RelativeLayout) bindings[8]
              , (android.widget.RelativeLayout) bindings[4]
              , (android.widget.RelativeLayout) bindings[18]
              , (android.widget.RelativeLayout) bindings[27]
              , (android.widget.RelativeLayout) bindings[20]
              , (android.widget.RelativeLayout) bindings[16]
              , (android.widget.RelativeLayout) bindings[22]
              , (android.support.v7.widget.Toolbar) bindings[25]
              , (android.widget.TextView) bindings[26]
              , (android.widget.TextView) bindings[23]
              );
        // Once a tagged view is mapped, its binding tag is cleared. The root instead gets this
        // binding as its tag through setRootTag.
        this.boyView.setTag(null);
        this.girlView.setTag(null);
        this.addressView.setTag(null);
        this.ageView.setTag(null);
        this.trueNameClickView.setTag(null);
        this.gradeView.setTag(null);
        this.avatarView.setTag(null);
        this.backView.setTag(null);
        this.interestView.setTag(null);
        this.boyLayout.setTag(null);
        this.girlLayout.setTag(null);
        // Slot 0 is the layout root, kept here rather than in the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.schoolView = (android.widget.TextView) bindings[17];
        this.schoolView.setTag(null);
        this.clickableTextView = (android.widget.TextView) bindings[2];
        this.clickableTextView.setTag(null);
        this.englishNameView = (android.widget.TextView) bindings[5];
        this.englishNameView.setTag(null);
        this.headLayout = (android.widget.RelativeLayout) bindings[6];
        this.headLayout.setTag(null);
        this.trueNameView = (android.widget.TextView) bindings[7];
        this.trueNameView.setTag(null);
        this.deleteButton.setTag(null);
        this.ageLayout.setTag(null);
        this.englishNameEditView.setTag(null);
        this.schoolClickView.setTag(null);
        this.interestEditView.setTag(null);
        this.schoolEditView.setTag(null);
        this.wordEditView.setTag(null);
        this.wordView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules touches
        // all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than OR-ing into them. 0x20 alone is enough, because
                // every mask executeBindings tests on the stored bits includes it, so the next
                // pass refreshes every binding once.
                dirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings takes and clears the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case is the slot number given to updateRegistration in executeBindings: 0 avatarUrl,
        // 1 boySelected, 2 the babyEntity holder, 3 the held BabyEntity. Returning true asks the
        // base class for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconPath((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUcSelectedBoy((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((android.databinding.ObservableField<BabyEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelEntityGet((BabyEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconPath(android.databinding.ObservableField<java.lang.String> ViewModelIconPath, int fieldId) {
        // Only fieldId 0, meaning the observed object changed as a whole, sets a bit. Any other
        // field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUcSelectedBoy(android.databinding.ObservableBoolean ViewModelUcSelectedBoy, int fieldId) {
        // A flip of boySelected sets 0x2, which rereads the flag and swaps the boy and girl
        // backgrounds on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<BabyEntity> ViewModelEntity, int fieldId) {
        // A new entity placed in the holder sets 0x4. The next pass then moves slot 3's observer
        // onto that entity and rereads all eight strings.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntityGet(BabyEntity ViewModelEntityGet, int fieldId) {
        // Only a whole-object notification (id 0) from the BabyEntity sets 0x8 and refreshes the
        // eight text views. A notification tied to another property id returns false and leaves
        // them as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the view model, is known. Any other id returns false and the value
        // is ignored. A value of the wrong type throws ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((ChildMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChildMessageViewModel ViewModel) {
        // The model is stored before 0x10 is set, so the rebind it requests reads the new one.
        // 0x10 is in every mask except the 0x20-only text-watcher mask, so the pass rereads
        // everything and moves each observer registration onto the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // This local shadows the field; the 0x40 to 0x200 bits OR-ed in later change only this
        // copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel.maleSelectedDrawable
        Drawable viewModelMaleSelectedDrawable = null;
        // viewModel.entity.get().getAddress()
        java.lang.String viewModelEntityGetAddress = null;
        // viewModel.femaleSelectedDrawable
        Drawable viewModelFemaleSelectedDrawable = null;
        // viewModel
        ChildMessageViewModel viewModel = mViewModel;
        // viewModel.entity.get().getEnglish_name()
        java.lang.String viewModelEntityGetEnglish_name = null;
        // viewModel.interestCommand
        BindingCommand viewModelInterestCommand = null;
        // viewModel.selectFemaleCommand
        BindingCommand viewModelSelectFemaleCommand = null;
        // viewModel.iconCommand
        BindingCommand viewModelIconCommand = null;
        // viewModel.schoolCommand
        BindingCommand viewModelSchoolCommand = null;
        // viewModel.uc.selectedBoy.get()
        boolean viewModelUcSelectedBoyGet = false;
        // viewModel.uc.selectedBoy
        ObservableBoolean viewModelUcSelectedBoy = null;
        // viewModel.selectMaleCommand
        BindingCommand viewModelSelectMaleCommand = null;
        // viewModel.entity.get()
        BabyEntity viewModelEntityGet = null;
        // viewModel.avatarCommand
        BindingCommand viewModelAvatarCommand = null;
        // viewModel.gotoPageCommand
        BindingCommand viewModelGotoPageCommand = null;
        // viewModel.wordCommand
        BindingCommand viewModelWordCommand = null;
        // viewModel.commitCommand
        BindingCommand viewModelCommitCommand = null;
        // viewModel.uc
        ChildMessageViewModel.UiState viewModelUc = null;
        // viewModel.entity
        ObservableField<BabyEntity> viewModelEntity = null;
        // viewModel.englishNameCommand
        BindingCommand viewModelEnglishNameCommand = null;
        // viewModel.schoolEditCommand
        BindingCommand viewModelSchoolEditCommand = null;
        // viewModel.backCommand
        BindingCommand viewModelBackCommand = null;
        // viewModel.headCommand
        BindingCommand viewModelHeadCommand = null;
        // viewModel.ageCommand
        BindingCommand viewModelAgeCommand = null;
        // viewModel.iconPath
        ObservableField<java.lang.String> viewModelIconPath = null;
        // viewModel.iconPath.get()
        java.lang.String viewModelIconPathGet = null;
        // viewModel.entity.get().getTrue_name()
        java.lang.String viewModelEntityGetTrue_name = null;
        // viewModel.uc.selectedBoy ? viewModel.maleSelectedDrawable : viewModel.maleDrawable
        Drawable viewModelUcSelectedBoyViewModelMaleSelectedDrawableViewModelMaleDrawable = null;
        // viewModel.maleDrawable
        Drawable viewModelMaleDrawable = null;
        // viewModel.uc.selectedBoy ? viewModel.femaleDrawable : viewModel.femaleSelectedDrawable
        Drawable viewModelUcSelectedBoyViewModelFemaleDrawableViewModelFemaleSelectedDrawable = null;
        // viewModel.femaleDrawable
        Drawable viewModelFemaleDrawable = null;
        // viewModel.entity.get().getInterest()
        java.lang.String viewModelEntityGetInterest = null;
        // viewModel.entity.get().getSchool()
        java.lang.String viewModelEntityGetSchool = null;
        // viewModel.entity.get().getAge()
        java.lang.String viewModelEntityGetAge = null;
        // viewModel.entity.get().getWord()
        java.lang.String viewModelEntityGetWord = null;
        // viewModel.entity.get().getGrade()
        java.lang.String viewModelEntityGetGrade = null;

        // 0x3f covers every stored bit. When none is set, the read phase is skipped and every
        // local keeps its null or false start value.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands are reread only when the model is replaced (0x10) or everything is
            // invalidated (0x20). None of them is observed, so assigning a new command to a field
            // of the same model is not picked up. Each local receives the field named on its
            // right, whatever the local's own name says.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarCommand
                    viewModelAvatarCommand = viewModel.avatarClickCommand;
                    // read viewModel.interestCommand
                    viewModelInterestCommand = viewModel.editInterestCommand;
                    // read viewModel.backCommand
                    viewModelBackCommand = viewModel.backCommand;
                    // read viewModel.iconCommand
                    viewModelIconCommand = viewModel.englishNameClickCommand;
                    // read viewModel.gotoPageCommand
                    viewModelGotoPageCommand = viewModel.trueNameClickCommand;
                    // read viewModel.commitCommand
                    viewModelCommitCommand = viewModel.submitCommand;
                    // read viewModel.schoolCommand
                    viewModelSchoolCommand = viewModel.schoolClickCommand;
                    // read viewModel.ageCommand
                    viewModelAgeCommand = viewModel.toggleSexPanelCommand;
                    // read viewModel.selectFemaleCommand
                    viewModelSelectFemaleCommand = viewModel.selectGirlCommand;
                    // read viewModel.headCommand
                    viewModelHeadCommand = viewModel.editTrueNameCommand;
                    // read viewModel.schoolEditCommand
                    viewModelSchoolEditCommand = viewModel.editSchoolCommand;
                    // read viewModel.englishNameCommand
                    viewModelEnglishNameCommand = viewModel.editEnglishNameCommand;
                    // read viewModel.wordCommand
                    viewModelWordCommand = viewModel.editWordMasteryCommand;
                    // read viewModel.selectMaleCommand
                    viewModelSelectMaleCommand = viewModel.selectBoyCommand;
                }
            }


            // 0x31 covers an avatarUrl change, a replaced model or a full pass.
            // updateRegistration(0, ...) moves the slot-0 observer onto the current avatarUrl and
            // drops the old one; with null it only unregisters, which is why it runs even when
            // viewModel is null.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconPath
                        viewModelIconPath = viewModel.avatarUrl;
                    }
                    updateRegistration(0, viewModelIconPath);


                if (viewModelIconPath != null) {
                    // read viewModel.iconPath.get()
                    viewModelIconPathGet = viewModelIconPath.get();
                }
            }


            // 0x32 covers a boySelected change, a replaced model or a full pass. A missing model
            // or uiState leaves the flag false.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uc
                        viewModelUc = viewModel.uiState;
                    }
                    if (viewModelUc != null) {
                        // read viewModel.uc.selectedBoy
                        viewModelUcSelectedBoy = viewModelUc.boySelected;
                    }
                    // Slot 1 now watches the current boySelected, so its next flip reaches
                    // onChangeViewModelUcSelectedBoy.
                    updateRegistration(1, viewModelUcSelectedBoy);


                if (viewModelUcSelectedBoy != null) {
                    // read viewModel.uc.selectedBoy.get()
                    viewModelUcSelectedBoyGet = viewModelUcSelectedBoy.get();
                }
                // mark which drawables the chosen branch needs
                if((dirtyFlags & 0x32L) != 0) {
                    // Example: boySelected true sets 0x80 and 0x200, so only boySelectedIcon and
                    // girlIcon are read below. False sets 0x40 and 0x100, so only boyIcon and
                    // girlSelectedIcon are read. These bits exist only in the local copy and never
                    // reach hasPendingBindings.
                    if(viewModelUcSelectedBoyGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
            }


            // 0x3c covers a holder change, an entity change, a replaced model or a full pass. Slot
            // 2 watches the holder, so a newly set entity triggers a pass. Slot 3 watches the
            // entity itself and is re-registered on every pass, so it always follows whatever the
            // holder currently holds.
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.babyEntity;
                    }
                    updateRegistration(2, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }
                updateRegistration(3, viewModelEntityGet);


                // With no entity all eight strings stay null, which empties the eight text views
                // below.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getAddress()
                    viewModelEntityGetAddress = viewModelEntityGet.getAddress();
                    // read viewModel.entity.get().getEnglish_name()
                    viewModelEntityGetEnglish_name = viewModelEntityGet.getEnglish_name();
                    // read viewModel.entity.get().getSchool()
                    viewModelEntityGetSchool = viewModelEntityGet.getSchool();
                    // read viewModel.entity.get().getTrue_name()
                    viewModelEntityGetTrue_name = viewModelEntityGet.getTrue_name();
                    // read viewModel.entity.get().getAge()
                    viewModelEntityGetAge = viewModelEntityGet.getAge();
                    // read viewModel.entity.get().getWord()
                    viewModelEntityGetWord = viewModelEntityGet.getWord();
                    // read viewModel.entity.get().getGrade()
                    viewModelEntityGetGrade = viewModelEntityGet.getGrade();
                    // read viewModel.entity.get().getInterest()
                    viewModelEntityGetInterest = viewModelEntityGet.getInterest();
                }
            }
        }
        // A drawable is read only if its bit was set above, so the two drawables the ternaries
        // below do not pick are never fetched. With a null model all four stay null.
        if ((dirtyFlags & 0x80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maleSelectedDrawable
                    viewModelMaleSelectedDrawable = viewModel.boySelectedIcon;
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.maleDrawable
                    viewModelMaleDrawable = viewModel.boyIcon;
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.femaleSelectedDrawable
                    viewModelFemaleSelectedDrawable = viewModel.girlSelectedIcon;
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.femaleDrawable
                    viewModelFemaleDrawable = viewModel.girlIcon;
                }
        }

        // Both ternaries test the same flag. True gives boyView boySelectedIcon and girlView
        // girlIcon; false gives boyView boyIcon and girlView girlSelectedIcon.
        if ((dirtyFlags & 0x32L) != 0) {

                // read viewModel.uc.selectedBoy ? viewModel.maleSelectedDrawable : viewModel.maleDrawable
                viewModelUcSelectedBoyViewModelMaleSelectedDrawableViewModelMaleDrawable = ((viewModelUcSelectedBoyGet) ? (viewModelMaleSelectedDrawable) : (viewModelMaleDrawable));
                // read viewModel.uc.selectedBoy ? viewModel.femaleDrawable : viewModel.femaleSelectedDrawable
                viewModelUcSelectedBoyViewModelFemaleDrawableViewModelFemaleSelectedDrawable = ((viewModelUcSelectedBoyGet) ? (viewModelFemaleDrawable) : (viewModelFemaleSelectedDrawable));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Backgrounds are written under the same 0x32 mask that chose them, so the drawables
            // read above are always the ones applied.
            ViewBindingAdapter.setBackground(this.boyView, viewModelUcSelectedBoyViewModelMaleSelectedDrawableViewModelMaleDrawable);
            ViewBindingAdapter.setBackground(this.girlView, viewModelUcSelectedBoyViewModelFemaleDrawableViewModelFemaleSelectedDrawable);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content already matches, so
            // a value that came from the view through an inverse listener is not written back over
            // it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelEntityGetAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageView, viewModelEntityGetAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gradeView, viewModelEntityGetGrade);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.interestView, viewModelEntityGetInterest);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolView, viewModelEntityGetSchool);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.englishNameView, viewModelEntityGetEnglish_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.trueNameView, viewModelEntityGetTrue_name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wordView, viewModelEntityGetWord);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Watchers are attached only on a full invalidation. The listeners read mViewModel
            // when they fire, so a replaced model needs no reattaching. Only the inverse listener
            // is supplied, and the adapter calls it from onTextChanged whenever the text changes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ageView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ageListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gradeView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gradeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.interestView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, interestListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.schoolView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, schoolListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.englishNameView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, englishNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.trueNameView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, trueNameListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wordView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wordListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Each view gets the command read into its local above. For example, deleteButton runs
            // the model's englishNameClickCommand and ageLayout its toggleSexPanelCommand. The
            // same false flag goes to every call.
            CommandBindingAdapter.onClickCommand(this.trueNameClickView, viewModelGotoPageCommand, false);
            CommandBindingAdapter.onClickCommand(this.avatarView, viewModelAvatarCommand, false);
            CommandBindingAdapter.onClickCommand(this.backView, viewModelBackCommand, false);
            CommandBindingAdapter.onClickCommand(this.boyLayout, viewModelSelectMaleCommand, false);
            CommandBindingAdapter.onClickCommand(this.girlLayout, viewModelSelectFemaleCommand, false);
            CommandBindingAdapter.onClickCommand(this.clickableTextView, viewModelCommitCommand, false);
            CommandBindingAdapter.onClickCommand(this.headLayout, viewModelHeadCommand, false);
            CommandBindingAdapter.onClickCommand(this.deleteButton, viewModelIconCommand, false);
            CommandBindingAdapter.onClickCommand(this.ageLayout, viewModelAgeCommand, false);
            CommandBindingAdapter.onClickCommand(this.englishNameEditView, viewModelEnglishNameCommand, false);
            CommandBindingAdapter.onClickCommand(this.schoolClickView, viewModelSchoolCommand, false);
            CommandBindingAdapter.onClickCommand(this.interestEditView, viewModelInterestCommand, false);
            CommandBindingAdapter.onClickCommand(this.schoolEditView, viewModelSchoolEditCommand, false);
            CommandBindingAdapter.onClickCommand(this.wordEditView, viewModelWordCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The avatar follows avatarUrl and is rebound only under 0x31. The
            // growth_baby_head_temp mipmap is passed alongside the path on every call.
            ImageBindingAdapter.setImageUri(this.avatarView, viewModelIconPathGet, com.calvedex.bambooreading.R.mipmap.growth_baby_head_temp);
        }
    }
}
