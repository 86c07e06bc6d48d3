/*
 * Abstract data-binding class for fragment_level_read_layout that exposes the layout's image view,
 * two RecyclerViews and toolbar as final fields. It holds three bindable values: a
 * ReadLibraryAdapter, a LevelReadFragmentViewModel and a second adapter kept in levelAdapter.
 * Subclasses implement the three setters, and the getters return whatever those setters stored,
 * which is null before any setter runs. Each bind and inflate overload funnels into
 * DataBindingUtil against this layout, using the default component unless one is passed in.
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
import com.calvedex.bambooreading.ui.readlibrary.vm.LevelReadFragmentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class LevelReadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView levelRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ReadLibraryAdapter adapter;

  @Bindable
  protected LevelReadFragmentViewModel viewModel;

  @Bindable
  protected BindingRecyclerViewAdapter levelAdapter;

  /**
   * Stores the four views located in the inflated layout; the first three arguments go unchanged
   * to ViewDataBinding.
   */
  protected LevelReadFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, RecyclerView levelRecyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.levelRecyclerView = levelRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null, which getAdapter then returns.
   */
  public abstract void setAdapter(@Nullable ReadLibraryAdapter adapter);

  public abstract void setViewModel(@Nullable LevelReadFragmentViewModel viewModel);

  public abstract void setLevelAdapter(@Nullable BindingRecyclerViewAdapter levelAdapter);

  @Nullable
  public ReadLibraryAdapter getAdapter() {
    return adapter;
  }

  @Nullable
  public BindingRecyclerViewAdapter getLevelAdapter() {
    return levelAdapter;
  }

  @Nullable
  public LevelReadFragmentViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Binds an already-inflated view through the deprecated overload with the app-wide default
   * component.
   */
  public static LevelReadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LevelReadFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The Object argument is cast to DataBindingComponent, so any other type throws
    // ClassCastException, while null is accepted.
    return (LevelReadFragmentBinding)bind((DataBindingComponent) component, view, R.layout.fragment_level_read_layout);
  }

  @NonNull
  public static LevelReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view
    // stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LevelReadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LevelReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LevelReadFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_level_read_layout, root, attachToRoot, (DataBindingComponent) component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LevelReadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root view comes back detached and
    // without parent layout parameters.
    return (LevelReadFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_level_read_layout, null, false, (DataBindingComponent) component);
  }
}
