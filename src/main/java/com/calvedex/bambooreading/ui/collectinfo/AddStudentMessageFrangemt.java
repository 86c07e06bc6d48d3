/*
 * Collects a student's region and grade for a BabyEntity passed in through the fragment arguments.
 * initParam puts the entity into viewModel.studentEntity. initViewObservable links the view
 * model's saveEvent to a province, city and district wheel that fills three text fields and the
 * entity address. It links cancelEvent to onGradePicker, a single wheel of school grades whose
 * choice lands in gradeInput.
 */
package com.calvedex.bambooreading.ui.collectinfo;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.addapp.pickers.common.LineConfig;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.app.AppViewModelFactory;
import com.calvedex.bambooreading.entity.BabyEntity;
import com.calvedex.bambooreading.ui.collectinfo.vm.AddStudentMessageViewModel;
import com.calvedex.bambooreading.utils.KeyboardUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.listeners.OnSingleWheelListener;
import cn.addapp.pickers.picker.OptionPicker;
import unnamed.CollectStudentBindingBase;

public class AddStudentMessageFrangemt extends BaseFragment<CollectStudentBindingBase, AddStudentMessageViewModel> {
    /**
     * Used only to hand the entity to viewModel.studentEntity in initParam; later writes go
     * through the view model.
     */
    private BabyEntity entity;
    private CityPickerView mPicker;

    @Override
    public void initParam() {
        super.initParam();
        Bundle bundle = getArguments();
        // When any arguments exist, the entity comes only from the "entity" key and is null if
        // that key is absent; a new BabyEntity is made only when there are no arguments at all.
        if (bundle != null) {
            entity = bundle.getParcelable("entity");
        } else {
            entity = new BabyEntity();
        }
        viewModel.studentEntity.set(entity);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // saveEvent opens the region picker here; a new picker is built each time, so onCancel
        // hides the current one.
        viewModel.actions.saveEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                KeyboardUtils.hideKeyboard(binding.getRoot());
                mPicker = new CityPickerView();
                mPicker.init(getActivity());
                CityConfig cityConfig = new CityConfig.Builder().confirTextColor("#59b537").build();
                mPicker.setConfig(cityConfig);
                //弹出地址选择器
                mPicker.showCityPicker();
                //地址选择器的回调监听
                mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
                    @Override
                    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                        // A null level keeps that field's earlier text, and the three texts are
                        // joined with no separator into the address; e.g. province A, city B and
                        // district C give "ABC".
                        if (province != null) {
                            binding.provinceText.setText(province.getName() + "");
                        }
                        if (city != null) {
                            binding.cityText.setText(city.getName() + "");
                        }
                        if (district != null) {
                            binding.districtText.setText(district.getName() + "");
                        }
                        viewModel.studentEntity.get().setAddress(binding.provinceText.getText().toString()+binding.cityText.getText().toString()+binding.districtText.getText().toString());
                    }

                    @Override
                    public void onCancel() {
                        mPicker.hide();
                    }
                });
            }
        });

        // cancelEvent opens the grade wheel, with gradeInput passed as the target view.
        viewModel.actions.cancelEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                onGradePicker(binding.gradeInput);
            }
        });
    }

    public void onGradePicker(View view) {
        // Fifteen fixed grades, from the small kindergarten class through the third year of senior
        // high school; the picked string itself, not its index, is what reaches gradeInput.
        List<String> data = new ArrayList<>();
        data.add("幼儿园小班");
        data.add("幼儿园中班");
        data.add("幼儿园大班");
        data.add("一年级");
        data.add("二年级");
        data.add("三年级");
        data.add("四年级");
        data.add("五年级");
        data.add("六年级");
        data.add("七年级");
        data.add("八年级");
        data.add("九年级");
        data.add("高一");
        data.add("高二");
        data.add("高三");
        final OptionPicker picker = new OptionPicker(getActivity(), data);
        // Looping is off, so the wheel stops at the first and the last grade.
        picker.setCanLoop(false);
        picker.setLineVisible(true);
        // 设置字体大小
        picker.setTextSize(16);
        picker.setWheelModeEnable(false);
        // 设置右上角按钮颜色
        picker.setSubmitTextColor(0xFF7ED143);
        LineConfig config = new LineConfig();
        config.setColor(getResources().getColor(R.color.city_line));//线颜色
        config.setAlpha(50);//线比率
        picker.setLineConfig(config);
        picker.setItemWidth(300);
        // Opens on index 3, the fourth entry, which is first grade.
        picker.setSelectedIndex(3);
        picker.setSelectedTextColor(0xFF585858);
        picker.setUnSelectedTextColor(0xFF666666);
        picker.setOnSingleWheelListener(new OnSingleWheelListener() {
            @Override
            public void onWheeled(int index, String item) {
                // While wheeling, the title follows the item under the selector.
                picker.setTitleText(item);
            }
        });
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The grade text is two-way bound, so this also writes the grade into
                // studentEntity.
                binding.gradeInput.setText(item);
            }
        });
        picker.show();
    }

    @Override
    public AddStudentMessageViewModel initViewModel() {
        // Scoped to this fragment and built through the application-wide factory.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AddStudentMessageViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_add_student_message_layout;
    }

    @Override
    public int initVariableId() {
        // Same binding variable id as the other fragments in this package.
        return 3;
    }
}
