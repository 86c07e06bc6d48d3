/*
 * Wraps one book inside a stage of the level reading screen. It picks a label icon from the book's
 * label code and forwards taps to the parent's bookEvent.
 */
package com.calvedex.bambooreading.ui.readlibrary.vm;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.ReadBookItemEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.SingleLiveEvent;

public class ReadBookItemViewModel extends ItemViewModel<LevelReadFragmentViewModel> {

    public SingleLiveEvent<ReadBookItemEntity> bookEvent;

    public ObservableField<ReadBookItemEntity> entity = new ObservableField<>();
    /**
     * Left null when the label is "0" or any value other than "1" or "2".
     */
    public Drawable labelDrawable;

    //view点击事件
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Posts the book set in the constructor to the shared event.
            if (null!=entity){
                bookEvent.setValue(entity.get());
            }
        }
    });

    public ReadBookItemViewModel(@NonNull LevelReadFragmentViewModel viewModel,ReadBookItemEntity readBookItemEntity){
        super(viewModel);
        entity.set(readBookItemEntity);

        // Shares LevelReadFragmentViewModel's bookEvent, so every book tap reaches one observer.
        bookEvent = viewModel.bookEvent;
        // "1" maps to read_type1 and "2" maps to read_type2. equals is called on the literal, so a
        // null label falls through without throwing and leaves the drawable null.
        if ("0".equals(readBookItemEntity.getLabel())){
            labelDrawable = null;
        } else if ("1".equals(readBookItemEntity.getLabel())){
            labelDrawable = ContextCompat.getDrawable(viewModel.getApplication(),R.mipmap.read_type1);
        } else if ("2".equals(readBookItemEntity.getLabel())){
            labelDrawable = ContextCompat.getDrawable(viewModel.getApplication(),R.mipmap.read_type2);
        }
    }
}
