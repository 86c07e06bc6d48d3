package com.calvedex.bambooreading.ui.usercenter.vm;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.calvedex.bambooreading.entity.CollectEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;

/**
 * One collected book in my collection; a tap asks the screen to open it.
 */
public class CollectItemViewModel extends ItemViewModel<MyCollectFragmentVM> {
    public ObservableField<CollectEntity> entity = new ObservableField<>();

    public CollectItemViewModel(@NonNull MyCollectFragmentVM viewModel, CollectEntity entity) {
        super(viewModel);
        this.entity.set(entity);
    }

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.collectEvent.setValue(entity.get());
        }
    });
}
