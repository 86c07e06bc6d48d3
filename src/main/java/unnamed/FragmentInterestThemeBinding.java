/*
 * Data binding class for the interest-theme fragment layout, exposing its next button, recycler
 * view and more text as final fields. It also holds a bindable adapter and view model; the getters
 * return them as stored, and the setters are abstract, left to a concrete subclass. Every static
 * inflate and bind factory resolves to DataBindingUtil.inflate or ViewDataBinding.bind with the
 * same layout resource. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.collectinfo.vm.InterestThemeViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class FragmentInterestThemeBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView moreText;

  /**
   * Returned unchanged by getAdapter; assigning it is left to the abstract setAdapter.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected InterestThemeViewModel mViewModel;

  /**
   * Hands the binding component, root view and local field count to ViewDataBinding, then keeps
   * the three view references.
   */
  protected FragmentInterestThemeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView nextButton, RecyclerView recyclerView, TextView moreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.moreText = moreText;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable InterestThemeViewModel viewModel);

  @Nullable
  public InterestThemeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInterestThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterestThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is cast to DataBindingComponent, so a non-null object of any other type throws
    // ClassCastException, while null passes the cast.
    return DataBindingUtil.<FragmentInterestThemeBinding>inflate(inflater, R.layout.fragment_interest_theme_layout, root, attachToRoot, (DataBindingComponent) component);
  }

  @NonNull
  public static FragmentInterestThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInterestThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the layout's root params are not resolved
    // against a parent.
    return DataBindingUtil.<FragmentInterestThemeBinding>inflate(inflater, R.layout.fragment_interest_theme_layout, null, false, (DataBindingComponent) component);
  }

  public static FragmentInterestThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInterestThemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast of the result assumes the view was inflated from this same layout.
    return (FragmentInterestThemeBinding)bind((DataBindingComponent) component, view, R.layout.fragment_interest_theme_layout);
  }
}
