/*
 * Data binding class for one baby item row, exposing the name text, circular avatar, age text and
 * root layout. It also holds a bindable BabyItemViewModel that getViewModel returns unchanged,
 * while its setter is abstract. The inflate and bind factories all target the item_baby layout,
 * and the overloads without a component argument supply DataBindingUtil's default component.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.main.vm.BabyItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemBabyBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Read back by getViewModel; only the abstract setViewModel is declared to assign it.
   */
  @Bindable
  protected BabyItemViewModel viewModel;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and stores the four
   * views it was given.
   */
  protected ItemBabyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, CircleImageView avatarImage, TextView ageText, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.ageText = ageText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable BabyItemViewModel viewModel);

  @Nullable
  public BabyItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the new view to root only when attachToRoot is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component of the wrong type fails the DataBindingComponent cast with
    // ClassCastException.
    return DataBindingUtil.<ItemBabyBinding>inflate(inflater, R.layout.item_baby, root, attachToRoot, (DataBindingComponent) component);
  }

  @NonNull
  public static ItemBabyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view stays detached.
    return DataBindingUtil.<ItemBabyBinding>inflate(inflater, R.layout.item_baby, null, false, (DataBindingComponent) component);
  }

  public static ItemBabyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBabyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view came from item_baby, since the result is cast to this binding type.
    return (ItemBabyBinding)bind((DataBindingComponent) component, view, R.layout.item_baby);
  }
}
