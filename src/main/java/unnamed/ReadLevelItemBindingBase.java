/*
 * Binds one level-grid cell: the constructor stores the cell's image view and its enclosing
 * LinearLayout, and setViewModel later supplies the LevelGridItemViewModel those views are bound
 * to.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.bambooreading.ui.readlibrary.vm.LevelGridItemViewModel;

/**
 * Binding for item_level_grid_layout, one cell of the level grid.
 */
public abstract class ReadLevelItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final LinearLayout levelItemLayout;

  @Bindable
  protected LevelGridItemViewModel mViewModel;

  /**
   * The two views must arrive in the declared order, image first and then layout. Because their
   * types differ, swapping them fails to compile instead of quietly mixing them up.
   */
  protected ReadLevelItemBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView levelImage, LinearLayout levelItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelImage = levelImage;
    this.levelItemLayout = levelItemLayout;
  }

  public abstract void setViewModel(@Nullable LevelGridItemViewModel viewModel);
}
