/*
 * Abstract binding that stores six views passed in by a concrete subclass and declares three
 * bindable variables: a level adapter, an item adapter and the view model. The constructor
 * forwards the base arguments and assigns the views. Storing the variables and applying them is
 * left to the subclass through the three setters.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calvedex.bambooreading.ui.main.vm.ReadFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding for fragment_read. The root doubles as the title bar; recyclerView holds the levels and
 * recentRecyclerView the book groups inside refreshLayout.
 */
public abstract class FragmentReadBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView refreshView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final RecyclerView recentRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The bindable fields are protected so the subclass's setters and bind pass can read and write
   * them.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mLevelAdapter;

  @Bindable
  protected MainItemAdapter mAdapter;

  @Bindable
  protected ReadFragmentViewModel mViewModel;

  /**
   * Parameter order fixes which view lands in which field; the two RecyclerView arguments share a
   * type, so swapping them compiles but binds the wrong list.
   */
  protected FragmentReadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView refreshView, LinearLayout titleBar, RecyclerView recentRecyclerView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.refreshView = refreshView;
    this.titleBar = titleBar;
    this.recentRecyclerView = recentRecyclerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setLevelAdapter(@Nullable BindingRecyclerViewAdapter levelAdapter);

  public abstract void setAdapter(@Nullable MainItemAdapter adapter);

  public abstract void setViewModel(@Nullable ReadFragmentViewModel viewModel);
}
