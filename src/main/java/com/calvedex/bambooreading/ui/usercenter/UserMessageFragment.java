/*
 * Lets the user edit a profile: the avatar image and a region. initParam copies the UserInfo
 * passed under "entity" into viewModel.userInfo, and its image path into viewModel.title. The view
 * model's avatarTrigger opens a bottom sheet offering the camera or the album, and nameTrigger
 * opens a province/city/district picker. The camera path goes through
 * UserMessageFragmentPermissions, which calls back into the annotated methods below. Both image
 * sources end in onActivityResult, which writes the chosen path into the user info and the title
 * together.
 */
package com.calvedex.bambooreading.ui.usercenter;

import android.Manifest;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.data.source.http.Result.UserInfoResult;
import com.calvedex.bambooreading.ui.dialog.BottomListDialog;
import com.calvedex.bambooreading.ui.extend.pickvideo.ImagePickActivity;
import com.calvedex.bambooreading.ui.extend.pickvideo.beans.ImageFile;
import com.calvedex.bambooreading.ui.usercenter.vm.UserMessageViewModel;
import com.calvedex.bambooreading.utils.PhotoUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.lxj.xpopup.XPopup;

import java.io.IOException;
import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;
import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.FragmentUserMessageBinding;
import unnamed.ToastUtils;
import unnamed.SelectListener;

@RuntimePermissions
public class UserMessageFragment extends BaseFragment<FragmentUserMessageBinding, UserMessageViewModel> {

    /**
     * Kept as a field so the listener's onCancel can hide the picker that is currently shown.
     */
    private CityPickerView mPicker;


    /**
     * A new picker is built on every region tap. The chosen region is written to addressView,
     * whose two-way binding copies it into the user info.
     */
    private void onRegionPicker() {
        mPicker = new CityPickerView();

        // init needs the activity before setConfig and showCityPicker are called.
        mPicker.init(getActivity());
        //配置属性
        CityConfig cityConfig = new CityConfig.Builder()
                .confirTextColor("#59b537")
                .build();

        mPicker.setConfig(cityConfig);
        mPicker.showCityPicker();

        //监听选择点击事件及返回结果
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onCancel() {
                mPicker.hide();
            }

            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // The three names are joined with no separator: a province, city and district
                // named X, Y and Z give "XYZ".
                binding.addressView.setText(province.getName() + city.getName() + district.getName());
            }
        });
    }


    /**
     * Profile being edited; stays null when no arguments were supplied.
     */
    private UserInfoResult.UserInfo entity;
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .titleBar(binding.toolbar)
                .statusBarDarkFont(true)
                .init();

        viewModel.initData();
    }

    @Override
    public void initParam() {
        super.initParam();

        final Bundle bundle = getArguments();
        if (bundle != null) {
            // The caller must store the profile under this same key, and getParcelable yields null
            // when the key is absent.
            entity = bundle.getParcelable("entity");
        }

        // userInfo holds this very object, so later setImage calls through
        // viewModel.userInfo.get() change the entity itself.
        viewModel.userInfo.set(entity);
        viewModel.title.set(entity.getImage());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each emission builds a fresh bottom sheet, so nothing carries over from an earlier
        // selection.
        viewModel.genderState.avatarTrigger.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .asCustom(new BottomListDialog(getActivity())
                                .bindLayout(R.layout.dialog_bottom_list_selected_layout)
                                .bindItemLayout(R.layout.dialog_item_layout)
                                .setStringData("", new String[]{"拍照", "从相册选择"}, null)
                                .setOnSelectListener(new SelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        if (0 == position) {
                                            // The helper decides whether takePhoto runs now, after
                                            // a system prompt, or after the rationale dialog.
                                            UserMessageFragmentPermissions.takePhotoWithPermissionCheck(UserMessageFragment.this);
                                        } else if (1 == position) {
                                            Intent i = new Intent(getActivity(), ImagePickActivity.class);
                                            i.putExtra("IsNeedCamera", false);
                                            // Only the first picked file is used in
                                            // onActivityResult, which matches this limit of one.
                                            i.putExtra("MaxNumber", 1);
                                            i.putExtra("isNeedFolderList", true);
                                            // 768 is matched in onActivityResult, which expects
                                            // the picked files under "ResultPickImage".
                                            startActivityForResult(i, 768);
                                        }
                                    }
                                })
                        )
                        .show();
            }
        });


        // Despite its name, this trigger opens the region picker.
        viewModel.genderState.nameTrigger.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onRegionPicker();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding is required: without it the helper never sees the grant, and takePhoto would
        // not run after the user allows the camera.
        UserMessageFragmentPermissions.onCameraPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 768: image picked from the album
        if (requestCode == 768 && resultCode == getActivity().RESULT_OK) {
            // If the list is missing or empty, the avatar stays as it was. Both setImage and title
            // require userInfo to be non-null.
            ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
            if (list != null && list.size() > 0) {
                viewModel.userInfo.get().setImage(list.get(0).getPath());
                viewModel.title.set(list.get(0).getPath());
            }
            return;
        }

        // 769: photo taken with the camera
        if (requestCode == 769 && resultCode == getActivity().RESULT_OK) {
            PhotoUtils.galleryAddPic(getActivity());
            final String fileName = PhotoUtils.getCurrentPhotoPath();

            // The same path goes into both the profile and the title, just as in the album branch.
            viewModel.userInfo.get().setImage(fileName);
            viewModel.title.set(fileName);
        }
    }



    /**
     * Package-private so UserMessageFragmentPermissions can call it. It runs after a plain denial,
     * or when the rationale dialog is cancelled.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    void showDeniedForCamera() {
        ToastUtils.showShort("请开启相机权限");
    }

    /**
     * Called when a denial comes back with no rationale flag, meaning the system will not prompt
     * again.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void showNeverAskForCamera(){
        ToastUtils.showShort("如需拍照请前往设置开启相机");
    }

    @OnShowRationale(Manifest.permission.CAMERA)
    void showRationale(final PermissionRequest request) {
        // The positive button calls proceed, which issues the system request. The negative button
        // calls cancel, which ends in showDeniedForCamera.
        new AlertDialog.Builder(getActivity())
                .setMessage("请开启相机权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .show();
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    void takePhoto() {
        Intent takePictureIntent = null;
        try {
            takePictureIntent = PhotoUtils.dispatchTakePictureIntent(getActivity());
            startActivityForResult(takePictureIntent, 769);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException exception) {
            Log.e("PhotoPickerFragment", "No Activity Found to handle Intent", exception);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_message_layout;
    }

    @Override
    public int initVariableId() {
        return 3;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public UserMessageViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(UserMessageViewModel.class);
    }
}
