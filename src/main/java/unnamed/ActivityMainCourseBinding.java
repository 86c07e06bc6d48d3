/*
 * Holds the views of the main-course activity layout and its two bindable variables, a
 * MainCourseViewModel and a BindingRecyclerViewAdapter. Instances are made only through the static
 * inflate and bind methods, which hand the layout id to DataBindingUtil or ViewDataBinding. Those
 * calls return the concrete subclass that implements the abstract setters. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.maincourse.vm.MainCourseViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityMainCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView textFooter;

  /**
   * Read back by getViewModel. Only the subclass's setViewModel assigns it, so it stays null until
   * that is called.
   */
  @Bindable
  protected MainCourseViewModel viewModel;

  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  /**
   * The view references arrive already resolved from _root. The base constructor records the
   * component, the root and the count of observed local fields.
   */
  protected ActivityMainCourseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, ImageView imageAvatar, TextView textTitle, RecyclerView recyclerView,
      ScrollView scrollView, TextView textSubtitle, Toolbar toolbar, TextView textFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.imageAvatar = imageAvatar;
    this.textTitle = textTitle;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.textSubtitle = textSubtitle;
    this.toolbar = toolbar;
    this.textFooter = textFooter;
  }

  /**
   * Implemented by the subclass, which stores the value in viewModel and updates the bound views.
   * Passing null clears the variable.
   */
  public abstract void setViewModel(@Nullable MainCourseViewModel viewModel);

  @Nullable
  public MainCourseViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Likewise implemented by the subclass, storing the adapter used for recyclerView's items.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static ActivityMainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is cast to DataBindingComponent, so anything other than null or a
    // DataBindingComponent throws ClassCastException here.
    return DataBindingUtil.<ActivityMainCourseBinding>inflate(inflater, R.layout.activity_main_course_layout, root, attachToRoot, (DataBindingComponent) component);
  }

  @NonNull
  public static ActivityMainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached to
    // any ViewGroup.
    return DataBindingUtil.<ActivityMainCourseBinding>inflate(inflater, R.layout.activity_main_course_layout, null, false, (DataBindingComponent) component);
  }

  public static ActivityMainCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated from this same layout instead of inflating a
    // new one, and casts the result to this type.
    return (ActivityMainCourseBinding) ViewDataBinding.bind((DataBindingComponent) component, view, R.layout.activity_main_course_layout);
  }
}
