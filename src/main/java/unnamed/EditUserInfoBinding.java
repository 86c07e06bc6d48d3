/*
 * Holds the four views of the edit-user layout and one bindable view model. The constructor only
 * forwards the data-binding arguments to ViewDataBinding and stores the views. Storing the model
 * and applying it to the views is left to a concrete subclass through setViewModel.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvedex.bambooreading.ui.usercenter.vm.EditUserViewModel;

/**
 * Binding for fragment_edit_user_layout: the value input, the back icon, the toolbar and the field
 * label.
 */
public abstract class EditUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView descEdit;

  @Bindable
  protected EditUserViewModel mViewModel;

  /**
   * Parameter order decides which view lands in which field.
   */
  protected EditUserInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText editText, ImageView coverView, Toolbar toolbar,
      TextView descEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.coverView = coverView;
    this.toolbar = toolbar;
    this.descEdit = descEdit;
  }

  public abstract void setViewModel(@Nullable EditUserViewModel viewModel);
}
