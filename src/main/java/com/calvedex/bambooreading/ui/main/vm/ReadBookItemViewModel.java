/*
 * Wraps one book entity for a reading-list row and picks a label badge from the entity's label
 * code. On click, it posts the entity to the parent ReadFragmentViewModel's bookEvent, so the
 * parent side learns which book was tapped.
 */
package com.calvedex.bambooreading.ui.main.vm;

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

/**
 * 阅读书籍item
 */

public class ReadBookItemViewModel extends ItemViewModel<ReadFragmentViewModel> {
  public ObservableField<ReadBookItemEntity> book = new ObservableField<>();
  public SingleLiveEvent<ReadBookItemEntity> bookEvent;
  public Drawable labelDrawable;

  public ReadBookItemViewModel(@NonNull ReadFragmentViewModel viewModel, ReadBookItemEntity bookEntity) {
    super(viewModel);
    book.set(bookEntity);
    // This is the parent's own event object, so every book item posts to the same SingleLiveEvent.
    bookEvent = viewModel.bookEvent;
    // Comparing from the literal tolerates a null label. Any code other than "1" or "2", null
    // included, leaves labelDrawable null.
    if ("0".equals(bookEntity.getLabel())) {
      labelDrawable = null;
    } else if ("1".equals(bookEntity.getLabel())) {
      labelDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.read_type1);
    } else if ("2".equals(bookEntity.getLabel())) {
      labelDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.read_type2);
    }
  }

  //通知点击的书籍
  public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      if(book!=null){
        bookEvent.setValue(book.get());
      }
    }
  });
}
