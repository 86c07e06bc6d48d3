/*
 * Declares the binding for the single-field child editor: the toolbar and the input are fixed at
 * construction, and a subclass sets the bindable view model.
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

import com.calvedex.bambooreading.ui.children.vm.EditChildViewModel;

/**
 * Binding for fragment_edit_child_layout, the editor of one text field of a child.
 */
public abstract class EditChildBindingBase extends ViewDataBinding {
  @NonNull
  public final Toolbar titleBar;

  /**
   * A plain EditText, unlike the ClearEditText inputs on the other forms.
   */
  @NonNull
  public final EditText inputView;

  /**
   * m-prefixed and protected so the implementing subclass can set it.
   */
  @Bindable
  protected EditChildViewModel mViewModel;

  protected EditChildBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Toolbar titleBar, EditText inputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.inputView = inputView;
  }

  public abstract void setViewModel(@Nullable EditChildViewModel viewModel);
}
