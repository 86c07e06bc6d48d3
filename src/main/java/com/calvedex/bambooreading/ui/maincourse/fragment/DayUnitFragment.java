/*
 * Shows one day's unit details as a card list. The owner hands in the detail list through
 * setUnitDetails, and initData forwards it to DayUnitViewModel, binds a MainCourseAdapter and
 * attaches a CardScaleHelper to the RecyclerView, starting at card 0. onDestroyView drops the
 * helper and adapter, and the next initData rebuilds them, while the detail list stays on the
 * fragment.
 */
package com.calvedex.bambooreading.ui.maincourse.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.entity.UnitDetailEntity;
import com.calvedex.bambooreading.ui.maincourse.vm.DayUnitViewModel;
import com.calvedex.bambooreading.view.widget.garrycard.CardScaleHelper;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentDayUnitLayoutBinding;
import unnamed.MainCourseAdapter;

public class DayUnitFragment extends BaseFragment<FragmentDayUnitLayoutBinding, DayUnitViewModel> {

  public List<UnitDetailEntity> unitDetails;


  private CardScaleHelper mCardScaleHelper = null;
  private MainCourseAdapter adapter;


  @Override
  public DayUnitViewModel initViewModel() {
    AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
    return ViewModelProviders.of(this, factory).get(DayUnitViewModel.class);
  }

  @Override
  public int initVariableId() {
    return 3;
  }

  @Override
  public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return R.layout.fragment_day_unit_layout;
  }

  @Override
  public void initData() {
    super.initData();
    adapter = new MainCourseAdapter();
    binding.setAdapter(adapter);
    // unitDetails must be set before this runs; otherwise the view model receives null.
    viewModel.setUnitDetails(unitDetails);

    mCardScaleHelper = new CardScaleHelper();
    mCardScaleHelper.setCurrentItemPos(0);
    // The position is set before attaching, so the helper starts at the first card.
    mCardScaleHelper.attachToRecyclerView(binding.recyclerView);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    mCardScaleHelper = null;
    adapter = null;
  }

  /**
   * Only stores the list. It reaches the view model when initData next runs, so calling this after
   * the view is built does not refresh the cards.
   */
  public void setUnitDetails(List<UnitDetailEntity> unitDetails) {
    this.unitDetails = unitDetails;
  }
}
