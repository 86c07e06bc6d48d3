/*
 * Wraps one featured-course entity for a list row, exposing it as an observable field along with a
 * cover drawable that is the same resource for every course.
 */
package com.calvedex.bambooreading.ui.main.vm;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.calvedex.bambooreading.R;
import com.calvedex.bambooreading.entity.ExcellentCourseEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

import unnamed.BindingAction;
import unnamed.BindingCommand;

/**
 * 精品课程item
 */

public class CourseItemViewModel extends ItemViewModel<ClassFragmentViewModel> {
  public ObservableField<ExcellentCourseEntity> course = new ObservableField<>();
  public Drawable coverDrawable;

  public CourseItemViewModel(@NonNull ClassFragmentViewModel viewModel, ExcellentCourseEntity courseEntity) {
    super(viewModel);
    this.course.set(courseEntity);
    // The cover comes from a fixed mipmap, not from the course entity, and is loaded through the
    // parent's Application context.
    coverDrawable = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.classroom_jingpinkecheng);
  }

  public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {

    }
  });
}
