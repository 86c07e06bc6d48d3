/*
 * Binds the search screen: the constructor stores the refresh image, the search field, the result
 * RecyclerView and the toolbar. The adapter and the SearchReadFragmentViewModel are bindable
 * inputs, set afterwards through their setters.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.calvedex.bambooreading.ui.readlibrary.vm.SearchReadFragmentViewModel;

/**
 * Binding for fragment_search_read_layout: the search field and cancel button in the toolbar,
 * and the result list.
 */
public abstract class SearchReadBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as RecyclerAdapter rather than the generic adapter, so setAdapter accepts only the
   * adapter of SearchReadItemViewModel rows.
   */
  @Bindable
  protected RecyclerAdapter mAdapter;

  @Bindable
  protected SearchReadFragmentViewModel mViewModel;

  /**
   * Takes four views in declared order; refreshButton comes before searchEdit, and their distinct
   * types make a swap fail to compile.
   */
  protected SearchReadBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView refreshButton, EditText searchEdit, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshButton = refreshButton;
    this.searchEdit = searchEdit;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable RecyclerAdapter adapter);

  public abstract void setViewModel(@Nullable SearchReadFragmentViewModel viewModel);
}
