/*
 * Abstract binding base for the collected-books screen. It holds the back icon, list, toolbar and
 * SmartRefreshLayout passed in by a concrete subclass, and a MyCollectFragmentVM variable that the
 * subclass stores and rebinds through setViewModel.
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
import android.widget.ImageView;

import com.calvedex.bambooreading.ui.usercenter.vm.MyCollectFragmentVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_collect_layout: toolbar with back icon, and the pull-to-refresh list of
 * collected books.
 */
public abstract class MyCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected so the subclass that implements setViewModel can store it and read it during
   * binding.
   */
  @Bindable
  protected MyCollectFragmentVM viewModel;

  /**
   * Each of the four views is assigned once to a final field in the order given; the local field
   * count goes on to ViewDataBinding unchanged.
   */
  protected MyCollectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView backView, RecyclerView recyclerView, Toolbar toolbar,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MyCollectFragmentVM viewModel);
}
