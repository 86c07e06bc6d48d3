/*
 * Holds the three views of the excellent-course list item, a RatioImageView cover and two text
 * views, plus one bindable CourseItemViewModel. Instances come from the static inflate and bind
 * methods using R.layout.item_excellent_course. DataBindingUtil or ViewDataBinding supplies the
 * concrete subclass that implements setViewModel. The overloads without a component use the
 * default component.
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
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.main.vm.CourseItemViewModel;
import com.calvedex.bambooreading.view.widget.RatioImageView;

public abstract class ItemExcellentCourseBinding extends ViewDataBinding {
  @NonNull
  public final RatioImageView imageCover;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textAuthor;

  /**
   * getViewModel returns this field, which only the subclass's setViewModel assigns, so it is null
   * before that call.
   */
  @Bindable
  protected CourseItemViewModel mViewModel;

  /**
   * The views come already resolved from _root. The base constructor keeps the component, the root
   * and the local field count.
   */
  protected ItemExcellentCourseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RatioImageView imageCover, TextView textTitle, TextView textAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.textTitle = textTitle;
    this.textAuthor = textAuthor;
  }

  public abstract void setViewModel(@Nullable CourseItemViewModel viewModel);

  @Nullable
  public CourseItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemExcellentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExcellentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is cast to DataBindingComponent, so a non-null object of another type throws
    // ClassCastException.
    return DataBindingUtil.<ItemExcellentCourseBinding>inflate(inflater, R.layout.item_excellent_course, root, attachToRoot, (DataBindingComponent) component);
  }

  @NonNull
  public static ItemExcellentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExcellentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the item view is returned unattached.
    return DataBindingUtil.<ItemExcellentCourseBinding>inflate(inflater, R.layout.item_excellent_course, null, false, (DataBindingComponent) component);
  }

  public static ItemExcellentCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExcellentCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view inflated from item_excellent_course.
    return (ItemExcellentCourseBinding) ViewDataBinding.bind((DataBindingComponent) component, view, R.layout.item_excellent_course);
  }
}
