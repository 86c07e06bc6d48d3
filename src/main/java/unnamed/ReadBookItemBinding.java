/*
 * Binds one book cell: it keeps typed references to the cover and label image views, and holds a
 * bindable view model that the layout reads. A subclass passes the inflated root and both views to
 * the constructor, and setViewModel supplies the model later, null included.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.calvedex.bambooreading.ui.readlibrary.vm.ReadBookItemViewModel;

/**
 * Binding for item_read_book_layout_1, one book cell of a level page.
 */
public abstract class ReadBookItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverView;

  @NonNull
  public final ImageView labelView;

  /**
   * Protected, so outside code changes it only through setViewModel.
   */
  @Bindable
  protected ReadBookItemViewModel mViewModel;

  protected ReadBookItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView coverView, ImageView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.labelView = labelView;
  }

  public abstract void setViewModel(@Nullable ReadBookItemViewModel viewModel);
}
