/*
 * Abstract binding base for the level grid screen. It exposes the back button, content layout,
 * grid RecyclerView and toolbar, plus an adapter variable and a LevelGridFragmentViewModel
 * variable. A concrete subclass passes the views in through the constructor and implements both
 * setters, so each variable can be flagged and rebound on its own.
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
import android.widget.LinearLayout;

import com.calvedex.bambooreading.ui.readlibrary.vm.LevelGridFragmentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding for fragment_level_grid_layout: back button, title image and the three-column grid.
 */
public abstract class LevelGridFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The adapter is a variable separate from the view model, with its own setter.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected LevelGridFragmentViewModel viewModel;

  /**
   * Each view is stored once in a final field; the local field count goes on to ViewDataBinding
   * unchanged.
   */
  protected LevelGridFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout contentLayout, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable LevelGridFragmentViewModel viewModel);
}
