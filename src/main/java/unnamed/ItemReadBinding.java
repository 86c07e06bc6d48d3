/*
 * Abstract data-binding class for item_read_layout that exposes the layout's circular avatar image
 * and nested RecyclerView as final fields. It holds two bindable values, a view model and a list
 * adapter, whose setters subclasses implement; the getters only return what those setters stored.
 * Each bind and inflate overload funnels into DataBindingUtil against the same layout, using the
 * default component unless one is passed in.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.main.vm.ReadItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemReadBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the inflated layout and never reassigned.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ReadItemViewModel viewModel;

  /**
   * Stays null until a subclass's setAdapter stores a value.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  /**
   * Receives views already located in the inflated layout and keeps them; the first three
   * arguments go unchanged to ViewDataBinding.
   */
  protected ItemReadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ReadItemViewModel viewModel);

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  @Nullable
  public ReadItemViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Binds an already-inflated view through the deprecated overload, using the default component.
   */
  public static ItemReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemReadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the Object to DataBindingComponent throws ClassCastException for any other type;
    // null passes through.
    return (ItemReadBinding)bind((DataBindingComponent) component, view, R.layout.item_read_layout);
  }

  @NonNull
  public static ItemReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemReadBinding)DataBindingUtil.inflate(inflater, R.layout.item_read_layout, root, attachToRoot, (DataBindingComponent) component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view without parent layout
    // parameters.
    return (ItemReadBinding)DataBindingUtil.inflate(inflater, R.layout.item_read_layout, null, false, (DataBindingComponent) component);
  }
}
