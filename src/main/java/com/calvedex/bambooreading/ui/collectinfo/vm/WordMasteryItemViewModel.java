/*
 * Models one option in the word mastery grid. The constructor checks the option when its id equals
 * the entity's word_id. Because it calls equals on the option id, that id must not be null, and
 * the parent's babyEntity must already be set. Tapping clears every item in the parent's list,
 * then flips this one; when it ends up selected, its id and name are written into the shared
 * entity as the single word choice.
 */
package com.calvedex.bambooreading.ui.collectinfo.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.WordMasteryEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;

public class WordMasteryItemViewModel extends ItemViewModel<WordMasteryViewModel> {
    public ObservableField<WordMasteryEntity> wordEntity=new ObservableField<>();
    /**
     * Two backgrounds are loaded per item for the layout to bind.
     */
    public Drawable cornerBackground;
    public Drawable selectedBackground;
    public ObservableBoolean checked=new ObservableBoolean(false);
    public WordMasteryItemViewModel(WordMasteryViewModel viewModel, WordMasteryEntity entity) {
        super(viewModel);
        wordEntity.set(entity);

        cornerBackground= ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.register_coner5);
        selectedBackground=ContextCompat.getDrawable(viewModel.getApplication(), R.drawable.select_word_bg);

        if (entity.getId().equals(viewModel.babyEntity.get().getWord_id())){
            checked.set(true);
        }else {
            checked.set(false);
        }

    }

    /**
     * Index in the parent's items, or -1 when the item is absent.
     */
    public int getPosition(){
        return viewModel.getItemPosition(this);
    }

    public BindingCommand toggleCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // single choice: clear every item before selecting this one
            for (WordMasteryItemViewModel itemViewModel:viewModel.items){
                itemViewModel.checked.set(false);
                itemViewModel.wordEntity.get().setSelected(false);
            }
            wordEntity.get().setSelected(!wordEntity.get().isSelected());
            // The choice is saved on the entity only on selection; the other branch leaves word_id
            // and word as they were.
            if (wordEntity.get().isSelected()){
                viewModel.babyEntity.get().setWord_id(wordEntity.get().getId());
                viewModel.babyEntity.get().setWord(wordEntity.get().getName());
                checked.set(true);
            }else {
                checked.set(false);
            }

        }
    });
}
