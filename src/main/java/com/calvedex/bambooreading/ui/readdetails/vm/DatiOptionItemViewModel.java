/*
 * Backs one answer option in a question screen owned by DatiFragmentVM. It wraps one OptionEntity,
 * copies that entity's selected flag into an observable for the layout, and exposes commands the
 * layout binds to. The two select commands clear the flag on every item in one of the parent's
 * lists and then flip this option, so that list ends with at most one selection. The spell
 * commands write into the current question's shared option list and into the parent's spellOptions
 * item at the same index, so both lists must have the same length and order.
 */
package com.calvedex.bambooreading.ui.readdetails.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.DatiEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;

public class DatiOptionItemViewModel extends ItemViewModel<DatiFragmentVM>{
    public ObservableField<DatiEntity.OptionEntity> option = new ObservableField<>();
    public ObservableField<String> spellValue = new ObservableField<>();
    /**
     * The current question's full option list, read once in the constructor. The spell commands
     * index it as a row of answer slots, not as this item's own option, and later changes to
     * currentDati do not update it.
     */
    public List<DatiEntity.OptionEntity> options;
    //单选是否选中
    public ObservableBoolean selected = new ObservableBoolean(false);
    public Drawable dotIcon;
    public Drawable selectedDotIcon;
    //单选
    public BindingCommand singleSelectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // If this item is itself in textOptions, its entity flag is cleared here too, so the
            // toggle below always leaves it selected; a second tap on the same option keeps it
            // selected.
            for (DatiOptionItemViewModel entity : viewModel.textOptions) {
                entity.selected.set(false);
                entity.option.get().setSelected(false);
            }
            // The entity flag and the observable are both set, so the stored answer and the bound
            // view agree.
            option.get().setSelected(!option.get().isSelected());
            if (option.get().isSelected()) {
                selected.set(true);
            } else {
                selected.set(false);
            }
        }
    });
    public BindingCommand multiSelectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same steps as singleSelectCommand but over imageOptions, so the image options also
            // end with at most one selected.
            for (DatiOptionItemViewModel entity : viewModel.imageOptions) {
                entity.selected.set(false);
                entity.option.get().setSelected(false);
            }
            option.get().setSelected(!option.get().isSelected());
            if (option.get().isSelected()) {
                selected.set(true);
            } else {
                selected.set(false);
            }
        }
    });

    /**
     * The same instance as the inherited viewModel, kept under its own name for the spell
     * commands.
     */
    private DatiFragmentVM fragmentViewModel;

    public DatiOptionItemViewModel(@NonNull DatiFragmentVM viewModel, DatiEntity.OptionEntity optionEntity) {
        super(viewModel);
        fragmentViewModel = viewModel;
        // Both spell commands index this list, so it has to be set before either can run.
        options = viewModel.currentDati.get().getOption();
        option.set(optionEntity);
        dotIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.read_test_one_dian);
        selectedDotIcon = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.read_test_one_dian1);
        viewModel.currentDati.get().getOption();
        // Starts the observable from the entity's stored flag, so an option already marked
        // selected shows as selected when the item is built.
        if (optionEntity.isSelected()) {
            selected.set(true);
        } else {
            selected.set(false);
        }
    }
    /**
     * Index of this item in the parent's item list, as reported by getItemPosition;
     * clearSpellCommand uses it as the slot index.
     */
    public int getPosition() {
        return viewModel.getItemPosition(this);
    }

    // puts this option into the first spell slot that is still empty
    public BindingCommand fillSpellCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A slot counts as filled only if it has an ItemSpell with non-empty text, so a null
            // ItemSpell or the empty value left by clearSpellCommand is reused. If every slot is
            // filled, the loop ends with no change.
            for (int i = 0; i < options.size(); i++) {
                if (null != options.get(i).getItemSpell() && !TextUtils.isEmpty(options.get(i).getItemSpell().getSpellValue())) {
                    continue;
                }
                // A new ItemSpell is made for each fill, holding this option's test text and its
                // option label.
                DatiEntity.OptionEntity.ItemSpell spell = new DatiEntity.OptionEntity.ItemSpell();
                spell.setSpellValue(option.get().getTest());
                spell.setOption(option.get().getOption());
                options.get(i).setItemSpell(spell);
                // The slot view model at the same index shows the text, and break stops the loop,
                // so one tap fills exactly one slot.
                fragmentViewModel.spellOptions.get(i).spellValue.set(spell.getSpellValue());
                break;
            }
        }
    });
    // empties the spell slot at this item's position
    public BindingCommand clearSpellCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // This item's position is the slot index; for example, the item at position 2 empties
            // options.get(2) and spellOptions.get(2).
            int position = getPosition();
            // The bounds check and the null check make a tap do nothing when the item lies past
            // the option list or its slot was never filled.
            if (position < options.size() && null != options.get(position).getItemSpell()) {
                DatiEntity.OptionEntity.ItemSpell itemSpell = options.get(position).getItemSpell();
                // The ItemSpell is emptied in place rather than removed, and fillSpellCommand
                // treats that as a free slot.
                itemSpell.setSpellValue("");
                itemSpell.setOption("");
                options.get(position).setItemSpell(itemSpell);
                fragmentViewModel.spellOptions.get(position).spellValue.set("");
            }
        }
    });
}
