package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.calvedex.bambooreading.ui.readdetails.vm.DatiOptionItemViewModel;

/**
 * Binding for item_opt_spell_words_layout: one word of a sentence to build and its slot. It keeps
 * no view references, only the bindable view model.
 */
public abstract class ReadQuestionLayoutBinding extends ViewDataBinding {
  @Bindable
  protected DatiOptionItemViewModel viewModel;

  protected ReadQuestionLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable DatiOptionItemViewModel viewModel);
}
