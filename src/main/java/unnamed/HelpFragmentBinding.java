/*
 * Exposes the help screen's views as final fields alongside a bindable HelpFragmntVM: back button,
 * sliding tab strip, toolbar, title text and view pager. The static bind and inflate methods tie
 * everything to help_fragment_layout. Short overloads pass DataBindingUtil's default component to
 * longer, deprecated overloads, which cast it to DataBindingComponent and call the data binding
 * library. Setting the view model is abstract, so a concrete subclass does it.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.usercenter.vm.HelpFragmntVM;

public abstract class HelpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected HelpFragmntVM viewModel;

  protected HelpFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, SlidingTabLayout tabLayout, Toolbar toolbar, TextView titleText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HelpFragmntVM viewModel);

  @Nullable
  public HelpFragmntVM getViewModel() {
    return viewModel;
  }

  public static HelpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // A non-null component that is not a DataBindingComponent throws ClassCastException here,
    // while null passes through.
    return (HelpFragmentBinding)bind((DataBindingComponent) bindingComponent, view, R.layout.help_fragment_layout);
  }

  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater rules apply: attachToRoot true adds the view to root, and false uses root
    // only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (HelpFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.help_fragment_layout, root, attachToRoot, (DataBindingComponent) bindingComponent);
  }

  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent the inflated help view is neither attached nor given parent layout params.
    return (HelpFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.help_fragment_layout, null, false, (DataBindingComponent) bindingComponent);
  }
}
