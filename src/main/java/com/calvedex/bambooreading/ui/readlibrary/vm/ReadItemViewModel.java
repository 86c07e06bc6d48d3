/*
 * Represents one stage returned for a level and builds a nested list of ReadBookItemViewModel from
 * the stage's books, bound with the book item layout.
 */
package com.calvedex.bambooreading.ui.readlibrary.vm;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.ReadBookItemEntity;
import com.calvedex.bambooreading.entity.ReadItemEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

//阶段
public class ReadItemViewModel extends ItemViewModel<LevelReadFragmentViewModel> {

    public int index = 0;

    public ObservableField<ReadItemEntity> entity = new ObservableField<>();

    public ObservableList<ReadBookItemViewModel> bookItems = new ObservableArrayList<>();
    public ItemBinding<ReadBookItemViewModel> bookItemBinding = ItemBinding.of(3, R.layout.item_read_book_layout_1);


    public ReadItemViewModel(LevelReadFragmentViewModel viewModel, ReadItemEntity entity) {
        super(viewModel);

        // The constructor parameter shadows the field: this.entity is the observable field, and
        // the bare entity is the stage passed in.
        this.entity.set(entity);

        // Each book gets the fragment view model rather than this stage, so its taps go to the
        // fragment's bookEvent. getBook() must return a list, because the loop would throw on
        // null; an empty list leaves bookItems empty.
        for (ReadBookItemEntity bookItemEntity : entity.getBook()){
            ReadBookItemViewModel itemViewModel = new ReadBookItemViewModel(viewModel,bookItemEntity);
            bookItems.add(itemViewModel);
        }
    }
}
