/*
 * Hosts a question-answering screen: the fragment arguments supply the id stored as
 * DatiFragmentVM.datiId, initData fits the layout around the system bars and asks the view model
 * to load over the network, and a view-model event changes the bottom icon. The view model owns an
 * audio player, which this fragment stops when it is destroyed.
 */
package com.calvedex.bambooreading.ui.readdetails;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.ui.readdetails.vm.DatiFragmentVM;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentDatiBinding;

public class DatiFragment extends BaseFragment<FragmentDatiBinding,DatiFragmentVM>{

    @Override
    public void initData() {
      // With a navigation bar present, the submit text gets a bottom margin equal to the bar's
      // height, so a 120px bar gives margins (0,0,0,120) and keeps it above the transparent bar;
      // the cast requires submitText's parent to be a RelativeLayout.
      if( ImmersionBar.hasNavigationBar(this)){
          int navigationHeight=  ImmersionBar.getNavigationBarHeight(this);
          RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)  binding.submitText.getLayoutParams();
          params.setMargins(0,0,0,navigationHeight);
          binding.submitText.setLayoutParams(params);
      }

      ImmersionBar.with(this)
                .titleBar(binding.toolbar).fullScreen(true).transparentNavigationBar().navigationBarDarkIcon(false).init();


      viewModel.requestNetwork();
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle data=getArguments();
        // Arguments must be present here, or getString throws; the id is read under the key
        // "book_id".
        viewModel.datiId=data.getString("book_id");

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.lastQuestionEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The emitted value is ignored, so every emission swaps the icon.
                binding.collectIcon.setImageResource(R.mipmap.read_test_submit);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both the wrapper and its inner player are checked, so nothing is paused or reset if
        // playback was never set up.
        if(viewModel.audioPlayer!=null&&viewModel.audioPlayer.getPlayer()!=null){
            viewModel.audioPlayer.getPlayer().pause();
            viewModel.audioPlayer.reset();
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_dati_layout;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public DatiFragmentVM initViewModel() {

        AppViewModelFactory viewModeFactory=AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,viewModeFactory).get(DatiFragmentVM.class);
    }

}
