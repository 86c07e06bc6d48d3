/*
 * Collects a child's profile on one screen. initData gives the view model a fresh BabyEntity, and
 * initViewObservable subscribes to the view model's action events; each event opens a picker or
 * dialog whose result is written back into the binding and into viewModel.babyEntity. The birthday
 * event opens a date wheel that shows an age, the boy and girl events swap the two gender icons,
 * and the city event fills three text fields and the entity's address. The avatar event offers
 * camera or gallery; the camera route passes through CameraPermissions before takePhoto, and both
 * image sources return through onActivityResult.
 */
package com.calvedex.bambooreading.ui.collectinfo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.ui.collectinfo.vm.AddChildViewModel;
import com.calvedex.bambooreading.ui.dialog.BottomListDialog;
import com.calvedex.bambooreading.ui.extend.pickvideo.ImagePickActivity;
import com.calvedex.bambooreading.ui.extend.pickvideo.beans.ImageFile;
import com.calvedex.bambooreading.utils.KeyboardUtils;
import com.calvedex.bambooreading.utils.PhotoUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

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

import unnamed.FragmentAddChildBinding;
import unnamed.SelectListener;
import unnamed.ToastUtils;
import cn.addapp.pickers.picker.DatePicker;

/**
 * The permission methods below are package-private so CameraPermissions, in the same package, can
 * call them; camera requests and their results are routed through it rather than handled here
 * directly.
 */
@RuntimePermissions
public class AddChildFragment extends BaseFragment<FragmentAddChildBinding, AddChildViewModel> {
    /**
     * Created fresh in initData and passed to viewModel.setEntity; the handlers below write
     * through viewModel.babyEntity, not through this field.
     */
    private BabyEntity entity;
    /**
     * Replaced by a new picker each time the city event fires, so onCancel hides whichever picker
     * is current.
     */
    private CityPickerView mPicker;

    @Override
    public void initData() {
        super.initData();
        // Makes the navigation bar transparent with light (non-dark) icons, before a new profile
        // entity is set up.
        ImmersionBar.with(this).transparentNavigationBar().navigationBarDarkIcon(false).init();
        entity = new BabyEntity();
        viewModel.setEntity(entity);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every observer here ignores the emitted value; an event only signals that the matching
        // control was tapped.
        viewModel.actions.birthdayEvent.observe(this, new Observer() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        onDatePicker(binding.ageText);
                    }
                });

        // Gender is shown only through the icon backgrounds: the boy event selects the left icon
        // and resets the right one, and the girl event does the reverse.
        viewModel.actions.boyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.leftIcon.setBackgroundResource(R.drawable.add_child_boy_slelcted);
                binding.rightIcon.setBackgroundResource(R.drawable.add_child_girl);
            }
        });
        viewModel.actions.girlEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.leftIcon.setBackgroundResource(R.drawable.add_child_boy);
                binding.rightIcon.setBackgroundResource(R.drawable.add_child_girl_seleted);
            }
        });

        viewModel.actions.cityEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Hides the soft keyboard before the region wheel is shown.
                KeyboardUtils.hideKeyboard(binding.weightLayout);
                mPicker = new CityPickerView();
                mPicker.init(getActivity());
                // Only the confirm button colour is set; the rest of the wheel keeps the library's
                // defaults.
                CityConfig cityConfig = new CityConfig.Builder().confirTextColor("#59b537").build();
                mPicker.setConfig(cityConfig);
                //弹出地址选择器
                mPicker.showCityPicker();
                //地址选择器的回调监听
                mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // Province, city and district go into weightText, heightText and
                        // birthdayText respectively; a null level leaves that field's earlier text
                        // in place.
                        if (province != null) {
                            binding.weightText.setText(province.getName() + "");
                        }
                        if (city != null) {
                            binding.heightText.setText(city.getName() + "");
                        }
                        if (district != null) {
                            binding.birthdayText.setText(district.getName() + "");
                        }
                        // The address is the three field texts joined with no separator, so a
                        // field kept from an earlier pick is still included; e.g. province A, city
                        // B and district C store "ABC".
                        viewModel.babyEntity.get().setAddress(binding.weightText.getText().toString()+binding.heightText.getText().toString()+binding.birthdayText.getText().toString());
                    }

                    @Override
                    public void onCancel() {
                        mPicker.hide();
                    }
                });
            }
        });

        viewModel.actions.avatarEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Shows a bottom sheet in which position 0 is take photo and position 1 is choose
                // from album; moveUpToKeyboard(false) keeps the sheet from shifting when a
                // keyboard is open.
                new com.lxj.xpopup.XPopup.Builder(getContext()).moveUpToKeyboard(false).asCustom(new BottomListDialog(getActivity())
                        .bindLayout(R.layout.dialog_bottom_list_selected_layout)
                        .bindItemLayout(R.layout.dialog_item_layout)
                        .setStringData("", new String[]{"拍照", "从相册选择"}, null)
                        .setOnSelectListener(new SelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                if (position == 0) {
                                    // CameraPermissions calls takePhoto at once if the camera is
                                    // already granted; otherwise it shows the rationale dialog or
                                    // asks the system.
                                    CameraPermissions.requestTakePhoto(AddChildFragment.this);
                                } else if (position == 1) {
                                    // Opens the image picker without its own camera button,
                                    // limited to one image and with a folder list; the choice
                                    // returns under 0x300 as the "ResultPickImage" list.
                                    Intent intent = new Intent(getActivity(), ImagePickActivity.class);
                                    intent.putExtra("IsNeedCamera", false);
                                    intent.putExtra("MaxNumber", 1);
                                    intent.putExtra("isNeedFolderList", true);
                                    startActivityForResult(intent, 0x300);
                                }
                            }
                        }))
                        .show();

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves the current avatar as it is.
        if (requestCode == 0x300 && resultCode == Activity.RESULT_OK) {
            ArrayList<ImageFile> list = data.getParcelableArrayListExtra("ResultPickImage");
            // Only the first picked image is used; a null or empty list changes nothing.
            if (list != null && list.size() > 0) {
                // The image is stored before the empty check, so an empty path is stored too; both
                // branches give name the same path and differ only in showing avatarImage or
                // avatarPlaceholder.
                viewModel.babyEntity.get().setImage(list.get(0).getPath());
                if (TextUtils.isEmpty(list.get(0).getPath())) {
                    viewModel.name.set(list.get(0).getPath());
                    binding.avatarImage.setVisibility(View.GONE);
                    binding.avatarPlaceholder.setVisibility(View.VISIBLE);
                } else {
                    viewModel.name.set(list.get(0).getPath());
                    binding.avatarImage.setVisibility(View.VISIBLE);
                    binding.avatarPlaceholder.setVisibility(View.GONE);
                }
            }
        }
        // Result of the capture started in takePhoto. galleryAddPic runs first, then the path is
        // read from PhotoUtils.getCurrentPhotoPath rather than from the result intent.
        if (requestCode == 769 && resultCode == Activity.RESULT_OK) {
            PhotoUtils.galleryAddPic(getActivity());
            String picturepath = PhotoUtils.getCurrentPhotoPath();
            viewModel.babyEntity.get().setImage(picturepath);
            // Same visibility rule as the gallery branch: an empty path shows the placeholder, any
            // other path shows the avatar image.
            if (TextUtils.isEmpty(picturepath)) {
                viewModel.name.set(picturepath);
                binding.avatarImage.setVisibility(View.GONE);
                binding.avatarPlaceholder.setVisibility(View.VISIBLE);
            } else {
                viewModel.name.set(picturepath);
                binding.avatarImage.setVisibility(View.VISIBLE);
                binding.avatarPlaceholder.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // CameraPermissions acts only on its own request code, ending in takePhoto or in one of
        // the two denial messages.
        CameraPermissions.handlePermissionResult(this, requestCode, grantResults);
    }

    /**
     * 日期选择
     */
    public void onDatePicker(View v) {
        // The range ends today and the wheel opens on today; Calendar.MONTH is zero-based, so 1 is
        // added to give the calendar month used by the picker and the title.
        Calendar calendar = Calendar.getInstance();
        final DatePicker picker = new DatePicker(getActivity());
        picker.setCanLoop(true);//不禁用循环
        picker.setWheelModeEnable(true);
        picker.setTopPadding(15);
        picker.setRangeStart(1990, 8, 29);//起始日期可设置比当前小
        picker.setRangeEnd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));//结束日期
        // Captured by both listeners below as the reference year for every age shown.
        int currentYear = calendar.get(Calendar.YEAR);
        picker.setSelectedItem(currentYear, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        picker.setTitleText(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE));
        picker.setWeightEnable(true);
        picker.setLineColor(Color.parseColor("#7ed143"));
        picker.setSelectedTextColor(Color.parseColor("#7ed143"));
        picker.setOnDatePickListener(new DatePicker.OnDatePickListener() {

            @Override
            public void onDatePicked(String date1, String date, String date2) {
                // date1 holds the year and is parsed for the age; all three parts are joined into
                // the title.
                picker.setTitleText(date1 + "-" + date + "-" + date2);
                int age = currentYear - Integer.parseInt(date1);
                binding.ageText.setText(age + "");
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Age counts only the year difference and ignores month and day, e.g. wheeling to
                // five years before currentYear shows 5. It updates when the year wheel moves and
                // when a date is confirmed.
                int age = currentYear - Integer.parseInt(year);
                binding.ageText.setText(age + "");
            }

            @Override
            public void onDayWheeled(int index, String day) {
                // The day and month wheels rebuild the title from the picker's current selection
                // plus the new value; the year wheel changes only the age, not the title.
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }
        });
        picker.show();
    }

    @Override
    public AddChildViewModel initViewModel() {
        // ViewModelProviders.of(this, factory) scopes the instance to this fragment, using the
        // application-wide factory to build it.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AddChildViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_add_child_layout;
    }

    @Override
    public int initVariableId() {
        // Binding variable id handed to the base fragment, returned as it stands; the other
        // fragments in this package return the same value.
        return 3;
    }

    /**
     * Called when the camera is refused but a rationale would still be shown next time; the toast
     * asks the user to enable the camera permission.
     */
    @OnPermissionDenied({Manifest.permission.CAMERA})
    void showDeniedForCamera() {
        ToastUtils.showShort("请开启相机权限");
    }

    /**
     * Called when no rationale would be shown any more after a refusal; the toast sends the user
     * to the system settings to enable the camera.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA})
    void showNeverAskForCamera() {
        ToastUtils.showShort("如需拍照请前往设置开启相机");
    }

    @OnShowRationale({Manifest.permission.CAMERA})
    void showRationale(final PermissionRequest request) {
        // The confirm button goes on to the system permission request and the cancel button ends
        // in showDeniedForCamera, both through the request that CameraPermissions supplies.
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
    void takePhoto() {
        // Both failures are only logged: no activity starts, so no result with code 769 arrives
        // and the avatar stays as it was.
        try {
            startActivityForResult(PhotoUtils.dispatchTakePictureIntent(getActivity()), 769);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            Log.e("PhotoPickerFragment", "No Activity Found to handle Intent", e);
        }
    }
}
