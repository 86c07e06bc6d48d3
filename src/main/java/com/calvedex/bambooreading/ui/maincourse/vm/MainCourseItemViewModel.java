/*
 * Represents one course row in the main course list. The constructor copies the children id from
 * the parent, sets the day and divider visibility, and fixes the icon. clickCommand then uses the
 * parent to launch UnitActivity with the children id and the course id.
 */
package com.calvedex.bambooreading.ui.maincourse.vm;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.MainCourseEntity;
import com.calvedex.bambooreading.ui.maincourse.UnitActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;

public class MainCourseItemViewModel extends ItemViewModel<MainCourseViewModel> {
    public ObservableField<MainCourseEntity> courseEntity = new ObservableField<>();
    public ObservableInt dayVisibility = new ObservableInt(View.GONE);
    public ObservableInt dividerVisibility = new ObservableInt(View.GONE);
    // Opens the unit screen only for unlocked courses (status "1")
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if("1".equals(courseEntity.get().getStatus())) {
                Bundle bundle = new Bundle();
                bundle.putString("children_id", childrenId);
                bundle.putString("unit_id", courseEntity.get().getId());
                parentViewModel.startActivity(UnitActivity.class, bundle);
            }
        }
    });

    public Drawable iconDrawable;
    private MainCourseViewModel parentViewModel;
    private String childrenId;
    public MainCourseItemViewModel(MainCourseViewModel parentViewModel, MainCourseEntity courseEntity) {
        super(parentViewModel);
        this.courseEntity.set(courseEntity);
        this.parentViewModel = parentViewModel;
        iconDrawable = ContextCompat.getDrawable(parentViewModel.getApplication(), R.mipmap.main_class_oneed);
        // Copied at construction, so a later change to the parent's childrenId does not reach the
        // click bundles of existing rows.
        childrenId = parentViewModel.childrenId;
        // A null or empty day hides the day label.
        if (!TextUtils.isEmpty(courseEntity.getDay())) {
            dayVisibility.set(View.VISIBLE);
        } else {
            dayVisibility.set(View.GONE);
        }

        // items.size() is read before this row is added, so it equals this row's own index. Rows
        // at index 0, 2 and 4 show the divider, and rows at 1, 3 and 5 hide it. This holds only
        // while the parent constructs each row before adding it.
        if (parentViewModel.items.size()%2 == 1) {
            dividerVisibility.set(View.GONE);
        } else {
            dividerVisibility.set(View.VISIBLE);
        }
    }
}
