/*
 * Holds typed references to the reset-phone layout's views plus a bindable ResetPhoneViewModel,
 * and offers static factories that inflate or bind that layout. Each inflate and bind overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload casts the component and calls DataBindingUtil
 * or ViewDataBinding with R.layout.activity_reset_phone_layout. The view fields are final and set
 * once by the constructor. The view model is read through getViewModel and written only through
 * the abstract setViewModel.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.login.vm.ResetPhoneViewModel;
import com.calvedex.bambooreading.view.widget.ClearEditText;

public abstract class ActivityResetPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ClearEditText phoneInput;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final ClearEditText newPasswordInput;

  @NonNull
  public final ClearEditText confirmInput;

  @NonNull
  public final ImageView showPasswordIcon;

  @NonNull
  public final ImageView hidePasswordIcon;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ResetPhoneViewModel viewModel;

  protected ActivityResetPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ClearEditText phoneInput, TextView countdownText, ImageView clearIcon,
      ImageView backIcon, ImageView eyeIcon, LinearLayout phoneLayout, LinearLayout codeLayout,
      LinearLayout passwordLayout, ClearEditText newPasswordInput, ClearEditText confirmInput,
      ImageView showPasswordIcon, ImageView hidePasswordIcon, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.phoneInput = phoneInput;
    this.countdownText = countdownText;
    this.clearIcon = clearIcon;
    this.backIcon = backIcon;
    this.eyeIcon = eyeIcon;
    this.phoneLayout = phoneLayout;
    this.codeLayout = codeLayout;
    this.passwordLayout = passwordLayout;
    this.newPasswordInput = newPasswordInput;
    this.confirmInput = confirmInput;
    this.showPasswordIcon = showPasswordIcon;
    this.hidePasswordIcon = hidePasswordIcon;
    this.toolbar = toolbar;
  }

  /**
   * Abstract: a subclass decides how the model is stored and applied to the views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable ResetPhoneViewModel viewModel);

  @Nullable
  public ResetPhoneViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; callers needing a custom DataBindingComponent must use the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the two-argument overload passes root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component arrives as Object, so any non-null value that is not a DataBindingComponent
    // throws ClassCastException at this cast.
    return DataBindingUtil.<ActivityResetPhoneBinding>inflate(inflater, R.layout.activity_reset_phone_layout, root, attachToRoot, (DataBindingComponent) component);
  }

  @Deprecated
  @NonNull
  public static ActivityResetPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no container layout parameters apply and the view comes back unattached.
    return DataBindingUtil.<ActivityResetPhoneBinding>inflate(inflater, R.layout.activity_reset_phone_layout, null, false, (DataBindingComponent) component);
  }

  public static ActivityResetPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for an already inflated view using the same layout resource as inflate,
    // then casts it to this type.
    return (ActivityResetPhoneBinding)bind((DataBindingComponent) component, view, R.layout.activity_reset_phone_layout);
  }
}
