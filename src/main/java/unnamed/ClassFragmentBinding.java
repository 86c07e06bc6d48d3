/*
 * Binds a fragment's views to a ClassFragmentViewModel and a RecyclerView adapter. Setters and
 * observable callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * takes those bits and clears them under the lock, then updates only the views whose inputs
 * changed. The view model's babyEnName, excellentCourseItems and mainType are registered under
 * local ids 0, 1 and 2, so their changes come back through onFieldChange. mainType picks a large
 * or a normal drawable for each of six images, and editTextListener writes text typed into
 * textCount back to babyEnName.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.main.vm.ClassFragmentViewModel;
import com.calvedex.bambooreading.ui.main.vm.CourseItemViewModel;

public class ClassFragmentBinding extends FragmentClassBinding {

    /**
     * No layouts are pulled in with an include tag, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        includedLayouts = null;
        // Views with no binding expression carry no binding tag, so mapBindings finds them by id
        // and stores them at these slots, past the tagged slots 0 to 15: danyuan goes to 16 and is
        // cast to TextView, and recycle_tese goes to 17 and is cast to RecyclerView.
        viewIndexes.put(R.id.danyuan, 16);
        viewIndexes.put(R.id.recycle_tese, 17);
    }

    /**
     * Inverse binding for textCount: on each text change it reads the current text and stores it
     * in viewModel.babyEnName. It does nothing when the view model or that field is null. It is
     * attached only on a full rebind, through setTextWatcher in executeBindings.
     */
    private InverseBindingListener editTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.babyEnName.get()
            String babyEnNameGet = TextViewBindingAdapter.getTextString(textCount);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.babyEnName != null
            boolean viewModelBabyEnNameJavaLangObjectNull = false;
            // viewModel
            com.calvedex.bambooreading.ui.main.vm.ClassFragmentViewModel viewModel = ClassFragmentBinding.this.viewModel;
            // viewModel.babyEnName
            ObservableField<String> viewModelBabyEnName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBabyEnName = viewModel.babyEnName;

                viewModelBabyEnNameJavaLangObjectNull = (viewModelBabyEnName) != (null);
                if (viewModelBabyEnNameJavaLangObjectNull) {
                    // This is the same field the forward binding observes under local id 0, so a
                    // typed value and the value shown in textCount stay in one place.
                    viewModelBabyEnName.set(babyEnNameGet);
                }
            }
        }
    };
    // bit 0: viewModel.babyEnName, bit 1: viewModel.excellentCourseItems, bit 2: viewModel.mainType,
    // bit 3: adapter, bit 4: viewModel, bit 5: full rebind
    private long dirtyFlags = -1;
    /**
     * These views are held only by this subclass: the root scroll view from slot 0 and six click
     * targets from slots 9 to 14.
     */
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final LinearLayout layoutFirst;
    @NonNull
    private final LinearLayout layoutSecond;
    @NonNull
    private final LinearLayout layoutThird;
    @NonNull
    private final LinearLayout layoutFourth;
    @NonNull
    private final RelativeLayout layoutFifth;
    @NonNull
    private final RelativeLayout layoutSixth;

    /**
     * mapBindings walks the root view tree and fills an 18-element array. Tagged views go to their
     * tag index, and untagged views listed in viewIndexes go to the mapped index.
     */
    public ClassFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIndexes));
    }

    private ClassFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observables this binding may register, matching
        // local ids 0 to 2 used with updateRegistration. The remaining arguments cast array slots
        // into the base class view fields.
        super(bindingComponent, root, 3
                , (TextView) bindings[16]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[17]
                , (TextView) bindings[8]
        );
        // Clearing each tag removes the binding tag that mapBindings read to place the view, now
        // that the view is held in a field.
        this.imageCover.setTag(null);
        this.imageStar.setTag(null);
        this.imageShare.setTag(null);
        this.imageMore.setTag(null);
        this.imageClose.setTag(null);
        this.imageLock.setTag(null);
        this.imageBadge.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.layoutFirst = (LinearLayout) bindings[10];
        this.layoutFirst.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[11];
        this.layoutSecond.setTag(null);
        this.layoutThird = (LinearLayout) bindings[12];
        this.layoutThird.setTag(null);
        this.layoutFourth = (LinearLayout) bindings[13];
        this.layoutFourth.setTag(null);
        this.layoutFifth = (RelativeLayout) bindings[14];
        this.layoutFifth.setTag(null);
        this.layoutSixth = (RelativeLayout) bindings[9];
        this.layoutSixth.setTag(null);
        this.recyclerFirst.setTag(null);
        this.textCount.setTag(null);
        // setRootTag links the root view to this binding, then invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x20. Each input mask in executeBindings (0x3f, 0x31, 0x30,
     * 0x3a and 0x34) includes it, so every view is bound on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, that is, between a setter or observable change and
     * the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 2 and 3 go to setAdapter and setViewModel. Any other id changes nothing and
     * returns false, telling the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else if (3 == variableId) {
            setViewModel((ClassFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is tested only through the 0x3a mask, so a new adapter re-runs the RecyclerView
     * adapter binding and nothing else.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is in every input mask because each bound value is read through the view model. The
     * new view model's observables are registered on the next executeBindings, not here.
     */
    @Override
    public void setViewModel(@Nullable ClassFragmentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable fires. localFieldId is the id given to
     * updateRegistration: 0 for babyEnName, 1 for excellentCourseItems and 2 for mainType.
     * Returning true makes the base class request a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBabyEnName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelExcellentCourseItems((ObservableList<CourseItemViewModel>) object, fieldId);
            case 2:
                return onChangeViewModelMainType((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1; any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModelBabyEnName(ObservableField<String> ViewModelBabyEnName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule with bit 0x4, which reaches the six image drawables through the 0x34 mask.
     */
    private boolean onChangeViewModelMainType(ObservableInt ViewModelMainType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 feeds only the 0x3a mask, so a list change re-runs the adapter binding alone.
     */
    private boolean onChangeViewModelExcellentCourseItems(ObservableList<CourseItemViewModel> ViewModelExcellentCourseItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while views
        // are being bound sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = this.adapter;
        ClassFragmentViewModel viewModel = this.viewModel;
        String viewModelBabyEnNameGet = null;
        ObservableInt viewModelMainType = null;
        int viewModelMainTypeIntValue = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<CourseItemViewModel> viewModelExcellentCourseItemBinding = null;
        ObservableList<CourseItemViewModel> viewModelExcellentCourseItems = null;
        boolean viewModelMainTypeInt4IntegerInt4 = false;
        boolean viewModelMainTypeInt2IntegerInt2 = false;
        boolean viewModelMainTypeInt3Integer3Int3 = false;
        boolean viewModelMainTypeInt6IntegerInt6 = false;
        boolean viewModelMainTypeInt1IntegerInt1 = false;
        boolean viewModelMainTypeInt5IntegerInt5 = false;
        BindingCommand babyNameSelectCommand = null;
        BindingCommand onReviewCommand = null;
        BindingCommand onRefreshCommand = null;
        BindingCommand onLearnCommand = null;
        BindingCommand onTestCommand = null;
        BindingCommand onPlayCommand = null;
        BindingCommand startCourseCommand = null;
        BindingCommand onShareCommand = null;
        ObservableField<String> viewModelBabyEnName = null;

        // 0x3f covers the six input bits. Each nested mask is one member's own bit plus viewModel
        // 0x10 and full rebind 0x20; for example, 0x31 is babyEnName 0x1 plus those two.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.babyEnName
                    viewModelBabyEnName = viewModel.babyEnName;
                }
                // Registering under local id 0 moves the listener from any earlier field to this
                // one. A null field, as when viewModel is null, only drops the old registration.
                updateRegistration(0, viewModelBabyEnName);

                // With no field the text stays null, which clears textCount below.
                if (viewModelBabyEnName != null) {
                    // read viewModel.babyEnName.get()
                    viewModelBabyEnNameGet = viewModelBabyEnName.get();
                }
            }
            // The eight commands are plain fields, not observables, so they are re-read only when
            // the view model changes or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onReviewCommand
                    onReviewCommand = viewModel.onReviewCommand;
                    // read viewModel.onRefreshCommand
                    onRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onLearnCommand
                    onLearnCommand = viewModel.onLearnCommand;
                    // read viewModel.babyNameSelectCommand
                    babyNameSelectCommand = viewModel.babyNameSelectCommand;
                    // read viewModel.onTestCommand
                    onTestCommand = viewModel.onTestCommand;
                    // read viewModel.onPlayCommand
                    onPlayCommand = viewModel.onPlayCommand;
                    // read viewModel.startCourseCommand
                    startCourseCommand = viewModel.startCourseCommand;
                    // read viewModel.onShareCommand
                    onShareCommand = viewModel.onShareCommand;
                }
            }
            if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.excellentCourseItemBinding
                    viewModelExcellentCourseItemBinding = viewModel.excellentCourseItemBinding;
                    // read viewModel.excellentCourseItems
                    viewModelExcellentCourseItems = viewModel.excellentCourseItems;
                }
                // The list is registered under local id 1, so later list changes set bit 0x2
                // through onChangeViewModelExcellentCourseItems.
                updateRegistration(1, viewModelExcellentCourseItems);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mainType
                    viewModelMainType = viewModel.mainType;
                }
                // Registering under local id 2 routes later value changes to bit 0x4.
                updateRegistration(2, viewModelMainType);

                // With no view model or no mainType the value stays 0, so all six comparisons
                // below are false.
                if (viewModelMainType != null) {
                    // read viewModel.mainType.get()
                    viewModelMainTypeIntValue = viewModelMainType.get();
                }

                // read viewModel.mainType == 2
                viewModelMainTypeInt2IntegerInt2 = (viewModelMainTypeIntValue) == (2);
                // read viewModel.mainType == 6
                viewModelMainTypeInt6IntegerInt6 = (viewModelMainTypeIntValue) == (6);
                // read viewModel.mainType == 3
                viewModelMainTypeInt3Integer3Int3 = (viewModelMainTypeIntValue) == (3);
                // read viewModel.mainType == 4
                viewModelMainTypeInt4IntegerInt4 = (viewModelMainTypeIntValue) == (4);
                // read viewModel.mainType == 1
                viewModelMainTypeInt1IntegerInt1 = (viewModelMainTypeIntValue) == (1);
                // read viewModel.mainType == 5
                viewModelMainTypeInt5IntegerInt5 = (viewModelMainTypeIntValue) == (5);
                // Each comparison sets one bit of a pair, the large bit when equal and the normal
                // bit otherwise: ==2 gives 0x200 or 0x100, ==6 gives 0x20000 or 0x10000, ==3 gives
                // 0x8000 or 0x4000, ==4 gives 0x2000 or 0x1000, ==1 gives 0x800 or 0x400, and ==5
                // gives 0x80 or 0x40. These bits exist only in the local copy and choose which
                // drawables are read below.
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelMainTypeInt2IntegerInt2) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelMainTypeInt6IntegerInt6) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelMainTypeInt3Integer3Int3) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelMainTypeInt4IntegerInt4) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelMainTypeInt1IntegerInt1) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModelMainTypeInt5IntegerInt5) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Only the drawable chosen by its local bit is read, so each image causes one read per
        // pass. Unchosen drawables stay null.
        Drawable viewModelYubeiLargeDrawable2 = null;
        Drawable viewModelMengyaDrawable2 = null;
        Drawable viewModelQimengDrawable2 = null;
        Drawable viewModelJingjinLargeDrawable2 = null;
        Drawable viewModelQimengLargeDrawable2 = null;
        Drawable viewModelMengyaLargeDrawable2 = null;
        Drawable viewModelYubeiDrawable2 = null;
        Drawable viewModelQibuLargeDrawable2 = null;
        Drawable viewModelJingjinDrawable2 = null;
        Drawable viewModelQibuDrawable2 = null;
        Drawable viewModelJinjieDrawable2 = null;
        Drawable viewModelJinjieLargeDrawable2 = null;

        if ((dirtyFlags & 0x10000L) != 0) {
            if (viewModel != null) {
                viewModelJingjinDrawable2 = viewModel.jingjinDrawable;
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                viewModelJingjinLargeDrawable2 = viewModel.jingjinLargeDrawable;
            }
        }

        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                viewModelQibuDrawable2 = viewModel.qibuDrawable;
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelQibuLargeDrawable2 = viewModel.qibuLargeDrawable;
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
            if (viewModel != null) {
                viewModelJinjieDrawable2 = viewModel.jinjieDrawable;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (viewModel != null) {
                viewModelJinjieLargeDrawable2 = viewModel.jinjieLargeDrawable;
            }
        }

        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                viewModelYubeiDrawable2 = viewModel.yubeiDrawable;
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (viewModel != null) {
                viewModelYubeiLargeDrawable2 = viewModel.yubeiLargeDrawable;
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                viewModelQimengDrawable2 = viewModel.qimengDrawable;
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelQimengLargeDrawable2 = viewModel.qimengLargeDrawable;
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelMengyaDrawable2 = viewModel.mengyaDrawable;
            }
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                viewModelMengyaLargeDrawable2 = viewModel.mengyaLargeDrawable;
            }
        }

        Drawable viewModelJinjieDrawableJava = null;
        Drawable viewModelYubeiDrawableJava = null;
        Drawable viewModelQimengDrawableJava = null;
        Drawable viewModelJingjinDrawableJava = null;
        Drawable viewModelMengyaDrawableJava = null;
        Drawable viewModelQibuDrawableJava = null;

        // For mainType 3, only the ==3 test is true, so bit 0x8000 reads yubeiLargeDrawable for
        // imageBadge. The other five images take their normal drawables through 0x100, 0x10000,
        // 0x1000, 0x400 and 0x40. For mainType 0 every image takes its normal drawable, and with a
        // null viewModel every drawable is null.
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModelMainTypeInt5IntegerInt5) {
                viewModelJinjieDrawableJava = viewModelJinjieLargeDrawable2;
            } else {
                viewModelJinjieDrawableJava = viewModelJinjieDrawable2;
            }
            if (viewModelMainTypeInt3Integer3Int3) {
                viewModelYubeiDrawableJava = viewModelYubeiLargeDrawable2;
            } else {
                viewModelYubeiDrawableJava = viewModelYubeiDrawable2;
            }
            if (viewModelMainTypeInt2IntegerInt2) {
                viewModelQimengDrawableJava = viewModelQimengLargeDrawable2;
            } else {
                viewModelQimengDrawableJava = viewModelQimengDrawable2;
            }
            if (viewModelMainTypeInt6IntegerInt6) {
                viewModelJingjinDrawableJava = viewModelJingjinLargeDrawable2;
            } else {
                viewModelJingjinDrawableJava = viewModelJingjinDrawable2;
            }
            if (viewModelMainTypeInt1IntegerInt1) {
                viewModelMengyaDrawableJava = viewModelMengyaLargeDrawable2;
            } else {
                viewModelMengyaDrawableJava = viewModelMengyaDrawable2;
            }
            if (viewModelMainTypeInt4IntegerInt4) {
                viewModelQibuDrawableJava = viewModelQibuLargeDrawable2;
            } else {
                viewModelQibuDrawableJava = viewModelQibuDrawable2;
            }
        }
        // imageStar, imageShare, imageMore, imageClose, imageLock and imageBadge all run
        // startCourseCommand. imageCover runs babyNameSelectCommand.
        if ((dirtyFlags & 0x30L) != 0) {
            CommandBindingAdapter.onClickCommand(this.imageCover, babyNameSelectCommand, false);
            CommandBindingAdapter.onClickCommand(this.imageStar, startCourseCommand, false);
            CommandBindingAdapter.onClickCommand(this.imageShare, startCourseCommand, false);
            CommandBindingAdapter.onClickCommand(this.imageMore, startCourseCommand, false);
            CommandBindingAdapter.onClickCommand(this.imageClose, startCourseCommand, false);
            CommandBindingAdapter.onClickCommand(this.imageLock, startCourseCommand, false);
            CommandBindingAdapter.onClickCommand(this.imageBadge, startCourseCommand, false);

            // The six layouts each run their own command, and a null command is passed through
            // when viewModel is null.
            CommandBindingAdapter.onClickCommand(this.layoutFirst, onReviewCommand, false);

            CommandBindingAdapter.onClickCommand(this.layoutSecond, onRefreshCommand, false);

            CommandBindingAdapter.onClickCommand(this.layoutThird, onTestCommand, false);

            CommandBindingAdapter.onClickCommand(this.layoutFourth, onPlayCommand, false);

            CommandBindingAdapter.onClickCommand(this.layoutFifth, onShareCommand, false);

            CommandBindingAdapter.onClickCommand(this.layoutSixth, onLearnCommand, false);
        }
        // imageStar takes jingjin, imageShare jinjie, imageMore mengya, imageClose qibu, imageLock
        // qimeng and imageBadge yubei. Each gets its large drawable when mainType equals 6, 5, 1,
        // 4, 2 or 3 respectively.
        if ((dirtyFlags & 0x34L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageStar, viewModelJingjinDrawableJava);
            ImageViewBindingAdapter.setImageDrawable(this.imageShare, viewModelJinjieDrawableJava);
            ImageViewBindingAdapter.setImageDrawable(this.imageMore, viewModelMengyaDrawableJava);
            ImageViewBindingAdapter.setImageDrawable(this.imageClose, viewModelQibuDrawableJava);
            ImageViewBindingAdapter.setImageDrawable(this.imageLock, viewModelQimengDrawableJava);
            ImageViewBindingAdapter.setImageDrawable(this.imageBadge, viewModelYubeiDrawableJava);
        }
        // These run only on a full rebind because they depend on no variable: a two-column grid
        // for recyclerFirst, and the text watcher carrying editTextListener with no before, on or
        // after callbacks.
        if ((dirtyFlags & 0x20L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerFirst, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
            TextViewBindingAdapter.setTextWatcher(this.textCount, null, null, null, editTextListener);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // The item binding, list and adapter are passed together. With a null viewModel both
            // the item binding and the list are null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerFirst, viewModelExcellentCourseItemBinding, viewModelExcellentCourseItems, adapter, null, null);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // This runs after the watcher setup, so on a full rebind the watcher is already
            // attached when the text is set.
            TextViewBindingAdapter.setText(this.textCount, viewModelBabyEnNameGet);
        }
    }
}
