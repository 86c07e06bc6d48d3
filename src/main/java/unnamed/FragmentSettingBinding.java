/*
 * Exposes the settings fragment's back, share, cache and logout icons and its toolbar as final
 * fields, together with a bindable SettingFragmentVM. Every factory that lacks a component
 * argument obtains DataBindingUtil's default component and delegates to the deprecated overload
 * that takes one. Those overloads pass R.layout.fragment_seeting to DataBindingUtil.inflate or
 * ViewDataBinding.bind. The view model is written only through the abstract setter, so
 * getViewModel returns null until a subclass stores one.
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
import com.calvedex.bambooreading.ui.usercenter.vm.SettingFragmentVM;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView cacheIcon;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SettingFragmentVM viewModel;

  protected FragmentSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView shareIcon, ImageView cacheIcon, ImageView logoutIcon,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.cacheIcon = cacheIcon;
    this.logoutIcon = logoutIcon;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SettingFragmentVM viewModel);

  @Nullable
  public SettingFragmentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component that is not a DataBindingComponent fails this cast with
    // ClassCastException.
    return DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_seeting, root, attachToRoot, (DataBindingComponent) component);
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated view comes back unattached to any
    // parent.
    return DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_seeting, null, false, (DataBindingComponent) component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout resource as inflate; the returned binding is cast to this type.
    return (FragmentSettingBinding)bind((DataBindingComponent) component, view, R.layout.fragment_seeting);
  }
}
