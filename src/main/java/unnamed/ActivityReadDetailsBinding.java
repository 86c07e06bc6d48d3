/*
 * Keeps a book-details screen's views in step with a view model. Four text views show fields of
 * the current book entity, and six images get click commands. One image swaps between two
 * drawables by the collected flag, and two images take their visibility from one int holder. A
 * holder change reaches onFieldChange, which only sets a bit in mDirtyFlags; executeBindings later
 * takes and clears those bits and updates just the views whose masks they hit. setViewModel and
 * invalidateAll feed the same flags, and the first pass after construction also attaches watchers
 * that copy edited text back into the entity.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lxj.xpopup.R;

/**
 * Binds ReadDetailsVM to the read-details layout. Dirty bits: 0x1 onlineVisible (report), 0x2 bookDetail,
 * 0x4 collected, 0x8 onlineVisible (listen), 0x10 the view model itself, 0x20 full rebind. 0x40 and 0x80
 * exist only inside executeBindings, where they pick a drawable.
 */
public class ActivityReadDetailsBinding extends FragmentReadDetailBinding {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array: the view with id top goes to slot 11, where the constructor casts it to a Toolbar,
     * and ll_content goes to slot 12, cast to a LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top, 11);
        sViewsWithIds.put(com.calvedex.bambooreading.R.id.ll_content, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    /**
     * Shows the entity's introduction and, through introductionInverseListener, sends edits back
     * to it.
     */
    @NonNull
    private final android.widget.TextView introductionView;
    /**
     * Shows the entity's title; it gets no text watcher, so edits to it are not copied back.
     */
    @NonNull
    private final android.widget.TextView titleView;
    /**
     * Shows the entity's topic and is watched by topicInverseListener.
     */
    @NonNull
    private final android.widget.TextView topicView;
    /**
     * Shows the entity's words and is watched by wordsInverseListener.
     */
    @NonNull
    private final android.widget.TextView wordsView;
    // bits of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 13-slot array: slots 0 to 10 hold the tagged views, and
     * slots 11 and 12 come from sViewsWithIds. The private constructor then casts each slot to its
     * view type.
     */
    public ActivityReadDetailsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityReadDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this class registers, 0 to 3, which match the
        // cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[11]
            );
        // Clearing each tag removes the marker the layout used to find the view, so the tag is
        // free once binding starts.
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView = ( android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.wordsView = ( android.widget.TextView) bindings[4];
        this.wordsView.setTag(null);
        this.topicView = ( android.widget.TextView) bindings[5];
        this.topicView.setTag(null);
        this.introductionView = ( android.widget.TextView) bindings[6];
        this.introductionView.setTag(null);
        this.imageFive.setTag(null);
        this.imageSix.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the initial
        // -1 flags with 0x20, so the first pass is a full rebind that also attaches the text
        // watchers.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x20. Nothing pending is lost, because every mask
     * tested in executeBindings includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set. executeBindings clears all bits at once, so this turns
        // false after a pass unless a change arrives meanwhile.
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
        // Only variable id 3 is taken, as the view model. Any other id changes nothing and returns
        // false, so the caller knows this layout does not use it. An object of the wrong type for
        // id 3 fails the cast with a ClassCastException.
        if (3 == variableId) {
            setViewModel((com.calvedex.bambooreading.ui.readdetails.vm.ReadDetailsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Each case
        // only marks one dirty bit and returns true when the change is one this binding uses.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReportVisible((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadDetailsEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCollect((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                // Slot 3 is registered to the same viewModel.onlineVisible holder as slot 0. This
                // case marks 0x8, which refreshes imageOne, while slot 0 marks 0x1 for imageFive.
                return onChangeViewModelDatiVisible((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReportVisible(android.databinding.ObservableInt ViewModelReportVisible, int fieldId) {
        // fieldId 0 is the whole-value change an observable holder sends. Any other id is ignored
        // and returns false, so no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadDetailsEntity> ViewModelEntity, int fieldId) {
        // Marks 0x2, so the next pass re-reads the entity and refreshes only the four text views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCollect(android.databinding.ObservableBoolean ViewModelIsCollect, int fieldId) {
        // Marks 0x4, which re-reads collected and refreshes only the drawable on imageThree.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDatiVisible(android.databinding.ObservableInt ViewModelDatiVisible, int fieldId) {
        // Marks 0x8, which refreshes only imageOne's visibility.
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
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A holder change during the rest
            // of the pass therefore sets a fresh bit for the next pass instead of being wiped by a
            // later clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, false or 0 and keeps that value when the view model, a holder
        // or the entity is null. Those defaults are what the views then receive.
        java.lang.String viewModelEntityTopic = null;
        // Every read below uses this local copy, taken once per pass.
        com.calvedex.bambooreading.ui.readdetails.vm.ReadDetailsVM viewModel = this.viewModel;
        java.lang.String viewModelEntityWords = null;
        BindingCommand viewModelTingduCommand = null;
        com.calvedex.bambooreading.entity.ReadDetailsEntity viewModelEntityGet = null;
        BindingCommand viewModelQuizCommand = null;
        BindingCommand viewModelCollectCommand = null;
        java.lang.String viewModelEntityTitle = null;
        BindingCommand viewModelLangduCommand = null;
        BindingCommand viewModelReadCommand = null;
        boolean viewModelIsCollectGet = false;
        android.graphics.drawable.Drawable viewModelSelectedDrawable = null;
        android.graphics.drawable.Drawable viewModelUnselectedDrawable = null;
        android.databinding.ObservableInt viewModelDatiVisible = null;
        android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadDetailsEntity> viewModelEntity_ = null;
        BindingCommand viewModelReportCommand = null;
        android.databinding.ObservableBoolean viewModelIsCollect = null;
        int viewModelDatiVisibleGet = 0;
        int viewModelReportVisibleGet = 0;
        android.databinding.ObservableInt viewModelReportVisible_ = null;
        java.lang.String viewModelEntityIntroduction = null;
        android.graphics.drawable.Drawable viewModelIsCollectViewModelSelectedDrawableViewModelUnselectedDrawable = null;

        // 0x3f covers every bit that onFieldChange, setViewModel and invalidateAll can set, so all
        // reads are skipped only when no flag is set. The drawable bits 0x40 and 0x80 are added
        // inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The commands are plain fields, not holders, so they are re-read only for a new view
            // model (0x10) or a full rebind (0x20), never on a holder change.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.langduCommand
                    viewModelLangduCommand = viewModel.langduCommand;
                    // read viewModel.readCommand
                    viewModelReadCommand = viewModel.readCommand;
                    // read viewModel.quizCommand
                    viewModelQuizCommand = viewModel.quizCommand;
                    // read viewModel.tingduCommand
                    viewModelTingduCommand = viewModel.tingduCommand;
                    // read viewModel.collectCommand
                    viewModelCollectCommand = viewModel.collectCommand;
                    // read viewModel.reportCommand
                    viewModelReportCommand = viewModel.reportCommand;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onlineVisible
                            viewModelReportVisible_ = viewModel.onlineVisible;
                        }
                        // updateRegistration runs even when the view model is null and then gets a
                        // null holder. After this step slot 0 tracks the current view model's
                        // holder, or nothing at all.
                        updateRegistration(0, viewModelReportVisible_);


                        if (viewModelReportVisible_ != null) {
                            // read viewModel.onlineVisible.get()
                            viewModelReportVisibleGet = viewModelReportVisible_.get();
                        }
                }
            // For example, if bookDetail changes, the flags are 0x2. Then 0x32 matches here while
            // 0x30, 0x31, 0x34 and 0x38 do not, so only the entity strings are read and only the
            // four setText calls below run.
            if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.bookDetail
                            viewModelEntity_ = viewModel.bookDetail;
                        }
                        updateRegistration(1, viewModelEntity_);


                        if (viewModelEntity_ != null) {
                            // read viewModel.bookDetail.get()
                            viewModelEntityGet = viewModelEntity_.get();
                        }


                        // A null entity leaves all four strings null, and the text views are then
                        // given null.
                        if (viewModelEntityGet != null) {
                            // read viewModel.bookDetail.get().topic
                            viewModelEntityTopic = viewModelEntityGet.getTopic();
                            // read viewModel.bookDetail.get().introduction
                            viewModelEntityIntroduction = viewModelEntityGet.getIntroduction();
                            // read viewModel.bookDetail.get().title
                            viewModelEntityTitle = viewModelEntityGet.getTitle();
                            // read viewModel.bookDetail.get().words
                            viewModelEntityWords = viewModelEntityGet.getWords();
                        }
                }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.collected
                            viewModelIsCollect = viewModel.collected;
                        }
                        // Slot 2 is re-registered before the value is read, so later changes to
                        // this holder mark 0x4.
                        updateRegistration(2, viewModelIsCollect);


                        if (viewModelIsCollect != null) {
                            // read viewModel.collected.get()
                            viewModelIsCollectGet = viewModelIsCollect.get();
                        }
                    // Only the drawable for the current collected value is read. For example, with
                    // only 0x4 dirty and collected true, dirtyFlags becomes 0x84, so
                    // selectedDrawable is read and unselectedDrawable stays null.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelIsCollectGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
            // Reads onlineVisible again under its own slot and bit, so a pass with only 0x8 set
            // leaves imageFive untouched.
            if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onlineVisible
                            viewModelDatiVisible = viewModel.onlineVisible;
                        }
                        updateRegistration(3, viewModelDatiVisible);


                        if (viewModelDatiVisible != null) {
                            // read viewModel.onlineVisible.get()
                            viewModelDatiVisibleGet = viewModelDatiVisible.get();
                        }
                }
        }
        // Only the collected branch above sets 0x40 or 0x80, and it sets exactly one of them, so
        // at most one drawable is read per pass.
        if ((dirtyFlags & 0x40L) != 0) {

            if (viewModel != null) {
                // read viewModel.unselectedDrawable
                viewModelUnselectedDrawable = viewModel.unselectedDrawable;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            if (viewModel != null) {
                // read viewModel.selectedDrawable
                viewModelSelectedDrawable = viewModel.selectedDrawable;
            }
        }

            // The ternary picks whichever drawable was just read. With a null view model both stay
            // null, and imageThree gets a null drawable.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel.collected.get() ? viewModel.selectedDrawable : viewModel.unselectedDrawable
                    viewModelIsCollectViewModelSelectedDrawableViewModelUnselectedDrawable = ((viewModelIsCollectGet) ? (viewModelSelectedDrawable) : (viewModelUnselectedDrawable));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // The int is passed as is, so onlineVisible must hold a View visibility constant.
                // With no holder it is 0, which shows the view.
                this.imageOne.setVisibility(viewModelDatiVisibleGet);
            }
            // Each of the six images gets its command, null when there is no view model. Only
            // imageThree passes true as the adapter's third argument.
            if ((dirtyFlags & 0x30L) != 0) {

                CommandBindingAdapter.onClickCommand(this.imageOne, viewModelTingduCommand, false);
                CommandBindingAdapter.onClickCommand(this.imageTwo, viewModelQuizCommand, false);
                CommandBindingAdapter.onClickCommand(this.imageThree, viewModelCollectCommand, true);
                CommandBindingAdapter.onClickCommand(this.imageFour, viewModelReadCommand, false);
                CommandBindingAdapter.onClickCommand(this.imageFive, viewModelReportCommand, false);
                CommandBindingAdapter.onClickCommand(this.imageSix, viewModelLangduCommand, false);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                // Uses the same 0x34 mask as the read above, so the drawable changes only on an
                // collected change, a new view model or a full rebind.
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageThree, viewModelIsCollectViewModelSelectedDrawableViewModelUnselectedDrawable);
            }
            // Runs on the same 0x32 mask as the entity read, so the strings given here are always
            // from the current pass.
            if ((dirtyFlags & 0x32L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelEntityTitle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.wordsView, viewModelEntityWords);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.topicView, viewModelEntityTopic);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.introductionView, viewModelEntityIntroduction);
            }
            // The watchers are attached only on a full rebind, which the constructor's
            // invalidateAll makes the first pass. A new view model alone does not reattach them.
            // The listeners look up the view model each time they fire, so they still write to the
            // current one.
            if ((dirtyFlags & 0x20L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wordsView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wordsInverseListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.topicView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, topicInverseListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.introductionView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, introductionInverseListener);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                // Same rule as imageOne: onlineVisible must hold a visibility constant, and it is
                // 0 (shown) when the holder is missing.
                this.imageFive.setVisibility(viewModelReportVisibleGet);
            }
    }
    /**
     * Fired by the wordsView watcher. It reads the current text and, if the view model, its
     * bookDetail holder and the entity are all non-null, writes the text with setWords; any null
     * link makes it do nothing. The entity is changed in place, and the holder is not given a new
     * value.
     */
    private android.databinding.InverseBindingListener wordsInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bookDetail.get().words
            //         is viewModel.bookDetail.get().setWords((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(wordsView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelBookDetailJavaLangObjectNull = false;
            // viewModel.bookDetail.get()
            com.calvedex.bambooreading.entity.ReadDetailsEntity viewModelEntityGet = null;
            // viewModel.bookDetail != null
            boolean viewModelBookDetailJavaLangObjectNull1 = false;
            // viewModel.bookDetail
            android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadDetailsEntity> viewModelEntity1 = null;
            // viewModel
            com.calvedex.bambooreading.ui.readdetails.vm.ReadDetailsVM viewModel = ActivityReadDetailsBinding.this.viewModel;
            // viewModel.bookDetail.get() != null
            boolean viewModelEntityJavaLangObjectNull = false;



            // Each link is tested before the next is read, so a missing view model, holder or
            // entity stops the chain without an exception.
            viewModelBookDetailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelBookDetailJavaLangObjectNull) {


                viewModelEntity1 = viewModel.bookDetail;

                viewModelBookDetailJavaLangObjectNull1 = (viewModelEntity1) != (null);
                if (viewModelBookDetailJavaLangObjectNull1) {




                    viewModelEntityGet = viewModelEntity1.get();

                    viewModelEntityJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityJavaLangObjectNull) {



                        viewModelEntityGet.setWords(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null chain as wordsInverseListener, but it copies topicView's text through setTopic.
     */
    private android.databinding.InverseBindingListener topicInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bookDetail.get().topic
            //         is viewModel.bookDetail.get().setTopic((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(topicView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelBookDetailJavaLangObjectNull = false;
            // viewModel.bookDetail.get()
            com.calvedex.bambooreading.entity.ReadDetailsEntity viewModelEntityGet = null;
            // viewModel.bookDetail.get() != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel
            com.calvedex.bambooreading.ui.readdetails.vm.ReadDetailsVM viewModel = ActivityReadDetailsBinding.this.viewModel;
            // viewModel.bookDetail
            android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadDetailsEntity> viewModelEntity1 = null;
            // viewModel.bookDetail != null
            boolean viewModelBookDetailJavaLangObjectNull1 = false;



            viewModelBookDetailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelBookDetailJavaLangObjectNull) {


                viewModelEntity1 = viewModel.bookDetail;

                viewModelBookDetailJavaLangObjectNull1 = (viewModelEntity1) != (null);
                if (viewModelBookDetailJavaLangObjectNull1) {




                    viewModelEntityGet = viewModelEntity1.get();

                    viewModelEntityJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityJavaLangObjectNull) {



                        viewModelEntityGet.setTopic(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null chain as wordsInverseListener, but it copies introductionView's text through
     * setIntroduction.
     */
    private android.databinding.InverseBindingListener introductionInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.bookDetail.get().introduction
            //         is viewModel.bookDetail.get().setIntroduction((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(introductionView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelBookDetailJavaLangObjectNull = false;
            // viewModel.bookDetail.get()
            com.calvedex.bambooreading.entity.ReadDetailsEntity viewModelEntityGet = null;
            // viewModel.bookDetail != null
            boolean viewModelBookDetailJavaLangObjectNull1 = false;
            // viewModel.bookDetail
            android.databinding.ObservableField<com.calvedex.bambooreading.entity.ReadDetailsEntity> viewModelEntity1 = null;
            // viewModel
            com.calvedex.bambooreading.ui.readdetails.vm.ReadDetailsVM viewModel = ActivityReadDetailsBinding.this.viewModel;
            // viewModel.bookDetail.get() != null
            boolean viewModelEntityJavaLangObjectNull = false;



            viewModelBookDetailJavaLangObjectNull = (viewModel) != (null);
            if (viewModelBookDetailJavaLangObjectNull) {


                viewModelEntity1 = viewModel.bookDetail;

                viewModelBookDetailJavaLangObjectNull1 = (viewModelEntity1) != (null);
                if (viewModelBookDetailJavaLangObjectNull1) {




                    viewModelEntityGet = viewModelEntity1.get();

                    viewModelEntityJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityJavaLangObjectNull) {



                        viewModelEntityGet.setIntroduction(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Stores the view model and marks 0x10, so the next pass re-reads the commands, re-registers
     * all four slots and refreshes every view. It then notifies property 3 and requests a rebind.
     * Passing null is allowed: each view then gets null, false or 0.
     */
    @Override
    public void setViewModel( @Nullable com.calvedex.bambooreading.ui.readdetails.vm.ReadDetailsVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
