/*
 * Binds one main-course item layout, exposing its root LinearLayout, a CircleImageView and a
 * RatingBar widget alongside a bindable MainCourseItemViewModel. The static inflate and bind
 * overloads default the DataBindingComponent and route into the deprecated versions that name
 * R.layout.item_main_course_layout. The view model field is only read here and is assigned through
 * the abstract setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.maincourse.vm.MainCourseItemViewModel;
import com.calvedex.bambooreading.view.widget.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMainCourseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView pic;

  @NonNull
  public final RatingBar serial;

  /**
   * Returned by getViewModel; only a subclass's setViewModel can assign it, so it stays null until
   * then.
   */
  @Bindable
  protected MainCourseItemViewModel mViewModel;

  /**
   * The avatarImage argument is stored as pic and ratingBar as serial, so callers reach those
   * views through the field names, not the parameter names.
   */
  protected ItemMainCourseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CircleImageView avatarImage, RatingBar ratingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.pic = avatarImage;
    this.serial = ratingBar;
  }

  public abstract void setViewModel(@Nullable MainCourseItemViewModel viewModel);

  @Nullable
  public MainCourseItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items, passing the parent with attachToRoot false gives the item the parent's
    // layout params without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casting the Object component throws ClassCastException for any non-null value that is not a
    // DataBindingComponent.
    return DataBindingUtil.<ItemMainCourseBinding>inflate(inflater, R.layout.item_main_course_layout, root, attachToRoot, (DataBindingComponent) component);
  }

  @Deprecated
  @NonNull
  public static ItemMainCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return DataBindingUtil.<ItemMainCourseBinding>inflate(inflater, R.layout.item_main_course_layout, null, false, (DataBindingComponent) component);
  }

  public static ItemMainCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves against the same item layout resource as inflate and casts the binding to this
    // type.
    return (ItemMainCourseBinding)bind((DataBindingComponent) component, view, R.layout.item_main_course_layout);
  }
}
