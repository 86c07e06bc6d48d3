/*
 * mapBindings returns thirteen slots: 0 to 7 are the views carrying binding tags, and 8 to 12 are
 * found by id. The four observable fields of the view model take local slots 0 to 3, and each
 * slot's dirty bit is 1 << slot, so onFieldChange can set it arithmetically. executeBindings takes
 * and clears the flags, then reads the model's fields. Each group of views is refreshed only when
 * its own bit, the model bit or the full-rebind bit is set. The adapter variable feeds only the
 * answer list.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.readdetails.vm.DatiReportFragmentVM;
import com.calvedex.bambooreading.ui.readdetails.vm.DatiReportItemViewModel;
import com.calvedex.bambooreading.view.widget.HorizontalBarView;
import com.calvedex.bambooreading.view.widget.RatingBar;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds DatiReportFragmentVM to fragment_dati_report_layout: both scores as stars and as text,
 * the speaking section's visibility, the answer rows and the redo button. Dirty bits: 0x1
 * speakingScore, 0x2 starScore, 0x4 speakingVisible, 0x8 answerItems, 0x10 adapter, 0x20 the view
 * model, 0x40 full rebind.
 */
public class FragmentDatiReportLayoutBinding extends DatiReportFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 8 to 12 are the id-found views; 13 in the constructor is the array's total size.
        sViewsWithIds.put(R.id.top, 8);
        sViewsWithIds.put(R.id.first_image, 9);
        sViewsWithIds.put(R.id.horizontal_bar, 10);
        sViewsWithIds.put(R.id.second_image, 11);
        sViewsWithIds.put(R.id.third_image, 12);
    }
    /**
     * Views that are bound here but not exposed by the base class, so they are kept as private
     * fields.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout speakingLayout;
    @NonNull
    private final TextView speakingText;
    @NonNull
    private final TextView starText;
    private long mDirtyFlags = -1L;

    public FragmentDatiReportLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentDatiReportLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable slots, one for each updateRegistration call in executeBindings.
        super(bindingComponent, root, 4
            , (HorizontalBarView) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[7]
            , (RatingBar) bindings[2]
            , (RatingBar) bindings[4]
            , (RecyclerView) bindings[6]
            , (Toolbar) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.speakingLayout = (LinearLayout) bindings[1];
        this.speakingLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.speakingText = (TextView) bindings[3];
        this.speakingText.setTag(null);
        this.secondRatingBar.setTag(null);
        this.starText = (TextView) bindings[5];
        this.starText.setTag(null);
        this.recyclerView.setTag(null);
        this.fourthImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone is enough: every mask in executeBindings contains it.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 2 is the adapter, 3 the view model.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (3 == variableId) {
            setViewModel((DatiReportFragmentVM) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // 0x10 is only in the answer-list mask 0x78, so changing the adapter leaves the scores
            // and the speaking section untouched.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DatiReportFragmentVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask except the layout manager's, so a new model refreshes every
            // group apart from that one.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration and the index of its dirty bit.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                // Example: a change to starScore arrives on slot 1 and sets 1 << 1 = 0x2. That bit
                // matches only mask 0x62, so only the second rating bar and starText are updated.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Other slots and specific property ids are ignored, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DatiReportFragmentVM viewModel = this.viewModel;
        ObservableField<String> speakingScore = null;
        ObservableField<String> starScore = null;
        ObservableInt speakingVisible = null;
        ObservableList<DatiReportItemViewModel> answerItems = null;
        ItemBinding<DatiReportItemViewModel> answerItemBinding = null;
        BindingCommand backCommand = null;
        String speakingScoreGet = null;
        String starScoreGet = null;
        int speakingVisibleGet = 0;

        // Without a model, every local stays null or 0, so updateRegistration drops the old
        // observers and the texts are set to null.
        if (viewModel != null) {
            speakingScore = viewModel.speakingScore;
            starScore = viewModel.starScore;
            speakingVisible = viewModel.speakingVisible;
            answerItems = viewModel.answerItems;
            answerItemBinding = viewModel.answerItemBinding;
            backCommand = viewModel.backCommand;
        }
        // 0x61 is the speakingScore bit 0x1, the model bit 0x20 and the full-rebind bit 0x40.
        if ((dirtyFlags & 0x61L) != 0) {
            updateRegistration(0, speakingScore);
            speakingScoreGet = speakingScore != null ? speakingScore.get() : null;
            // The rating bar is updated only for a non-null score, so it keeps its last mark when
            // the score becomes null, while the text beside it is set to null.
            if (speakingScoreGet != null) {
                RatingBarBindingAdapter.setMark(this.ratingBar, speakingScoreGet, 0);
            }
            TextViewBindingAdapter.setText(this.speakingText, speakingScoreGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            updateRegistration(1, starScore);
            starScoreGet = starScore != null ? starScore.get() : null;
            if (starScoreGet != null) {
                RatingBarBindingAdapter.setMark(this.secondRatingBar, starScoreGet, 0);
            }
            TextViewBindingAdapter.setText(this.starText, starScoreGet);
        }
        // speakingVisibleGet stays 0 when the field is missing; 0 is View.VISIBLE, so the section
        // shows when there is no model.
        if ((dirtyFlags & 0x64L) != 0) {
            updateRegistration(2, speakingVisible);
            if (speakingVisible != null) {
                speakingVisibleGet = speakingVisible.get();
            }
            // The int is passed to setVisibility unchanged, so the model must hold one of the View
            // visibility constants.
            this.speakingLayout.setVisibility(speakingVisibleGet);
        }
        // 0x78 covers answerItems, the adapter, the model and a full rebind; the item binding,
        // list and adapter are always passed together.
        if ((dirtyFlags & 0x78L) != 0) {
            updateRegistration(3, answerItems);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, answerItemBinding, answerItems, this.adapter, null, null);
        }
        // The back icon's click depends only on the model, so only 0x20 or 0x40 re-attaches it.
        if ((dirtyFlags & 0x60L) != 0) {
            CommandBindingAdapter.onClickCommand(this.fourthImage, backCommand, false);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
    }
}
