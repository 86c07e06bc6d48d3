/*
 * Binds the views of the welcome layout, R.layout.activity_welcome_layout, and exposes its
 * ViewFlipper as a field. Each inflate overload ends in DataBindingUtil.inflate with that layout
 * id. bind wraps a view that already holds the layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import com.calvedex.bambooreading.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewFlipper viewFlipper;

  protected ActivityWelcomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given and attachToRoot is false, so the returned binding's root view has no
    // parent. The component argument is cast, so any object that is not a DataBindingComponent
    // throws ClassCastException.
    return DataBindingUtil.<ActivityWelcomeBinding>inflate(inflater, R.layout.activity_welcome_layout, null, false, (DataBindingComponent) component);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root. With
    // false, root only supplies layout parameters.
    return DataBindingUtil.<ActivityWelcomeBinding>inflate(inflater, R.layout.activity_welcome_layout, root, attachToRoot, (DataBindingComponent) component);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from the welcome layout; the same cast rule for
    // component applies.
    return (ActivityWelcomeBinding)bind((DataBindingComponent) component, view, R.layout.activity_welcome_layout);
  }
}
