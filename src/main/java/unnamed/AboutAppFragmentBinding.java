/*
 * Holds typed references to the about-app layout's icon and toolbar, plus a bindable view model,
 * and builds instances from fragment_about_app_layout. Each short static factory passes
 * DataBindingUtil's default component to a longer, deprecated overload, which casts it and calls
 * the data binding library. A subclass supplies setViewModel. The view fields are final and set
 * once in the constructor.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.usercenter.vm.AboutAppFragmentVM;

public abstract class AboutAppFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable, so layout expressions can follow changes to it. It starts out null, and getViewModel
   * returns whatever it holds.
   */
  @Bindable
  protected AboutAppFragmentVM viewModel;

  protected AboutAppFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable AboutAppFragmentVM viewModel);

  @Nullable
  public AboutAppFragmentVM getViewModel() {
    return viewModel;
  }

  /**
   * Binds a view that was already inflated from fragment_about_app_layout, using the default
   * binding component.
   */
  public static AboutAppFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutAppFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // A null component passes the cast unchanged. A non-null object of any other type throws
    // ClassCastException.
    return (AboutAppFragmentBinding)bind((DataBindingComponent) bindingComponent, view, R.layout.fragment_about_app_layout);
  }

  @NonNull
  public static AboutAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new view to root. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AboutAppFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_about_app_layout, root, attachToRoot, (DataBindingComponent) bindingComponent);
  }

  @NonNull
  public static AboutAppFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutAppFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and attachToRoot is false, so the root view comes back unattached and
    // without parent layout params.
    return (AboutAppFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_about_app_layout, null, false, (DataBindingComponent) bindingComponent);
  }
}
