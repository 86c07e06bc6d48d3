/*
 * Binds the word-mastery screen: it keeps the word section's LinearLayout, the confirm TextView
 * and the RecyclerView of levels. A generic adapter and a WordMasteryViewModel are taken through
 * setters after construction.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.ui.collectinfo.vm.WordMasteryViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Binding for fragment_word_mastery_layout: the list of word levels and the confirm button.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout wordLayout;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RecyclerView wordList;

  /**
   * Left as an untyped BindingRecyclerViewAdapter, so the item type is up to whoever sets it;
   * setAdapter also allows null.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected WordMasteryViewModel mViewModel;

  /**
   * Takes the views in declared order: layout, confirm button, list.
   */
  protected ViewDataBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout wordLayout, TextView confirmButton, RecyclerView wordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wordLayout = wordLayout;
    this.confirmButton = confirmButton;
    this.wordList = wordList;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable WordMasteryViewModel viewModel);
}
