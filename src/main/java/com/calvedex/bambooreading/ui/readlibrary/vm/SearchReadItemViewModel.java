/*
 * Represents one stage group in the search results and builds its nested SearchBookItemViewModel
 * list from the stage's books, bound with the search book layout.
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

public class SearchReadItemViewModel extends ItemViewModel<SearchReadFragmentViewModel> {

    public int index = 0;

    public ObservableField<ReadItemEntity> entity = new ObservableField<>();

    public ObservableList<SearchBookItemViewModel> bookItems = new ObservableArrayList<>();
    public ItemBinding<SearchBookItemViewModel> bookItemBinding = ItemBinding.of(3, R.layout.item_read_book_layout_search);

    public SearchReadItemViewModel(SearchReadFragmentViewModel viewModel, ReadItemEntity entity) {
        super(viewModel);

        // The constructor parameter shadows the field: this.entity is the observable field, and
        // the bare entity is the stage passed in.
        this.entity.set(entity);

        // Each book receives the search view model, so its taps go to that view model's bookEvent.
        // A null getBook() result would throw when the loop starts.
        for (ReadBookItemEntity bookItemEntity : entity.getBook()){
            SearchBookItemViewModel itemViewModel = new SearchBookItemViewModel(viewModel,bookItemEntity);
            bookItems.add(itemViewModel);
        }
    }
}
