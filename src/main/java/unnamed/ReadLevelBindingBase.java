/*
 * Binds one reading-hall level entry without keeping any view reference. The root and the
 * observed-field count go straight to ViewDataBinding, and everything shown comes from the view
 * model given later.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.bambooreading.ui.main.vm.ReadLevelItemViewModel;

/**
 * Binding for item_read_level_layout (one level of the reading hall). It exposes no views.
 */
public abstract class ReadLevelBindingBase extends ViewDataBinding {
  @Bindable
  protected ReadLevelItemViewModel viewModel;

  protected ReadLevelBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This is the only way the level's model gets in, and its annotation allows null.
   */
  public abstract void setViewModel(@Nullable ReadLevelItemViewModel viewModel);
}
