/*
 * Models one tile in the interest grid and keeps the parent's BabyEntity in step with it. The
 * constructor marks the tile selected when its id is in the entity's interest_id list, so the
 * parent's babyEntity must be set before tiles are built. Toggling re-reads both comma lists from
 * the entity, appends or removes this tile's id and name, and writes them back. Tiles therefore
 * coordinate only through that shared entity.
 */
package com.calvedex.bambooreading.ui.collectinfo.vm;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.InterestItemEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;

public class InterestItemViewModel extends ItemViewModel<InterestThemeViewModel> {
    public ObservableField<InterestItemEntity> itemEntity=new ObservableField<>();
    public ObservableInt selectedVisibility=new ObservableInt(View.GONE);
    /**
     * Three icons are loaded per tile from the application context for the item layout to bind.
     */
    public Drawable defaultIcon;
    public Drawable selectedIcon;
    public Drawable alternateSelectedIcon;
    public InterestItemViewModel(InterestThemeViewModel viewModel, InterestItemEntity entity) {
        super(viewModel);
        itemEntity.set(entity);
        defaultIcon= ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.ic_launcher);
        selectedIcon=ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.interset_selected);
        alternateSelectedIcon=ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.interesr_selected1);

        // the baby's interests are kept as a comma terminated list of ids
        interestIds=TextUtils.isEmpty(viewModel.babyEntity.get().getInterest_id())?"":viewModel.babyEntity.get().getInterest_id();
        // The tile starts selected when its id is an entry of the list, e.g. "13,5," holds 13 and 5
        // but not 3.
        if ((","+interestIds).contains(","+entity.getId()+",")){
            selectedVisibility.set(View.VISIBLE);
            itemEntity.get().setSelect(true);
        }else {
            selectedVisibility.set(View.GONE);
            itemEntity.get().setSelect(false);
        }

    }
    /**
     * Index of this tile in the parent's items, or -1 when the tile is not in that list.
     */
    public int getPosition(){
        return  viewModel.getItemPosition(this);
    }
    /**
     * Scratch copies, re-read from the entity at every toggle so that another tile's earlier
     * change is not overwritten.
     */
    private String interestIds;
    private String interestNames;
    public BindingCommand toggleCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped first, and the branch below follows the new state.
            itemEntity.get().setSelect(!itemEntity.get().isSelect());
            interestIds=TextUtils.isEmpty(viewModel.babyEntity.get().getInterest_id())?"":viewModel.babyEntity.get().getInterest_id();
            interestNames=TextUtils.isEmpty(viewModel.babyEntity.get().getInterest())?"":viewModel.babyEntity.get().getInterest();
            if (itemEntity.get().isSelect()){
                // Adding appends "id," and "name,", e.g. "3," plus id 5 gives "3,5,".
                interestIds=interestIds+itemEntity.get().getId()+",";
                interestNames=interestNames+itemEntity.get().getName()+",";
                selectedVisibility.set(View.VISIBLE);
            }else {
                // Removing drops the "id," entry alone: "3,5," without id 5 gives "3,", and "13,5,"
                // without id 3 stays "13,5,".
                interestIds=(","+interestIds).replace(","+itemEntity.get().getId()+",",",").substring(1);
                interestNames=(","+interestNames).replace(","+itemEntity.get().getName()+",",",").substring(1);
                selectedVisibility.set(View.GONE);
            }
            // Both lists are written back together, so ids and names are appended in the same
            // order.
            viewModel.babyEntity.get().setInterest_id(interestIds);
            viewModel.babyEntity.get().setInterest(interestNames);
        }
    });

}
