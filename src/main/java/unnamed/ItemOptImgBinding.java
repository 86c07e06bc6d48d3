/*
 * Binds the item_opt_img_layout layout to a DatiOptionItemViewModel, exposing no view fields, only
 * the viewModel property. The inflate and bind overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which perform the
 * actual DataBindingUtil or inherited bind call.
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
import com.calvedex.bambooreading.ui.readdetails.vm.DatiOptionItemViewModel;

public abstract class ItemOptImgBinding extends ViewDataBinding {
  @Bindable
  protected DatiOptionItemViewModel viewModel;

  /**
   * With no view fields to capture, the constructor only passes its arguments to ViewDataBinding.
   */
  protected ItemOptImgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the concrete subclass stores the model and updates the bound views.
   */
  public abstract void setViewModel(@Nullable DatiOptionItemViewModel viewModel);

  @Nullable
  public DatiOptionItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemOptImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Casting the Object to DataBindingComponent throws for any other type; null is passed on
    // unchanged.
    return DataBindingUtil.<ItemOptImgBinding>inflate(inflater, R.layout.item_opt_img_layout, root, attachToRoot, (DataBindingComponent) bindingComponent);
  }

  @NonNull
  public static ItemOptImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, leaving the root view unattached.
    return DataBindingUtil.<ItemOptImgBinding>inflate(inflater, R.layout.item_opt_img_layout, null, false, (DataBindingComponent) bindingComponent);
  }

  public static ItemOptImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptImgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast narrows the ViewDataBinding returned by the inherited bind to this type.
    return (ItemOptImgBinding)bind((DataBindingComponent) bindingComponent, view, R.layout.item_opt_img_layout);
  }
}
