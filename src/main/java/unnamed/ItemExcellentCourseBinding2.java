/*
 * Shows a course in a list item. The cover image and the English and Chinese titles come from the
 * course entity held in the view model's course holder. A holder change marks 0x1 through
 * onFieldChange, setViewModel marks 0x2 and invalidateAll sets 0x4. executeBindings takes and
 * clears these bits, and because every read and update uses mask 0x7, any bit refreshes all three
 * views. The first pass also attaches watchers that copy edited title text back into the entity.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemExcellentCourseBinding2 extends ItemExcellentCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No includes and no id-only views, so all four binding slots come from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    // bits of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills four slots: the root at 0, then the cover image and the two text views at
     * 1 to 3.
     */
    public ItemExcellentCourseBinding2(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemExcellentCourseBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: the course holder at index 0.
        super(bindingComponent, root, 1
            , (com.calvedex.bambooreading.view.widget.RatioImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageCover.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.textAuthor.setTag(null);
        this.textTitle.setTag(null);
        // invalidateAll replaces the initial -1 flags with 0x4, so the first pass is a full rebind
        // that also attaches the watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x4 is enough, because every 0x7 mask in executeBindings
                // includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any of the bits 0x1, 0x2 or 0x4 is set, and false after a pass clears them.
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
        // Only id 3 is taken, as the view model. Other ids return false and leave the binding
        // untouched, and an object of the wrong type for id 3 fails the cast.
        if (3 == variableId) {
            setViewModel((com.calvedex.bambooreading.ui.main.vm.CourseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the course holder registered in executeBindings. Only fieldId 0, the
        // whole-value change, marks 0x1; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((android.databinding.ObservableField<com.calvedex.bambooreading.entity.ExcellentCourseEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(android.databinding.ObservableField<com.calvedex.bambooreading.entity.ExcellentCourseEntity> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during the pass sets a
            // new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityEnglishTitle = null;
        // Reads mViewModel, the field that setViewModel writes. Every read in this pass uses this
        // one copy.
        com.calvedex.bambooreading.ui.main.vm.CourseItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityChineseTitle = null;
        java.lang.String viewModelEntityImg = null;
        android.databinding.ObservableField<com.calvedex.bambooreading.entity.ExcellentCourseEntity> viewModelEntity_ = null;
        com.calvedex.bambooreading.entity.ExcellentCourseEntity viewModelEntityGet = null;

        // Any of the three bits re-reads everything. For example, with flags 0x1 after a course
        // change, the holder is re-registered and all three strings are re-read even though the
        // view model is the same.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.course
                    viewModelEntity_ = viewModel.course;
                }
                // With no view model this registers null, which leaves slot 0 without a holder to
                // watch.
                updateRegistration(0, viewModelEntity_);


                if (viewModelEntity_ != null) {
                    // read viewModel.course.get()
                    viewModelEntityGet = viewModelEntity_.get();
                }


                // A null course leaves img and both titles null, and those nulls go to the views
                // below.
                if (viewModelEntityGet != null) {
                    // read viewModel.course.get().english_title
                    viewModelEntityEnglishTitle = viewModelEntityGet.getEnglish_title();
                    // read viewModel.course.get().chinese_title
                    viewModelEntityChineseTitle = viewModelEntityGet.getChinese_title();
                    // read viewModel.course.get().img
                    viewModelEntityImg = viewModelEntityGet.getImg();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a view model whose course holder is empty gives setImageUri a null
            // string and gives both text views null text.
            ImageBindingAdapter.setImageUri(this.imageCover, viewModelEntityImg, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textAuthor, viewModelEntityEnglishTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelEntityChineseTitle);
        }
        // The watchers are attached only on a full rebind. The listeners read mViewModel when they
        // fire, so a later setViewModel does not need them reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textAuthor, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, englishTitleInverseListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, chineseTitleInverseListener);
        }
    }
    /**
     * Fired by textAuthor's watcher. It copies the view's text into the course's English title
     * through setEnglish_title when the view model, course holder and course are all non-null;
     * otherwise it does nothing. The course is changed in place, and the holder is not set again.
     */
    private android.databinding.InverseBindingListener englishTitleInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.course.get().english_title
            //         is viewModel.course.get().setEnglish_title((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textAuthor);
            // localize variables for thread safety
            // viewModel.course.get()
            com.calvedex.bambooreading.entity.ExcellentCourseEntity viewModelEntityGet = null;
            // viewModel != null
            boolean viewModelCourseJavaLangObjectNull = false;
            // viewModel.course.get() != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.course != null
            boolean viewModelCourseJavaLangObjectNull1 = false;
            // viewModel
            com.calvedex.bambooreading.ui.main.vm.CourseItemViewModel viewModel = mViewModel;
            // viewModel.course
            android.databinding.ObservableField<com.calvedex.bambooreading.entity.ExcellentCourseEntity> viewModelEntity1 = null;



            // Each link is checked before the next is read, so a missing view model, holder or
            // course ends the chain quietly.
            viewModelCourseJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCourseJavaLangObjectNull) {


                viewModelEntity1 = viewModel.course;

                viewModelCourseJavaLangObjectNull1 = (viewModelEntity1) != (null);
                if (viewModelCourseJavaLangObjectNull1) {




                    viewModelEntityGet = viewModelEntity1.get();

                    viewModelEntityJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityJavaLangObjectNull) {



                        viewModelEntityGet.setEnglish_title(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Mirror of englishTitleInverseListener for textTitle: under the same null checks, it writes
     * the text through setChinese_title.
     */
    private android.databinding.InverseBindingListener chineseTitleInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.course.get().chinese_title
            //         is viewModel.course.get().setChinese_title((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(textTitle);
            // localize variables for thread safety
            // viewModel.course.get()
            com.calvedex.bambooreading.entity.ExcellentCourseEntity viewModelEntityGet = null;
            // viewModel != null
            boolean viewModelCourseJavaLangObjectNull = false;
            // viewModel.course.get() != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.course != null
            boolean viewModelCourseJavaLangObjectNull1 = false;
            // viewModel
            com.calvedex.bambooreading.ui.main.vm.CourseItemViewModel viewModel = mViewModel;
            // viewModel.course
            android.databinding.ObservableField<com.calvedex.bambooreading.entity.ExcellentCourseEntity> viewModelEntity1 = null;



            viewModelCourseJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCourseJavaLangObjectNull) {


                viewModelEntity1 = viewModel.course;

                viewModelCourseJavaLangObjectNull1 = (viewModelEntity1) != (null);
                if (viewModelCourseJavaLangObjectNull1) {




                    viewModelEntityGet = viewModelEntity1.get();

                    viewModelEntityJavaLangObjectNull = (viewModelEntityGet) != (null);
                    if (viewModelEntityJavaLangObjectNull) {



                        viewModelEntityGet.setChinese_title(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Stores the view model and marks 0x2, so the next pass re-registers slot 0 on the new course
     * holder and refreshes all three views. It then notifies property 3 and requests a rebind.
     * With null, all three views are cleared.
     */
    @Override
    public void setViewModel( @Nullable com.calvedex.bambooreading.ui.main.vm.CourseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
