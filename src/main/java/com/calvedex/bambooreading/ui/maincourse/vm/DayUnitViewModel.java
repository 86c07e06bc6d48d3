/*
 * Holds the unit rows for one day. setUnitDetails rebuilds the observable items list with one
 * DayUnitItemViewModel per entity, in list order, and itemBinding renders each with the day unit
 * item layout.
 */
package com.calvedex.bambooreading.ui.maincourse.vm;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.UnitDetailEntity;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.RepositoryProxy;

public class DayUnitViewModel extends BaseViewModel<RepositoryProxy> {
    public int position = 0;
    public List<UnitDetailEntity> unitDetails;
    public ObservableList<DayUnitItemViewModel> items = new ObservableArrayList<>();
    // 3 is the binding variable id of the item layout
    public ItemBinding<DayUnitItemViewModel> itemBinding = ItemBinding.of(3, R.layout.item_day_unit_layout);

    public DayUnitViewModel(@NonNull Application application, RepositoryProxy repositoryProxy) {
        super(application, repositoryProxy);
    }

    public void setUnitDetails(List<UnitDetailEntity> unitDetails) {
        this.unitDetails = unitDetails;
        // Clearing first makes each call replace the rows instead of adding to them. A null list
        // throws at the loop after the clear, leaving items empty.
        items.clear();
        for(UnitDetailEntity unitDetail : unitDetails) {
            DayUnitItemViewModel itemViewModel = new DayUnitItemViewModel(this, unitDetail);
            items.add(itemViewModel);
        }
    }
}
