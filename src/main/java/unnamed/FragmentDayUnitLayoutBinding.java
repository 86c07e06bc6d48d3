/*
 * Abstract holder for a layout whose root is a SpeedRecyclerView. The constructor forwards the
 * data-binding arguments and stores that view. The two bindable fields, an adapter and a
 * DayUnitViewModel, are written through setters that a concrete subclass implements.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.bambooreading.ui.maincourse.vm.DayUnitViewModel;
import com.calvedex.bambooreading.view.widget.garrycard.SpeedRecyclerView;

/**
 * Binding for fragment_day_unit_layout: the card list (the root itself), its adapter and the day's
 * view model.
 */
public abstract class FragmentDayUnitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SpeedRecyclerView recyclerView;

  @Bindable
  protected MainCourseAdapter mAdapter;

  @Bindable
  protected DayUnitViewModel viewModel;

  /**
   * The recycler view is the only view passed in.
   */
  protected FragmentDayUnitLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SpeedRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable MainCourseAdapter adapter);

  public abstract void setViewModel(@Nullable DayUnitViewModel viewModel);
}
