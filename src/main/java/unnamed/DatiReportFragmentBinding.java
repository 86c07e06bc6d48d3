/*
 * Holds typed references to the views of the fragment_dati_report_layout layout and offers static
 * factories that inflate or bind that layout through DataBindingUtil. Each inflate and bind
 * overload that takes no component argument forwards to its deprecated sibling with the default
 * DataBindingComponent, so every path ends in a single DataBindingUtil call. The adapter and
 * viewModel properties are read through plain getters but written only through abstract setters,
 * which a concrete subclass implements. The view fields are final and set once in the constructor,
 * so they stay fixed for the life of the binding.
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

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.readdetails.vm.DatiReportFragmentVM;
import com.calvedex.bambooreading.view.widget.HorizontalBarView;
import com.calvedex.bambooreading.view.widget.RatingBar;

public abstract class DatiReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalBarView horizontalBar;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar secondRatingBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

  @Bindable
  protected DatiReportFragmentVM viewModel;

  protected DatiReportFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HorizontalBarView horizontalBar, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, ImageView fourthImage, RatingBar ratingBar,
      RatingBar secondRatingBar, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalBar = horizontalBar;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.ratingBar = ratingBar;
    this.secondRatingBar = secondRatingBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so how the adapter is stored and how bound views learn of the change is decided by
   * the concrete subclass.
   */
  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  /**
   * Like setAdapter, the write path and any change notification for viewModel belong to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable DatiReportFragmentVM viewModel);

  @Nullable
  public DatiReportFragmentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DatiReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then follows the same path as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DatiReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The Object argument is cast to DataBindingComponent, so any other type throws
    // ClassCastException, while null passes the cast and is handed on unchanged.
    return DataBindingUtil.<DatiReportFragmentBinding>inflate(inflater, R.layout.fragment_dati_report_layout, root, attachToRoot, (DataBindingComponent) bindingComponent);
  }

  @NonNull
  public static DatiReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DatiReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always inflates detached, with a null root and attachToRoot false, so the caller must add
    // getRoot() to a parent itself.
    return DataBindingUtil.<DatiReportFragmentBinding>inflate(inflater, R.layout.fragment_dati_report_layout, null, false, (DataBindingComponent) bindingComponent);
  }

  public static DatiReportFragmentBinding bind(@NonNull View view) {
    // Same default-component forwarding as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DatiReportFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The (DataBindingComponent, View, int) argument order resolves to the inherited
    // ViewDataBinding.bind, not to this class's overloads.
    return (DatiReportFragmentBinding)bind((DataBindingComponent) bindingComponent, view, R.layout.fragment_dati_report_layout);
  }
}
