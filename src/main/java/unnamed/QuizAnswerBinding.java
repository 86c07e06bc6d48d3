/*
 * Binds a DatiReportItemViewModel to a row with a title TextView and a status ImageView, and
 * writes edits of the title back into the model. Setting the view model sets bit 0x2, a change of
 * the observed answerInfo field sets 0x1, and invalidateAll sets 0x4; executeBindings takes and
 * clears these bits under the lock and updates only the views whose mask they hit. The inverse
 * listener runs the other way, copying the TextView's text into answerInfo's current value.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.ui.readdetails.entity.DatiReoprtEntity;
import com.calvedex.bambooreading.ui.readdetails.vm.DatiReportItemViewModel;

public class QuizAnswerBinding extends ItemDatiReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;


    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView imageView;
    /**
     * Attached to titleText during a full invalidation; on each edit it walks viewModel,
     * answerInfo and its value and calls setTitle only when none is null, otherwise the edit is
     * dropped.
     */
    private InverseBindingListener titleInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.answerInfo.title
            //         is viewModel.answerInfo.setTitle((java.lang.String) callbackArg_0)
            String titleTextString = TextViewBindingAdapter.getTextString(QuizAnswerBinding.this.titleText);
            // viewModel
            DatiReportItemViewModel viewModel = QuizAnswerBinding.this.viewModel;
            if (viewModel != null) {
                // viewModel.answerInfo
                ObservableField<DatiReoprtEntity.Quiz.AnswerInfo> viewModelAnswerInfo = viewModel.answerInfo;
                if (viewModelAnswerInfo != null) {
                    // viewModel.answerInfo.get()
                    DatiReoprtEntity.Quiz.AnswerInfo viewModelAnswerInfoGet = viewModelAnswerInfo.get();
                    if (viewModelAnswerInfoGet != null) {
                        viewModelAnswerInfoGet.setTitle(titleTextString);
                    }
                }
            }
        }
    };

    // Bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;

    public QuizAnswerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the root LinearLayout, 1 the title TextView, 2 the status ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QuizAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, id 0, used for answerInfo.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks used below (0x7 and 0x6) and alone attaches the text
                // watcher, so the first pass both fills the views and wires the inverse listener.
                mDirtyFlags = 0x4L;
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
        // Only id 3 is accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((DatiReportItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DatiReportItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 re-reads answerInfo and statusIcon but does not re-attach the text watcher,
            // which needs 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((ObservableField<DatiReoprtEntity.Quiz.AnswerInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<DatiReoprtEntity.Quiz.AnswerInfo> ViewModelEntity, int fieldId) {
        // Only fieldId 0 counts as a change of the field's value; other ids return false without
        // setting a bit.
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
            // Clearing the flags inside the lock lets a change that arrives during binding set a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEntityTitle = null;
        DatiReoprtEntity.Quiz.AnswerInfo viewModelEntityGet = null;
        DatiReportItemViewModel viewModel = this.viewModel;
        Drawable viewModelStatusIcon = null;
        ObservableField<DatiReoprtEntity.Quiz.AnswerInfo> viewModelEntity = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.answerInfo
                    viewModelEntity = viewModel.answerInfo;
                }
                // Registering before get() points slot 0 at the current answerInfo, so a replaced
                // field stops feeding 0x1 and the new one starts.
                updateRegistration(0, viewModelEntity);

                if (viewModelEntity != null) {
                    // read viewModel.answerInfo.get()
                    viewModelEntityGet = viewModelEntity.get();
                }

                // A null viewModel, field or value leaves the title null, which is still written
                // to the TextView.
                if (viewModelEntityGet != null) {
                    // read viewModel.answerInfo.get().title
                    viewModelEntityTitle = viewModelEntityGet.getTitle();
                }
            // statusIcon is not observed and is re-read only for 0x2 or 0x4; a change in
            // answerInfo alone (0x1) updates the title but keeps the old icon.
            if((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusIcon
                        viewModelStatusIcon = viewModel.statusIcon;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelEntityTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The three nulls leave only titleInverseListener to be told of edits.
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, titleInverseListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, viewModelStatusIcon);
        }
    }
}
