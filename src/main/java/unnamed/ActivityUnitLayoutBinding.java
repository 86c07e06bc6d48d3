/*
 * Declares the unit screen's binding: the toolbar, tab strip and pager found in the layout are
 * fixed at construction, and the bindable view model is set through a subclass's setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.calvedex.bambooreading.ui.maincourse.vm.UnitViewModel;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binding for activity_unit_layout: the title bar, the day tabs and the pager of day pages.
 */
public abstract class ActivityUnitLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stored for subclasses; this class never reads it.
   */
  @Bindable
  protected UnitViewModel viewModel;

  /**
   * Parameters run tabLayout, toolbar, viewPager, unlike the field order; the three types differ,
   * so a misordered call fails to compile.
   */
  protected ActivityUnitLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable UnitViewModel viewModel);
}
