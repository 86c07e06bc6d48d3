/*
 * Keeps a course list row's views in step with a MainCourseItemViewModel and copies edits of the
 * day text back into the course entity. setViewModel and the observable callbacks routed through
 * onFieldChange only record bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits and pushes just the affected values into the views. Bit 0x1 marks the
 * courseEntity field, 0x2 the dayVisibility field, 0x4 the dividerVisibility field, 0x8 a new view
 * model and 0x10 a full invalidation, which every update mask includes. The dayText watcher that
 * feeds dayandroidTextAttrChanged is attached only in a pass that follows invalidateAll.
 */
package unnamed;

import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.MainCourseEntity;
import com.calvedex.bambooreading.ui.maincourse.vm.MainCourseItemViewModel;

public class MainCourseItemBinding extends ItemMainCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_main_unit is found by its view id rather than by a tag, and it lands in slot 8 of the
        // nine-slot bindings array that mapBindings fills; that slot goes to the superclass
        // constructor.
        sViewsWithIds.put(R.id.ll_main_unit, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView dayText;
    @NonNull
    private final TextView overallrate;
    @NonNull
    private final TextView title;

    /**
     * Runs when dayText's text changes and writes the new text into the current course entity. It
     * reads mViewModel at call time, so it follows a later setViewModel without being reattached.
     * If the view model, its courseEntity field or that field's value is null, the edit is
     * dropped.
     */
    private InverseBindingListener dayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.courseEntity.get().day
            //         is viewModel.courseEntity.get().setDay((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dayText);
            // viewModel.courseEntity.get()
            MainCourseEntity viewModelCourseEntityGet = null;
            // viewModel != null ? 1 : 0
            int viewModelJavaLangObjectNull = 0;
            // viewModel.courseEntity != null
            boolean viewModelCourseEntityJavaLangObjectNullBoolean = false;
            // viewModel.courseEntity != null ? 1 : 0
            int viewModelCourseEntityJavaLangObjectNull = 0;
            // viewModel.courseEntity
            ObservableField<MainCourseEntity> viewModelCourseEntity = null;
            // viewModel
            MainCourseItemViewModel viewModel = mViewModel;
            // viewModel.courseEntity.get() != null
            boolean viewModelCourseEntityGetJavaLangObjectNullBoolean = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNullBoolean = false;

            viewModelJavaLangObjectNull = ((viewModel) != (null)) ? (1) : (0);
            viewModelJavaLangObjectNullBoolean = (viewModelJavaLangObjectNull) != (0);
            if (viewModelJavaLangObjectNullBoolean) {

                viewModelCourseEntity = viewModel.courseEntity;

                viewModelCourseEntityJavaLangObjectNull = ((viewModelCourseEntity) != (null)) ? (1) : (0);
                viewModelCourseEntityJavaLangObjectNullBoolean = (viewModelCourseEntityJavaLangObjectNull) != (0);
                if (viewModelCourseEntityJavaLangObjectNullBoolean) {

                    viewModelCourseEntityGet = viewModelCourseEntity.get();
                    viewModelCourseEntityGetJavaLangObjectNullBoolean = ((viewModelCourseEntityGet) != (null));
                    if (viewModelCourseEntityGetJavaLangObjectNullBoolean) {

                        viewModelCourseEntityGet.setDay(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Holds the pending-update bits that executeBindings reads and clears; it starts at -1 (all
     * bits set), but the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public MainCourseItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8: the views found in the inflated row, plus ll_main_unit at
        // index 8 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainCourseItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding tracks, matching local ids 0 to 2
        // handled in onFieldChange; the next arguments are slots 8, 4 and 7, in that order, for
        // the superclass's views.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[8]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (com.calvedex.bambooreading.view.widget.RatingBar) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each collected view's tag is reset to null once the view is held in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.dayText = (TextView) bindings[3];
        this.dayText.setTag(null);
        this.overallrate = (TextView) bindings[5];
        this.overallrate.setTag(null);
        this.title = (TextView) bindings[6];
        this.title.setTag(null);
        this.pic.setTag(null);
        this.serial.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the row is filled even before any view model is set:
        // texts get null and both sections get visibility 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone is enough: every update mask in
            // executeBindings contains it, so one pass refreshes every view and reattaches the
            // text watcher.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do; that method resets
            // mDirtyFlags to 0 when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is known; false for any other id tells the caller that the variable
        // was not applied.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((MainCourseItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainCourseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 selects every read of the view model in executeBindings (masks 0x19, 0x18,
            // 0x1a and 0x1c), but not the watcher setup, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that property 3 changed; the views themselves are
        // refreshed later by the queued rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // courseEntity, 1 for dayVisibility and 2 for dividerVisibility. An unknown slot returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEntity((ObservableField<MainCourseEntity>) object, fieldId);
            case 1:
                return onChangeViewModelShowTipObservable((android.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelAlignLeft((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<MainCourseEntity> ViewModelCourseEntity, int fieldId) {
        // fieldId 0 is what an observable sends when its whole value changes, for example from
        // set. Other ids are ignored and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowTipObservable(android.databinding.ObservableInt ViewModelShowTipObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAlignLeft(android.databinding.ObservableInt ViewModelAlignLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.courseEntity.get().level
        java.lang.String viewModelCourseEntityLevel = null;
        // viewModel.courseEntity.get().serial_num
        java.lang.String viewModelCourseEntitySerial_num = null;
        // viewModel.courseEntity.get().title
        java.lang.String viewModelCourseEntityTitle = null;
        // viewModel.courseEntity.get()
        MainCourseEntity viewModelCourseEntity = null;
        // viewModel.courseEntity.get().day
        java.lang.String viewModelCourseEntityDay = null;
        // viewModel.courseEntity
        ObservableField<MainCourseEntity> viewModelCourseEntity1 = null;
        // viewModel.showTipObservable
        ObservableInt viewModelShowTipObservable = null;
        // viewModel.alignLeft
        ObservableInt viewModelAlignLeft = null;
        // viewModel.courseEntity.get().pic_normal
        java.lang.String viewModelCourseEntityPic_normal = null;
        // viewModel == null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel.showTipObservable.get()
        int viewModelShowTipObservableGet = 0;
        // viewModel
        MainCourseItemViewModel viewModel = mViewModel;
        // viewModel.alignLeft.get()
        int viewModelAlignLeftGet = 0;
        // viewModel.clickCommand
        BindingCommand viewModelClickCommand = null;

        // For example, if only dayVisibility changed, dirtyFlags is 0x2. Only the 0x1a branches
        // then match, so only mboundView2's visibility is rewritten; the entity texts and the
        // click command are left alone.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.courseEntity
                    viewModelCourseEntity1 = viewModel.courseEntity;
                }
                // Moves the slot-0 listener to the current courseEntity field, or drops it when
                // the field is null. Later set calls on that field then arrive in onFieldChange as
                // local id 0.
                updateRegistration(0, viewModelCourseEntity1);
                if (viewModelCourseEntity1 != null) {
                    // read viewModel.courseEntity.get()
                    viewModelCourseEntity = viewModelCourseEntity1.get();
                }
                // With no view model, field or entity, all five strings stay null, and the views
                // below are given null.
                if (viewModelCourseEntity != null) {
                    viewModelCourseEntityLevel = viewModelCourseEntity.getLevel();
                    viewModelCourseEntitySerial_num = viewModelCourseEntity.getSerial_num();
                    viewModelCourseEntityTitle = viewModelCourseEntity.getTitle();
                    viewModelCourseEntityDay = viewModelCourseEntity.getDay();
                    viewModelCourseEntityPic_normal = viewModelCourseEntity.getPic_normal();
                }
            }
            // The click command is read only when the view model was replaced or everything was
            // invalidated, since it is a plain field with no change callback.
            if ((dirtyFlags & 0x18L) != 0) {

                // read viewModel == null
                viewModelJavaLangObjectNull1 = (viewModel) == (null);
                if (!viewModelJavaLangObjectNull1) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dayVisibility
                    viewModelShowTipObservable = viewModel.dayVisibility;
                }
                // Slot 1 follows the view model's dayVisibility field, whose value drives
                // mboundView2 further down.
                updateRegistration(1, viewModelShowTipObservable);
                if (viewModelShowTipObservable != null) {
                    // A null field leaves the value at 0, which is View.VISIBLE, so the section
                    // shows when there is no view model.
                    viewModelShowTipObservableGet = viewModelShowTipObservable.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.dividerVisibility
                    viewModelAlignLeft = viewModel.dividerVisibility;
                }
                // Slot 2 follows dividerVisibility, whose value is applied to mboundView1.
                updateRegistration(2, viewModelAlignLeft);
                if (viewModelAlignLeft != null) {
                    viewModelAlignLeftGet = viewModelAlignLeft.get();
                }
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            ImageBindingAdapter.setImageUri(this.pic, viewModelCourseEntityPic_normal, R.mipmap.main_class_oneed);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, viewModelCourseEntityDay);
            RatingBarBindingAdapter.setMark(this.serial, viewModelCourseEntityLevel, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelCourseEntityTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.overallrate, viewModelCourseEntitySerial_num);
        }
        // The watcher is attached only on a full invalidation. The listener reads the view model
        // itself when it fires, so it needs no reattaching when the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dayText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, dayandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The image view gets the view model's clickCommand; with no view model it is given
            // null.
            CommandBindingAdapter.onClickCommand(this.pic, viewModelClickCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The int is passed straight to setVisibility, so the observable has to hold one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView1.setVisibility(viewModelAlignLeftGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView2.setVisibility(viewModelShowTipObservableGet);
        }
    }
}
