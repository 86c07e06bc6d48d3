/*
 * Holds the views of the forgotten-password screen and its ForgetPwdViewModel for a subclass that
 * binds them. The subclass finds the views, hands them to the protected constructor and implements
 * setViewModel, which stores into the protected viewModel field. Every view field is final and
 * public, so callers reach the inputs and buttons directly.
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
import android.widget.TextView;

import com.calvedex.bambooreading.ui.login.vm.ForgetPwdViewModel;
import com.calvedex.bambooreading.view.widget.ClearEditText;

/**
 * Binding for activity_forget_pwd_layout. The four numbered image views are the animated
 * decorations.
 */
public abstract class ActivityForgetPwdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ClearEditText codeInput;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ForgetPwdViewModel viewModel;

  /**
   * Arguments go to the fields of the same name. _localFieldCount is the number of observable
   * fields the subclass will watch; it goes only to ViewDataBinding.
   */
  protected ActivityForgetPwdLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView confirmButton, ClearEditText codeInput,
      TextView sendCodeButton, ImageView backButton, ImageView firstImageView,
      ImageView secondImageView, ClearEditText phoneInput, ImageView thirdImageView,
      ImageView fourthImageView, Toolbar toolbar) {
    // The super call must come first, so the fields are set only after ViewDataBinding has its
    // root and field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.codeInput = codeInput;
    this.sendCodeButton = sendCodeButton;
    this.backButton = backButton;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.phoneInput = phoneInput;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.toolbar = toolbar;
  }

  /**
   * Null is allowed, so a screen can drop its view model; what the views show then is up to the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable ForgetPwdViewModel viewModel);
}
