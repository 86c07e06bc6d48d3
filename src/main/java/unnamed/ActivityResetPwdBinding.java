/*
 * Holds the reset-password screen's toolbar and four image views, plus a ResetPwdViewModel for a
 * subclass that binds them. The subclass finds the views, passes them to the protected constructor
 * and implements setViewModel to store and announce the view model.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.calvedex.bambooreading.ui.login.vm.ResetPwdViewModel;

/**
 * Binding for activity_reset_pwd_layout. The four image views are the animated decorations.
 */
public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  @Bindable
  protected ResetPwdViewModel viewModel;

  /**
   * Each view argument goes to the field of the same name; _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected ActivityResetPwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, ImageView firstImageView, ImageView secondImageView,
      ImageView thirdImageView, ImageView fourthImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
  }

  /**
   * Accepts null; how the views respond to a missing view model depends on the subclass.
   */
  public abstract void setViewModel(@Nullable ResetPwdViewModel viewModel);
}
