/*
 * Declares the splash screen's binding: the one image view is fixed at construction, and a
 * concrete subclass must supply setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.calvedex.bambooreading.ui.login.vm.SplashViewModel;

/**
 * Binding for activity_splash_layout: the splash image, and the view model it holds.
 */
public abstract class ActivitySplashLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSplash;

  /**
   * Bindable, so listeners can be told when the view model property changes; it is protected for
   * the subclass to assign.
   */
  @Bindable
  protected SplashViewModel viewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the image view comes from
   * the subclass's view lookup.
   */
  protected ActivitySplashLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSplash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSplash = ivSplash;
  }

  public abstract void setViewModel(@Nullable SplashViewModel viewModel);
}
