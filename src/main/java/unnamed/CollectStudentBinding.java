/*
 * Binds a student form view model to its views in both directions. executeBindings reads the view
 * model's studentEntity field and the entity's name, school and grade into three text inputs, and
 * attaches three click commands; three InverseBindingListener watchers copy edited text back into
 * the entity. dirtyFlags is a bit set shared by the change callbacks, the setters and
 * executeBindings under the object lock, so each pass refreshes only the groups whose bits are
 * set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.ui.collectinfo.vm.AddStudentMessageViewModel;
import com.calvedex.bambooreading.view.widget.ClearEditText;

public class CollectStudentBinding extends CollectStudentBindingBase {

    @Nullable
    private static final IncludedLayouts includes = null;

    /**
     * Maps view ids to slots 6 to 13 of the array built by mapBindings; slots 0 to 5 come from
     * binding tags that the private constructor clears.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.jump, 6);

        viewsWithIds.put(com.calvedex.bambooreading.R.id.ll_province, 7);
        viewsWithIds.put(com.calvedex.bambooreading.R.id.tx_province, 8);

        viewsWithIds.put(com.calvedex.bambooreading.R.id.ll_city, 9);
        viewsWithIds.put(com.calvedex.bambooreading.R.id.tx_city, 10);

        viewsWithIds.put(com.calvedex.bambooreading.R.id.ll_area, 11);
        viewsWithIds.put(com.calvedex.bambooreading.R.id.tx_area, 12);

        viewsWithIds.put(com.calvedex.bambooreading.R.id.rl_grade, 13);
    }

    /**
     * Walks viewModel, studentEntity and its value, stopping silently at the first null, then
     * writes the input's current text into the entity's true name; the school and grade watchers
     * follow the same path.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameInputString = TextViewBindingAdapter.getTextString(nameInput);
            AddStudentMessageViewModel model = viewModel;
            boolean hasValue = false;
            boolean hasModel = model != null;
            if (hasModel) {

                ObservableField<BabyEntity> entityField = model.studentEntity;
                hasValue = entityField != null;
                if (hasValue) {

                    BabyEntity entity = (BabyEntity) entityField.get();
                    hasValue = entity != null;
                    if (hasValue) {
                        entity.setTrue_name(nameInputString);
                    }

                }
            }
        }
    };

    private InverseBindingListener schoolWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String schoolInputString = TextViewBindingAdapter.getTextString(schoolInput);
            AddStudentMessageViewModel model = viewModel;
            boolean hasValue = false;
            boolean hasModel = model != null;
            if (hasModel) {

                ObservableField<BabyEntity> entityField = model.studentEntity;
                hasValue = entityField != null;
                if (hasValue) {
                    BabyEntity entity = (BabyEntity) entityField.get();

                    hasValue = entity != null;
                    if (hasValue) {
                        entity.setSchool(schoolInputString);
                    }

                }
            }
        }
    };

    private InverseBindingListener gradeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String gradeInputString = TextViewBindingAdapter.getTextString(gradeInput);
            AddStudentMessageViewModel model = viewModel;
            boolean hasValue = false;
            boolean hasModel = model != null;
            if (hasModel) {
                ObservableField<BabyEntity> entityField = model.studentEntity;
                hasValue = entityField != null;
                if (hasValue) {
                    BabyEntity entity = (BabyEntity) entityField.get();
                    hasValue = entity != null;
                    if (hasValue) {
                        entity.setGrade(gradeInputString);
                    }

                }
            }
        }
    };

    @NonNull
    private final ScrollView scrollRoot;

    /**
     * Bit 1 marks the studentEntity field changed, 2 the entity changed, 4 a new view model, 8 a
     * full invalidation; starting at -1 sets all bits so the first pass runs every branch.
     */
    private long dirtyFlags = -1L;

    public CollectStudentBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this((DataBindingComponent) component, view, ViewDataBinding.mapBindings(component, view, 14, includes, viewsWithIds));

    }

    /**
     * Reached through onFieldChange for registration slot 0; fieldId 0 marks bit 1 and returns
     * true, while other property ids are ignored.
     */
    private boolean onChangeViewModelEntity(ObservableField<BabyEntity> field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Slot 1 handler, for the entity object itself; fieldId 0 marks bit 2.
     */
    private boolean onChangeViewModelEntityGet(BabyEntity entity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AddStudentMessageViewModel model = this.viewModel;
        BindingCommand cancelCommand = null;
        BindingCommand saveCommand = null;
        BindingCommand interestCommand = null;
        String trueName = null;
        String school = null;
        String grade = null;
        // Mask 15 matches any bit. Example: setViewModel leaves dirty at 4, which passes masks 15
        // and 12 but not 8, so texts and commands refresh while the watchers stay as they are.
        if ((15L & dirty) != 0) {

            ObservableField<BabyEntity> entityField = null;
            BabyEntity entity = null;
            if (model != null) {
                entityField = model.studentEntity;
            }

            // Re-registering slot 0 with the current field moves the change listener when the view
            // model or its field is replaced; a null field drops the old listener.
            this.updateRegistration(0, entityField);
            if (entityField != null) {
                entity = (BabyEntity) entityField.get();
            }

            // Slot 1 listens to the entity itself, so the inputs also refresh when the entity
            // reports a change, not only when the field gets a new entity.
            this.updateRegistration(1, entity);
            if (entity != null) {

                grade = entity.getGrade();
                school = entity.getSchool();
                trueName = entity.getTrue_name();
            }
        }

        // Commands depend only on the view model reference, so they are re-read on bit 4 or 8 and
        // not on entity changes.
        if ((12L & dirty) != 0) {
            if (model != null) {
                cancelCommand = model.cancelCommand;
                saveCommand = model.saveCommand;
                interestCommand = model.interestCommand;
            }
        }

        if ((15L & dirty) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, trueName);
            TextViewBindingAdapter.setText(this.schoolInput, school);
            TextViewBindingAdapter.setText(this.gradeInput, grade);
        }

        // The listener objects never change, so they are attached only on bit 8, which the initial
        // -1 includes.
        if ((8L & dirty) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.schoolInput, null, null, null, this.schoolWatcher);
            TextViewBindingAdapter.setTextWatcher(this.gradeInput, null, null, null, this.gradeWatcher);
        }

        if ((12L & dirty) != 0) {
            CommandBindingAdapter.onClickCommand(this.interestLayout, interestCommand, false);
            CommandBindingAdapter.onClickCommand(this.saveText, saveCommand, false);
            CommandBindingAdapter.onClickCommand(this.gradeInput, cancelCommand, false);
        }
    }

    /**
     * 判断是否部分的更新viewDataBinding，是返回true，否返回false
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * 更新viewDataBinding
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing is enough, because bit 8 is in every mask tested by
            // executeBindings.
            this.dirtyFlags = 8L;
        }

        //执行所有的绑定，并相应改变
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot numbers match the updateRegistration calls: 0 is the studentEntity field
                // and 1 is the entity it holds.
                return this.onChangeViewModelEntity((ObservableField) object, fieldId);
            case 1:
                return this.onChangeViewModelEntityGet((BabyEntity) object, fieldId);
            default:
                return false;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Variable id 3 is the one handled, the same id setViewModel passes to
        // notifyPropertyChanged; other ids return false.
        if (3 == variableId) {
            this.setViewModel((AddStudentMessageViewModel) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(@Nullable AddStudentMessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 triggers the entity read, the text update and the command rebinding on the
            // next pass.
            this.dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    private CollectStudentBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 is the number of registration slots used by updateRegistration; the casts follow
        // the slot layout of the tagged views and viewsWithIds.
        super(component, view, 2, (ClearEditText) bindings[1], (ClearEditText) bindings[3], (TextView) bindings[6], (LinearLayout) bindings[11], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (LinearLayout) bindings[2], (TextView) bindings[5], (RelativeLayout) bindings[13], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[8]);

        this.nameInput.setTag(null);
        this.schoolInput.setTag(null);
        this.interestLayout.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.saveText.setTag(null);
        this.gradeInput.setTag(null);
        this.setRootTag(view);
        // Sets bit 8 and requests a rebind, so the first pass fills every bound view.
        this.invalidateAll();
    }
}
