/*
 * Concrete binding for the unit layout that only finds its views: it observes no fields, requests
 * no rebinds and has no bindings to run. setViewModel just stores the model and notifies property
 * listeners, while the constructor hands the three id-found views to the base class's fields and
 * tags the root.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.maincourse.vm.UnitViewModel;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds activity_unit_layout. Nothing in the layout reads the view model; it is only held.
 */
public class ActivityUnitLayoutBinding2 extends ActivityUnitLayoutBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 in the mapBindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public ActivityUnitLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three id-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityUnitLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing is observed, so onFieldChange never has a slot to report.
        super(bindingComponent, root, 0
                , (SlidingTabLayout) bindings[2]
                , (Toolbar) bindings[1]
                , (ViewPager) bindings[3]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    /**
     * Empty, because with no bindings there is nothing to mark dirty.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no pass ever has work to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setViewModel((UnitViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UnitViewModel viewModel) {
        this.viewModel = viewModel;
        // No rebind is requested, since executeBindings does nothing.
        notifyPropertyChanged(3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
