/*
 * Declares the binding for one collected-book list item: the classificationText and pressText
 * views are fixed at construction, and a subclass sets the bindable item view model.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.calvedex.bambooreading.ui.usercenter.vm.CollectItemViewModel;

/**
 * Binding for item_collect_layout, one collected book.
 */
public abstract class CollectEntityBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView classificationText;

  @NonNull
  public final TextView pressText;

  /**
   * One view model per item, set through the subclass's setViewModel.
   */
  @Bindable
  protected CollectItemViewModel viewModel;

  /**
   * Both views are TextViews, so the compiler does not check the order classificationText then
   * pressText.
   */
  protected CollectEntityBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView classificationText, TextView pressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classificationText = classificationText;
    this.pressText = pressText;
  }

  public abstract void setViewModel(@Nullable CollectItemViewModel viewModel);
}
