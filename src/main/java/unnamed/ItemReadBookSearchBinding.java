/*
 * Data binding class for a book search result item, exposing its cover and more images. It also
 * holds a bindable SearchBookItemViewModel that getViewModel returns unchanged, while its setter
 * is abstract. Every factory inflates or binds item_read_book_layout_search, and overloads without
 * a component argument pass the default DataBindingComponent.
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
import com.calvedex.bambooreading.ui.readlibrary.vm.SearchBookItemViewModel;

public abstract class ItemReadBookSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView moreImage;

  /**
   * Returned by getViewModel as stored; assigning it is left to the abstract setter.
   */
  @Bindable
  protected SearchBookItemViewModel viewModel;

  /**
   * Passes the component, root and local field count up to ViewDataBinding and keeps both image
   * views.
   */
  protected ItemReadBookSearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, ImageView moreImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.moreImage = moreImage;
  }

  public abstract void setViewModel(@Nullable SearchBookItemViewModel viewModel);

  @Nullable
  public SearchBookItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemReadBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view joins root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReadBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casting a non-null component that is not a DataBindingComponent throws ClassCastException.
    return DataBindingUtil.<ItemReadBookSearchBinding>inflate(inflater, R.layout.item_read_book_layout_search, root, attachToRoot, (DataBindingComponent) component);
  }

  @NonNull
  public static ItemReadBookSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReadBookSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view unattached.
    return DataBindingUtil.<ItemReadBookSearchBinding>inflate(inflater, R.layout.item_read_book_layout_search, null, false, (DataBindingComponent) component);
  }

  public static ItemReadBookSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadBookSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from item_read_book_layout_search.
    return (ItemReadBookSearchBinding)bind((DataBindingComponent) component, view, R.layout.item_read_book_layout_search);
  }
}
