/*
 * Binds the registration screen. It holds the register and send-SMS buttons, the agreement text
 * and tip, a clear button for the check-number field, four numbered image views and the toolbar,
 * and the RegisteViewModel is set afterwards. A subclass passes every view to the constructor
 * once, and because the fields are final these references stay fixed for the binding's life.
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

import com.calvedex.bambooreading.ui.login.vm.RegisteViewModel;

/**
 * Binding for activity_register. The four image views are the animated decorations.
 */
public abstract class RegisteBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView sendSmsButton;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView clearCheckNumView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView agreementTip;

  @Bindable
  protected RegisteViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields. Most of them share the TextView or ImageView
   * type, so passing two in swapped order would still compile and bind the wrong view, for example
   * sendSmsButton receiving the register button.
   */
  protected RegisteBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView registerButton, TextView sendSmsButton,
      TextView agreementText, ImageView clearCheckNumView, ImageView firstImageView,
      ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView,
      Toolbar toolbar, TextView agreementTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerButton = registerButton;
    this.sendSmsButton = sendSmsButton;
    this.agreementText = agreementText;
    this.clearCheckNumView = clearCheckNumView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.fourthImageView = fourthImageView;
    this.toolbar = toolbar;
    this.agreementTip = agreementTip;
  }

  public abstract void setViewModel(@Nullable RegisteViewModel viewModel);
}
