/*
 * Represents one level in the level row. It shows a selection marker through selectedVisibility
 * and reports taps through the parent's levelEvent. A click makes this item the only selected
 * level among all items in the parent's levelItems.
 */
package com.calvedex.bambooreading.ui.readlibrary.vm;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.calvedex.bambooreading.entity.ReadLevelEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;

//Level列表Item
public class LevelReadItemViewModel extends ItemViewModel<LevelReadFragmentViewModel> {

    public ObservableInt selectedVisibility = new ObservableInt(View.GONE);
    public ObservableField<ReadLevelEntity> entity = new ObservableField<>();

    //设置Level数据
    public SingleLiveEvent<ReadLevelEntity> levelEvent;

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Iterates the parent view model's levelItems and resets every item, this one
            // included, to unselected with its marker hidden.
            for (LevelReadItemViewModel viewModel : viewModel.levelItems){
                viewModel.selectedVisibility.set(View.GONE);
                viewModel.entity.get().setSelected(false);
            }
            // The loop has just cleared this entity, so the negation sets it to true, and the
            // tapped item becomes the selected, visible one.
            entity.get().setSelected(!entity.get().isSelected());
            if (entity.get().isSelected()){
                selectedVisibility.set(View.VISIBLE);
            } else {
                selectedVisibility.set(View.GONE);
            }
            // The event carries the entity after its flag is updated, so the observer sees it as
            // selected.
            levelEvent.setValue(entity.get());
        }
    });

    public LevelReadItemViewModel(LevelReadFragmentViewModel viewModel, ReadLevelEntity levelEntity) {
        super(viewModel);

        levelEvent = viewModel.levelEvent;

        entity.set(levelEntity);

        // The initial marker follows the entity's flag, which the parent sets on the first level
        // it loads.
        if (levelEntity.isSelected()){
            selectedVisibility.set(View.VISIBLE);
        } else {
            selectedVisibility.set(View.GONE);
        }
    }
}
