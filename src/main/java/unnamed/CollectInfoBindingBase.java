/*
 * Declares the binding for one interest tile: the image, the selection mark, the name text and the
 * tile's container are fixed at construction, and an item view model is set through a subclass.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvedex.bambooreading.ui.collectinfo.vm.InterestItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for item_interest: one interest tile with its picture, selected mark and name.
 */
public abstract class CollectInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  /**
   * ivImage and ivSelect share a type, so only their constructor order tells them apart.
   */
  @NonNull
  public final CircleImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Each tile holds its own InterestItemViewModel.
   */
  @Bindable
  protected InterestItemViewModel viewModel;

  /**
   * The order is ivImage, ivSelect, tvName, itemLayout; swapping the two CircleImageViews would
   * still compile.
   */
  protected CollectInfoBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivImage, CircleImageView ivSelect, TextView tvName,
      LinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.itemLayout = itemLayout;
  }

  public abstract void setViewModel(@Nullable InterestItemViewModel viewModel);
}
