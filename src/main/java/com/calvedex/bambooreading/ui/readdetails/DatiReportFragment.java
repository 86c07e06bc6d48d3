/*
 * Shows a quiz report: the report entity arrives in the fragment arguments and is placed in the
 * view model's reportInfo. initData then sets up the bars and calls the view model's initData.
 * Each float the view model publishes through speakingValue is handed to the horizontal bar as its
 * percentage.
 */
package com.calvedex.bambooreading.ui.readdetails;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.ui.readdetails.entity.DatiReoprtEntity;
import com.calvedex.bambooreading.ui.readdetails.vm.DatiReportFragmentVM;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.DatiReportFragmentBinding;

public class DatiReportFragment extends BaseFragment<DatiReportFragmentBinding,DatiReportFragmentVM> {
    @Override
    public void initData() {
        super.initData();
        // The layout goes full screen with a transparent navigation bar, and the toolbar is padded
        // as the title bar so it clears the status bar.
        ImmersionBar.with(this)
                .titleBar(binding.toolbar).fullScreen(true).transparentNavigationBar().navigationBarDarkIcon(false).init();

        viewModel.initData();

    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle data=getArguments();
        // Without arguments, reportInfo is left unset; otherwise the parcel under "report_info" is
        // rebuilt through DatiReoprtEntity.CREATOR.
        if(data!=null){

            DatiReoprtEntity dataReoprt=data.getParcelable("report_info");

            viewModel.reportInfo.set(dataReoprt);

        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.speakingValue.observe(this, new Observer<Float>() {
            @Override
            public void onChanged(@Nullable Float aFloat) {
                // The value is passed on unchanged, with no scaling in this fragment.
                binding.horizontalBar.setPercentageWith(aFloat);
            }
        });



    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dati_report_layout;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public DatiReportFragmentVM initViewModel() {

        AppViewModelFactory viewModeFactory=AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,viewModeFactory).get(DatiReportFragmentVM.class);
    }
}
