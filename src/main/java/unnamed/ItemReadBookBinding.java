/*
 * Binds one read-book list item, keeping its cover and status images and a ReadBookItemViewModel
 * for the item's expressions. Instances come either from bind, on a view already inflated from
 * item_read_book_layout, or from inflate. The short overloads fill in the default component and
 * defer to the deprecated overloads that cast it. A subclass implements setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.main.vm.ReadBookItemViewModel;

public abstract class ItemReadBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView statusImage;

  /**
   * Bindable, starts out null, and is what getViewModel returns.
   */
  @Bindable
  protected ReadBookItemViewModel viewModel;

  protected ItemReadBookBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView statusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.statusImage = statusImage;
  }

  public abstract void setViewModel(@Nullable ReadBookItemViewModel viewModel);

  @Nullable
  public ReadBookItemViewModel getViewModel() {
    return viewModel;
  }

  public static ItemReadBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadBookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // null passes the cast to DataBindingComponent. Any other non-DataBindingComponent object
    // throws ClassCastException.
    return (ItemReadBookBinding)bind((DataBindingComponent) bindingComponent, view, R.layout.item_read_book_layout);
  }

  @NonNull
  public static ItemReadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a non-null root gives the view root's layout params without adding
    // it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemReadBookBinding)DataBindingUtil.inflate(inflater, R.layout.item_read_book_layout, root, attachToRoot, (DataBindingComponent) bindingComponent);
  }

  @NonNull
  public static ItemReadBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent at all.
    return (ItemReadBookBinding)DataBindingUtil.inflate(inflater, R.layout.item_read_book_layout, null, false, (DataBindingComponent) bindingComponent);
  }
}
