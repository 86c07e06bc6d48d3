/*
 * Binds one book group of a level page: a round avatar image and a nested RecyclerView for that
 * group's books. The adapter and the view model are separate bindable inputs, so a caller sets
 * each through its own setter, and either may be null.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calvedex.bambooreading.ui.readlibrary.vm.ReadItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding for item_read_layout_1, one book group of a level page with its own book list.
 */
public abstract class ReadLibraryBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a raw BindingRecyclerViewAdapter, so any item type fits the nested list; nothing here
   * ties the adapter to the view model's items.
   */
  @Bindable
  protected BindingRecyclerViewAdapter adapter;

  @Bindable
  protected ReadItemViewModel viewModel;

  protected ReadLibraryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView = circleImageView;
    this.recyclerView = recyclerView;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable ReadItemViewModel viewModel);
}
