/*
 * Holds the views of the class fragment layout and its two bindable variables, a
 * ClassFragmentViewModel and a BindingRecyclerViewAdapter. Instances come only from the static
 * inflate and bind methods. These pass R.layout.fragment_class to DataBindingUtil or
 * ViewDataBinding, which supply the concrete subclass that implements the abstract setters. The
 * overloads without a component use DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.main.vm.ClassFragmentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentClassBinding extends ViewDataBinding {
  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final TextView textCount;

  /**
   * Returned by getViewModel. It is assigned only by the subclass's setViewModel, so it is null
   * until that runs.
   */
  @Bindable
  protected ClassFragmentViewModel viewModel;

  /**
   * Bindable adapter, set through setAdapter and read back by getAdapter.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  /**
   * All eleven views are passed in already resolved from _root and are kept as final fields. The
   * base constructor records the component, the root and the observed local field count.
   */
  protected FragmentClassBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView textEmpty, ImageView imageCover, ImageView imageStar, ImageView imageShare,
      ImageView imageMore, ImageView imageClose, ImageView imageLock, ImageView imageBadge,
      RecyclerView recyclerFirst, RecyclerView recyclerSecond, TextView textCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textEmpty = textEmpty;
    this.imageCover = imageCover;
    this.imageStar = imageStar;
    this.imageShare = imageShare;
    this.imageMore = imageMore;
    this.imageClose = imageClose;
    this.imageLock = imageLock;
    this.imageBadge = imageBadge;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.textCount = textCount;
  }

  /**
   * The subclass stores the value and updates the bound views. null is accepted and clears the
   * variable.
   */
  public abstract void setViewModel(@Nullable ClassFragmentViewModel viewModel);

  @Nullable
  public ClassFragmentViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is cast to DataBindingComponent, so an object of any other type throws
    // ClassCastException.
    return DataBindingUtil.<FragmentClassBinding>inflate(inflater, R.layout.fragment_class, root, attachToRoot, (DataBindingComponent) component);
  }

  @NonNull
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the new view has no parent.
    return DataBindingUtil.<FragmentClassBinding>inflate(inflater, R.layout.fragment_class, null, false, (DataBindingComponent) component);
  }

  public static FragmentClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from fragment_class, and casts the result to
    // this type.
    return (FragmentClassBinding) ViewDataBinding.bind((DataBindingComponent) component, view, R.layout.fragment_class);
  }
}
