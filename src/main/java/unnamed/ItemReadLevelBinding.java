/*
 * Binds one bindable LevelReadItemViewModel to the read-level item layout. It exposes no view
 * fields of its own. The static inflate and bind methods pass R.layout.item_read_level_layout_1 to
 * DataBindingUtil or ViewDataBinding. These supply the concrete subclass that implements
 * setViewModel. The overloads without a component use the default component.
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

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.readlibrary.vm.LevelReadItemViewModel;

public abstract class ItemReadLevelBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass's setViewModel stores a value; getViewModel reads it back.
   */
  @Bindable
  protected LevelReadItemViewModel viewModel;

  /**
   * Only the component, the root and the observed local field count go to the base class, since no
   * views are exposed.
   */
  protected ItemReadLevelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LevelReadItemViewModel viewModel);

  @Nullable
  public LevelReadItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemReadLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is cast to DataBindingComponent, so any other non-null type throws
    // ClassCastException.
    return DataBindingUtil.<ItemReadLevelBinding>inflate(inflater, R.layout.item_read_level_layout_1, root, attachToRoot, (DataBindingComponent) component);
  }

  @NonNull
  public static ItemReadLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated view is returned detached.
    return DataBindingUtil.<ItemReadLevelBinding>inflate(inflater, R.layout.item_read_level_layout_1, null, false, (DataBindingComponent) component);
  }

  public static ItemReadLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from item_read_level_layout_1.
    return (ItemReadLevelBinding) ViewDataBinding.bind((DataBindingComponent) component, view, R.layout.item_read_level_layout_1);
  }
}
