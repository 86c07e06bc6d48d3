/*
 * Holds the views of the read-detail fragment layout, which are six images, a bottom LinearLayout
 * and a toolbar, plus one bindable ReadDetailsVM. The static inflate and bind methods create
 * instances by passing R.layout.fragment_read_detail_layout to DataBindingUtil or ViewDataBinding.
 * Those return the concrete subclass behind setViewModel. The overloads without a component use
 * DataBindingUtil's default component.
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

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.readdetails.vm.ReadDetailsVM;

public abstract class FragmentReadDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected ReadDetailsVM viewModel;

  /**
   * The views arrive already resolved from _root. The base constructor keeps the component, the
   * root and the observed local field count.
   */
  protected FragmentReadDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ImageView imageFour,
      LinearLayout layoutBottom, ImageView imageFive, ImageView imageSix, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.layoutBottom = layoutBottom;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which stores the value and refreshes the bound views. null clears
   * it.
   */
  public abstract void setViewModel(@Nullable ReadDetailsVM viewModel);

  @Nullable
  public ReadDetailsVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is cast to DataBindingComponent, so any other non-null object throws
    // ClassCastException.
    return DataBindingUtil.<FragmentReadDetailBinding>inflate(inflater, R.layout.fragment_read_detail_layout, root, attachToRoot, (DataBindingComponent) component);
  }

  @NonNull
  public static FragmentReadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the root view unattached.
    return DataBindingUtil.<FragmentReadDetailBinding>inflate(inflater, R.layout.fragment_read_detail_layout, null, false, (DataBindingComponent) component);
  }

  public static FragmentReadDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout rather than inflating a new one.
    return (FragmentReadDetailBinding) ViewDataBinding.bind((DataBindingComponent) component, view, R.layout.fragment_read_detail_layout);
  }
}
