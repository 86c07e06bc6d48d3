/*
 * Abstract data-binding class for item_dati_report_layout that holds one bindable view model,
 * whose setter subclasses implement. Every bind and inflate overload ends in a DataBindingUtil
 * call against that one layout; the overloads without a component argument pass the app-wide
 * default component.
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
import com.calvedex.bambooreading.ui.readdetails.vm.DatiReportItemViewModel;

public abstract class ItemDatiReportBinding extends ViewDataBinding {
  /**
   * Backing field read by getViewModel; it stays null until a subclass's setViewModel stores a
   * value.
   */
  @Bindable
  protected DatiReportItemViewModel viewModel;

  protected ItemDatiReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DatiReportItemViewModel viewModel);

  @Nullable
  public DatiReportItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Binds an already-inflated view by delegating to the deprecated overload with the default
   * component.
   */
  public static ItemDatiReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDatiReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The Object argument is cast to DataBindingComponent, so any other type throws
    // ClassCastException, while null passes through.
    return (ItemDatiReportBinding)bind((DataBindingComponent) component, view, R.layout.item_dati_report_layout);
  }

  @NonNull
  public static ItemDatiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDatiReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDatiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDatiReportBinding)DataBindingUtil.inflate(inflater, R.layout.item_dati_report_layout, root, attachToRoot, (DataBindingComponent) component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDatiReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and
    // without parent layout parameters.
    return (ItemDatiReportBinding)DataBindingUtil.inflate(inflater, R.layout.item_dati_report_layout, null, false, (DataBindingComponent) component);
  }
}
