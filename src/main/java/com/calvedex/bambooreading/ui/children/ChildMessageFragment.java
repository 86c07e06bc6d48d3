/*
 * Screen for creating or editing one child's profile, backed by ChildMessageViewModel. The "id"
 * argument picks the mode: an empty id starts a blank BabyEntity, and any other id loads the
 * record through the view model. The view model raises commands through uiState, and the fragment
 * answers each one with a picker or dialog. These cover the age date wheel, the grade wheel, the
 * region picker, a delete confirmation and the avatar source sheet. Picked values go into bound
 * views or straight into babyEntity and avatarUrl. Avatar images return through onActivityResult,
 * with 768 for the gallery picker and 769 for the camera, and camera access is gated by
 * CameraPermissions.
 */
package com.calvedex.bambooreading.ui.children;

import android.Manifest;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.addapp.pickers.common.LineConfig;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.ui.children.vm.ChildMessageViewModel;
import com.calvedex.bambooreading.ui.dialog.BottomListDialog;
import com.calvedex.bambooreading.ui.extend.pickvideo.ImagePickActivity;
import com.calvedex.bambooreading.ui.extend.pickvideo.beans.ImageFile;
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
import java.util.Calendar;

import me.goldze.mvvmhabit.base.BaseFragment;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.ChildMessageBindingBase;
import unnamed.ConfirmListener;
import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;
import unnamed.SelectListener;
import cn.addapp.pickers.picker.SinglePicker;
import unnamed.ToastUtils;

@RuntimePermissions
public class ChildMessageFragment extends BaseFragment<ChildMessageBindingBase, ChildMessageViewModel> {
    /**
     * Kept in a field so the onCancel listener can hide it; each opening of the region picker
     * replaces it.
     */
    private CityPickerView mPicker;
    /**
     * Kept so onDestroyView can remove this exact instance; otherwise the view model's observable
     * would keep a reference to this fragment and its binding.
     */
    private Observable.OnPropertyChangedCallback panelCallback;
    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this)
                .titleBar(binding.titleBar)
                .statusBarDarkFont(true)
                .init();
        // Null or empty id means add mode with an empty entity; otherwise the existing child is
        // fetched.
        if (TextUtils.isEmpty(viewModel.babyId)) {
            viewModel.babyEntity.set(new BabyEntity());
        } else {
            viewModel.requestNetWork();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        Bundle arguments = getArguments();
        if (arguments != null) {
            String id = arguments.getString("id");
            viewModel.babyId = id;
            String flag = arguments.getString("flag");
            // Any non-empty flag hides the delete button, whatever its value.
            if (!TextUtils.isEmpty(flag)) {
                binding.deleteButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each change of panelExpanded (the age row flips it) opens a new date picker.
        panelCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //弹出时间选择框
                onDatePicker(binding.ageView);
            }
        };
        viewModel.uiState.panelExpanded.addOnPropertyChangedCallback(panelCallback);

        // These are observed with the fragment as lifecycle owner, so unlike panelCallback they
        // need no manual removal.
        viewModel.uiState.schoolCommand.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onGradePicker();
            }
        });

        viewModel.uiState.trueNameCommand.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onRegionPicker();
            }
        });

        viewModel.uiState.englishNameCommand.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Only the confirm button deletes; the cancel listener is null, so cancelling just
                // closes the dialog.
                new XPopup.Builder(getActivity())
                        .asConfirm("提示", "确定删除？","取消","确定",
                                new ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        viewModel.deleteBaby();
                                    }
                                }, null, false).bindLayout(R.layout.dialog_base_layout).show();
            }
        });

        viewModel.uiState.avatarCommand.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                BottomListDialog popupView = new BottomListDialog(getActivity())
                        .bindLayout(R.layout.dialog_bottom_list_selected_layout)
                        .bindItemLayout(R.layout.dialog_item_layout)
                        .setStringData("", new String[]{"拍照", "从相册选择"}, null)
                        .setOnSelectListener(new SelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Position 0 goes through the camera permission gate; position 1
                                // opens the image picker with no camera tile and at most one
                                // image, and its result comes back as request 768.
                                if (position == 0){
                                    CameraPermissions.checkAndTakePhoto(ChildMessageFragment.this);
                                } else if (position == 1){
                                    Intent intent = new Intent(getActivity(), ImagePickActivity.class);
                                    intent.putExtra("IsNeedCamera", false);
                                    intent.putExtra("MaxNumber", 1);
                                    intent.putExtra("isNeedFolderList", true);
                                    startActivityForResult(intent, 768);
                                }
                            }
                        });
                new XPopup.Builder(getContext()).moveUpToKeyboard(false).asCustom(popupView).show();
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Removed before super so a late property change cannot open a picker against a destroyed
        // view.
        viewModel.uiState.panelExpanded.removeOnPropertyChangedCallback(panelCallback);
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //处理选择的头像
        if (requestCode == 768 && resultCode == getActivity().RESULT_OK) {
            ArrayList<ImageFile> requestList = data.getParcelableArrayListExtra("ResultPickImage");
            if (requestList != null && requestList.size() > 0) {
                viewModel.babyEntity.get().setImage(requestList.get(0).getPath());
                viewModel.avatarUrl.set(requestList.get(0).getPath());
            }
        }
        // For the camera the path comes from PhotoUtils, which holds the file path created when
        // takePhoto built the capture intent; galleryAddPic runs first.
        if (requestCode == 769 && resultCode == getActivity().RESULT_OK) {
            PhotoUtils.galleryAddPic(getActivity());
            String currentPhotoPath = PhotoUtils.getCurrentPhotoPath();
            viewModel.babyEntity.get().setImage(currentPhotoPath);
            viewModel.avatarUrl.set(currentPhotoPath);
        }
    }

    @Override
    public ChildMessageViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so the same view model instance survives configuration changes.
        return ViewModelProviders.of(this, factory).get(ChildMessageViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_child_message_layout;
    }

    @Override
    public int initVariableId() {
        //ViewModel在布局中的绑定变量id
        return 3;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result is forwarded; CameraPermissions acts only on request code 1.
        CameraPermissions.onCameraPermissionResult(this, requestCode, grantResults);
    }

    /**
     * The view argument is not used; the age always goes to binding.ageView.
     */
    public void onDatePicker(View view){
        // The range runs from 1990-8-29 to today, with today preselected; Calendar.MONTH is
        // zero-based, hence the +1, e.g. MONTH 2 shows as month 3.
        final Calendar instance = Calendar.getInstance();
        DatePicker picker = new DatePicker(getActivity());
        picker.setCanLoop(true);//开启循环滚动
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(1990, 8, 29);//开始日期
        final int currentYear = instance.get(Calendar.YEAR);
        picker.setRangeEnd(currentYear, instance.get(Calendar.MONTH)+1, instance.get(Calendar.DATE));//结束日期
        picker.setSelectedItem(currentYear, instance.get(Calendar.MONTH)+1, instance.get(Calendar.DATE));
        picker.setTitleText(instance.get(Calendar.YEAR)+"-"+(instance.get(Calendar.MONTH) + 1)+"-"+instance.get(Calendar.DATE));
        picker.setWeightEnable(true);
        picker.setLineColor(Color.parseColor("#7ed143"));
        picker.setSelectedTextColor(Color.parseColor("#7ed143"));
        picker.setOnDatePickListener(new DatePicker.OnDatePickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                picker.setTitleText(year + "-" + month + "-" + day);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // The age is the current year minus the wheeled year, ignoring month and day; e.g.
                // a year three below the current one shows 3岁. It updates while wheeling, before
                // any confirm.
                int parseInt = Integer.parseInt(year);
                int i = currentYear - parseInt;
                binding.ageView.setText(i + "岁");
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                // The month and day wheels rebuild the title from the picker's other current
                // selections so that all three parts stay in step.
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    public void onGradePicker(){
        // The order matters, because setSelectedIndex(3) below preselects the fourth label.
        ArrayList<String> items = new ArrayList<>();
        items.add("幼儿园小班");
        items.add("幼儿园中班");
        items.add("幼儿园大班");
        items.add("一年级");
        items.add("二年级");
        items.add("三年级");
        items.add("四年级");
        items.add("五年级");
        items.add("六年级");
        items.add("七年级");
        items.add("八年级");
        items.add("九年级");
        items.add("高一");
        items.add("高二");
        items.add("高三");
        final SinglePicker<String> picker = new SinglePicker<>(getActivity(),items);
        picker.setCanLoop(false);//禁用循环
        picker.setLineVisible(true);//显示横线
        picker.setTextSize(16);
        picker.setWheelModeEnable(false);
        // This ARGB value is the same green as the #7ed143 used by the date picker.
        picker.setSubmitTextColor(0xFF7ED143);//确定按钮文字颜色
        LineConfig config = new LineConfig();
        config.setColor(getResources().getColor(R.color.city_line));//线颜色
        config.setAlpha(50);//线比率
        picker.setLineConfig(config);
        picker.setItemWidth(300);
        picker.setSelectedIndex(3);
        picker.setSelectedTextColor(0xFF585858);
        picker.setUnSelectedTextColor(0xFF666666);
        picker.setOnSingleWheelListener(new OnSingleWheelListener() {
            @Override
            public void onWheeled(int index, String item) {
                picker.setTitleText(item);
            }
        });
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The grade text is two-way bound, so this also writes the picked grade into the
                // entity.
                binding.gradeView.setText(item);
            }
        });
        picker.show();
    }

    private void onRegionPicker() {
        // A new picker is built and initialised with the activity on each request; the click
        // listener is attached after showCityPicker.
        mPicker = new CityPickerView();
        mPicker.init(getActivity());
        CityConfig cityConfig = new CityConfig.Builder().confirTextColor("#59b537").build();
        mPicker.setConfig(cityConfig);
        //显示
        mPicker.showCityPicker();
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Province, city and district names are joined with no separator.
                binding.addressView.setText(province.getName() + city.getName() + district.getName());
            }
            @Override
            public void onCancel() {
                mPicker.hide();
            }
        });
    }

    /**
     * This and the next two handlers are package-private so CameraPermissions, in the same
     * package, can call them directly.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA})
    void showDeniedForCamera() {
        ToastUtils.showShort("请开启相机权限");
    }

    @OnNeverAskAgain({Manifest.permission.CAMERA})
    void showNeverAskForCamera() {
        ToastUtils.showShort("如需拍照请前往设置开启相机");
    }

    @OnShowRationale({Manifest.permission.CAMERA})
    void showRationale(final PermissionRequest request) {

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

    @NeedsPermission({Manifest.permission.CAMERA})
    void takePhoto(){
        try {
            Intent intent = PhotoUtils.dispatchTakePictureIntent(getActivity());
            startActivityForResult(intent, 769);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e){
            Log.e("PhotoPickerFragment", "No Activity Found to handle Intent", e);
        }

    }
}
