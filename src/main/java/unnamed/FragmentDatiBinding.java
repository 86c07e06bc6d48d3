/*
 * Gives typed access to the dati fragment layout's views: four icons, three RecyclerViews, a
 * toolbar and three text views. It also carries two bindable properties, a recycler adapter and a
 * DatiFragmentVM. Static inflate and bind overloads fill in DataBindingUtil's default component
 * and funnel into the deprecated component-taking versions, all of which use
 * R.layout.fragment_dati_layout. Both properties are read through plain getters and written only
 * through abstract setters, so reading one before any set returns null.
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
import android.widget.TextView;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.ui.readdetails.vm.DatiFragmentVM;

public abstract class FragmentDatiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final ImageView fontIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final RecyclerView answerList;

  @NonNull
  public final RecyclerView noteList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView submitText;

  /**
   * Declared with the raw BindingRecyclerViewAdapter type, so no item type is checked when an
   * adapter is set.
   */
  @Bindable
  protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter;

  @Bindable
  protected DatiFragmentVM viewModel;

  protected FragmentDatiBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView shareIcon, ImageView collectIcon, ImageView fontIcon, ImageView moreIcon,
      RecyclerView questionList, RecyclerView answerList, RecyclerView noteList, Toolbar toolbar,
      TextView pageText, TextView countText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareIcon = shareIcon;
    this.collectIcon = collectIcon;
    this.fontIcon = fontIcon;
    this.moreIcon = moreIcon;
    this.questionList = questionList;
    this.answerList = answerList;
    this.noteList = noteList;
    this.toolbar = toolbar;
    this.pageText = pageText;
    this.countText = countText;
    this.submitText = submitText;
  }

  /**
   * Abstract like setViewModel; the adapter and the view model are set independently, and either
   * may be null.
   */
  public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);

  @Nullable
  public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public abstract void setViewModel(@Nullable DatiFragmentVM viewModel);

  @Nullable
  public DatiFragmentVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentDatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attach flag pass through unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDatiBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives detached inflation: the two-argument overload supplies root null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casting Object to DataBindingComponent throws ClassCastException for any other non-null
    // type; null passes the cast.
    return DataBindingUtil.<FragmentDatiBinding>inflate(inflater, R.layout.fragment_dati_layout, root, attachToRoot, (DataBindingComponent) component);
  }

  @Deprecated
  @NonNull
  public static FragmentDatiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return DataBindingUtil.<FragmentDatiBinding>inflate(inflater, R.layout.fragment_dati_layout, null, false, (DataBindingComponent) component);
  }

  public static FragmentDatiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDatiBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view using the same layout resource as inflate and casts the result to
    // this type.
    return (FragmentDatiBinding)bind((DataBindingComponent) component, view, R.layout.fragment_dati_layout);
  }
}
