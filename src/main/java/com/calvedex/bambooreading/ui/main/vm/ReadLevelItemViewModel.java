/*
 * Wraps one reading-level entity for a list row and, when clicked, posts that entity to the parent
 * ReadFragmentViewModel's levelEvent.
 */
package com.calvedex.bambooreading.ui.main.vm;

import android.databinding.ObservableField;

import com.calvedex.bambooreading.entity.ReadLevelEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;

/**
 * 阅读等级item
 */

public class ReadLevelItemViewModel extends ItemViewModel<ReadFragmentViewModel> {
  public ObservableField<ReadLevelEntity> level = new ObservableField<>();
  public SingleLiveEvent<ReadLevelEntity> selectEvent;

  public ReadLevelItemViewModel(ReadFragmentViewModel viewModel, ReadLevelEntity levelEntity) {
    super(viewModel);
    // Every level item shares this one event, so observers of levelEvent receive the level that
    // was tapped.
    selectEvent = viewModel.levelEvent;
    level.set(levelEntity);
  }

  public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      selectEvent.setValue(level.get());
    }
  });
}
