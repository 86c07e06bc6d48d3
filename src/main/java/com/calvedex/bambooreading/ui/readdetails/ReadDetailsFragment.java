/*
 * Shows a book's detail page: the "id" argument becomes the view model's bookId, initData asks the
 * view model to load the data, and collectEvent strings set the collect icon and show feedback.
 * The immersion bar is set up in both initViewObservable and initData, and the initData call uses
 * fullScreen(false).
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
import com.calvedex.bambooreading.ui.readdetails.vm.ReadDetailsVM;
import com.calvedex.bambooreading.utils.AppUtils;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.FragmentReadDetailBinding;

public class ReadDetailsFragment extends BaseFragment<FragmentReadDetailBinding,ReadDetailsVM>{



    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar).fullScreen(false).transparentNavigationBar().navigationBarDarkIcon(false).init();
        viewModel.requestNetwork();
    }

    @Override
    public void initParam() {
        super.initParam();

        Bundle data=getArguments();
        // Arguments must be present here, or getString throws; if the "id" key is missing, bookId
        // is set to null.
        viewModel.bookId=data.getString("id");
    }

    @Override
    public void initViewObservable() {

        super.initViewObservable();
        ImmersionBar.with(this).titleBar(binding.toolbar).init();

        viewModel.collectEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                // Only the exact strings "success" and "cancle" are handled, so the view model
                // must send that spelling. Any other value, null included, changes nothing.
                // "success" shows the selected icon with a success toast, and "cancle" restores
                // the unselected icon with a plain message.
                if("success".equals(s)){
                    binding.imageThree.setImageResource(R.mipmap.read_guan_selected);
                    AppUtils.toastSuccess(getActivity(),"收藏成功");
                }else if("cancle".equals(s)){
                    binding.imageThree.setImageResource(R.mipmap.read_guan_select);
                    AppUtils.toastMessage("取消收藏");
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_read_detail_layout;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public ReadDetailsVM initViewModel() {

        AppViewModelFactory viewModeFactory=AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,viewModeFactory).get(ReadDetailsVM.class);
    }

}
