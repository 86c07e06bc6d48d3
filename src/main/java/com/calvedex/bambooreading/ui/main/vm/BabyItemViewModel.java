/*
 * Backs one row of the baby switcher: it holds a BabyEntity plus three drawables for the layout.
 * Its two commands make this baby the selected one by first clearing the selected flag on every
 * item in the parent's babyItems list, then setting it here. Both commands then store the baby's
 * id through the demo repository, and messageCommand first opens ChildMessageFragment in a
 * container activity.
 */
package com.calvedex.bambooreading.ui.main.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.Injection;
import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.ui.children.ChildMessageFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;

/**
 * 宝宝切换item
 */

public class BabyItemViewModel extends ItemViewModel<UserFragmentViewModel> {
  public ObservableField<BabyEntity> baby = new ObservableField<>();
  public ObservableBoolean selected = new ObservableBoolean(false);
  /**
   * Each drawable is loaded once per item in the constructor, using the parent's Application
   * context rather than an activity.
   */
  public Drawable headDrawable;
  public Drawable grayBgDrawable;
  public Drawable bgDrawable;

  public BabyItemViewModel(@NonNull UserFragmentViewModel viewModel, BabyEntity baby) {
    super(viewModel);
    this.baby.set(baby);
    headDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.growth_baby_head_temp);
    grayBgDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.growth_child_bg_hui);
    bgDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.growth_child_bg);
  }

  //选择item宝宝
  public BindingCommand selectCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // Clears both the observable flag and the entity's own flag on every sibling, so at most one
      // baby in the list stays selected afterwards.
      for (BabyItemViewModel babyItemViewModel : viewModel.babyItems) {
        babyItemViewModel.selected.set(false);
        babyItemViewModel.baby.get().setSelected(false);
      }
      // When this item is in babyItems, the loop has just cleared its flag, so the toggle turns it
      // on and selected ends up true.
      baby.get().setSelected(!baby.get().isSelected());
      if (baby.get().isSelected()) {
        selected.set(true);
      } else {
        selected.set(false);
      }
      Injection.provideDemoRepository().saveBabyId(baby.get().getId());
    }
  });
  //选择宝宝并打开宝宝信息页
  public BindingCommand messageCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      for (BabyItemViewModel babyItemViewModel : viewModel.babyItems) {
        babyItemViewModel.selected.set(false);
        babyItemViewModel.baby.get().setSelected(false);
      }
      baby.get().setSelected(!baby.get().isSelected());
      if (baby.get().isSelected()) {
        selected.set(true);
      } else {
        selected.set(false);
      }
      Bundle bundle = new Bundle();
      // The child's id is passed under the key "id" in the bundle handed to the container
      // activity.
      bundle.putString("id", baby.get().getId());
      viewModel.startContainerActivity(ChildMessageFragment.class.getCanonicalName(),bundle);
      Injection.provideDemoRepository().saveBabyId(baby.get().getId());
    }
  });
}
