/*
 * Edits one user field, chosen by the integer tag passed as an argument along with the current
 * UserInfo parcelable under "entity". initParam hands both to EditUserViewModel. initData then
 * focuses the text box and pre-fills it with the view model's currentValue, with the cursor at the
 * end. It also raises the soft keyboard shortly afterwards.
 */
package com.calvedex.bambooreading.ui.usercenter;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.data.source.http.Result.UserInfoResult;
import com.calvedex.bambooreading.ui.usercenter.vm.EditUserViewModel;
import com.calvedex.bambooreading.utils.KeyboardUtils;

import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.EditUserInfoBinding;

/**
 * 修改用户信息Fragment
 */
public class EditUserInfoFragment extends BaseFragment<EditUserInfoBinding, EditUserViewModel> {

    private UserInfoResult.UserInfo entity;
    /**
     * Selects the hint in initData: 1 gives the new-username hint, 2 the phone-number hint, and
     * any other value leaves the layout's hint in place. That includes the default 0 when no
     * arguments are passed.
     */
    private int tag;

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(true).init();
        binding.editText.setFocusable(true);
        binding.editText.setFocusableInTouchMode(true);
        binding.editText.requestFocus();
        if (!TextUtils.isEmpty(viewModel.currentValue)) {
            binding.editText.setText(viewModel.currentValue);
            // Setting the selection to the text length puts the cursor after the existing value,
            // for example after the 11th character of an 11-digit phone number.
            binding.editText.setSelection(viewModel.currentValue.length());
        }
        // The keyboard is shown 100 ms later rather than at once, after focus has been requested;
        // the task cancels its own Timer so its background thread ends after this single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(binding.editText);
                timer.cancel();
            }
        }, 100);
        switch (tag) {
            case 1:
                binding.editText.setHint("请输入新用户名");
                break;
            case 2:
                binding.editText.setHint("请输入手机号");
                break;
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        if (bundle != null) {
            entity = bundle.getParcelable("entity");
            tag = bundle.getInt("tag");
        }
        viewModel.userInfo.set(entity);
        viewModel.setTag(tag);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_edit_user_layout;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public EditUserViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(EditUserViewModel.class);
    }
}
