/*
 * Draws a lesson card from a DayUnitItemViewModel and reruns only the view updates whose inputs
 * changed. executeBindings registers four observables from the view model as local fields 0–3:
 * unitDetail and three visibility ints. A change in any of them reaches onFieldChange, which sets
 * the matching low bit so the framework schedules another pass. setViewModel sets 0x10 and
 * invalidateAll sets 0x20, and every block in executeBindings tests both, so either one reruns
 * them all. The drawables and text colour are plain view-model fields, so they update only on a
 * new view model or a full rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.UnitDetailEntity;
import com.calvedex.bambooreading.ui.maincourse.vm.DayUnitItemViewModel;

/**
 * Binds one lesson card to a DayUnitItemViewModel: background, icon, type name in the type's
 * colour, status image and the lock, read and audio markers. Dirty bits: 0x1 unitDetail, 0x2
 * lockVisibility, 0x4 readVisibility, 0x8 audioVisibility, 0x10 the view model, 0x20 full rebind.
 */
public class ItemDayUnitLayoutBinding extends ItemDayUnitBinding {

    /**
     * The card view (slot 8) and parent (slot 9) are found by id; slots 0–7 come from binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.parent, 9);
    }

    @NonNull
    private final ImageView backgroundImage;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView statusImage;
    @NonNull
    private final View lockMark;
    @NonNull
    private final View readMark;
    @NonNull
    private final View audioMark;
    /**
     * Starts with every bit set, so bindings count as pending until invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemDayUnitLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the tagged root and seven views in 0–7, plus the two id-mapped views in 8–9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemDayUnitLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the four updateRegistration slots 0–3 used in
        // executeBindings.
        super(bindingComponent, root, 4, (CardView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        this.backgroundImage = (ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.statusImage = (ImageView) bindings[4];
        this.statusImage.setTag(null);
        this.lockMark = (View) bindings[5];
        this.lockMark.setTag(null);
        this.readMark = (View) bindings[6];
        this.readMark.setTag(null);
        this.audioMark = (View) bindings[7];
        this.audioMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        if (3 == variableId) {
            setViewModel((DayUnitItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DayUnitItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is unitDetail, 1 to 3 the lock, read and audio visibilities.
        if (localFieldId < 4 && fieldId == 0) {
            synchronized(this) {
                // The shift maps local field n to bit 1 << n. For example, readVisibility (field
                // 2) sets 0x4, which only the 0x34 block tests.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DayUnitItemViewModel viewModel = this.viewModel;

        // 0x31 is the unitDetail bit plus the view-model and full-rebind bits. updateRegistration
        // moves the listener to the current observable, or drops it when that is null.
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<UnitDetailEntity> unitDetail = viewModel != null ? viewModel.unitDetail : null;
            updateRegistration(0, unitDetail);
            UnitDetailEntity unitDetailGet = unitDetail != null ? unitDetail.get() : null;
            TextViewBindingAdapter.setText(this.titleText, unitDetailGet != null ? unitDetailGet.getType_name() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableInt lockVisibility = viewModel != null ? viewModel.lockVisibility : null;
            updateRegistration(1, lockVisibility);
            // With no view model or observable the mark gets visibility 0, which is View.VISIBLE.
            this.lockMark.setVisibility(lockVisibility != null ? lockVisibility.get() : 0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableInt readVisibility = viewModel != null ? viewModel.readVisibility : null;
            updateRegistration(2, readVisibility);
            this.readMark.setVisibility(readVisibility != null ? readVisibility.get() : 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableInt audioVisibility = viewModel != null ? viewModel.audioVisibility : null;
            updateRegistration(3, audioVisibility);
            this.audioMark.setVisibility(audioVisibility != null ? audioVisibility.get() : 0);
        }
        // 0x30 only: these values are not observables. With no view model the images get null
        // drawables and the title colour 0, a fully transparent colour.
        if ((dirtyFlags & 0x30L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backgroundImage, viewModel != null ? viewModel.backgroundDrawable : null);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModel != null ? viewModel.iconDrawable : null);
            ImageViewBindingAdapter.setImageDrawable(this.statusImage, viewModel != null ? viewModel.statusDrawable : null);
            this.titleText.setTextColor(viewModel != null ? viewModel.textColor : 0);
        }
    }
}
