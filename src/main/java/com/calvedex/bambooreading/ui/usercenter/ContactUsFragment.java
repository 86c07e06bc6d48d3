/*
 * Contact screen whose view model raises two events. phoneCallTrigger dials the number shown in
 * the contactPhone view. emailTrigger copies the address shown in contactEmail to the clipboard
 * and confirms with a toast. Both values are read from the displayed text and trimmed, so whatever
 * the layout shows is what gets used. Dialing needs the CALL_PHONE runtime permission, which is
 * requested on first use.
 */
package com.calvedex.bambooreading.ui.usercenter;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.ui.usercenter.vm.ContactUsFragmentVM;

import me.goldze.mvvmhabit.base.BaseFragment;

import unnamed.ContactUsBinding;
import unnamed.ToastUtils;

/**
 * 联系我们
 */
public class ContactUsFragment extends BaseFragment<ContactUsBinding, ContactUsFragmentVM> {
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.phoneCallTrigger.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // When the permission is missing, only the request is made, with request code
                    // 1; no call is placed on this tap, so the trigger has to fire again after the
                    // user grants it.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    // ACTION_CALL dials directly instead of opening the dialer, which is why the
                    // permission check above has to pass first.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + binding.contactPhone.getText().toString().trim()));
                    startActivity(intent);
                }
            }
        });
        viewModel.emailTrigger.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is only a description; pasting yields the trimmed email text.
                ClipData mClipData = ClipData.newPlainText("Label", binding.contactEmail.getText().toString().trim());
                cm.setPrimaryClip(mClipData);
                ToastUtils.showShort("邮箱已复制");
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_contact_us_layout;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @Override
    public ContactUsFragmentVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ContactUsFragmentVM.class);
    }
}
