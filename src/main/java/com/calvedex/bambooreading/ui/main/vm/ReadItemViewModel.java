/*
 * Turns one reading-section entity into a row that owns a nested list. The constructor wraps each
 * book of the entity in a ReadBookItemViewModel, keeping their order. itemBinding tells the nested
 * adapter to bind each one with variable id 3 into item_read_book_layout.
 */
package com.calvedex.bambooreading.ui.main.vm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.ReadBookItemEntity;
import com.calvedex.bambooreading.entity.ReadItemEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 阅读item
 */

public class ReadItemViewModel extends ItemViewModel<ReadFragmentViewModel> {
  public int index = 0;
  public ObservableField<ReadItemEntity> item = new ObservableField<>();
  //书籍item
  public ObservableList<ReadBookItemViewModel> books = new ObservableArrayList<>();
  public ItemBinding<ReadBookItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_read_book_layout);

  public ReadItemViewModel(ReadFragmentViewModel viewModel, ReadItemEntity item) {
    super(viewModel);
    this.item.set(item);
    // getBook() must not return null; an empty list just leaves books empty.
    for (ReadBookItemEntity itemEntity : item.getBook()) {
      ReadBookItemViewModel itemViewModel = new ReadBookItemViewModel(viewModel, itemEntity);
      books.add(itemViewModel);
    }
  }
}
