/*
 * Binds a quiz-style fragment layout to a DatiFragmentVM and a RecyclerView adapter, keeping
 * twelve mapped views in step with the view model's observables. Each observable read in
 * executeBindings is registered under a local id from 0 to 10; when one fires, onFieldChange sets
 * the matching bit in mDirtyFlags and a rebind follows, and executeBindings then snapshots and
 * clears the bits, re-reads only the values whose masks match and pushes them into the views.
 * Setting the adapter or the view model sets bits 11 and 12, while invalidateAll sets bit 13,
 * which every mask contains, so it refreshes everything and also runs the one-time setup of layout
 * managers and text watchers. Two inverse listeners carry user edits in pageText and countText
 * back into the current entity. The dirty-flag word is the shared state and is only touched inside
 * synchronized(this).
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.entity.DatiEntity;
import com.calvedex.bambooreading.ui.readdetails.vm.DatiFragmentVM;
import com.calvedex.bambooreading.ui.readdetails.vm.DatiOptionItemViewModel;
import com.lxj.xpopup.R;

/**
 * The view fields, viewModel and adapter used below are inherited from FragmentDatiBinding; this
 * class only maps views, tracks dirty bits and writes values.
 */
public class DatiFragmentBindingImpl extends FragmentDatiBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that mapBindings finds by id instead of by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id top lands at binding index 11, which the private constructor casts to
        // the Toolbar.
        sViewsWithIds.put(R.id.top, 11);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener questionSentenceListener = new android.databinding.InverseBindingListener() {
        // Two-way write-back from pageText into the question sentence. Every link of
        // viewModel.currentDati.get().getQuestion() is null-checked, so an edit made while any link is
        // null is dropped silently.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentDati.question.sentence
            //         is question.setSentence((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pageText);
            // localize variables for thread safety
            // viewModel
            com.calvedex.bambooreading.ui.readdetails.vm.DatiFragmentVM viewModel = DatiFragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentDati
            android.databinding.ObservableField<DatiEntity> viewModelEntity = null;
            // viewModel.currentDati != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.currentDati.get()
            DatiEntity viewModelEntityGet = null;
            // viewModel.currentDati.get() != null
            boolean viewModelEntityGetJavaLangObjectNull = false;
            // viewModel.currentDati.get().getQuestion()
            DatiEntity.Question entityGetQuestion = null;
            // viewModel.currentDati.get().getQuestion() != null
            boolean entityGetQuestionJavaLangObjectNull = false;

            // Each link is read only after the previous one is known non-null, so a half-built
            // view model or entity never throws here.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEntity = viewModel.currentDati;

                viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                if (viewModelEntityJavaLangObjectNull) {

                    viewModelEntityGet = viewModelEntity.get();

                    viewModelEntityGetJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityGetJavaLangObjectNull) {

                        entityGetQuestion = viewModelEntityGet.getQuestion();

                        entityGetQuestionJavaLangObjectNull = (entityGetQuestion) != (null);
                        if (entityGetQuestionJavaLangObjectNull) {

                            // The Question is never passed to updateRegistration, so this binding
                            // only redraws from it when currentDati itself reports a change.
                            entityGetQuestion.setSentence(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Two-way write-back from countText into the current entity's title; the chain is one link
     * shorter than the sentence listener and stops at currentDati.get(), dropping the edit if any
     * link is null.
     */
    private android.databinding.InverseBindingListener titleListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of entity.Title
            //         is entity.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(countText);
            // localize variables for thread safety
            // viewModel
            com.calvedex.bambooreading.ui.readdetails.vm.DatiFragmentVM viewModel = DatiFragmentBindingImpl.this.viewModel;
            // entity != null
            boolean entityJavaLangObjectNull = false;
            // viewModel.currentDati
            android.databinding.ObservableField<com.calvedex.bambooreading.entity.DatiEntity> viewModelGetEntity = null;
            // viewModel.currentDati.get()
            com.calvedex.bambooreading.entity.DatiEntity viewModelGetEntityGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentDati != null
            boolean viewModelGetEntityJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelGetEntity = viewModel.currentDati;

                viewModelGetEntityJavaLangObjectNull = (viewModelGetEntity) != (null);
                if (viewModelGetEntityJavaLangObjectNull) {

                    viewModelGetEntityGet = viewModelGetEntity.get();

                    entityJavaLangObjectNull = (viewModelGetEntityGet) != (null);
                    if (entityJavaLangObjectNull) {

                        // Like the sentence listener, this writes into the plain entity object,
                        // which this binding does not observe.
                        viewModelGetEntityGet.setTitle(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public DatiFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 12-slot array: index 0 is the root,
        // tagged views take their tag numbers, and the view with id top takes index 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DatiFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of local observable ids (0 to 10) reserved for updateRegistration,
        // matching the cases in onFieldChange; the view order passed here is fixed by index, not
        // by view type.
        super(bindingComponent, root, 11
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (Toolbar) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            );
        // Binding tags were only needed for mapBindings to locate views, so they are cleared; the
        // Toolbar at index 11 was found by id and keeps its tag.
        this.shareIcon.setTag(null);
        this.collectIcon.setTag(null);
        this.fontIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionList.setTag(null);
        this.answerList.setTag(null);
        this.noteList.setTag(null);
        this.pageText.setTag(null);
        this.countText.setTag(null);
        this.submitText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must run after every view field is assigned, since it sets bit 13 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    // Property setters
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Bit 11 (0x800) appears only in the masks 0x3801, 0x3802 and 0x3880, so a new adapter
        // re-attaches all three lists and nothing else.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // 2 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DatiFragmentVM ViewModel) {
        // Bit 12 (0x1000) is in every mask except the setup-only 0x2000, so swapping the view
        // model re-reads and re-registers every observable and rewires every command.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // 3 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    // Methods
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so each cast
        // matches the type registered under that id; an unknown id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableOptSpellList((android.databinding.ObservableList<com.calvedex.bambooreading.ui.readdetails.vm.DatiOptionItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableOptTextList((android.databinding.ObservableList<com.calvedex.bambooreading.ui.readdetails.vm.DatiOptionItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelTypeWordVisible((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelQuestionVoiceVisible((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelQuestionTextVisible((android.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.bambooreading.entity.DatiEntity>) object, fieldId);
            case 6 :
                return onChangeViewModelPage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelObservableOptImgList((android.databinding.ObservableList<com.calvedex.bambooreading.ui.readdetails.vm.DatiOptionItemViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelTypeImageVisible((android.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelQuestionImageVisible((android.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelTypeTextVisible((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableOptSpellList(android.databinding.ObservableList<com.calvedex.bambooreading.ui.readdetails.vm.DatiOptionItemViewModel> ViewModelObservableOptSpellList, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets a bit; each handler sets bit 1 <<
        // localFieldId, here 0x1, which feeds the answerList adapter through mask 0x3801, and
        // returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableOptTextList(android.databinding.ObservableList<com.calvedex.bambooreading.ui.readdetails.vm.DatiOptionItemViewModel> ViewModelObservableOptTextList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds the noteList adapter through mask 0x3802.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeWordVisible(android.databinding.ObservableInt ViewModelTypeWordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds answerList visibility through mask 0x3004.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionVoiceVisible(android.databinding.ObservableInt ViewModelQuestionVoiceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds moreIcon visibility through mask 0x3008.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionTextVisible(android.databinding.ObservableInt ViewModelQuestionTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 feeds pageText visibility through mask 0x3010.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.bambooreading.entity.DatiEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 feeds the fontIcon image and the pageText and countText texts
                    // through mask 0x3020.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPage(android.databinding.ObservableField<java.lang.String> ViewModelPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 feeds the submitText text through mask 0x3040.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableOptImgList(android.databinding.ObservableList<com.calvedex.bambooreading.ui.readdetails.vm.DatiOptionItemViewModel> ViewModelObservableOptImgList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 feeds the questionList adapter through mask 0x3880.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeImageVisible(android.databinding.ObservableInt ViewModelTypeImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x100 feeds questionList visibility through mask 0x3100.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionImageVisible(android.databinding.ObservableInt ViewModelQuestionImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 feeds fontIcon visibility through mask 0x3200.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeTextVisible(android.databinding.ObservableInt ViewModelTypeTextVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 feeds noteList visibility through mask 0x3400.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending bits, which loses nothing because 0x2000 is
                // inside every mask executeBindings tests; it is also the only bit that runs the
                // one-time setup block.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction, when invalidateAll leaves
            // 0x2000, until the next executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller learns the variable is not part of this layout; a
        // value of the wrong type throws ClassCastException from the cast.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((DatiFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by an observable while this pass runs is
        // kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep null or 0 when their block is skipped; each write block below tests the same
        // mask as the read block that fills its locals, so only a null view model or null
        // observable lets these defaults reach a view.
        java.lang.String viewModelPageGet = null;
        android.databinding.ObservableInt viewModelTypeTextVisible = null;
        int viewModelTypeTextVisibleGet = 0;
        android.databinding.ObservableInt viewModelTypeWordVisible = null;
        int viewModelTypeWordVisibleGet = 0;
        android.databinding.ObservableList<DatiOptionItemViewModel> viewModelObservableOptImgList = null;
        DatiEntity.Question entityGetQuestion = null;
        android.databinding.ObservableInt viewModelTypeImageVisible = null;
        int viewModelTypeImageVisibleGet = 0;
        java.lang.String entityGetTitle = null;
        BindingCommand viewModelNextCommand = null;
        android.databinding.ObservableList<DatiOptionItemViewModel> viewModelObservableOptSpellList = null;
        BindingCommand viewModelPlayAudioCommand = null;
        android.databinding.ObservableField<DatiEntity> entity = null;
        android.databinding.ObservableInt viewModelQuestionTextVisible = null;
        int viewModelQuestionTextVisibleGet = 0;
        // Never assigned, so the answerList layout manager always gets orientation 0.
        int viewModelOrientation = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<DatiOptionItemViewModel> viewModelItemOptImgBinding = null;
        BindingCommand viewModelShareCommand = null;
        DatiEntity entityGet = null;
        android.databinding.ObservableList<DatiOptionItemViewModel> viewModelObservableOptTextList = null;
        DatiFragmentVM viewModel = this.viewModel;
        android.databinding.ObservableInt viewModelQuestionVoiceVisible = null;
        int viewModelQuestionVoiceVisibleGet = 0;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = this.adapter;
        android.databinding.ObservableField<java.lang.String> page = null;
        java.lang.String entityQuestionImgUrl = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<DatiOptionItemViewModel> viewModelItemSpellBinding = null;
        java.lang.String entitySentence = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory linearJBooleanFalse = null;
        android.databinding.ObservableInt viewModelQuestionImageVisible = null;
        int viewModelQuestionImageVisibleGet = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<DatiOptionItemViewModel> viewModelItemOptTextBinding = null;

        // 0x3fff covers bits 0 to 13, so any pending bit enters this section.
        if ((dirtyFlags & 0x3fffL) != 0) {

                // Example: a change to spellOptions sets only 0x1, and 0x1 & 0x3801 is non-zero,
                // so this block re-reads the list and item binding while blocks such as 0x3004
                // (0x1 & 0x3004 = 0) are skipped.
                if ((dirtyFlags & 0x3801) != 0) {

                        if (viewModel != null) {
                            // read viewModel.spellOptions
                            viewModelObservableOptSpellList = viewModel.spellOptions;
                            // read viewModel.spellOptionBinding
                            viewModelItemSpellBinding = viewModel.spellOptionBinding;
                        }
                        // Runs even when viewModel is null, in which case null is registered under
                        // id 0 and any earlier list listener for that id is dropped.
                        updateRegistration(0, viewModelObservableOptSpellList);
                }
                if ((dirtyFlags & 0x3000) != 0) {

                        // These three commands are only re-read when the view model changes or on
                        // a full invalidate, since none of them is observable.
                        if (viewModel != null) {
                            // read viewModel.backCommand
                            viewModelShareCommand = viewModel.backCommand;
                            // read viewModel.nextCommand
                            viewModelNextCommand = viewModel.nextCommand;
                            // read viewModel.playAudioCommand
                            viewModelPlayAudioCommand = viewModel.playAudioCommand;
                        }
                        // read false
                        linearJBooleanFalse = me.tatarka.bindingcollectionadapter2.LayoutManagers.linear(viewModelOrientation, android.databinding.ViewDataBinding.safeUnbox(false));
                }
                if ((dirtyFlags & 0x3802) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textOptions
                            viewModelObservableOptTextList = viewModel.textOptions;
                            // read viewModel.textOptionBinding
                            viewModelItemOptTextBinding = viewModel.textOptionBinding;
                        }
                        updateRegistration(1, viewModelObservableOptTextList);
                }
                if ((dirtyFlags & 0x3004) != 0) {

                        if (viewModel != null) {
                            // read viewModel.spellVisible
                            viewModelTypeWordVisible = viewModel.spellVisible;
                        }
                        updateRegistration(2, viewModelTypeWordVisible);


                        // A missing ObservableInt leaves 0, which View.setVisibility treats as
                        // VISIBLE.
                        if (viewModelTypeWordVisible != null) {
                            // read viewModel.spellVisible.get()
                            viewModelTypeWordVisibleGet = viewModelTypeWordVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3008) != 0) {

                        if (viewModel != null) {
                            // read viewModel.audioVisible
                            viewModelQuestionVoiceVisible = viewModel.audioVisible;
                        }
                        updateRegistration(3, viewModelQuestionVoiceVisible);


                        if (viewModelQuestionVoiceVisible != null) {
                            // read viewModel.audioVisible.get()
                            viewModelQuestionVoiceVisibleGet = viewModelQuestionVoiceVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3880) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageOptionBinding
                            viewModelItemOptImgBinding = viewModel.imageOptionBinding;
                            // read viewModel.imageOptions
                            viewModelObservableOptImgList = viewModel.imageOptions;
                        }
                        updateRegistration(7, viewModelObservableOptImgList);
                }
                if ((dirtyFlags & 0x3010) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sentenceVisible
                            viewModelQuestionTextVisible = viewModel.sentenceVisible;
                        }
                        updateRegistration(4, viewModelQuestionTextVisible);


                        if (viewModelQuestionTextVisible != null) {
                            // read viewModel.sentenceVisible.get()
                            viewModelQuestionTextVisibleGet = viewModelQuestionTextVisible.get();
                        }
                }
                // Only the ObservableField is registered; changes inside the entity or its
                // Question reach the views only if currentDati reports a change.
                if ((dirtyFlags & 0x3020) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentDati
                            entity = viewModel.currentDati;
                        }
                        updateRegistration(5, entity);


                        if (entity != null) {
                            // read viewModel.currentDati.get()
                            entityGet = entity.get();
                        }


                        // A null entity leaves title and question null; a null question leaves
                        // image url and sentence null, so the views are written with nulls rather
                        // than skipped.
                        if (entityGet != null) {
                                // read viewModel.currentDati.get().getQuestion()
                                entityGetQuestion = entityGet.getQuestion();
                                // read viewModel.currentDati.get().getTitle()
                                entityGetTitle = entityGet.getTitle();
                        }


                        if (entityGetQuestion != null) {
                                // read viewModel.currentDati.get().getQuestion().getImg_url()
                                entityQuestionImgUrl = entityGetQuestion.getImg_url();
                                // read viewModel.currentDati.get().getQuestion().getSentence()
                                entitySentence = entityGetQuestion.getSentence();
                        }
                }
                // progressText is a String observable shown in submitText.
                if ((dirtyFlags & 0x3040) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progressText
                            page = viewModel.progressText;
                        }
                        updateRegistration(6, page);


                        if (page != null) {
                            // read viewModel.progressText.get()
                            viewModelPageGet = page.get();
                        }
                }
                // imageChoiceVisible drives questionList, the image-option grid.
                if ((dirtyFlags & 0x3100) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageChoiceVisible
                            viewModelTypeImageVisible = viewModel.imageChoiceVisible;
                        }
                        updateRegistration(8, viewModelTypeImageVisible);


                        if (viewModelTypeImageVisible != null) {
                            // read viewModel.imageChoiceVisible.get()
                            viewModelTypeImageVisibleGet = viewModelTypeImageVisible.get();
                        }
                }
                if ((dirtyFlags & 0x3200) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageVisible
                            viewModelQuestionImageVisible = viewModel.imageVisible;
                        }
                        updateRegistration(9, viewModelQuestionImageVisible);


                        if (viewModelQuestionImageVisible != null) {
                            // read viewModel.imageVisible.get()
                            viewModelQuestionImageVisibleGet = viewModelQuestionImageVisible.get();
                        }
                }
                // singleChoiceVisible drives noteList, the text-option list.
                if ((dirtyFlags & 0x3400) != 0) {

                        if (viewModel != null) {
                            // read viewModel.singleChoiceVisible
                            viewModelTypeTextVisible = viewModel.singleChoiceVisible;
                        }
                        updateRegistration(10, viewModelTypeTextVisible);


                        if (viewModelTypeTextVisible != null) {
                            // read viewModel.singleChoiceVisible.get()
                            viewModelTypeTextVisibleGet = viewModelTypeTextVisible.get();
                        }
                }
        }

        // shareIcon is wired to backCommand, collectIcon to nextCommand with a true final
        // argument, and moreIcon to playAudioCommand with false; with no view model all three get
        // null commands.
        if ((dirtyFlags & 0x3000) != 0) {

            CommandBindingAdapter.onClickCommand(this.shareIcon, viewModelShareCommand, false);
            CommandBindingAdapter.onClickCommand(this.collectIcon, viewModelNextCommand, android.databinding.ViewDataBinding.safeUnbox(true));
            CommandBindingAdapter.onClickCommand(this.moreIcon, viewModelPlayAudioCommand, false);
            // answerList gets its layout manager here, but questionList and noteList only get
            // theirs in the setup block.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.answerList, linearJBooleanFalse);
        }
        if ((dirtyFlags & 0x3200) != 0) {

            // fontIcon shows the question image, so its visibility comes from imageVisible.
            this.fontIcon.setVisibility(viewModelQuestionImageVisibleGet);
        }
        if ((dirtyFlags & 0x3020) != 0) {

            // A null url, as when there is no entity or question, passes straight through with the
            // default book icon as the fallback resource.
            ImageBindingAdapter.setImageUri(this.fontIcon, entityQuestionImgUrl, com.calvedex.bambooreading.R.mipmap.default_book_icon);
            // pageText and countText carry text watchers installed in the setup block, so what is
            // written here is what their inverse listeners read back on edits.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pageText, entitySentence);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, entityGetTitle);
        }
        if ((dirtyFlags & 0x3008) != 0) {

            this.moreIcon.setVisibility(viewModelQuestionVoiceVisibleGet);
        }
        if ((dirtyFlags & 0x3100) != 0) {

            this.questionList.setVisibility(viewModelTypeImageVisibleGet);
        }
        // Runs only when bit 13 is set, that is after invalidateAll, so the grid and linear layout
        // managers, the divider and the text watchers are installed once per full invalidate
        // rather than on every rebind.
        if ((dirtyFlags & 0x2000) != 0) {

            // Image options are laid out in a grid of 2 columns.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.questionList, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.noteList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            // Adds vertical divider lines between noteList rows.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.noteList, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            // Before, on and after text-change callbacks are null; the inverse listener alone
            // reacts to edits in pageText and writes them into the question sentence.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pageText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, questionSentenceListener);
            // Same wiring for countText, whose edits go to the entity title.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleListener);
        }
        if ((dirtyFlags & 0x3880) != 0) {

            // The same adapter variable is passed to questionList, answerList and noteList,
            // together with each list's own item binding and items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.questionList, viewModelItemOptImgBinding, viewModelObservableOptImgList, adapter, null, null);
        }
        if ((dirtyFlags & 0x3004) != 0) {

            // answerList holds the spell options, so spellVisible controls it.
            this.answerList.setVisibility(viewModelTypeWordVisibleGet);
        }
        if ((dirtyFlags & 0x3801) != 0) {

            // Re-run when spellOptions, the view model or the adapter changes, or on a full
            // invalidate.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.answerList, viewModelItemSpellBinding, viewModelObservableOptSpellList, adapter, null, null);
        }
        if ((dirtyFlags & 0x3400) != 0) {

            // noteList visibility comes from singleChoiceVisible.
            this.noteList.setVisibility(viewModelTypeTextVisibleGet);
        }
        if ((dirtyFlags & 0x3802) != 0) {

            // Re-run when textOptions, the view model or the adapter changes, or on a full
            // invalidate.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.noteList, viewModelItemOptTextBinding, viewModelObservableOptTextList, adapter, null, null);
        }
        if ((dirtyFlags & 0x3010) != 0) {

            // pageText shows the question sentence, so sentenceVisible controls it.
            this.pageText.setVisibility(viewModelQuestionTextVisibleGet);
        }
        if ((dirtyFlags & 0x3040) != 0) {

            // A null progressText observable or value writes null text into submitText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, viewModelPageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.spellOptions
        flag 1 (0x2L): viewModel.textOptions
        flag 2 (0x4L): viewModel.spellVisible
        flag 3 (0x8L): viewModel.audioVisible
        flag 4 (0x10L): viewModel.sentenceVisible
        flag 5 (0x20L): viewModel.currentDati
        flag 6 (0x40L): viewModel.progressText
        flag 7 (0x80L): viewModel.imageOptions
        flag 8 (0x100L): viewModel.imageChoiceVisible
        flag 9 (0x200L): viewModel.imageVisible
        flag 10 (0x400L): viewModel.singleChoiceVisible
        flag 11 (0x800L): adapter
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/

}
