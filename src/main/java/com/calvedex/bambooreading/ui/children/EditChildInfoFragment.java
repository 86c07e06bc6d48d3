/*
 * Single-line text editor for one field of a BabyEntity. initParam passes the entity and an
 * integer tag from the arguments to EditChildViewModel. initData then sets up the input: a
 * 50-character limit for tag 1, a hint for tags 1 to 3, and the view model's fieldValue prefilled
 * with the cursor at its end. The soft keyboard is requested 100 ms later from a one-shot Timer.
 */
package com.calvedex.bambooreading.ui.children;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.ui.children.vm.EditChildViewModel;
import com.calvedex.bambooreading.utils.KeyboardUtils;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.EditChildBindingBase;

public class EditChildInfoFragment extends BaseFragment<EditChildBindingBase,EditChildViewModel> {
    private int tag;
    private BabyEntity entity;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .statusBarDarkFont(true)
                .init();
        // Only tag 1 gets a length limit; other tags accept any length.
        if (tag == 1){
            binding.inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        }
        binding.inputView.setFocusable(true);
        binding.inputView.setFocusableInTouchMode(true);
        binding.inputView.requestFocus();
        if (!TextUtils.isEmpty(viewModel.fieldValue)) {
            binding.inputView.setText(viewModel.fieldValue);
            // Placing the cursor after the prefilled text lets typing continue the existing value.
            binding.inputView.setSelection(viewModel.fieldValue.length());
        }
        // A fresh Timer is made on each call, and schedule cancels it after its single run so that
        // its background thread ends.
        Timer timer = new Timer();
        schedule(timer);
        // Any tag other than 1, 2 or 3 leaves the input without a hint.
        switch (tag){
            case 1:
                binding.inputView.setHint("请输入英文名字");
                break;
            case 2:
                binding.inputView.setHint("请输入真实名字");
                break;
            case 3:
                binding.inputView.setHint("请输入学校名称");
                break;
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null){
            // Without arguments, entity stays null and tag stays 0, and both still go to the view
            // model below.
            entity = arguments.getParcelable("entity");
            tag = arguments.getInt("tag");
        }
        viewModel.babyEntity.set(entity);
        viewModel.setTag(tag);
    }

    private void schedule(final Timer timer) {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(binding.inputView);
                timer.cancel();
            }
        },100);
    }

    @Override
    public EditChildViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,factory).get(EditChildViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_edit_child_layout;
    }

    @Override
    public int initVariableId() {
        //ViewModel在布局中的绑定变量id
        return 3;
    }
}
