/*
 * Wraps one reading level for a grid cell and turns a tap on that cell into a levelEvent that
 * carries the level.
 */
package com.calvedex.bambooreading.ui.readlibrary.vm;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.calvedex.bambooreading.entity.ReadLevelEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;

public class LevelGridItemViewModel extends ItemViewModel<LevelGridFragmentViewModel> {

    public ObservableField<ReadLevelEntity> entity = new ObservableField<>();

    //设置Level数据
    public SingleLiveEvent<ReadLevelEntity> levelEvent;

    //点击
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts the entity that the constructor stored.
            levelEvent.setValue(entity.get());
        }
    });

    public LevelGridItemViewModel(@NonNull LevelGridFragmentViewModel viewModel, ReadLevelEntity levelEntity) {
        super(viewModel);

        // Takes the parent's event object instead of creating one, so the fragment observes a
        // single event for every cell.
        levelEvent = viewModel.levelEvent;

        entity.set(levelEntity);
    }
}
