/*
 * Abstract binding base for a day-unit lesson card. It holds the card view and the
 * DayUnitItemViewModel that ItemDayUnitLayoutBinding reads in executeBindings, and leaves
 * setViewModel to that subclass so it can mark its own dirty bit.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;

import com.calvedex.bambooreading.ui.maincourse.vm.DayUnitItemViewModel;

/**
 * Binding for item_day_unit_layout, one lesson card of a course day.
 */
public abstract class ItemDayUnitBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * Written through the subclass's setViewModel, which also flags it dirty and requests a rebind.
   */
  @Bindable
  protected DayUnitItemViewModel viewModel;

  protected ItemDayUnitBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  public abstract void setViewModel(@Nullable DayUnitItemViewModel viewModel);
}
